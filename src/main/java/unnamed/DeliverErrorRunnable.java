package unnamed;

/**
 * Reports a load error code to a host's request (a TabCallback or a SearchCallback).
 */
public final class DeliverErrorRunnable implements Runnable {
    public final Object callback;
    public final int code;

    public DeliverErrorRunnable(Object callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        ((TabCallback) callback).error(code);
    }
}
