package manager;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A lifecycle as the request managers see it, with the listeners to tell when it ends.
 */
public final class LifecycleWrapper {
    public final Lifecycle lifecycle;
    public final ArrayList<LifecycleRemover> listeners = new ArrayList<>();

    public LifecycleWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addListener(LifecycleRemover listener) {
        listeners.add(listener);
    }
}
