package emoji;

/**
 * Marks an emoji in a text.
 */
public final class EmojiSpan {
    public final EmojiMetadata metadata;

    public EmojiSpan(EmojiMetadata metadata) {
        this.metadata = metadata;
    }
}
