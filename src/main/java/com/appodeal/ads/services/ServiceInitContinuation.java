/*
 * Resumes ServiceInitializer.initialize_0E7RQCE after a suspension. It stores the incoming result,
 * sets the top bit of label and calls that method with null arguments and itself as the
 * continuation.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.modules.common.internal.service.Service;

import kotlin.coroutines.Continuation;

import unnamed.CoroutineSingletons;
import unnamed.ResultBox;
import unnamed.SuspendContinuation;

public final class ServiceInitContinuation extends SuspendContinuation {

    public final ServiceInitializer owner;
    public Service service;
    public Object result;
    public int label;

    public ServiceInitContinuation(ServiceInitializer serviceInitializer, Continuation continuation) {
        super(continuation);
        this.owner = serviceInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.initialize_0E7RQCE(null, null, this);
        // The suspended marker goes up as is; any other outcome is boxed in a ResultBox.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new ResultBox(outcome);
    }

}
