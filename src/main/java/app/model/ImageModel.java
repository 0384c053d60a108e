package app.model;

/**
 * Image entry of the MediaLists image lists; nothing reads its members.
 */
public final class ImageModel {
}
