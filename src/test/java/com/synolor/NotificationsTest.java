/*
 * Covers the notification list, its details screen, the unread badge, the Coming soon link to
 * notification 2, and push messages. Notifications come from notif_config.xml in the files dir,
 * either synced by MHIntentService or written directly by write(), and each row's read state is
 * its read_status attribute. rows() walks the list's views and turns each row into its title,
 * tagged " (read)" when its icon is ic_email_read, so order and read state can be compared as
 * strings. storage.dir is restored after each test to the value it had when the test object was
 * built.
 */
package com.synolor;

import static com.synolor.AppStart.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;
import app.handlers.BadgeDrawable;
import app.handlers.DatabaseHelper;
import app.handlers.NotificationStore;
import app.resources.ResourceIds;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final File local = new File(app.getFilesDir(), "notif_config.xml");
    /**
     * Fills in id, title N<id> and an optional read_status attribute. For index 0 with status
     * "true" it writes id="1", title="N1" and read_status="true".
     */
    private static final String ROW = " <notification id=\"%d\" title=\"N%d\" body=\"\" img_url=\"\" link=\"\"%s/>\n";

    private final String bucket = System.getProperty("storage.dir", "stubs/storage");

    @After
    public void restoreBucket() {
        System.setProperty("storage.dir", bucket);
    }

    private Activity main() {
        // The tests that use main() expect launch() with this flag set to land on the main screen.
        prefs().edit().putBoolean("showOnboarding", true).commit();
        return AppStart.launch();
    }

    private android.content.SharedPreferences prefs() {
        return NotificationStore.getSecurePreferences(app);
    }

    private void sync() {
        // The service is started through startService, and settle() drains the work it causes.
        app.startService(new Intent(app, MHIntentService.class));
        AppStart.settle();
    }

    private Activity list() {
        return AppStart.start(new Intent(app, activity_notif_list.class));
    }

    private static List<String> rows(Activity list) {
        List<String> out = new ArrayList<>();
        rows(list.findViewById(ResourceIds.recyclerView), out);
        return out;
    }

    /**
     * Searches depth-first for each row's new_img icon and reads the title from that icon's
     * parent, so rows come out in view order.
     */
    private static void rows(View v, List<String> out) {
        if (v.getId() == R.id.new_img) {
            View row = (View) v.getParent();
            // The drawable's source resource shows whether the row uses the read icon.
            int icon = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            out.add(((TextView) row.findViewById(R.id.title)).getText() + (icon == R.drawable.ic_email_read ? " (read)" : ""));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rows(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String badge(Activity a) {
        // The count is drawn by the ic_notif_count layer of the toolbar's notification icon. An
        // empty string is returned when that layer is hidden.
        LayerDrawable icon = (LayerDrawable) ((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.ic_notif).getIcon();
        BadgeDrawable badge = (BadgeDrawable) icon.findDrawableByLayerId(R.id.ic_notif_count);
        return badge.visible ? badge.count : "";
    }

    private static void write(File file, String... statuses) throws Exception {
        StringBuilder xml = new StringBuilder("<notifications>\n");
        for (int i = 0; i < statuses.length; i++) {
            // A null status omits the attribute, while an empty string writes read_status="".
            xml.append(String.format(ROW, i + 1, i + 1, statuses[i] == null ? "" : " read_status=\"" + statuses[i] + "\""));
        }
        Files.write(file.toPath(), xml.append("</notifications>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void syncedListIsReachedFromMainInCodedOrder() {
        Activity main = main();
        shadowOf(main).clickMenuItem(R.id.ic_notif);
        Activity list = AppStart.follow(main);
        assertEquals("Notifications", AppStart.texts(list).get(0));
        assertEquals(List.of("Content is on its way", "Exam timetable", "Welcome! (read)"), rows(list));
    }

    @Test
    public void listPutsMissingStatusFirstThenStringOrderKeepingFileOrder() throws Exception {
        write(local, "true", null, "false", "", "false");
        // Rows with no status come first (N2), then string order ("" < "false" < "true") with file
        // order kept among equal statuses: N4, then N3 and N5, then N1.
        assertEquals(List.of("N2", "N4", "N3", "N5", "N1 (read)"), rows(list()));
    }

    @Test
    public void resyncKeepsReadMarksByPositionAndNeverShortensTheList() throws Exception {
        File remote = new File(app.getCacheDir(), "notif_config.xml");
        write(remote, "true", "false", "false");
        // Points the sync at the cache dir, where the remote file was just written.
        System.setProperty("storage.dir", app.getCacheDir().getPath());
        sync();
        // Because NotifConfigMilis is still 0, the next sync fetches the rewritten file without
        // its timestamp being changed.
        assertEquals(0, prefs().getLong("NotifConfigMilis", 0));
        // Tapping N3 marks it read.
        AppStart.click(list(), "N3");
        write(remote, "false", "false", "false", "false");
        sync();
        // The new file marks every row false, yet N1 and N3 stay read by position and the new N4
        // is added as unread.
        assertEquals(List.of("N2", "N4", "N1 (read)", "N3 (read)"), rows(list()));
        write(remote, "false");
        // A newer timestamp makes this one-row file fetched, and NotifConfigMilis takes its value,
        // but the list keeps all four rows.
        remote.setLastModified(prefs().getLong("NotifConfigMilis", 0) + 1000);
        sync();
        assertEquals(4, rows(list()).size());
        assertEquals(remote.lastModified(), prefs().getLong("NotifConfigMilis", 0));
    }

    @Test
    public void missingFileSaysUpToDateAndCloses() {
        Activity list = list();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You are upto date", shadowOf(dialog).getTitle().toString());
        // Exactly one such dialog is shown, not several.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "You are upto date".contentEquals(shadowOf((AlertDialog) d).getTitle())).count());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
    }

    @Test
    public void tappedRowIsMarkedReadAndShowsItsDetails() throws Exception {
        sync();
        Activity details = AppStart.click(list(), "Content is on its way");
        // Tapping a row stores read_status "true" for that notification.
        assertEquals("true", NotificationStore.findNotificationById("2", app).readStatus);
        assertEquals("Content is on its way", AppStart.texts(details).get(0));
        assertEquals("Some solutions are being prepared.\nWe will notify you.", ((TextView) details.findViewById(ResourceIds.CT2)).getText().toString());
        assertTrue(((ImageView) details.findViewById(ResourceIds.imageView)).getDrawable() instanceof BitmapDrawable);
        WebView page = details.findViewById(ResourceIds.webView);
        assertEquals("https://example.org/updates.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void detailsWithoutLinkHidesPageAndOffersHelpAndHome() {
        // An empty title falls back to "Notification", and an empty URL hides the WebView.
        Intent intent = new Intent(app, activity_notif_details.class).putExtra("title", "").putExtra("html_url", "");
        Activity details = AppStart.start(intent);
        assertEquals("Notification", AppStart.texts(details).get(0));
        assertEquals(View.GONE, details.findViewById(ResourceIds.webView).getVisibility());
        details.findViewById(ResourceIds.btn_help).performClick();
        assertEquals("https://survey.example/r/app-feedback", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(ResourceIds.btn_home).performClick();
        assertEquals(activity_main.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgeCountsUnreadAndDropsWhenARowIsRead() {
        Activity main = main();
        // Two rows are unread after launch. Reading Exam timetable drops the badge on the details
        // screen to 1.
        assertEquals("2", badge(main));
        shadowOf(main).clickMenuItem(R.id.ic_notif);
        Activity details = AppStart.click(AppStart.follow(main), "Exam timetable");
        assertEquals("1", badge(details));
    }

    /**
     * Opens a viewer with no extras and presses OK on Coming soon. It returns the single intent
     * that was started, or null when none was, and fails if a second one appears.
     */
    private Intent comingSoonOk(Class<?> screen) {
        Activity viewer = AppStart.start(new Intent(app, screen));
        dialog("Coming soon...").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertNull(shadowOf(viewer).getNextStartedActivity());
        return next;
    }

    @Test
    public void comingSoonOpensNotificationTwoOnlyWhenItExists() {
        // Before any sync notification 2 does not exist, so OK starts nothing.
        assertNull(comingSoonOk(activity_pdf.class));
        sync();
        // After the sync all three viewer screens open notification 2 with its id and title.
        for (Class<?> screen : List.of(activity_pdf.class, activity_solutions_html.class, activity_read_aloud.class)) {
            Intent next = comingSoonOk(screen);
            assertEquals("2", next.getStringExtra("id"));
            assertEquals("Content is on its way", next.getStringExtra("title"));
        }
    }

    @Test
    public void pushMessagesAreStoredAndMainLogsTheToken() {
        MHFirebaseMessagingService service = Robolectric.setupService(MHFirebaseMessagingService.class);
        for (long sent = 1; sent <= 2; sent++) {
            Bundle message = new Bundle();
            // The keys follow the Bundle layout RemoteMessage reads for sent time, title and body.
            message.putString("google.sent_time", String.valueOf(sent));
            message.putString("gcm.notification.title", "T" + sent);
            message.putString("gcm.notification.body", "B" + sent);
            service.onMessageReceived(new RemoteMessage(message));
        }
        // Both messages are stored, and the last row by ID holds the second one with ID 2.
        try (Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("select ID, TITLE, BODY from MH_table order by ID", null)) {
            assertEquals(2, c.getCount());
            c.moveToLast();
            assertEquals("2 T2 B2", c.getLong(0) + " " + c.getString(1) + " " + c.getString(2));
        }
        main();
        // Opening main logs "token received" under this tag.
        assertEquals("token received", ShadowLog.getLogsForTag("TOKENNNNNNNNNNNN").get(0).msg);
    }
}
