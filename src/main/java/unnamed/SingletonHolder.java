/*
 * Single shared instance of a kp1 implementation with no members of its own.
 */
package unnamed;

public final class SingletonHolder implements kp1 {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
