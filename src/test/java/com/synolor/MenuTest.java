/*
 * Checks the menus, buttons and ad behaviour of the home screen and the feedback form screen. Each
 * test starts activities through AppStart helpers, clicks menu items or views, and reads the next
 * intent Robolectric recorded, which target() reduces to a class name or to an action and URI. The
 * ad checks read the interstitialAd field the screens expose and the visibility of adView2. The
 * reward tests also depend on RewardMilis in NotificationStore's secure preferences and on
 * Robolectric's clock.
 */
package com.synolor;

import static com.synolor.AppStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import app.handlers.NotificationStore;
import com.google.android.gms.ads.InterstitialAd;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens the home screen and taps the entry titled google_forms_title, which leads to the
     * feedback form screen.
     */
    private Activity form() {
        return click(start(new Intent(app, activity_main.class)), app.getString(R.string.google_forms_title));
    }

    /**
     * Idling first records intents started from posted callbacks such as dialog button clicks.
     * getNextStartedActivity consumes the intent it returns, so each call yields the following
     * one.
     */
    private static Intent next(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private static String target(Intent i) {
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getDataString();
    }

    @Test
    public void mainMenuSharesAndOpensAboutBookLinksAndNotifications() throws Exception {
        Activity home = start(new Intent(app, activity_main.class));
        shadowOf(home).clickMenuItem(R.id.action_share);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share App", shadowOf(share).getTitle().toString());
        // The dialog's positive button sends plain text that ends with the app's store page URL.
        share.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent send = next(home);
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.synolor"));
        shadowOf(home).clickMenuItem(R.id.action_imp_book_links);
        assertTrue(target(next(home)).matches("android.intent.action.VIEW https://.*/important_books.html"));
        shadowOf(home).clickMenuItem(R.id.ic_notif);
        assertEquals(activity_notif_list.class.getName(), target(next(home)));
        shadowOf(home).clickMenuItem(R.id.action_about_us);
        Activity about = start(next(home));
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The about screen's texts are checked in order, with the version taken from the package
        // manager.
        assertEquals(List.of("Version " + version, "Privacy policy", "Visit https://www.publisher.example"), texts(about));
        for (int id : new int[] {R.id.text_privacy_policy, R.id.text_copyright}) {
            about.findViewById(id).performClick();
            assertEquals("android.intent.action.VIEW https://www.publisher.example/", target(next(about)));
        }
    }

    @Test
    public void otherAppsOpensTheStoreOrElseTheWebPage() {
        // With activity checking on, startActivity fails for intents no activity can resolve, so
        // which link opens depends on the handlers registered below.
        shadowOf(app).checkActivities(true);
        Activity home = start(new Intent(app, activity_main.class));
        // With only an https handler registered, the web page opens. Once a market handler also
        // exists, the store link is used instead.
        handles("https");
        home.findViewById(R.id.otherApps).performClick();
        assertTrue(target(next(home)).startsWith("android.intent.action.VIEW https://play.google.com/store/apps/details?id="));
        handles("market");
        home.findViewById(R.id.otherApps).performClick();
        assertTrue(target(next(home)).startsWith("android.intent.action.VIEW market://details?id="));
    }

    /**
     * Registers a fake activity with a VIEW filter for the scheme. CATEGORY_DEFAULT is needed
     * because implicit startActivity calls only match filters that declare it.
     */
    private void handles(String scheme) {
        ComponentName handler = new ComponentName("other." + scheme, "other." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void homeMenuOpensTheWebFormUnderItsTitleAndHelpAndHomeButtonsWork() {
        Activity form = form();
        assertEquals(activity_google_forms.class, form.getClass());
        assertEquals("Feedback Form", form.getActionBar().getTitle());
        assertEquals(app.getString(R.string.google_forms_link), shadowOf((WebView) form.findViewById(R.id.webView)).getLastLoadedUrl());
        form.findViewById(R.id.btn_help).performClick();
        assertEquals("android.intent.action.VIEW https://www.surveymonkey.com/r/YOUR_SURVEY_ID", target(next(form)));
        form.findViewById(R.id.btn_home).performClick();
        Intent home = next(form);
        assertEquals(activity_main.class.getName(), target(home));
        // Home clears the task and starts main as a new task, with exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // An empty link hides both the WebView and the progress bar.
        Activity empty = start(new Intent(app, activity_google_forms.class).putExtra("link", ""));
        assertEquals(View.GONE, empty.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void backOnHomeToastsAndOnlyASecondPressWithinTwoSecondsExits() {
        Activity home = start(new Intent(app, activity_main.class));
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2.1 seconds the first press no longer counts, so the next press only toasts again,
        // and a third press right after it exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adsShowWithoutNetworkAndInterstitialShowsOnUpAndBackThenReloads() {
        activity_google_forms form = (activity_google_forms) form();
        assertEquals(View.VISIBLE, form.findViewById(R.id.adView2).getVisibility());
        InterstitialAd shown = form.interstitialAd;
        assertTrue(shown.isLoaded());
        // Up: the screen shows the ad and leaves the step to Android, which navigates to the parent.
        assertTrue(shadowOf(form).clickMenuItem(android.R.id.home));
        assertEquals(activity_main.class.getName(), target(form.getParentActivityIntent()));
        // Showing the interstitial consumes it, and after the looper idles the screen holds a new,
        // loaded instance.
        assertFalse(shown.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(shown, form.interstitialAd);
        assertTrue(form.interstitialAd.isLoaded());
        shown = form.interstitialAd;
        // Back shows the reloaded interstitial and finishes the screen.
        form.onBackPressed();
        assertTrue(form.isFinishing());
        assertFalse(shown.isLoaded());
    }

    @Test
    @Config(instrumentedPackages = "app.handlers") // so that NotificationStore reads Robolectric's clock
    public void blockAdsPlaysTheRewardedVideoAndTheNextScreensShowNoAdsForTheRewardMinutes() {
        Activity home = start(new Intent(app, activity_main.class));
        // Tapping Block ads plays the rewarded video, which starts the ad-free window.
        click(home, "Block ads");
        // The first pass is inside the reward window, so there is no banner and no interstitial.
        // After idling 30 minutes, the second pass shows both again.
        for (boolean blocked : new boolean[] {true, false}) {
            activity_medium medium = (activity_medium) click(home, "Class 10");
            assertEquals(blocked ? View.GONE : View.VISIBLE, medium.findViewById(R.id.adView2).getVisibility());
            InterstitialAd interstitial = medium.interstitialAd;
            assertEquals(blocked, interstitial == null);
            medium.onBackPressed();
            assertTrue(medium.isFinishing());
            // When ads are shown, back has displayed the interstitial, so it is no longer loaded.
            assertTrue(blocked || !interstitial.isLoaded());
            // The reward config gives 30 minutes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        }
    }

    @Test
    public void withoutARewardConfigTheRewardBlocksNothing() {
        Activity home = start(new Intent(app, activity_main.class));
        // Without RewardMilis the reward gives no ad-free time, so the banner stays visible.
        NotificationStore.getSecurePreferences(app).edit().remove("RewardMilis").commit();
        click(home, "Block ads");
        assertEquals(View.VISIBLE, click(home, "Class 10").findViewById(R.id.adView2).getVisibility());
    }

    @Test
    public void blockAdsTipShowsUntilItsBoxIsTicked() {
        // Opening the form shows the Block All Ads tip.
        form();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Block All Ads", shadowOf(tip).getTitle().toString());
        ((CheckBox) tip.findViewById(R.id.checkbox_block_ads_do_not_show_again)).setChecked(true);
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form();
        // After ticking the box, reopening the form shows no new dialog, so the latest dialog is
        // still the first tip.
        assertSame(tip, ShadowAlertDialog.getLatestAlertDialog());
    }
}
