/*
 * Holds a jq collection and merges with another wrapper by joining their items. When one side is
 * empty it reuses the other side's items instead of combining them.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class MergeableWrapper extends v8b {
    public final jq items;

    public MergeableWrapper(jq items) {
        items.getClass();
        this.items = items;
    }

    /**
     * A null other returns this. An empty side yields the other side's items; otherwise ig1 joins
     * this wrapper's items with the other's. A non-MergeableWrapper argument throws
     * ClassCastException.
     */
    @Override
    public final MergeableWrapper a(v8b other) {
        MergeableWrapper otherWrapper = (MergeableWrapper) other;
        if (otherWrapper == null) {
            return this;
        }
        jq otherItems = otherWrapper.items;
        jq ownItems = this.items;
        ownItems.getClass();
        otherItems.getClass();
        return new MergeableWrapper(ownItems.isEmpty() ? otherItems : otherItems.isEmpty() ? ownItems : new ig1(ownItems, otherItems));
    }

    @Override
    public final KClass b() {
        return o19.a.b(MergeableWrapper.class);
    }

    @Override
    public final MergeableWrapper c(v8b other) {
        // Returns this when t75.l reports the other wrapper matches this one, and null otherwise.
        return t75.l((MergeableWrapper) other, this) ? this : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MergeableWrapper)) {
            return false;
        }
        // Equality depends only on the held items, matching hashCode.
        return t75.l(((MergeableWrapper) obj).items, this.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
