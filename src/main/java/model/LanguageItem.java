package model;

/**
 * One row of the language picker: flag image, display name, locale code, flag drawable name and
 * whether it is the saved choice.
 */
public final class LanguageItem {
    public final int flagImage;
    public final String languageName;
    public final String languageCode;
    public final String flagName;
    /**
     * The only mutable field, so the selection can move between existing rows while the other
     * values stay fixed from construction.
     */
    public boolean isSelected;

    public LanguageItem(int flagImage, String languageName, String languageCode, String flagName, boolean isSelected) {
        this.flagImage = flagImage;
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.flagName = flagName;
        this.isSelected = isSelected;
    }

    public final String getLanguageName() {
        return this.languageName;
    }

    public final String getFlagName() {
        return this.flagName;
    }
}
