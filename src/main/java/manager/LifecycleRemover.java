package manager;

import androidx.lifecycle.u_2;

/**
 * Drops a lifecycle's request manager from the cache of the kind 19 TaggedDelegate (the delegate)
 * when that lifecycle ends.
 */
public final class LifecycleRemover {
    public final Object delegate;
    public final u_2 lifecycle;

    public LifecycleRemover(Object delegate, u_2 lifecycle) {
        this.delegate = delegate;
        this.lifecycle = lifecycle;
    }
}
