// Stands in for media2's MediaItem (media2 is not served here).
package androidx.media2.common;

public class MediaItem {
}
