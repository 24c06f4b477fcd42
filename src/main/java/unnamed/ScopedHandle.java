/*
 * Marker interface that adds no members to xo8.
 */
package unnamed;

public interface ScopedHandle extends xo8 {
}
