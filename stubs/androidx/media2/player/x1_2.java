// Stands in for media2's player callback (obfuscated name; media2 is not served here).
package androidx.media2.player;

import androidx.media2.common.MediaItem;

public interface x1_2 {
    void f(MediaItem item, e2_2 data);

    void d(MediaItem item, z1_2 data);
}
