/*
 * Shared single instance of an oq0 subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultEmptyInstance extends oq0 {
    public static final DefaultEmptyInstance INSTANCE = new DefaultEmptyInstance();
}
