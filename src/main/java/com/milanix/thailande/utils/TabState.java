package com.milanix.thailande.utils;

import com.radios.radiolib.objet.UneRadio;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the now-playing song card: whether a song lookup runs, and the radio playing.
 */
public final class TabState {
    public final MutableStateFlow loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public UneRadio currentRadio;
}
