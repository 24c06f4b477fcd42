/*
 * Holds one shared lazy value, built through LazyFactory from the initializer with index 18.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.IndexedInitializer;

import unnamed.LazyFactory;
import unnamed.LazyHolder;

public abstract class ServiceLazyHolder {

    public static final LazyHolder lazyValue = LazyFactory.factoryOf(new IndexedInitializer(18));
}
