/*
 * Relays Google Mobile Ads load events for one ad view to a callback. A failed load passes the
 * error through zzdzl.Z3 to W3, and a successful load hands V3 the stored ad view and ad unit id.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzdzl;

import java.util.Objects;

public final class AdLoadListener extends AdListener {

    public final zzdzl callback;
    public final String adUnitId;
    public final BaseAdView adView;

    public AdLoadListener(zzdzl callback, String adUnitId, BaseAdView adView) {
        this.adUnitId = adUnitId;
        this.adView = adView;
        // Only callback is null-checked; adUnitId and adView are stored as given and may be null
        // when passed on.
        this.callback = Objects.requireNonNull(callback);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.callback.W3(zzdzl.Z3(error));
    }

    @Override
    public final void onAdLoaded() {
        this.callback.V3(this.adView, this.adUnitId);
    }
}
