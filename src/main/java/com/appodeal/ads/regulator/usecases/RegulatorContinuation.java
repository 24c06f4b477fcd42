/*
 * Resumes RegulatorUseCase.execute after a suspension, calling it with null as its first argument
 * and itself as the continuation. A finished value is wrapped in a ResultBox, and the suspended
 * marker is passed up unchanged.
 */
package com.appodeal.ads.regulator.usecases;

import unnamed.CoroutineSingletons;
import unnamed.ResultBox;
import unnamed.SuspendContinuation;

public final class RegulatorContinuation extends SuspendContinuation {

    public final RegulatorUseCase useCase;
    public Object result;
    public int label;

    public RegulatorContinuation(RegulatorUseCase regulatorUseCase, SuspendContinuation continuation) {
        super(continuation);
        this.useCase = regulatorUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits keep the step index.
        this.label |= Integer.MIN_VALUE;
        Object execute = useCase.execute(null, this);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return new ResultBox(execute);
    }

}
