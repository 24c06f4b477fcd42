package push;

import com.google.android.gms.tasks.OnSuccessListener;
import com.radios.radiolib.gcm.GcmInstanceIDListenerServiceAbstract;

/**
 * Kind 16: the push token Firebase issued goes to the token listener service.
 */
public final class TokenListener implements OnSuccessListener<String> {
    public final GcmInstanceIDListenerServiceAbstract service;
    public final int kind;

    public TokenListener(GcmInstanceIDListenerServiceAbstract service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String token) {
        service.onTokenRefresh(token);
    }
}
