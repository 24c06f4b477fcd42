/*
 * Resumes ServiceRegistry.updateRevenue after a suspension. It stores the incoming result, sets
 * the top bit of label and returns updateRevenue's value for a null argument and this
 * continuation, unwrapped.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.revenue.RevenueInfo;

import unnamed.SuspendContinuation;

public final class RevenueContinuation extends SuspendContinuation {

    public final ServiceRegistry owner;
    public ServiceRegistry registry;
    public RevenueInfo revenueInfo;
    public Object result;
    public int label;

    public RevenueContinuation(ServiceRegistry serviceRegistry, SuspendContinuation continuation) {
        super(continuation);
        this.owner = serviceRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.updateRevenue(null, this);
    }
}
