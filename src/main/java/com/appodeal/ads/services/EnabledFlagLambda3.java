/*
 * Two-argument suspend lambda that returns its Boolean argument unchanged. Each call to create or
 * invoke makes a new instance holding the flag, and invokeSuspend returns that flag boxed after
 * rethrowing any failure carried in the incoming result.
 */
package com.appodeal.ads.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.BaseContinuation;
import unnamed.CoroutineResultChecker;
import unnamed.CoroutineSingletons;

public final class EnabledFlagLambda3 extends BaseContinuation implements Function2 {
    /**
     * Captured argument, set by create or invoke before the body runs.
     */
    public boolean flag;

    public EnabledFlagLambda3(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EnabledFlagLambda3 instance = new EnabledFlagLambda3(continuation);
        // Unboxes value, so a null or non-Boolean argument throws here.
        instance.flag = ((Boolean) value).booleanValue();
        return instance;
    }

    /**
     * Makes a new instance directly rather than through create and runs it with Unit; for example,
     * invoke(true, k) gives Boolean.TRUE.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        boolean flag = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) completion;
        EnabledFlagLambda3 lambda = new EnabledFlagLambda3(continuation);
        lambda.flag = flag;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure. Otherwise it returns the captured flag and never
        // suspends.
        CoroutineResultChecker.throwOnFailure(result);
        return Boolean.valueOf(flag);
    }

}
