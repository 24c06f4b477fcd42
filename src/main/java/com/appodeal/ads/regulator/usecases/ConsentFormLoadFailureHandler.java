/*
 * Bridges the consent form's load-failure callback into a coroutine. The error becomes a failed
 * result that resumes the waiting ConsentContinuation.
 */
package com.appodeal.ads.regulator.usecases;

import com.appodeal.ads.ext.ResultExtKt;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormLoadFailureListener;

import unnamed.ConsentContinuation;
import unnamed.ResultBox;

public final class ConsentFormLoadFailureHandler implements OnConsentFormLoadFailureListener {

    public final ConsentContinuation continuation;

    public ConsentFormLoadFailureHandler(ConsentContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormLoadFailure(ConsentManagerError e) {
        // A null error throws here, so the continuation is then not resumed.
        e.getClass();
        continuation.resumeWith(new ResultBox(ResultExtKt.asFailure(e)));
    }
}
