package unnamed;

/**
 * The marker a suspending body returns when it suspends.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
