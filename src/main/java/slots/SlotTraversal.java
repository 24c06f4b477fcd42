package slots;

import androidx.compose.runtime.i3_2;

import java.util.List;

/**
 * Walks a composition's slot table for the trace of its groups.
 */
public final class SlotTraversal {

    /**
     * The trace entries of a group: its source information, none when it has none.
     */
    public static List<Object> collect(i3_2 reader, Integer key, int group, Object sourceInfo) {
        return sourceInfo == null ? List.of() : List.of(sourceInfo);
    }
}
