package unnamed;

import java.util.ArrayList;

/**
 * Hands loaded items to a host's request: kind 1 a SearchCallback, kind 2 a TabCallback.
 */
public final class DeliverListRunnable implements Runnable {
    public final int kind;
    public final Object callback;
    public final ArrayList items;

    public DeliverListRunnable(int kind, Object callback, ArrayList items) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void run() {
        ((TabCallback) callback).deliver(items);
    }
}
