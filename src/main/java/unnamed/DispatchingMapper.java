/*
 * A Kotlin Function1 whose invoke does one of many unrelated mappings, chosen by an integer code
 * fixed when the object is built. Some codes pack two non-negative ints into a long or unpack
 * them, or copy four fields between two parallel types. Others read a field or a JSON status, mark
 * consent as obtained, or build ad adapter objects from an AdAuctionParamSource. The caller must
 * pass an argument of the type that the chosen branch casts to, or a ClassCastException is thrown.
 */
package unnamed;

import com.appodeal.ads.ExtraData;
import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.consent.ConsentInformation;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentStatus;
import com.appodeal.consent.PrivacyOptionsRequirementStatus;
import com.radios.radiolib.objet.Categorie;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.bidon.sdk.adapter.AdAuctionParamSource;
import org.bidon.sdk.ads.cache.impl.AdCacheImpl;
import org.bidon.sdk.auction.models.AuctionResult;
import org.bidon.sdk.utils.di.DI;
import org.bidon.sdk.utils.di.FlavoredDI;
import org.bidon.sdk.utils.di.SimpleDiScope;
import org.json.JSONObject;

public final class DispatchingMapper implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction, so each instance performs
     * exactly one mapping.
     */
    public final int operation;

    /**
     * Ignores its argument and fixes the code at 17, so invoke always builds the object in case
     * 17.
     */
    public DispatchingMapper(org.bidon.bidmachine.impl.m bidMachineParams) {
        this.operation = 17;
    }

    @Override
    public final Object invoke(Object p) {
        PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = null;
        ConsentInformation consentInformation;
        
        // Any code outside 0 to 28, including negatives, reaches the default branch.
        switch (this.operation) {
            case 0:
                // Example: packed 0x0000000300000005 has a high half of 3 and a low half of 5,
                // giving Point2(3, 5). The shift is arithmetic, but the int cast drops the
                // sign-extended bits.
                long packed = ((PackedPair) p).value;
                // Split the packed long into its high and low 32-bit halves
                return new Point2((int) (packed >> 32), (int) (0xffffffffL & packed));
            case 1:
                Point2 point = (Point2) p;
                // Each coordinate is rounded to the nearest int with halves going up, then clamped
                // to at least 0, so -1.6 becomes 0 and 2.5 becomes 3.
                int roundedX = Math.round(point.x);
                int x = roundedX < 0 ? 0 : roundedX;
                int roundedY = Math.round(point.y);
                int y = roundedY >= 0 ? roundedY : 0;
                // This reverses case 0, with x in the high 32 bits and y in the low. With x=0 and
                // y=3 the packed value is 3. The mask keeps a sign-extended y out of the high
                // half.
                return new PackedPair((long) x << 32 | 0xffffffffL & y);
            case 2:
                FlowTarget flowTarget = (FlowTarget) p;
                // Cases 2 and 3 copy the same four fields between FlowTarget and Bounds, so each
                // undoes the other.
                return new Bounds(flowTarget.space, flowTarget.placement, flowTarget.targeting, flowTarget.attributes);
            case 3:
                Bounds bounds = (Bounds) p;
                return new FlowTarget(bounds.space, bounds.placement, bounds.targeting, bounds.attributes);
            case 4:
                // Cases 4 to 8 only cast and read one field, or return the argument itself.
                return ((Holder) p).value;
            case 5:
                return ((Config) p).primaryValue;
            case 6:
                return ((Config) p).secondaryValue;
            case 7:
                return ((Config) p).extraValue;
            case 8:
                Marker v = (Marker) p;
                return v;
            case 9:
                // Cases 9 and 10 both return the category id as a decimal string.
                Categorie categorie = (Categorie) p;
                int flags = Flags.current;
                return String.valueOf(categorie.getId());
            case 10:
                return String.valueOf(((Categorie) p).getId());
            case 11:
                return ExtraData.a((JsonObjectBuilder) p);
            case 12:
                // optString returns an empty string rather than null when the key is absent. Case
                // 13 behaves identically.
                return ((JSONObject) p).optString("status");
            case 13:
                return ((JSONObject) p).optString("status");
            case 14:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) p;
                return Unit.INSTANCE;
            case 15:
                ((Boolean) p).booleanValue();
                // Keeps the current privacy options requirement status, using Unknown when there
                // is no consent information or the status is null. It then replaces the stored
                // information with one whose status is Obtained.
                ConsentManager consentManager = ConsentManager.INSTANCE;
                consentInformation = consentManager.getConsentInformation$consent_release();
                if (consentInformation != null) {
                    privacyOptionsRequirementStatus = consentInformation.getPrivacyOptionsRequirementStatus();
                }
                if (privacyOptionsRequirementStatus == null) {
                    privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.Unknown;
                }
                consentManager.setConsentInformation$consent_release(new com.appodeal.consent.b( ConsentStatus.Obtained, privacyOptionsRequirementStatus));
                return Unit.INSTANCE;
            case 16:
                ((Boolean) p).getClass();
                return Unit.INSTANCE;
            case 17: {
                // Reads the ad unit's extra JSON once and passes it to both static helpers. With
                // no extra, payload and placement are passed as null; an extra that lacks a key
                // yields an empty string instead.
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                JSONObject json = adAuctionParamSource.getAdUnit().getExtra();
                return new org.bidon.bidmachine.b(adAuctionParamSource.getAdUnit().getPricefloor(), adAuctionParamSource.getAdUnit(), adAuctionParamSource.getActivity().getApplicationContext(), adAuctionParamSource.getAdUnit().getTimeout(), org.bidon.bidmachine.impl.m.a(json), org.bidon.bidmachine.impl.m.b(json), json != null ? json.optString("payload") : null, json != null ? json.optString("placement") : null);
            }
            case 18: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.bigoads.impl.b(adAuctionParamSource.getActivity(), adAuctionParamSource.getBannerFormat(), adAuctionParamSource.getAdUnit());
            }
            case 19:
                // Cases 19 and 20 build the same object from the ad unit alone.
                return new org.bidon.bigoads.impl.f(((AdAuctionParamSource) p).getAdUnit());
            case 20:
                return new org.bidon.bigoads.impl.f(((AdAuctionParamSource) p).getAdUnit());
            case 21: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.meta.impl.b(adAuctionParamSource.getActivity(), adAuctionParamSource.getBannerFormat(), adAuctionParamSource.getAdUnit());
            }
            case 22: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                // requireNonNull throws NullPointerException when the activity returns no
                // application context. Case 23 and the default branch do the same check.
                return new org.bidon.meta.impl.e(Objects.requireNonNull(adAuctionParamSource.getActivity().getApplicationContext()), adAuctionParamSource.getAdUnit());
            }
            case 23: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.meta.impl.e(Objects.requireNonNull(adAuctionParamSource.getActivity().getApplicationContext()), adAuctionParamSource.getAdUnit());
            }
            case 24:
                // Cases 24 to 26 hand the argument straight to static helpers of the cache and DI
                // classes.
                return AdCacheImpl.b((AuctionResult) p);
            case 25:
                return DI.p((SimpleDiScope) p);
            case 26:
                return FlavoredDI.a((SimpleDiScope) p);
            case 27: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.vkads.impl.d(adAuctionParamSource.getActivity(), adAuctionParamSource.getAdUnit());
            }
            case 28: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.yandex.impl.a(adAuctionParamSource.getActivity(), adAuctionParamSource.getBannerFormat(), adAuctionParamSource.getAdUnit());
            }
            default: {
                AdAuctionParamSource adAuctionParamSource = (AdAuctionParamSource) p;
                return new org.bidon.yandex.impl.e(Objects.requireNonNull(adAuctionParamSource.getActivity().getApplicationContext()), adAuctionParamSource.getAdUnit());
            }
        }
    }

    /**
     * General constructor; the code is not range-checked, so out-of-range values fall to the
     * default branch.
     */
    public DispatchingMapper(int operation) {
        this.operation = operation;
    }
}
