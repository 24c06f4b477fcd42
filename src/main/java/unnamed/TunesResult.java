/*
 * Result of a song lookup; its Success subclass carries the list of items found.
 */
package unnamed;

import java.util.List;

/**
 * Outcome of a song lookup.
 */
public abstract class TunesResult {

    public static final class Success extends TunesResult {
        public final List items;

        public Success(List items) {
            this.items = items;
        }
    }
}
