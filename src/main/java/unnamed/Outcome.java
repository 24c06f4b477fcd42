package unnamed;

import kotlin.Result;

/**
 * kotlin.Result as Java reads it: a result is a value, or a Result.Failure holding its exception.
 */
public final class Outcome {
    /**
     * Read into unused locals by the callers.
     */
    public static final int STABILITY = 0;

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
