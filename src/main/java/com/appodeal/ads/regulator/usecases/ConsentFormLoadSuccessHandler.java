/*
 * Bridges the consent form's load-success callback into a coroutine by resuming the waiting
 * ConsentContinuation with the loaded form as a successful result.
 */
package com.appodeal.ads.regulator.usecases;

import com.appodeal.ads.ext.ResultExtKt;
import com.appodeal.consent.ConsentForm;
import com.appodeal.consent.OnConsentFormLoadSuccessListener;

import unnamed.ConsentContinuation;
import unnamed.ResultBox;

public final class ConsentFormLoadSuccessHandler implements OnConsentFormLoadSuccessListener {

    public final ConsentContinuation cont;

    public ConsentFormLoadSuccessHandler(ConsentContinuation cont) {
        this.cont = cont;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // A null form throws here, and the continuation stays unresumed.
        form.getClass();
        cont.resumeWith(new ResultBox(ResultExtKt.asSuccess(form)));
    }
}
