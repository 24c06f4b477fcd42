// Stands in for media2's player (obfuscated name; media2 is not served here).
package androidx.media2.player;

public class u_2 {
}
