/*
 * Resumes NetworkUseCase.execute after a suspension. The continuation stores the incoming result,
 * marks its label and calls back into the same use case with itself. A finished value comes back
 * wrapped in a ResultBox.
 */
package com.appodeal.ads.networking.usecases;

import unnamed.CoroutineSingletons;
import unnamed.ResultBox;
import unnamed.SuspendContinuation;

public final class ResultContinuation extends SuspendContinuation {

    public final NetworkUseCase useCase;
    public NetworkUseCase savedUseCase;
    public Object result;
    public int label;

    public ResultContinuation(NetworkUseCase useCase, SuspendContinuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so the lower bits keep their step number; for example, a label of
        // 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object execute = useCase.execute(this);
        // The suspended marker is passed up unwrapped, so the caller suspends too.
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new ResultBox(execute);
    }

}
