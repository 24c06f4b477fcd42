package output;

/**
 * Work of an OutputHolder posted to its handler.
 */
public final class HolderTask implements Runnable {
    private final OutputHolder holder;

    /**
     * kind is the role of this merged task; only kind 0, the end of tracks, is made.
     */
    public HolderTask(OutputHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.onTracksEnded();
    }
}
