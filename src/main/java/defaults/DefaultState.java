package defaults;

/**
 * The drawing state a draw context starts with.
 */
public final class DefaultState {
}
