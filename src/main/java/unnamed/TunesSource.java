package unnamed;

/**
 * Receives the song a lookup found.
 */
public interface TunesSource {
    void invoke(Object tune);
}
