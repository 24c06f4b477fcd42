/*
 * Checks how the main screen follows a Cast session that the test drives through the shared
 * CastContext. The three cases are a session already running at launch, a session that starts and
 * ends while a radio plays, and a television configuration where Cast is not set up. The Device
 * rule resets MyCast.instance and the player connection before each test, so each launch builds
 * the cast helper anew.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cast.MyCast;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.radios.radiolib.objet.UneRadio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Casting to a device (the Cast stand-in's device side is driven here).
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Runs before each test. It starts the servers, clears the process-wide singletons and binds a
     * fresh MyPlayerService for the activity to find.
     */
    @Rule
    public final Device device = new Device();

    /**
     * Looked up on each call from the Robolectric application, so the test and the app share one
     * session manager.
     */
    private static CastContext castContext() {
        return CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aSessionPresentAtStartIsAdoptedAndItsVolumeMovesTheVolumeBar() {
        CastSession session = new CastSession(new CastDevice("Salon"));
        // The session starts before the launch, so the activity has to adopt a session that
        // already exists rather than hear one begin.
        castContext().getSessionManager().startSession(session);
        MainActivity activity = device.launch();
        MyCast cast = MyCast.instance;
        assertTrue(cast.connected && cast.isSessionActive);
        assertEquals(android.view.View.VISIBLE, activity.playerBar.mediaRouteButton.getVisibility());
        assertTrue(activity.playerBar.mediaRouteButton.isActivated());
        assertTrue(ShadowLog.getLogsForTag("MY_DEBUG_MY_CAST").stream().anyMatch(log -> log.msg.equals("castConnected.Salon")));
        // A device volume of 0.3 shows as 30 on the 0 to 100 seek bar.
        session.deviceVolumeChanged(0.3);
        assertEquals(30, activity.playerBar.volumeSeekBar.getProgress());
    }

    @Test
    public void castingBecomingAvailableWhileARadioPlaysMovesItToTheDeviceAndBackWhenItEnds() {
        MainActivity activity = device.launch();
        // NOT_CONNECTED means a device can be reached but no session is open, and that is enough
        // for the route button to show.
        castContext().setCastState(CastState.NOT_CONNECTED);
        assertEquals(android.view.View.VISIBLE, activity.playerBar.mediaRouteButton.getVisibility());
        UneRadio radio = Device.tapRadio(activity, 2);
        assertNotNull(device.player.player);

        CastSession session = new CastSession(new CastDevice("Salon"));
        castContext().getSessionManager().startSession(session);
        // Once the session starts, the local player is released and the receiver is loaded with
        // the stream of the radio that was playing, with the state kept at 1.
        assertNull(device.player.player);
        assertEquals(radio.STREAM, session.getRemoteMediaClient().getMediaInfo().getContentId());
        assertEquals(1, activity.playerController.state);

        // while casting, a radio tapped plays on the device
        UneRadio next = Device.tapRadio(activity, 3);
        assertEquals(next.STREAM, session.getRemoteMediaClient().getMediaInfo().getContentId());

        // the session ends: the radio goes on playing on the phone
        castContext().getSessionManager().endCurrentSession(true);
        // Ending the session hands playback back to the phone. The local player restarts through
        // the service on later looper passes, so the test waits instead of asserting at once.
        Device.until(() -> device.player.player != null && device.player.player.isPlaying());
        assertEquals(next.ID, device.player.currentRadio.ID);
        assertEquals(1, activity.playerController.state);
    }

    @Test
    @Config(qualifiers = "television")
    public void withoutAReceiverIdCastSetupIsSkippedAndTheScreenStillStarts() {
        MainActivity activity = device.launch();
        // Under the television qualifier, the test expects MyCast to hold no CastContext, while
        // rewards, billing and the full radio list still load.
        assertNull(MyCast.instance.castContext);
        assertNotNull(activity.rewardPage);
        assertNotNull(activity.billing);
        assertEquals(12, activity.radioAdapter.getItemCount());
    }
}
