/*
 * Coroutine body that runs a car-browser search. It fetches radios matching the query for the
 * app's country from the shared radio API, builds browser items using the full API URL, and posts
 * them to the search callback on the service's handler. Any exception during the fetch or build
 * posts an error delivery instead of the list.
 */
package com.milanix.thailande.utils;

import android.util.Log;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.UneRadio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BaseContinuation;
import unnamed.BrowserBase;
import unnamed.CoroutineResultChecker;
import unnamed.DeliverErrorRunnable;
import unnamed.DeliverListRunnable;
import unnamed.FilterDefaults;
import unnamed.RadioApi;
import unnamed.SearchCallback;
import unnamed.SuspendState;

public final class SearchListLoader extends BaseContinuation implements Function2 {
    public final String query;
    public final AndroidAutoService service;
    public final SearchCallback callback;

    public SearchListLoader(String query, AndroidAutoService androidAutoService, SearchCallback searchCallback, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke implements.
        super(2, continuation);
        this.query = query;
        this.service = androidAutoService;
        this.callback = searchCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AndroidAutoService androidAutoService = this.service;
        SearchCallback searchCallback = this.callback;
        return new SearchListLoader(this.query, androidAutoService, searchCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchListLoader loader = (SearchListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SearchCallback searchCallback = this.callback;
        AndroidAutoService androidAutoService = this.service;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows an incoming failure result before any work starts.
        CoroutineResultChecker.throwOnFailure(obj);
        try {
            String query = this.query;
            // A null query searches with an empty string.
            String searchText = query == null ? "" : query;
            AppState.INSTANCE.getClass();
            RadioApi radioApi = AppState.Companion.getInstance().radioApi();
            int i = AndroidAutoService.DEFAULT_COUNT;
            String countryCode = androidAutoService.context.getString(R.string.code_pays);
            countryCode.getClass();
            // Fetches page 1 with the default filters, no filter tab and no city; the remaining
            // arguments, including 384, are passed as they stand.
            List<UneRadio> radios = RadioApi.fetchRadios(radioApi, countryCode, 1, searchText, false, FilterDefaults.DEFAULT, null, "", null, null, 384).getRADIOS();
            String urlApi = AppState.Companion.getInstance().appContext.getString(R.string.url_api_full);
            urlApi.getClass();
            // Items get an empty parent id, while tab lists use BrowserBase.parentId.
            ArrayList list = BrowserBase.buildItems("", urlApi, radios);
            // Posting to the service handler makes the callback run on that handler's thread
            // rather than the coroutine's.
            androidAutoService.handler.post(new DeliverListRunnable(1, searchCallback, list));
        } catch (Exception e) {
            Log.e("MY_DEBUG_AO", "Error search list: " + e.getMessage());
            int i2 = AndroidAutoService.DEFAULT_COUNT;
            // The search path posts code 22 and the tab path posts 23, so the two failures can be
            // told apart.
            androidAutoService.handler.post(new DeliverErrorRunnable(searchCallback, 22));
        }
        return Unit.INSTANCE;
    }
}
