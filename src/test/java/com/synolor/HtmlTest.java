/*
 * Exercises the HTML solution screen under Robolectric. Each test builds an intent, either by
 * tapping a question in an exercise list or by hand, opens the screen, drains the main looper, and
 * then checks the WebView's last loadDataWithBaseURL call or the dialog that was shown. Every test
 * starts from the data PdfTest.seed lays down, and storage.dir is cleared afterwards. The cases
 * cover a first download followed by a reopen from the encrypted cache, the long-press, help and
 * home controls, a cache that cannot be read, and the missing-object and offline dialogs.
 */
package com.synolor;

import static com.synolor.PdfTest.BUCKET;
import static com.synolor.AppStart.dialog;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HtmlTest {
    @Before
    public void seed() throws Exception {
        // Reuses PdfTest's setup so that both suites run against the same seeded files and
        // objects.
        new PdfTest().seed();
    }

    @After
    public void restoreBucket() {
        // The download test points storage.dir at an unusable path to prove that a reopen reads
        // only the cache, so clearing it keeps that from reaching the next test.
        System.clearProperty("storage.dir");
    }

    /**
     * setup() runs create, start and resume, and idling the main looper lets work the screen
     * posted during startup run before any assertion.
     */
    static ActivityController<activity_solutions_html> open(Intent intent) {
        ActivityController<activity_solutions_html> c = Robolectric.buildActivity(activity_solutions_html.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Either extra may be null, which the missing-name test uses to build an intent with neither
     * value set.
     */
    static Intent html(String name, String version) {
        return new Intent(RuntimeEnvironment.getApplication(), activity_solutions_html.class)
                .putExtra("html_file_name", name).putExtra("pdf_file_version", version);
    }

    /**
     * Returns null when the screen never loaded anything, and the corrupt-cache test relies on
     * that.
     */
    static ShadowWebView.LoadDataWithBaseURL shown(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
    }

    /**
     * The finishing check comes first, so an error path that closes the screen fails here rather
     * than on a null from shown().
     */
    static void assertShown(Activity a, String expected) {
        assertFalse(a.isFinishing());
        assertEquals(expected, shown(a).data);
        assertEquals("text/html", shown(a).mimeType);
    }

    @Test
    public void htmlQuestionsDownloadIntoTheWebViewThenReopenFromTheirCache() throws Exception {
        Activity exercise = PdfTest.list(activity_que_list.class, "1", "1", "1", "1", "3");
        // The expected page is the math script followed by the raw HTML object, so both are read
        // as UTF-8 and concatenated.
        String script = new String(Files.readAllBytes(new File("src/main/assets/math_script.txt").toPath()), UTF_8);
        for (String question : new String[] {"Q1. Fill in the blanks", "Q3. Answer in brief"}) {
            Intent intent = AppStart.tap(exercise, question);
            // The previous iteration left storage.dir at an unusable path, so it is cleared here
            // to let this question download normally.
            System.clearProperty("storage.dir");
            String remote = intent.getStringExtra("html_file_name");
            String expected = script + new String(Files.readAllBytes(new File(BUCKET, remote).toPath()), UTF_8);
            ActivityController<activity_solutions_html> c = open(intent);
            // The progress text still reads Loading... because Robolectric never finishes the page
            // load by itself.
            assertEquals("Loading...", ((TextView) c.get().findViewById(R.id.progressBar_Text)).getText().toString());
            assertShown(c.get(), expected);
            WebView web = c.get().findViewById(R.id.webView);
            // onPageFinished is called by hand so the test can check that the client hides the
            // progress bar and shows the WebView.
            shadowOf(web).getWebViewClient().onPageFinished(web, "");
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.GONE, c.get().findViewById(R.id.progressBar).getVisibility());
            File cached = c.get().m_file;
            // With storage.dir pointing nowhere, the reopen below can only succeed from the file
            // the first open cached in m_file.
            System.setProperty("storage.dir", "no-bucket");
            c.pause().stop();
            // The test expects the cached copy to be stored encrypted once the screen has stopped.
            assertTrue(PdfTest.encrypted(cached));
            c = open(intent);
            assertShown(c.get(), expected);
            c.pause().stop();
        }
    }

    @Test
    public void longPressHelpAndHome() {
        activity_solutions_html a = open(html("/html/c10_en_sci1_ch2_q1.html", "1")).get();
        WebView web = a.findViewById(R.id.webView);
        // Robolectric's WebView has no long-press delegate: the listener is called directly.
        assertTrue(shadowOf(web).getOnLongClickListener().onLongClick(web));
        assertEquals("Copy paste is Disabled", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_help).performClick();
        // Help starts a VIEW intent whose data is the request_correction_link string.
        assertEquals(a.getString(R.string.request_correction_link), shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.btn_home).performClick();
        assertEquals(activity_main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void corruptCacheIsDeletedAndReportedOnceWithoutReadingItAgain() throws Exception {
        // The cache path is the object name without its leading slash plus the version, under
        // filesDir: "/html/c10_en_sci1_ch1_q1.html" with version "1" gives
        // "html/c10_en_sci1_ch1_q1.html1".
        File cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "html/c10_en_sci1_ch1_q1.html1");
        cached.getParentFile().mkdirs();
        // The screen is expected to treat these bytes as a file it cannot decrypt.
        Files.write(cached.toPath(), new byte[] {0, 'E', 'N', 'C', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17});
        activity_solutions_html a = open(html("/html/c10_en_sci1_ch1_q1.html", "1")).get();
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // The failed read deletes the file, shows one toast and loads nothing into the WebView.
        assertNull(shown(a));
        // Try again restarts the screen, but the restart intent carries no file name, so the new
        // screen shows Coming soon instead of reading the cache again.
        dialog("Try again!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertNull(restart.getStringExtra("html_file_name"));
        open(restart);
        assertNotNull(dialog("Coming soon..."));
    }

    @Test
    public void missingNameOrObjectShowsComingSoonThenNotificationTwo_offlineClosesOnOk() {
        // One intent has no name or version, and the other names an object the bucket lacks; OK on
        // Coming soon must start notification "2" and close the screen in both cases.
        for (Intent intent : new Intent[] {html(null, null), html("/html/absent.html", "1")}) {
            activity_solutions_html a = open(intent).get();
            dialog("Coming soon...").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("2", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
            assertTrue(a.isFinishing());
        }
        PdfTest.offline();
        activity_solutions_html a = open(html("/html/c10_en_sci1_ch2_q1.html", "1")).get();
        dialog("No internet!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
