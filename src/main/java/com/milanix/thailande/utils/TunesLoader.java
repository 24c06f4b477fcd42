/*
 * Coroutine body that runs after a successful tunes lookup. It passes the first item to the source
 * callback, clears the tab's loading flag, and saves the first item as the current tunes entry
 * tagged with the playing radio's name. The result must be a Success; any other result type fails
 * the cast before any state changes.
 */
package com.milanix.thailande.utils;

import com.radios.radiolib.objet.ChansonITunes;
import com.radios.radiolib.objet.UneRadio;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.BaseContinuation;
import unnamed.CoroutineResultChecker;
import unnamed.ListUtils;
import unnamed.SuspendState;
import unnamed.TuneItem;
import unnamed.TunesResult;
import unnamed.TunesSource;

public final class TunesLoader extends BaseContinuation implements Function2 {
    public final TunesSource source;
    public final TunesResult result;
    public final TabState tabState;

    public TunesLoader(TunesSource tunesSource, TunesResult tunesResult, TabState tabState, Continuation continuation) {
        super(2, continuation);
        this.source = tunesSource;
        this.result = tunesResult;
        this.tabState = tabState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TunesResult tunesResult = this.result;
        TabState tabState = this.tabState;
        return new TunesLoader(this.source, tunesResult, tabState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TunesLoader loader = (TunesLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        CoroutineResultChecker.throwOnFailure(obj);
        // The cast throws ClassCastException for any other result type, so this body must only run
        // after a successful lookup.
        List items = ((TunesResult.Success) this.result).items;
        this.source.invoke(ListUtils.first(items));
        TabState tabState = this.tabState;
        // Loading is cleared right after the callback and before the save.
        tabState.loading.setValue(Boolean.FALSE);
        AppState.Companion companion = AppState.INSTANCE;
        TuneItem tuneItem = (TuneItem) ListUtils.first(items);
        companion.getClass();
        // The same first item is converted into the library's tunes record.
        ChansonITunes tunes = AppState.Companion.toTunes(tuneItem);
        UneRadio currentRadio = tabState.currentRadio;
        String nom;
        // A missing current radio, or one with a null name, leaves the stored radio name empty.
        if (currentRadio == null || (nom = currentRadio.getNOM()) == null) {
            nom = "";
        }
        tunes.setRadioCourante(nom);
        // Saved after the radio name is set, so the stored record carries it.
        AppState.Companion.getInstance().dataStore().saveTunes(tunes);
        return Unit.INSTANCE;
    }
}
