/*
 * Resumes a ConsentContinuation from the consent info update callback. onFailed resumes it with
 * the error as a failure and onUpdated with a Unit success, so the suspended caller learns only
 * whether the update worked.
 */
package com.appodeal.ads.regulator.usecases;

import com.appodeal.ads.ext.ResultExtKt;
import com.appodeal.consent.ConsentInfoUpdateCallback;
import com.appodeal.consent.ConsentManagerError;

import kotlin.Unit;

import unnamed.ConsentContinuation;
import unnamed.ResultBox;

public final class ConsentInfoUpdateHandler implements ConsentInfoUpdateCallback {

    public final ConsentContinuation continuation;

    public ConsentInfoUpdateHandler(ConsentContinuation cont) {
        continuation = cont;
    }

    @Override
    public final void onFailed(ConsentManagerError error) {
        // Throws on a null error before resuming.
        error.getClass();
        continuation.resumeWith(new ResultBox(ResultExtKt.asFailure(error)));
    }

    @Override
    public final void onUpdated() {
        continuation.resumeWith(new ResultBox(ResultExtKt.asSuccess(Unit.INSTANCE)));
    }
}
