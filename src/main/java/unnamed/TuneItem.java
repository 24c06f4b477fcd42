package unnamed;

/**
 * One result of the iTunes song search (its JSON fields).
 */
public class TuneItem {
    public String trackName;
    public String artistName;
    public String artworkUrl100;
    public String trackViewUrl;
}
