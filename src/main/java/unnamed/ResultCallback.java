package unnamed;

/**
 * Marker type of a result receiver; it declares no method.
 */
public interface ResultCallback {
}
