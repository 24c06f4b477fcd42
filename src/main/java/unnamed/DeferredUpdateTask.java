package unnamed;

import java.util.Set;

/**
 * Mode 0 only calls v(). Any other mode first hands V to every item in w.
 */
public final class DeferredUpdateTask implements Runnable {
    public final int mode;
    public final op4 owner;

    public DeferredUpdateTask(op4 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Set unusedSet = op4.a0;
                this.owner.v();
                return;
            }
            default: {
                op4 target = this.owner;
                Set unusedSet = op4.a0;
                for (pp4 item : target.w) {
                    item.I(target.V);
                }
                // D is set only after all items have been given V, and before v() runs.
                target.D = true;
                target.v();
                return;
            }
        }
    }
}
