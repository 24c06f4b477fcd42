package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {

    /**
     * The first element; an empty list throws.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
