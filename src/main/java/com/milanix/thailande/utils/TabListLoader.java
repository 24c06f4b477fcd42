/*
 * Coroutine body that fills one car-browser tab. It maps the tab id to a filter id, looks that id
 * up in the library's filter tabs, adds the selected city's id for the local tab, and fetches page
 * 1 of radios for the app's country. On success it clears the service's loading flag, publishes
 * the raw radios for the tab, and posts built items to the callback on the service's handler. On
 * any exception it sets loading back to true, logs, and posts error code 23.
 */
package com.milanix.thailande.utils;

import android.os.Handler;
import android.util.Log;

import com.milanix.thailande.R;
import com.radios.radiolib.objet.JsonData;
import com.radios.radiolib.objet.ListeOngletsFiltreRadio;
import com.radios.radiolib.objet.ObjOngletFiltreRadio;
import com.radios.radiolib.objet.UneRadio;
import com.radios.radiolib.objet.Ville;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BaseContinuation;
import unnamed.BrowserBase;
import unnamed.CoroutineResultChecker;
import unnamed.CoroutineUtils;
import unnamed.DeliverErrorRunnable;
import unnamed.DeliverListRunnable;
import unnamed.FilterDefaults;
import unnamed.RadioApi;
import unnamed.SuspendState;
import unnamed.TabCallback;

public final class TabListLoader extends BaseContinuation implements Function2 {
    public final String tab;
    public final AndroidAutoService service;
    public final TabCallback callback;

    public TabListLoader(String tab, AndroidAutoService androidAutoService, TabCallback tabCallback, Continuation continuation) {
        super(2, continuation);
        this.tab = tab;
        this.service = androidAutoService;
        this.callback = tabCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AndroidAutoService androidAutoService = this.service;
        TabCallback tabCallback = this.callback;
        return new TabListLoader(this.tab, androidAutoService, tabCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TabListLoader loader = (TabListLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TabCallback tabCallback = this.callback;
        String tab = this.tab;
        AndroidAutoService androidAutoService = this.service;
        Handler handler = androidAutoService.handler;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // Rethrows an incoming failure result before any work starts.
        CoroutineResultChecker.throwOnFailure(obj);
        try {
            // Map the list id to its filter tab; unknown lists use the popular tab
            String filtreId = "POPULAR";
            // Each case confirms the hash match with equals, so another string with the same hash
            // keeps POPULAR. For example, "fav_radios" selects FAVORIS, while "all_radios" and
            // "root" fall through to POPULAR.
            switch (tab.hashCode()) {
                case -1326617812:
                    if (tab.equals("local_radios")) {
                        filtreId = "LOCAL";
                    }
                    break;
                case -1158503122:
                    if (tab.equals("for_you_radios")) {
                        filtreId = "FOR_YOU";
                    }
                    break;
                case -830850692:
                    if (tab.equals("fav_radios")) {
                        filtreId = "FAVORIS";
                    }
                    break;
                case 1707628092:
                    if (tab.equals("recent_radios")) {
                        filtreId = "RECENT";
                    }
                    break;
                default:
                    break;
            }
            // Stays null if no filter tab carries the chosen id, and null is then passed to the
            // fetch.
            ObjOngletFiltreRadio ongletFiltreRadio = null;
            // The first tab with a matching id is used; later duplicates are ignored.
            for (Object onglet : ListeOngletsFiltreRadio.Companion.getOnglets()) {
                if (CoroutineUtils.areEqual(((ObjOngletFiltreRadio) onglet).getFiltreId(), filtreId)) {
                    ongletFiltreRadio = (ObjOngletFiltreRadio) onglet;
                    break;
                }
            }

            // Only the local tab sends a city. A missing city or a null id becomes an empty
            // string, the same as for other tabs.
            String cityId;
            if (tab.equals("local_radios")) {
                AppState.INSTANCE.getClass();
                Ville ville = (Ville) AppState.Companion.getInstance().dataStore().selectedVille.getValue();
                if (ville != null) {
                    cityId = ville.getID();
                    if (cityId == null) {
                        cityId = "";
                    }
                } else {
                    cityId = "";
                }
            } else {
                cityId = "";
            }
            AppState.INSTANCE.getClass();
            RadioApi radioApi = AppState.Companion.getInstance().radioApi();
            int i = AndroidAutoService.DEFAULT_COUNT;
            String countryCode = androidAutoService.context.getString(R.string.code_pays);
            countryCode.getClass();
            // Page 1 with empty search text; the other arguments match the search loader,
            // including 384.
            JsonData jsonDataFetchRadios = RadioApi.fetchRadios(radioApi, countryCode, 1, "", false, FilterDefaults.DEFAULT, ongletFiltreRadio, cityId, null, null, 384);
            // Loading is cleared before publishing; the error path sets it back to true.
            androidAutoService.setLoading(false);
            // The raw list goes to the service for this tab before the built items are posted, so
            // both come from the same fetch result.
            androidAutoService.publishItems(tab, jsonDataFetchRadios.getRADIOS());
            String strParentId = BrowserBase.parentId(tab);
            List<UneRadio> radios = jsonDataFetchRadios.getRADIOS();
            String urlApi = AppState.Companion.getInstance().appContext.getString(R.string.url_api_full);
            urlApi.getClass();
            // Items are built with the parent id derived from the tab id, unlike search results,
            // which use an empty parent.
            ArrayList list = BrowserBase.buildItems(strParentId, urlApi, radios);
            handler.post(new DeliverListRunnable(2, tabCallback, list));
        } catch (Exception e) {
            int i = AndroidAutoService.DEFAULT_COUNT;
            androidAutoService.setLoading(true);
            Log.e("MY_DEBUG_AO", "Error loading list: " + e.getMessage());
            // Code 23 marks a failed tab load, as opposed to the search failure code 22.
            handler.post(new DeliverErrorRunnable(tabCallback, 23));
        }
        return Unit.INSTANCE;
    }
}
