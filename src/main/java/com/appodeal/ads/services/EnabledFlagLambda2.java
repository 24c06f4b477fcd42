package com.appodeal.ads.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.BaseContinuation;
import unnamed.CoroutineResultChecker;
import unnamed.CoroutineSingletons;

public final class EnabledFlagLambda2 extends BaseContinuation implements Function2 {
    public boolean flag;

    public EnabledFlagLambda2(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnabledFlagLambda2 instance = new EnabledFlagLambda2(continuation);
        // Unboxes obj, so a null or non-Boolean argument throws here.
        instance.flag = ((Boolean) obj).booleanValue();
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Each call gets its own instance, so concurrent calls never share a flag.
        EnabledFlagLambda2 lambda = new EnabledFlagLambda2(continuation);
        lambda.flag = booleanValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure. Otherwise it returns the captured flag and never
        // suspends.
        CoroutineResultChecker.throwOnFailure(obj);
        return Boolean.valueOf(flag);
    }

}
