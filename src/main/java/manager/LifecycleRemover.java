package manager;

import androidx.lifecycle.Lifecycle;

/**
 * Drops a lifecycle's request manager from the cache of the kind 19 TaggedDelegate (the delegate)
 * when that lifecycle ends.
 */
public final class LifecycleRemover {
    public final Object delegate;
    public final Lifecycle lifecycle;

    public LifecycleRemover(Object delegate, Lifecycle lifecycle) {
        this.delegate = delegate;
        this.lifecycle = lifecycle;
    }
}
