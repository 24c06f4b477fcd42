package emoji;

/**
 * Makes the spans of the emoji found.
 */
public final class SpanFactory {
}
