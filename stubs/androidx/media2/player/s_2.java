// Stands in for media2's player callback notifier (obfuscated name; media2 is not served here).
package androidx.media2.player;

public interface s_2 {
    void g(x1_2 callback);
}
