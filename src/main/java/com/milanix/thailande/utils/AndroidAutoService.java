/*
 * Car media browser for the radio app. The constructor opens the shared widget data store and
 * seeds the inherited typeList from key 1007. loadRootItems empties the browser registry's five
 * radio tabs and then the root.
 */
package com.milanix.thailande.utils;

import android.content.Context;
import android.util.Log;

import unnamed.BrowserBase;
import unnamed.ServiceRegistry;
import unnamed.WidgetDataStore;

public final class AndroidAutoService extends BrowserBase {
    public final ServiceRegistry browser;
    public final WidgetDataStore settings;
    private static final String TAG = "MY_DEBUG_AO";
    public static final int DEFAULT_COUNT = 0;

    public AndroidAutoService(Context context, ServiceRegistry browser) {
        super(context);
        context.getClass();
        browser.getClass();
        this.browser = browser;
        WidgetDataStore.Companion companion = WidgetDataStore.INSTANCE;
        AppState.INSTANCE.getClass();
        String storeName = AppState.STORE_NAME;
        this.settings = companion.getInstance(context, storeName);
        // The value stored under key 1007 becomes typeList, and it is logged for debugging.
        String value = this.settings.get(1007);
        if (value.length() == 0) {
            value = "";
        }
        this.typeList = value;
        Log.d(TAG, "MyAndroidAutoService construct typeList=".concat(value));
    }

    @Override
    public final void loadRootItems() {
        ServiceRegistry serviceRegistry = this.browser;
        // These tab ids are the ones TabListLoader maps to filter tabs; "root" is cleared last.
        serviceRegistry.clearTab("all_radios");
        serviceRegistry.clearTab("fav_radios");
        serviceRegistry.clearTab("recent_radios");
        serviceRegistry.clearTab("for_you_radios");
        serviceRegistry.clearTab("local_radios");
        serviceRegistry.clearTab("root");
    }
}
