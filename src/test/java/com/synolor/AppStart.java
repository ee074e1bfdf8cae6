/*
 * Robolectric helpers and a runnable test that boot the app from its launcher activity and drive
 * it by visible text. launch resolves the launcher intent and hands it to start, which builds the
 * activity and calls settle to run started services and advance the main looper; follow then opens
 * each newly started explicit activity in turn. click searches an open dialog, then the activity,
 * then its options menu, and ends with settle and follow, so it returns the screen reached. texts,
 * collect and banners read back what is shown for printing and for the assertions in other tests.
 */
package com.synolor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a launcher would: the manifest's MAIN/LAUNCHER activity under Robolectric,
 * runs the services it starts, follows the activities it opens, and prints the activity reached
 * with its visible texts. -Dclicks="Get Started,Class 10" taps those texts (or menu item titles) in turn.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Tests drive the app through these steps too. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // get(0) takes the first matching launcher activity and throws when the manifest declares
        // none.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app, info.activityInfo.name);
        return follow(start(main));
    }

    static Activity start(Intent intent) {
        try {
            // The component's class name must resolve to an Activity subclass; setup() takes it
            // through create, start and resume and makes it visible.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            settle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the started services and the main looper, then opens the newest started activity. */
    static Activity follow(Activity current) {
        Activity shown = current;
        // Each pass asks the newest screen for its next started intent, so a chain such as splash
        // to main is followed to its end; implicit intents without a component, such as web links,
        // are dropped.
        for (Intent next; (next = shadowOf(shown).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                continue;
            }
            shown = start(next);
        }
        return shown;
    }

    static void settle() {
        Application app = RuntimeEnvironment.getApplication();
        // Five rounds, each draining started services before moving the main looper clock on one
        // second, let delayed work of up to about five seconds run, such as the splash screen's
        // one-second post, along with services that work starts.
        for (int round = 0; round < 5; round++) {
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
                runService(s);
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    static void runService(Intent s) {
        try {
            Class<?> type = Class.forName(s.getComponent().getClassName());
            // Only IntentService subclasses are run, by delivering the intent through
            // handleIntent; other services are left unstarted.
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), s).create().handleIntent();
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Activity click(Activity a, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, since it sits on top of the activity; a menu item is
        // tried only when neither holds the text.
        View v = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        v = v != null ? v : find(a.getWindow().getDecorView(), text);
        if (v == null) {
            clickMenuItem(a, text);
        } else {
            press(v);
        }
        // Settling and following afterwards makes click return whatever screen the tap led to, or
        // a itself when nothing was started.
        settle();
        return follow(a);
    }

    /** Taps the card showing text and returns the intent it started, without opening it. */
    static Intent tap(Activity a, String text) {
        press(find(a.getWindow().getDecorView(), text));
        // Reading the next started intent without calling follow leaves the target unopened, so
        // tests can check its extras alone.
        return shadowOf(a).getNextStartedActivity();
    }

    /** The newest shown dialog with this title (ad tips may show over it). */
    static AlertDialog dialog(String title) {
        AlertDialog found = null;
        // Dialogs are visited in the order shown, so the last match, the newest, wins; the result
        // is null when none has that title.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))) {
                found = (AlertDialog) d;
            }
        }
        return found;
    }

    /** Clicks the view, or the nearest clickable view that holds it. */
    static void press(View v) {
        // A tap on a label reaches the clickable card around it; when no ancestor is clickable,
        // the root view gets the click.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the action bar menu item titled text. */
    static void clickMenuItem(Activity a, String text) {
        // A fresh RoboMenu is filled through onCreateOptionsMenu, so only items the activity
        // inflates can match; the shadow then delivers the click by item id.
        Menu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (text.contentEquals(menu.getItem(i).getTitle())) {
                shadowOf(a).clickMenuItem(menu.getItem(i).getItemId());
                return;
            }
        }
        // The failure message lists what the screen does show, so a wrong tap text can be spotted.
        throw new AssertionError("no view or menu item shows \"" + text + "\" on " + a.getClass().getSimpleName() + ": " + texts(a));
    }

    static View find(View v, String text) {
        // Depth-first and pre-order: hidden subtrees are skipped and the first exact match wins,
        // so of two equal labels the earlier in the tree is chosen.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        // The framework action bar title, when there is one, is put first.
        if (a.getActionBar() != null && a.getActionBar().getTitle() != null) {
            out.add(0, a.getActionBar().getTitle().toString());
        }
        return out;
    }

    static void collect(View v, List<String> out) {
        // Robolectric loads no page, so a WebView shows the address it was given.
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            out.add("web page: " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Counts the visible banners that hold a loaded ad. */
    static int banners(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (v instanceof AdView) {
            // An AdView counts as one only when it has child views, taken here as a loaded ad; its
            // children are not searched further.
            return ((AdView) v).getChildCount() > 0 ? 1 : 0;
        }
        int n = 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += banners(((ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void start() {
        Activity a = launch();
        // The property is split on commas; when it is unset, the empty default gives one empty
        // entry, which is skipped.
        for (String text : System.getProperty("clicks", "").split(",")) {
            if (!text.isEmpty()) {
                System.out.println("tap: " + text);
                a = click(a, text);
            }
        }
        System.out.println("activity: " + a.getClass().getName());
        for (String t : texts(a)) {
            System.out.println("  " + t);
        }
        System.out.println("banner ads shown: " + banners(a.getWindow().getDecorView()));
        // Only a dialog that is still showing is printed, with its texts gathered the same way as
        // the screen's.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> shown = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), shown);
            System.out.println("dialog: " + shown);
        }
    }
}
