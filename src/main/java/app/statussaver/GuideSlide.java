package app.statussaver;

/**
 * One page of the guide: picture, title and description.
 */
public final class GuideSlide {
    public final int imageRes;
    /**
     * A CharSequence, so styled text keeps its spans.
     */
    public final CharSequence title;
    public final CharSequence description;

    public GuideSlide(int imageRes, CharSequence title, CharSequence description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }
}
