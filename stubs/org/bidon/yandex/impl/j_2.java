// Stands in for this app's merged two-slot holder under an ad SDK's obfuscated name: as the banner
// factory, c is the activity and d the settings.
package org.bidon.yandex.impl;

import autopromo.BannerFactory;

public final class j_2 implements BannerFactory {
    public Object c;
    public Object d;
}
