/*
 * Tests the prompts that depend on the app-management parameters and the play counter. These are
 * consent at first start, the rating, campaign and remove-ads dialogs on given plays, the billing
 * price texts, the battery popup and push-token registration. Most tests launch through the Device
 * rule and wait for gestionApp.params, which arrive from the app-management server on another
 * thread. serveSubAds replaces that server with one that serves an edited copy of the shipped
 * data. playToTheRemoveAdsOffer sets the play counter one short of the offer, so that a single
 * play shows it.
 */
package com.milanix.thailande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.milanix.thailande.gcm.GcmIntentService;
import com.milanix.thailande.utils.AppState;
import com.radios.radiolib.objet.UneRadio;
import com.ravencorp.ravenesslibrary.gestionapp.autopromo.objet.Campagne;

import consent.ConsentManager;

import core.GestionApp;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.GestionServer;

import util.BillingManager;

/**
 * The app management (parameters, campaign, consent, prompts after plays), its dialogs, the
 * battery popup, and the push token.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Rule
    public final Device device = new Device();

    @Test
    public void parametersCampaignAndConsentComeFromTheAppManagement() {
        MainActivity activity = device.launch();
        // The parameters are set from a background answer, so Device.until idles the main looper
        // until they appear.
        Device.until(() -> activity.gestionApp.params != null);
        assertTrue(activity.gestionApp.params.BANNER_SOUS_LIST);
        assertTrue(activity.gestionApp.campagne.has);
        assertTrue(activity.gestionApp.campagne.promo_inter.link.startsWith("https://play.google.com/store/apps/details?id=com.milanix."));
        // a fresh install: the parameters just loaded require consent, asked at once
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's handler store the answer before the setting is read.
        ShadowLooper.idleMainLooper();
        assertEquals("1", activity.settings.get(ConsentManager.KEY_CONSENT));
        // answered: not asked again
        ShadowAlertDialog.reset();
        // The second launch runs in the same process and sees the stored consent "1", so no
        // consent dialog is made.
        MainActivity next = device.launch();
        Device.until(() -> next.gestionApp.params != null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void playsBringTheRatingTheCampaignAndTheRemoveAdsOffer() {
        // Turning off the battery prompt and storing consent first keeps either popup from being
        // the latest dialog while the plays are checked.
        device.withoutBatteryPrompt();
        AppState.Companion.getInstance().dataStore().set(ConsentManager.KEY_CONSENT, "1");
        MainActivity activity = device.launch();
        Device.until(() -> activity.gestionApp.params != null);
        UneRadio radio = (UneRadio) activity.radioAdapter.items.get(0);
        // Plays 1 and 2 leave no dialog showing. Play 3 shows the satisfied dialog, play 4 the
        // promotion and play 5 the remove-ads offer. Each dialog is dismissed so that the next
        // play's check only counts a newly shown one.
        for (int play = 1; play <= 5; play++) {
            activity.playRadio(radio);
            Dialog shown = ShadowDialog.getLatestDialog();
            boolean expected = play >= 3;
            assertEquals(expected, shown != null && shown.isShowing());
            if (play == 3) {
                assertTrue(shown == activity.satisfiedDialog);
            } else if (play == 4) {
                assertTrue(shown == activity.promoDialog);
            } else if (play == 5) {
                assertTrue(shown == activity.removeAdsDialog);
            }
            if (shown != null) {
                shown.dismiss();
            }
        }
        // Each playRadio adds one to KEY_PLAYS, so five plays store "5".
        assertEquals("5", activity.settings.get(GestionApp.KEY_PLAYS));
    }

    @Test
    public void satisfiedDialogYesRatesAndNoCloses() {
        MainActivity activity = device.launch();
        activity.showSatisfiedDialog(true);
        TextView question = activity.satisfiedDialog.findViewById(R.id.tv_text1);
        assertTrue(question.getText().toString().startsWith(activity.getString(R.string.satisfied_question)));
        // Yes closes the dialog, opens the app's store page through the market scheme and marks
        // the app as rated.
        activity.satisfiedDialog.findViewById(R.id.rating_button_yes).performClick();
        assertFalse(activity.satisfiedDialog.isShowing());
        assertEquals("market://details?id=com.milanix.thailande", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("1", activity.settings.get(GestionApp.KEY_RATED));

        // The dialog is built again, so the no button is checked on a fresh instance that is
        // showing.
        activity.showSatisfiedDialog(false);
        activity.satisfiedDialog.findViewById(R.id.rating_button_no).performClick();
        assertFalse(activity.satisfiedDialog.isShowing());
    }

    @Test
    public void promotionDialogShowsTheCampaignAndItsButtons() {
        MainActivity activity = device.launch();
        Device.until(() -> activity.gestionApp.campagne != null);
        Campagne campagne = activity.gestionApp.campagne;
        activity.showRatingDialog(campagne);
        TextView title = activity.promoDialog.findViewById(R.id.title);
        assertEquals(android.text.Html.fromHtml(campagne.promo_inter.titre).toString(), title.getText().toString());
        // Yes opens the campaign's link and closes the dialog.
        activity.promoDialog.findViewById(R.id.rating_button_yes).performClick();
        assertFalse(activity.promoDialog.isShowing());
        assertEquals(campagne.promo_inter.link, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.showRatingDialog(campagne);
        activity.promoDialog.findViewById(R.id.rating_button_no).performClick();
        assertFalse(activity.promoDialog.isShowing());
        // No only closes the dialog: the hidden-campaign setting stays empty, so the campaign can
        // come back.
        assertEquals("", activity.settings.get(GestionApp.KEY_CAMPAGNE_HIDDEN));

        activity.showRatingDialog(campagne);
        // "Do not display" stores the campaign's link as the hidden campaign, which ties the
        // hiding to that one link.
        activity.promoDialog.findViewById(R.id.tv_do_not_display).performClick();
        assertFalse(activity.promoDialog.isShowing());
        assertEquals(campagne.promo_inter.link, activity.settings.get(GestionApp.KEY_CAMPAGNE_HIDDEN));
    }

    @Test
    public void removeAdsDialogShowsTheStorePriceAndBuyingStaysUnpaid() throws Exception {
        MainActivity activity = device.launch();
        activity.showRemoveAdsDialog(false);
        Dialog dialog = activity.removeAdsDialog;
        // The new price comes from the billing details and the old price is twice it, formatted by
        // getOldPrice.
        assertEquals("฿35.00", ((TextView) dialog.findViewById(R.id.tv_new_price)).getText().toString());
        assertEquals("฿70.00", ((TextView) dialog.findViewById(R.id.tv_old_price)).getText().toString());
        assertEquals(activity.getString(R.string.limited_offer), ((TextView) dialog.findViewById(R.id.tv_limited_offer)).getText().toString());
        // For the one-time product, the subscription note and the never-show link are both hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_abo_payant).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_do_not_display).getVisibility());
        // With no answer queued from the purchase sheet, no purchase comes back, so the dialog
        // closes and KEY_ADS_REMOVED stays empty.
        dialog.findViewById(R.id.ll_yes).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals("", activity.settings.get(BillingManager.KEY_ADS_REMOVED));

        // the store's sheet answers a purchase: the ads go
        BillingClient.sheetAnswer = List.of(new Purchase("{\"purchaseState\": 1, \"purchaseToken\": \"t1\"}", ""));
        activity.showRemoveAdsDialog(false);
        // Tapping the price also starts the purchase, and the returned purchase stores "1" under
        // KEY_ADS_REMOVED.
        activity.removeAdsDialog.findViewById(R.id.ll_price).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", activity.settings.get(BillingManager.KEY_ADS_REMOVED));

    }

    @Test
    public void removeAdsOfferNamesTheProductOfTheFreshParameters() throws Exception {
        device.withoutBatteryPrompt();
        AppState.Companion.getInstance().dataStore().set(ConsentManager.KEY_CONSENT, "1");
        MainActivity first = device.launch();
        Device.until(() -> first.gestionApp.params != null);
        // the next start is served SUB_ADS=true over the stored false: the subscription, by the month
        serveSubAds(true);
        MainActivity subscribing = playToTheRemoveAdsOffer();
        Dialog offer = subscribing.removeAdsDialog;
        assertEquals("฿29.00", ((TextView) offer.findViewById(R.id.tv_new_price)).getText().toString());
        assertEquals("฿58.00", ((TextView) offer.findViewById(R.id.tv_old_price)).getText().toString());
        // Only the subscription offer gets the per-month suffix and the paid-subscription note.
        assertEquals(" / " + subscribing.getString(R.string.mois), ((TextView) offer.findViewById(R.id.tv_by_month)).getText().toString());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_abo_payant).getVisibility());
        // The product details loaded for this start carry subscription offers, not a one-time
        // offer.
        assertTrue(subscribing.billing.details.getSubscriptionOfferDetails() != null);
        // No closes the offer and stores nothing.
        offer.findViewById(R.id.ll_no).performClick();
        assertFalse(offer.isShowing());
        // and the start after is served SUB_ADS=false: the one-time product again
        serveSubAds(false);
        MainActivity buying = playToTheRemoveAdsOffer();
        offer = buying.removeAdsDialog;
        assertEquals("฿35.00", ((TextView) offer.findViewById(R.id.tv_new_price)).getText().toString());
        assertEquals(buying.getString(R.string.limited_offer), ((TextView) offer.findViewById(R.id.tv_limited_offer)).getText().toString());
        assertEquals(View.GONE, offer.findViewById(R.id.tv_by_month).getVisibility());
        assertTrue(buying.billing.details.getOneTimePurchaseOfferDetails() != null);
        // "Do not display" stores "1" under KEY_REMOVE_ADS_NEVER.
        offer.findViewById(R.id.tv_do_not_display).performClick();
        assertEquals("1", buying.settings.get(GestionApp.KEY_REMOVE_ADS_NEVER));
    }

    /**
     * From now on the app-management stand-in serves the shipped parameters with SUB_ADS as given.
     */
    private void serveSubAds(boolean subscription) throws Exception {
        // A temporary copy of the shipped data with the SUB_ADS text replaced. The replace matches
        // only the exact text "SUB_ADS": false, as written in the data file.
        Path data = Files.createTempFile("gestion", ".json");
        Files.writeString(data, Files.readString(Path.of("stubs/data/gestion.json"))
                .replace("\"SUB_ADS\": false", "\"SUB_ADS\": " + subscription));
        // The running server is stopped first so that the new one can listen on the same PORT.
        device.gestion.stop();
        device.gestion = new GestionServer(GestionServer.PORT, data.toString());
    }

    /**
     * A start whose next play is the remove-ads offer's, once its parameters are in.
     */
    private MainActivity playToTheRemoveAdsOffer() {
        MainActivity activity = device.launch();
        Device.until(() -> activity.gestionApp.params != null);
        // One short of the threshold. For example, with REMOVE_ADS_PLAYS at 5 the counter is set
        // to "4", and the play below makes it 5, which shows the offer, as in the plays test.
        activity.settings.set(GestionApp.KEY_PLAYS, String.valueOf(activity.gestionApp.params.REMOVE_ADS_PLAYS - 1));
        activity.playRadio((UneRadio) activity.radioAdapter.items.get(0));
        // Fails at once if the single play did not bring up the offer.
        assertTrue(activity.removeAdsDialog.isShowing());
        return activity;
    }

    @Test
    public void oldPriceIsTwiceThePriceInItsFormat() {
        MainActivity activity = device.launch();
        // The amount is doubled and the currency sign, its position and the decimal separator are
        // kept: "1,99 €" becomes "3,98 €". An empty price gives an empty result.
        assertEquals("฿70.00", activity.billing.getOldPrice("฿35.00"));
        assertEquals("3,98 €", activity.billing.getOldPrice("1,99 €"));
        assertEquals("", activity.billing.getOldPrice(""));
    }

    @Test
    public void batteryPopupHidesTheAdsUntilTurnedOff() {
        MainActivity activity = device.launch();
        Device.until(() -> activity.gestionApp.params != null);
        // Without the prompt turned off, the popup shows once the parameters are in.
        View popup = activity.findViewById(R.id.container_interupt_sonore);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // While the popup shows, refreshing the banner keeps it gone.
        activity.refreshBanner();
        assertEquals(View.GONE, activity.adBottom.getVisibility());
        // Back closes the popup.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, popup.getVisibility());

        MainActivity next = device.launch();
        // "Never" stores "1" under key 1004, the same setting withoutBatteryPrompt writes, and
        // brings the banner back. Later launches skip the popup.
        next.findViewById(R.id.tv_battery_never).performClick();
        assertEquals("1", next.settings.get(1004));
        assertEquals(View.VISIBLE, next.adBottom.getVisibility());
        assertEquals(View.GONE, device.launch().findViewById(R.id.container_interupt_sonore).getVisibility());
    }

    @Test
    public void pushTokenFromFirebaseIsRegistered() {
        MainActivity activity = device.launch();
        // The launch asks for the messaging service with the new-token action. Robolectric only
        // records the started service, so the test builds and starts it itself.
        Intent tokenIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FirebaseMessagingService.ACTION_NEW_TOKEN, tokenIntent.getAction());
        Robolectric.buildService(GcmIntentService.class, tokenIntent).create().startCommand(0, 1);
        String id = activity.settings.getDeviceId(activity);
        // The service registers the token with the directory server in the background, keyed by
        // this device's id, so the test waits until the server holds it.
        Device.until(() -> tokenIntent.getStringExtra("token").equals(device.directory.tokens.get(id)));
    }
}
