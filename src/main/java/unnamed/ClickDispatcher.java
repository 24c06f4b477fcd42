/*
 * Forwards a view click to one of two static methods on the stored target, chosen by an operation
 * code that is fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final yads.t1 target;
    public final int operation;

    public ClickDispatcher(yads.t1 target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        yads.t1 dispatcher = this.target;
        // Only code 0 selects a; every other value, negatives included, goes to b.
        switch (this.operation) {
            case 0:
                yads.t1.a(dispatcher, view);
                return;
            default:
                yads.t1.b(dispatcher, view);
                return;
        }
    }
}
