package emoji;

/**
 * Receives each emoji found in a text; getResult is the text with them marked.
 */
public interface SpanProcessor {
    boolean handleEmoji(CharSequence sequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
