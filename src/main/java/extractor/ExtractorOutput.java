package extractor;

import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

/**
 * Receives an extractor's tracks and seek map.
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
