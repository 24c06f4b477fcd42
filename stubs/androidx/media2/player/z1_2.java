// Stands in for a media2 player data type (obfuscated name; media2 is not served here).
package androidx.media2.player;

public class z1_2 {
}
