package ads;

/**
 * Listens to the device's media volume.
 */
public interface VolumeListener {
}
