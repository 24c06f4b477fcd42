package org.bidon.yandex.impl;

import autopromo.BannerFactory;

/**
 * This app's merged two-slot holder: as the banner factory, c is the activity and d the settings.
 */
public final class j_2 implements BannerFactory {
    public Object c;
    public Object d;
}
