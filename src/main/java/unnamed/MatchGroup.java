/*
 * Immutable pair of a matched string and its g45 range. Equality, hashing and text form are all
 * based on both parts.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final g45 range;

    public MatchGroup(String value, g45 range) {
        // Each getClass call throws NullPointerException for a null argument, so both fields are
        // never null.
        value.getClass();
        range.getClass();
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the value hash plus the range hash, so groups that are equal always
        // hash equally.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
