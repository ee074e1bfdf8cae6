/*
 * Drives the app under Robolectric from its launcher through the class, medium, subject, chapter,
 * option and question lists, checking each screen's texts, the intents its cards start,
 * coming-soon dialogs, Back, Up, and the help and home buttons. walk records every screen it
 * reaches in screens, which the tests index by depth. UpShadow makes Up start the parent's up
 * intent and finish, so parents are rebuilt from what was saved. Some tests set the storage.dir
 * property, one of them to a temporary directory holding a generated config.xml, and restoreBucket
 * clears it after each test.
 */
package com.synolor;

import static com.synolor.AppStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * UpShadow replaces Activity's Up handling in every test of this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowseTest.UpShadow.class)
public class BrowseTest {
    /** Android's Up to a standard-mode parent: this screen closes and the parent is created anew from the up intent. */
    @Implements(Activity.class)
    public static class UpShadow extends ShadowActivity {
        /**
         * startActivity records the up intent for follow to open, and finish marks this screen as
         * finishing, which up() asserts.
         */
        @Implementation
        protected boolean navigateUpTo(Intent up) {
            realActivity.startActivity(up);
            realActivity.finish();
            return true;
        }
    }

    /**
     * Screens in the order walk reached them; index 0 is the screen after the opening taps and
     * each later index is one level deeper.
     */
    private final List<Activity> screens = new ArrayList<>();

    @After
    public void restoreBucket() {
        // Clears the storage location some tests set, so later tests see the default.
        System.clearProperty("storage.dir");
    }

    /** From the app's start taps each text in turn; a screen left for the next saves its state, as Android does. */
    private Activity walk(String... taps) {
        // Three taps, Next, Next and Get Started, get past the opening screens to the list of
        // classes.
        Activity a = click(click(click(launch(), "Next"), "Next"), "Get Started");
        screens.add(a);
        for (String t : taps) {
            // Saving state before each tap writes the current selection to preferences on screens
            // such as activity_medium, which Up later relies on to rebuild parents.
            new Instrumentation().callActivityOnSaveInstanceState(a, new Bundle());
            screens.add(a = click(a, t));
        }
        return a;
    }

    private static void shows(Activity a, String title, String... names) {
        // The title is expected twice ahead of the card names, in screen order; an empty names
        // list means no card text is visible.
        List<String> expected = new ArrayList<>(Arrays.asList(title, title));
        expected.addAll(Arrays.asList(names));
        assertEquals(expected, texts(a));
    }

    private static void opens(Intent i, Class<?> screen, String... extras) {
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // extras alternate key and value, and the key labels a mismatch; an odd count makes the
        // last value lookup index past the end.
        for (int k = 0; k < extras.length; k += 2) {
            assertEquals(extras[k], extras[k + 1], i.getStringExtra(extras[k]));
        }
    }

