/*
 * Synchronized pool that hands out slots from a growable array, which is built lazily, and counts
 * how many slots are in use. acquire scans round-robin from nextIndex until a slot's allocate
 * accepts this pool. release makes the slot free itself and resumes the continuations that free
 * returns. Both adjust an optional StateTracker by one. Shared fields change only under the pool's
 * monitor, while tracker updates and resumes run after it is released.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotPool {
    public PoolSlot[] slots;
    public int inUse;
    public int nextIndex;
    public StateTracker tracker;

    public abstract PoolSlot createSlot();

    public abstract PoolSlot[] createSlotArray();

    public final PoolSlot acquire() {
        PoolSlot slot;
        StateTracker stateTracker;
        synchronized (this) {
            PoolSlot[] currentSlots = this.slots;
            if (currentSlots == null) {
                currentSlots = createSlotArray();
                this.slots = currentSlots;
            } else if (this.inUse >= currentSlots.length) {
                // Doubling happens only when inUse reaches the array length; for example, length 4
                // with inUse 4 becomes 8. copyOf pads the new half with null, and those slots are
                // created on demand below.
                PoolSlot[] grownSlots = Arrays.copyOf(currentSlots, currentSlots.length * 2);
                this.slots = grownSlots;
                currentSlots = grownSlots;
            }
            int i = this.nextIndex;
            // Scan round-robin for a slot that accepts this pool
            while (true) {
                slot = currentSlots[i];
                if (slot == null) {
                    slot = createSlot();
                    currentSlots[i] = slot;
                }
                i++;
                if (i >= currentSlots.length) {
                    i = 0;
                }
                if (slot.allocate(this)) {
                    break;
                }
            }
            // i already points past the slot just taken, wrapping to 0 at the end, so the next
            // scan starts at the following slot.
            this.nextIndex = i;
            this.inUse++;
            stateTracker = this.tracker;
        }
        if (stateTracker != null) {
            stateTracker.increment(1);
        }
        return slot;
    }

    public final void release(PoolSlot slot) {
        StateTracker stateTracker;
        Continuation<Unit>[] continuations;
        synchronized (this) {
            int remaining = this.inUse - 1;
            this.inUse = remaining;
            stateTracker = this.tracker;
            // Once nothing is in use, scanning restarts from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            continuations = slot.free(this);
        }
        // Continuations are resumed outside the synchronized block, so resumed code never runs
        // while this pool's monitor is held.
        for (Continuation<Unit> continuation : continuations) {
            if (continuation != null) {
                int mode = ResumeFlags.MODE;
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (stateTracker != null) {
            stateTracker.increment(-1);
        }
    }

    public final StateTracker getStateTracker() {
        StateTracker stateTracker;
        synchronized (this) {
            StateTracker current = this.tracker;
            if (current == null) {
                // The tracker starts from the current inUse count, so the later +1 and -1 updates
                // keep it matching the pool.
                current = new StateTracker(this.inUse);
                this.tracker = current;
            }
            stateTracker = current;
        }
        return stateTracker;
    }
}
