package student;

/**
 * Row of the display_picture table: the profile picture of a chat, stored as image bytes. The
 * name is unique, so a newer picture replaces the older one.
 */
public final class DisplayPicture {
    public final String name;
    /**
     * The whole image is held as bytes. LoadPurchasesTask decodes it into a thumbnail.
     */
    public final byte[] dpImage;
    public final long id;

    public DisplayPicture(String name, byte[] dpImage) {
        this(name, dpImage, 0L);
    }

    public DisplayPicture(String name, byte[] dpImage, long id) {
        this.name = name;
        this.dpImage = dpImage;
        this.id = id;
    }
}
