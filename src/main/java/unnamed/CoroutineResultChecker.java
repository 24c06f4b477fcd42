package unnamed;

import kotlin.ResultKt;

public final class CoroutineResultChecker {

    /**
     * Rethrows the exception a coroutine was resumed with.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
