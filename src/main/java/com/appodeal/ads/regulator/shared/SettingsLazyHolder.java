/*
 * Holds one shared lazy value, built through LazyFactory from the initializer with index 13.
 */
package com.appodeal.ads.regulator.shared;

import com.appodeal.ads.IndexedInitializer;

import unnamed.LazyFactory;
import unnamed.LazyHolder;

public abstract class SettingsLazyHolder {

    public static final LazyHolder lazyValue = LazyFactory.factoryOf(new IndexedInitializer(13));

}
