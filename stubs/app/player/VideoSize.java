// Stands in for media3's VideoSize (renamed): the size of a decoded video; no video is decoded here.
package app.player;

public final class VideoSize {
}
