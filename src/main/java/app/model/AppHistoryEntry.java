package app.model;

/**
 * Row of tbl_apps_history: one notification captured from a watched app (or a keyword hit).
 * selected (the isSelected column) marks the row as chosen in the history lists, isEnabled marks
 * that the lists are in selection mode.
 */
public final class AppHistoryEntry {
    public String id;
    public String appPackage;
    public String title;
    public String desc;
    public String time;
    public boolean selected;
    public boolean isEnabled;

    public AppHistoryEntry() {
    }

    /**
     * Leaves selected and isEnabled false, so a new entry starts unselected and outside selection
     * mode.
     */
    public AppHistoryEntry(String id, String appPackage, String title, String desc, String time) {
        this.id = id;
        this.appPackage = appPackage;
        this.title = title;
        this.desc = desc;
        this.time = time;
    }
}
