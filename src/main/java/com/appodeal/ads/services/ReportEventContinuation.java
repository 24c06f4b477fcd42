/*
 * Resumes ServiceRegistry.reportEvent after a suspension. It keeps the incoming result, sets the
 * top bit of label and calls reportEvent with null arguments and itself, returning that call's
 * value without wrapping.
 */
package com.appodeal.ads.services;

import java.util.Map;

import unnamed.SuspendContinuation;

public final class ReportEventContinuation extends SuspendContinuation {

    public final ServiceRegistry owner;
    public ServiceRegistry registry;
    public String firstText;
    public String secondText;
    public Map data;
    public Object result;
    public int label;

    public ReportEventContinuation(ServiceRegistry serviceRegistry, SuspendContinuation continuation) {
        super(continuation);
        this.owner = serviceRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.reportEvent(null, null, null, this);
    }

}
