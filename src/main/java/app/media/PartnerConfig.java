/*
 * Declares publisher partner settings with a shared, fixed partner list that contains one SMAATO
 * partner with a bid floor of 100.0, built once when the class loads.
 */
package app.media;

import com.smaato.sdk.core.remoteconfig.publisher.Partner;
import com.smaato.sdk.core.util.TextUtils;

import java.util.Collections;
import java.util.Set;

public final class PartnerConfig {
    /**
     * Collections.singleton returns an immutable set, so adding to this list throws.
     */
    public static final Set PARTNERS;
    /**
     * Instance fields start null and are filled by callers; nothing here sets them.
     */
    public Double bidFloor;
    public Long ttl;
    public String partnerName;
    public Set partnerIds;

    static {
        Double bidFloor = 100.0;
        TextUtils.isEmpty("SMAATO");
        PARTNERS = Collections.singleton(new Partner("SMAATO", bidFloor));
    }
}
