package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the coroutine bodies written in Java (the loaders): create builds the running copy and
 * invokeSuspend runs it.
 */
public abstract class BaseContinuation extends ContinuationImpl {

    public BaseContinuation(int arity, Continuation continuation) {
        super(continuation);
    }
}
