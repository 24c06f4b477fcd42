package playerstate;

/**
 * The transform the player is drawn with.
 */
public final class PlayerState {
}
