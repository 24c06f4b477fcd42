/*
 * Holds one shared lazy value, built through LazyFactory from the initializer with index 12.
 */
package com.appodeal.ads.networking.processors;

import com.appodeal.ads.IndexedInitializer;

import unnamed.LazyFactory;
import unnamed.LazyHolder;

public abstract class ProcessorDefaults {

    public static final LazyHolder lazyValue = LazyFactory.factoryOf(new IndexedInitializer(12));
}
