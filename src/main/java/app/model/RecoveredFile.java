package app.model;

/**
 * One recovered media file in LanguageUtils.recoveredFiles: path is the path of the kept copy, date the
 * date label it is grouped under, selected whether it is selected in the list.
 */
public final class RecoveredFile {
    public String path;
    /**
     * Entries with an equal date string fall into the same group.
     */
    public String date;
    public boolean selected;

    /**
     * New entries start unselected.
     */
    public RecoveredFile(String path, String date) {
        this.path = path;
        this.date = date;
    }
}
