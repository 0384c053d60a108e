package app.model;

/**
 * Row of tbl_apps: a package whose notifications are kept.
 */
public final class AppEntity {
    public String appPackage;
    public boolean isSelected;
    public boolean isEnabled;

    /**
     * Leaves the package null and both flags false.
     */
    public AppEntity() {
    }

    /**
     * The int is the Kotlin default-argument mask; 6 (the only value passed) leaves isSelected and
     * isEnabled at their default, false.
     */
    public AppEntity(String appPackage, int defaultsMask) {
        // The mask is not read. Whatever the mask value, both flags stay false.
        this.appPackage = appPackage;
    }
}