    private static View view(Activity a, String name) {
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    /**
     * Presses the toolbar's home item, expects this screen to be finishing, then opens the up
     * intent that UpShadow started.
     */
    private static Activity up(Activity a) {
        shadowOf(a).clickMenuItem(android.R.id.home);
        settle();
        assertTrue(a.isFinishing());
        return follow(a);
    }

    @Test
    public void walksFromClassToQuestion() {
        walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation", "Exercise Solutions");
        List<Class<?>> kinds = new ArrayList<>();
        screens.forEach(a -> kinds.add(a.getClass()));
        assertEquals(Arrays.asList(activity_main.class, activity_medium.class, activity_subject.class,
                activity_chapters.class, activity_options.class, activity_que_list.class), kinds);
        // Each list is checked by depth: the class leads to mediums, then subjects, chapters,
        // options and questions.
        shows(screens.get(1), "Class 10", "English Medium", "Marathi Medium");
        shows(screens.get(2), "English Medium", "Science Part 1", "Mathematics Textbook", "History");
        shows(screens.get(3), "Science Part 1",
                "1. Gravitation", "2. Periodic Classification", "Practice Question Paper", "3. Coming soon chapter");
        shows(screens.get(4), "1. Gravitation", "Chapter PDF", "Read", "Exercise Solutions", "Activity Solutions");
        shows(screens.get(5), "Exercise Solutions", "Q1. Fill in the blanks", "Q2. Numericals", "Q3. Answer in brief");
    }

    @Test
    public void bookCoverIsFetchedOnceAndFullEbookOpensItsPdf() {
        Activity s = walk("Class 10", "English Medium");
        System.setProperty("storage.dir", "no-bucket");
        // The cover must be set both on the open screen and on a fresh one built from the same
        // intent after storage.dir points to a location named no-bucket.
        for (Activity shown : Arrays.asList(s, start(s.getIntent()))) {
            assertNotNull(((ImageView) view(shown, "book_cover_1")).getDrawable());
        }
        Intent pdf = tap(s, "Mathematics Textbook");
        opens(pdf, activity_pdf.class, "pdf_file_name", "/pdf/c10_en_math_book.pdf");
        // The full-book PDF is opened without a version extra, unlike the chapter PDFs below.
        assertFalse(pdf.hasExtra("pdf_file_version"));
    }

    @Test
    public void chaptersTintEntriesThatAreNotChapters() {
        Activity c = walk("Class 10", "English Medium", "Science Part 1");
        int plain = c.getColor(R.color.card_bg);
        // Only the third entry, Practice Question Paper, gets the amber tint while the chapters
        // keep card_bg; tapping it sends A4_selection "3", its card number.
        int[] expected = {plain, plain, c.getColor(R.color.md_amber_50), plain};
        for (int n = 1; n <= 4; n++) {
            assertEquals("C" + n, expected[n - 1], ((ColorDrawable) view(c, "C" + n).getBackground()).getColor());
        }
        opens(tap(c, "Practice Question Paper"), activity_options.class, "A3_selection", "1", "A4_selection", "3");
    }

    @Test
    public void optionLabelPicksTheViewerOfItsTag() {
        Activity o = walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation");
        // Each option's tag picks its screen: the chapter PDF and the read-aloud text carry a file
        // name and version, while Exercise Solutions carries its card number as A5_selection.
        opens(tap(o, "Chapter PDF"), activity_pdf.class, "pdf_file_name", "/pdf/c10_en_sci1_ch1.pdf", "pdf_file_version", "1");
        opens(tap(o, "Read"), activity_read_aloud.class, "txt_file_name", "/txt/c10_en_sci1_ch1.txt", "txt_file_version", "1");
        opens(tap(o, "Exercise Solutions"), activity_que_list.class, "A4_selection", "1", "A5_selection", "3");
    }

    @Test
    public void questionValuePicksPdfOrHtml() {
        Activity q = walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation", "Exercise Solutions");
        // Q1 goes to the HTML viewer, its version still under pdf_file_version; Q2 goes to the PDF
        // viewer with version 2.
        opens(tap(q, "Q1. Fill in the blanks"), activity_solutions_html.class,
                "html_file_name", "/html/c10_en_sci1_ch1_q1.html", "pdf_file_version", "1");
        opens(tap(q, "Q2. Numericals"), activity_pdf.class,
                "pdf_file_name", "/pdf/c10_en_sci1_ch1_q2.pdf", "pdf_file_version", "2");
    }

    @Test
    public void emptyLevelSaysComingSoonAndCloses() {
        walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation");
        // Each pair is a screens index and the label to tap there; every label leads to a level
        // with no entries.
        String[][] empty = {{"1", "Marathi Medium"}, {"2", "History"}, {"3", "3. Coming soon chapter"}, {"4", "Activity Solutions"}};
        for (String[] e : empty) {
            closesAsComingSoon(click(screens.get(Integer.parseInt(e[0])), e[1]), e[1]);
        }
    }

    private static void closesAsComingSoon(Activity a, String title) {
        // With no names, shows demands the screen hold only its title, so no card text is visible.
        shows(a, title);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Coming soon...", shadowOf(d).getTitle().toString());
        // Pressing OK on the coming-soon dialog must close the empty screen.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(title, a.isFinishing());
    }

    @Test
    public void backClosesEachScreenToTheListBefore() {
        walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation", "Exercise Solutions");
        // Going back from the deepest screen down to index 1, each Back must close only that
        // screen and leave the one before it open.
        for (int n = screens.size() - 1; n > 0; n--) {
            screens.get(n).onBackPressed();
            settle();
            assertTrue(screens.get(n).getLocalClassName(), screens.get(n).isFinishing());
            assertFalse(screens.get(n - 1).isFinishing());
        }
    }

    @Test
    public void upRebuildsEachParentFromItsSavedSelection() {
        Activity a = walk("Class 9", "English Medium", "Geography", "1. Distributional Maps", "Exercise Solutions");
        // Each Up climbs one level, and the parent, created without extras, must show the
        // selection saved during walk.
        shows(a = up(a), "1. Distributional Maps", "Chapter PDF", "Exercise Solutions");
        shows(a = up(a), "Geography", "1. Distributional Maps", "2. Endogenic Movements");
        shows(a = up(a), "English Medium", "Geography", "English Kumarbharati");
        shows(a = up(a), "Class 9", "English Medium", "Semi English");
        // Up from the medium list ends on activity_main.
        assertEquals(activity_main.class, up(a).getClass());
    }

    @Test
    public void upFromChaptersWithNoAdLoadedStillOpensTheBook() {
        // Block ads is no view's text, so click taps that menu item; afterwards the chapters
        // screen is expected to hold no interstitial, and Up must still reach the subject list.
        Activity c = walk("Block ads", "Class 10", "English Medium", "Science Part 1");
        assertNull(((activity_chapters) c).interstitialAd);
        shows(up(c), "English Medium", "Science Part 1", "Mathematics Textbook", "History");
    }

    @Test
    public void helpAndHomeButtonsOpenTheirPages() {
        walk("Class 10", "English Medium", "Science Part 1", "1. Gravitation", "Exercise Solutions");
        // Index 0 is left out; every deeper list must wire both buttons the same way.
        for (Activity a : screens.subList(1, screens.size())) {
            view(a, "btn_help").performClick();
            Intent help = shadowOf(a).getNextStartedActivity();
            assertEquals(a.getLocalClassName(), Intent.ACTION_VIEW, help.getAction());
            // Help must be an ACTION_VIEW of an address on the survey site.
            assertTrue(help.getDataString().startsWith("https://www.surveymonkey.com/r/"));
            view(a, "btn_home").performClick();
            Intent home = shadowOf(a).getNextStartedActivity();
            opens(home, activity_main.class);
            // Home must clear the task, so exactly NEW_TASK and CLEAR_TASK are set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        }
    }

    @Test
    public void cardsFillUpToTheLayoutsCountAndAnEmptyClassSaysComingSoon() throws Exception {
        // Builds a config with class K, whose medium M has subject B1 holding 41 chapters plus
        // subjects B2 to B37, a medium M2 with three elements of another tag, and an empty class
        // E, then points storage.dir at it.
        File bucket = Files.createTempDirectory("bucket").toFile();
        StringBuilder xml = new StringBuilder("<config><class name=\"K\"><medium name=\"M\"><subject name=\"B1\">");
        List<String> books = new ArrayList<>(), chapters = new ArrayList<>();
        for (int n = 1; n <= 41; n++) {
            xml.append("<chapter name=\"Ch").append(n).append("\"/>");
            chapters.add("Ch" + n);
        }
        xml.append("</subject>");
        for (int n = 1; n <= 37; n++) {
            // B1 was already written with its chapters, so the loop writes only B2 to B37 while
            // listing all 37 names.
            xml.append(n > 1 ? "<subject name=\"B" + n + "\"/>" : "");
            books.add("B" + n);
        }
        xml.append("</medium><medium name=\"M2\"><a name=\"X1\"/><a name=\"X2\"/><a name=\"X3\"/></medium></class><class name=\"E\"/></config>");
        Files.writeString(new File(bucket, "config.xml").toPath(), xml);
        System.setProperty("storage.dir", bucket.getPath());
        walk("K", "M", "B1");
        // Only the first 36 subjects and the first 40 chapters are expected, so each list stops at
        // the card count of its layout.
        shows(screens.get(2), "M", books.subList(0, 36).toArray(new String[0]));
        shows(screens.get(3), "B1", chapters.subList(0, 40).toArray(new String[0]));
        Activity s = click(screens.get(1), "M2");
        // M2's three children fill cards 1 to 3 whatever their tag; card 4, even and right after a
        // shown card, is INVISIBLE, and 5 and 6 are GONE.
        int[] visibility = {View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.GONE, View.GONE};
        for (int n = 1; n <= 6; n++) {
            assertEquals("C" + n, visibility[n - 1], view(s, "C" + n).getVisibility());
        }
        // Class E has no mediums, so its medium list shows only the title and closes after OK.
        closesAsComingSoon(click(screens.get(0), "E"), "E");
    }
}
