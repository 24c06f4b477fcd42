/*
 * Resumes ServiceRegistry.validatePurchase after a suspension. It stores the incoming result,
 * marks its label and calls that method again with null arguments and itself as the continuation,
 * returning the method's value unwrapped, suspended marker included.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import kotlin.jvm.functions.Function0;

import unnamed.SuspendContinuation;

public final class PurchaseValidateContinuation extends SuspendContinuation {

    public final ServiceRegistry owner;
    public InAppPurchaseValidateCallback callback;
    public Object result;
    public int label;
    public Object firstValue;
    public Object secondValue;
    public Function0 block;

    public PurchaseValidateContinuation(ServiceRegistry serviceRegistry, SuspendContinuation continuation) {
        super(continuation);
        this.owner = serviceRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the step index in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.validatePurchase(null, null, null, this);
    }

}
