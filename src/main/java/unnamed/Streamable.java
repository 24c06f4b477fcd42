/*
 * Marker interface that adds no members to ParentStreamable.
 */
package unnamed;

public interface Streamable extends ParentStreamable {

}
