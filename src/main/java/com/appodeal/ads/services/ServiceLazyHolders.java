/*
 * Holds three shared lazy values, built through LazyFactory from initializers with indices 19, 20
 * and 21. Each is a separate LazyHolder with its own initializer.
 */
package com.appodeal.ads.services;

import com.appodeal.ads.IndexedInitializer;

import unnamed.LazyFactory;
import unnamed.LazyHolder;

public abstract class ServiceLazyHolders {

    public static final LazyHolder lazyFirst = LazyFactory.factoryOf(new IndexedInitializer(19));

    public static final LazyHolder lazySecond = LazyFactory.factoryOf(new IndexedInitializer(20));

    public static final LazyHolder lazyThird = LazyFactory.factoryOf(new IndexedInitializer(21));
}
