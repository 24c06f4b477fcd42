package manager;

import androidx.lifecycle.u_2;

import java.util.ArrayList;

/**
 * A lifecycle as the request managers see it, with the listeners to tell when it ends.
 */
public final class LifecycleWrapper {
    public final u_2 lifecycle;
    public final ArrayList<LifecycleRemover> listeners = new ArrayList<>();

    public LifecycleWrapper(u_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addListener(LifecycleRemover listener) {
        listeners.add(listener);
    }
}
