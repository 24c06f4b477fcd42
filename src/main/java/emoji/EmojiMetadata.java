package emoji;

/**
 * An emoji of the font's table. Bit 4 of flags: the system font draws it.
 */
public final class EmojiMetadata {
    public int flags;
}
