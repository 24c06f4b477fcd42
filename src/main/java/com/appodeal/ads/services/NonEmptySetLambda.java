/*
 * Two-argument suspend lambda that reports whether a Set holds any element. create or invoke
 * captures the set into value, and invokeSuspend returns true for a non-empty set and false for an
 * empty one.
 */
package com.appodeal.ads.services;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.BaseContinuation;
import unnamed.CoroutineResultChecker;
import unnamed.CoroutineSingletons;

public final class NonEmptySetLambda extends BaseContinuation implements Function2 {
    public Object value;

    public NonEmptySetLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NonEmptySetLambda instance = new NonEmptySetLambda(continuation);
        // Stores value unchecked; the Set cast happens only in invokeSuspend.
        instance.value = value;
        return instance;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts at once, so a non-Set argument fails here rather than later in invokeSuspend.
        Set set = (Set) value;
        Continuation continuation = (Continuation) completion;
        NonEmptySetLambda lambda = new NonEmptySetLambda(continuation);
        lambda.value = set;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultChecker.throwOnFailure(result);
        // For example, {a, b} gives true and an empty set gives false; a null value throws a
        // NullPointerException.
        return Boolean.valueOf(!((Set) value).isEmpty());
    }

}
