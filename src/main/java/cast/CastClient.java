package cast;

import com.google.android.gms.cast.MediaInfo;

/**
 * Plays media on a cast device (MyCast is the app's one).
 */
public abstract class CastClient {

    public abstract void loadMedia(MediaInfo media);
}
