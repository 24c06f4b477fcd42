/*
 * Fills a shared session state from one request: the device id is chosen by the request's source
 * type, then the client id, cid and API key are written to the session.
 */
package yads;

import android.content.Context;

import unnamed.Branches;

public final class SessionUpdater {
    public final SessionState session;
    public final DeviceIdProvider idProvider;

    public SessionUpdater(SessionState session, DeviceIdProvider idProvider) {
        this.session = session;
        this.idProvider = idProvider;
    }

    public final void apply(Context context, RequestParams params) {
        ClientInfo clientInfo = params.clientInfo;
        String apiKey = params.apiKey;
        SourceType sourceType = params.sourceType;
        
        String deviceId;
        // Source 0 always asks the provider; source 1 prefers the client's own id and falls back to the provider.
        switch (sourceType.ordinal()) {
            case 1:
                deviceId = clientInfo.deviceId != null ? clientInfo.deviceId : 
                    idProvider.getDeviceId(context);
                break;
            case 0:
                deviceId = idProvider.getDeviceId(context);
                break;
            // Any other source type calls Branches.unmatched() and returns before any session
            // field is written.
            default:
                Branches.unmatched();
                return;
        }
        
        session.deviceId = deviceId;
        session.clientId = clientInfo.clientId;
        
        String cid = clientInfo.cid;
        // Only cid is written under SessionState.LOCK; a null or empty cid keeps the session's
        // earlier value instead of clearing it.
        synchronized (SessionState.LOCK) {
            if (cid != null && cid.length() != 0) {
                session.cid = cid;
            }
        }
        
        session.apiKey = apiKey;
    }
}
