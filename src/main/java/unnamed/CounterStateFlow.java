/*
 * Keeps an int counter as a state flow built on a shared-flow helper with drop-oldest overflow.
 * Reads and increments lock on the flow itself.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends SharedFlowHelper implements StateFlow {
    public CounterStateFlow(int initial) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        this.setValue(initial);
    }

    @Override
    public final Object getValue() {
        synchronized(this) {
            return ((Number)this.getCurrent()).intValue();
        }
    }

    public final void increment(int delta) {
        // Holding the lock across the read and the write keeps concurrent increments from losing
        // an update.
        synchronized(this) {
            this.setValue(((Number)this.getCurrent()).intValue() + delta);
        }
    }
}
