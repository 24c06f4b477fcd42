/*
 * Immutable value made of label, tag, rank and level, with equality and hashing over all four
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class KeyedValue {
    public final String label;
    public final String tag;
    public final int rank;
    public final int level;

    public KeyedValue(String label, String tag, int rank, int level) {
        this.label = label;
        this.tag = tag;
        this.rank = rank;
        this.level = level;
    }

    /**
     * The label doubles as the tag, with rank Integer.MIN_VALUE and level 1. So new
     * KeyedValue("a") equals new KeyedValue("a", "a", Integer.MIN_VALUE, 1).
     */
    public KeyedValue(String label) {
        this(label, label, Integer.MIN_VALUE, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyedValue)) {
            return false;
        } else {
            KeyedValue that = (KeyedValue)other;
            // Compares the int fields first, then label and tag null-safely; two null labels count
            // as equal.
            if (this.rank != that.rank) {
                return false;
            } else if (this.level != that.level) {
                return false;
            } else if (!Objects.equals(this.label, that.label)) {
                return false;
            } else {
                return Objects.equals(this.tag, that.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal values hash alike.
        return Objects.hash(this.label, this.tag, this.rank, this.level);
    }
}
