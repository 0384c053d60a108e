package app.model;

/**
 * One recovered media file in LanguageUtils.recoveredFiles: a is the path of the kept copy, b the date
 * label it is grouped under, c whether it is selected in the list.
 */
public final class AppSetting {
    public String a;
    public String b;
    public boolean c;

    public AppSetting(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
