package app.model;

/**
 * Video entry of the MediaLists video lists; nothing reads its members.
 */
public final class VideoModel {
}
