/*
 * Keeps settings read from SharedPreferences. readString fetches single string entries without
 * throwing, and loadJson builds a JSONObject from the preferences and stores it in json, or stores
 * null when building fails.
 */
package com.appodeal.ads.regulator.shared;

import android.content.SharedPreferences;

import com.appodeal.ads.adapters.bidon.ext.PreferencesJsonBlock;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.BoundInitializer;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.ResultFailure;

public final class SettingsStore {

    public final LazyHolder lazySettings = LazyFactory.factoryOf(new BoundInitializer(this, 10));
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public JSONObject json;

    public String primaryKey;
    public String secondaryKey;
    public String tertiaryKey;
    public String fallbackKey;

    /**
     * Returns null both when the key is absent and when reading throws, for example when the
     * stored value is not a String, so callers cannot tell these cases apart.
     */
    public static String readString(SettingsStore store, SharedPreferences source, String key) {
        try {
            if (source.contains(key)) {
                return source.getString(key, null);
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    public final void loadJson(SharedPreferences source) {
        Object resultBox;
        try {
            resultBox = JsonObjectBuilderKt.jsonObject(new PreferencesJsonBlock(this, source));
        } catch (Throwable throwable) {
            resultBox = new ResultFailure(throwable);
        }
        // Any failure, including a caught Throwable, leaves json null and replaces any earlier
        // value.
        if (resultBox instanceof ResultFailure) {
            resultBox = null;
        }
        json = (JSONObject) resultBox;
    }
}
