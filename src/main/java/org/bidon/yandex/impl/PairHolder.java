package org.bidon.yandex.impl;

import autopromo.BannerFactory;

/**
 * This app's merged two-slot holder: as the banner factory, first is the activity and second the
 * settings.
 */
public final class PairHolder implements BannerFactory {
    public Object first;
    public Object second;
}
