/*
 * Robolectric tests for activity_pdf, the screen that gets the PDF named by the pdf_file_name and
 * pdf_file_version extras, keeps a copy in filesDir and shows it. seed puts the config XML into
 * filesDir before each test. Tests then open the screen through open and check its m_file,
 * m_pdf_loaded and m_night_mode fields, the intents it starts, and the toasts and dialogs found by
 * AppStart.dialog. Some tests set the storage.dir system property to move or remove the source of
 * downloads.
 */
package com.synolor;

import static com.synolor.AppStart.dialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * Relative to the working directory. It holds the seed XML and the remote copies of documents,
     * which assertShown compares against the file on screen.
     */
    static final File BUCKET = new File("stubs/storage");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The config and notification XML as the start leaves them in filesDir. */
    @Before
    public void seed() throws Exception {
        // Files.copy with no options throws if the target already exists, so this relies on each
        // test starting with a filesDir that lacks both files.
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        Files.copy(new File(BUCKET, "config.xml").toPath(), new File(files, "config.xml").toPath());
        Files.copy(new File(BUCKET, "notif_config.xml").toPath(), new File(files, "notif_config.xml").toPath());
    }

    @After
    public void restoreBucket() {
        // System properties last for the whole JVM, so a value left here would change where the
        // next test's screen looks for files.
        System.clearProperty("storage.dir");
    }

    /** The screen that lists A1..An = 1,1,1,1[,3]: options of Gravitation, or its exercise. */
    static Activity list(Class<? extends Activity> type, String... selections) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < selections.length; i++) {
            intent.putExtra("A" + (i + 1) + "_selection", selections[i]);
        }
        return AppStart.start(intent);
    }

    static ActivityController<activity_pdf> open(Intent intent) {
        ActivityController<activity_pdf> c = Robolectric.buildActivity(activity_pdf.class, intent).setup();
        // setup runs create, start and resume. Idling the main looper then runs the work those
        // steps posted, so callers see the screen once it has settled.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    static Intent pdf(String name, String version) {
        return new Intent(RuntimeEnvironment.getApplication(), activity_pdf.class)
                .putExtra("pdf_file_name", name).putExtra("pdf_file_version", version);
    }

    static void assertShown(activity_pdf a, String remote) throws Exception {
        assertFalse(a.isFinishing());
        assertTrue(a.m_pdf_loaded);
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        // new File(BUCKET, remote) puts even a leading-slash path under the bucket:
        // "/pdf/c10_en_sci1_ch2.pdf" reads stubs/storage/pdf/c10_en_sci1_ch2.pdf. Equal bytes mean
        // m_file holds the plain document while it is shown.
        assertArrayEquals(Files.readAllBytes(new File(BUCKET, remote).toPath()), Files.readAllBytes(a.m_file.toPath()));
    }

    static boolean encrypted(File f) throws Exception {
        // A leading zero byte counts as the encrypted form, since a PDF starts with '%'. An empty
        // file throws ArrayIndexOutOfBoundsException rather than giving false.
        return Files.readAllBytes(f.toPath())[0] == 0;
    }

    @Test
    public void pdfsFromOptionAndQuestionCardsDownloadThenReopenFromTheirCache() throws Exception {
        Intent chapter = AppStart.tap(list(activity_options.class, "1", "1", "1", "1"), "Chapter PDF");
        Intent question = AppStart.tap(list(activity_que_list.class, "1", "1", "1", "1", "3"), "Q2. Numericals");
        for (Intent intent : new Intent[] {chapter, question}) {
            System.clearProperty("storage.dir");
            ActivityController<activity_pdf> c = open(intent);
            String remote = intent.getStringExtra("pdf_file_name");
            assertEquals("Loading...", ((TextView) c.get().findViewById(R.id.progressBar_Text)).getText().toString());
            assertShown(c.get(), remote);
            File cached = c.get().m_file;
            // The cache path is filesDir, remote name and version joined as strings: "/pdf/a.pdf"
            // at version "1" becomes <filesDir>/pdf/a.pdf1, with no separator before the version.
            assertEquals(new File(c.get().getFilesDir().getPath() + remote + intent.getStringExtra("pdf_file_version")), cached);
            // From here the bucket is gone: only the cached copy can be shown.
            System.setProperty("storage.dir", "no-bucket");
            // Two rounds check that each stop encrypts the copy again and each reopen still yields
            // the bucket's exact bytes.
            for (int stops = 1; stops <= 2; stops++) {
                c.pause().stop();
                assertTrue(encrypted(cached));
                c = open(intent);
                assertShown(c.get(), remote);
            }
        }
    }

    @Test
    public void buttonsToggleNightReloadAndGoHome_tipUntilTicked() throws Exception {
        ActivityController<activity_pdf> c = open(pdf("/pdf/c10_en_sci1_ch2.pdf", "1"));
        activity_pdf a = c.get();
        AlertDialog tip = dialog("Re-open PDF");
        boolean night = a.m_night_mode;
        a.findViewById(R.id.btn_night_mode).performClick();
        assertEquals(!night, a.m_night_mode);
        a.findViewById(R.id.btn_home).performClick();
        // getNextStartedActivity takes intents from a queue, so the home intent has to be read
        // before the reload's intent below.
        assertEquals(activity_main.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_reload_pdf).performClick();
        // Reload deletes the cached copy and closes this screen, starting a new one for the same
        // name, which therefore has to fetch again.
        assertFalse(a.m_file.exists());
        assertTrue(a.isFinishing());
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals("/pdf/c10_en_sci1_ch2.pdf", again.getStringExtra("pdf_file_name"));
        ((CheckBox) tip.findViewById(R.id.checkbox_swipe_do_not_show_again)).setChecked(true);
        tip.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // reset forgets every dialog recorded so far, so the lookup after reopening can only find
        // a tip shown by the new screen.
        ShadowDialog.reset();
        assertShown(open(again).get(), "/pdf/c10_en_sci1_ch2.pdf");
        assertNull(dialog("Re-open PDF"));
    }

    @Test
    public void corruptCacheIsDeletedAndReportedOnceThenRestartsWithoutAName() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pdf/c10_en_sci1_ch1.pdf1");
        cached.getParentFile().mkdirs();
        // These bytes begin with zero, so they pass for encrypted, yet the screen cannot read them
        // back.
        Files.write(cached.toPath(), new byte[] {0, 'E', 'N', 'C', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17});
        activity_pdf a = open(pdf("/pdf/c10_en_sci1_ch1.pdf", "1")).get();
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        assertFalse(a.m_pdf_loaded);
        AlertDialog dialog = dialog("Try again");
        // Try again restarts the screen with no pdf_file_name extra, and that nameless screen
        // shows Coming soon....
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertNull(restart.getStringExtra("pdf_file_name"));
        open(restart);
        assertNotNull(dialog("Coming soon..."));
    }

    @Test
    public void fileThatIsNotAPdfIsDeletedWithAToastAndTheScreenCloses() throws Exception {
        File bucket = temp.getRoot();
        // The object downloads, but its bytes are HTML, so the failure comes from the content, not
        // the fetch.
        Files.write(new File(bucket, "notes.pdf").toPath(), "<html>not a pdf</html>".getBytes());
        System.setProperty("storage.dir", bucket.getPath());
        activity_pdf a = open(pdf("/notes.pdf", "1")).get();
        assertEquals("Error in loading PDF. Please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(a.m_file.exists());
        assertTrue(a.isFinishing());
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void missingNameOrObjectShowsComingSoonThenNotificationTwo_offlineClosesOnOk() {
        for (Intent intent : new Intent[] {pdf("", "1"), pdf("/pdf/absent.pdf", "1")}) {
            activity_pdf a = open(intent).get();
            AlertDialog dialog = dialog("Coming soon...");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent details = shadowOf(a).getNextStartedActivity();
            assertEquals("2", details.getStringExtra("id"));
            assertTrue(a.isFinishing());
        }
        offline();
        // Nothing is cached for this name in this test's filesDir, so with no network the screen
        // cannot show it.
        activity_pdf a = open(pdf("/pdf/c10_en_sci1_ch2.pdf", "1")).get();
        dialog("No internet!").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
