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
    public final Continuation create(Object obj, Continuation continuation) {
        NonEmptySetLambda instance = new NonEmptySetLambda(continuation);
        // Stores obj unchecked; the Set cast happens only in invokeSuspend.
        instance.value = obj;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Set set = (Set) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call gets its own instance, so concurrent calls never share a value.
        NonEmptySetLambda lambda = new NonEmptySetLambda(continuation);
        lambda.value = set;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResultChecker.throwOnFailure(obj);
        // Rethrows a failure first. For example, an empty set gives false and a one-element set
        // gives true; a null value throws.
        return Boolean.valueOf(!((Set) value).isEmpty());
    }

}
