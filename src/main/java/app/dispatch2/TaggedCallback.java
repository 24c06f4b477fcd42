package app.dispatch2;

import gestion.GestionApp;

/**
 * The ad rotation's listener: target is the GestionApp it reports to.
 */
public final class TaggedCallback {
    public final Object target;

    /**
     * kind is the role of this merged callback; only the listener role is written.
     */
    public TaggedCallback(Object target, int kind) {
        this.target = target;
    }

    /**
     * No interstitial could be loaded from any regie.
     */
    public void onInterFailed() {
        ((GestionApp) target).state.interLoaded = false;
    }
}
