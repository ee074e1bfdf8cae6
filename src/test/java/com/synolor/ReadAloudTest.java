/*
 * Robolectric tests for activity_read_aloud, the screen that shows the text named by txt_file_name
 * and txt_file_version page by page and reads it through TextToSpeech. ShadowTextToSpeech stands
 * in for the engine: tts() takes the newest one and fires its init callback, and its spoken text
 * list records what was queued. Pages change on swipes or when a page has been spoken. The reading
 * place kept in NotificationStore's secure preferences comes back through the Resume playback
 * dialog.
 */
package com.synolor;

import static com.synolor.AppStart.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import app.handlers.NotificationStore;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {
    static final String NAME = "/txt/c10_en_sci1_ch1.txt";
    /**
     * Page one is queued as one utterance per sentence, so it is kept as a list. Joined, it is the
     * page text: 24 plus 38 = 62 characters.
     */
    static final List<String> PAGE1 = List.of("Gravitation is a force. ", "Every mass attracts every other mass.\n");
    static final String PAGE2 = "\nNewton's law states the force depends on both masses. It falls with the square of distance.\n";

    static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), activity_read_aloud.class)
                .putExtra("txt_file_name", NAME).putExtra("txt_file_version", "1");
    }

    static activity_read_aloud open() {
        return (activity_read_aloud) AppStart.start(intent());
    }

    /** The engine of the newest screen, reported ready as a device would. */
    static ShadowTextToSpeech tts() {
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Tests call this right after a screen opens and before pressing read aloud, so the screen
        // sees a ready engine.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String spoken(ShadowTextToSpeech tts) {
        return String.join("", tts.getSpokenTextList());
    }

    static void swipe(Activity a, float dx) {
        View v = a.findViewById(R.id.nested_scoll_layout);
        long t = SystemClock.uptimeMillis();
        // Down at x=400, a move halfway, and up at 400+dx, all at y=300 within 100 ms. A dx of
        // -300 ends at x=100, a leftward swipe that shows the next page, while a positive dx goes
        // back.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 400 + dx / 2, 300, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 400 + dx, 300, 0));
    }

    static void answerResume(int button) {
        dialog("Resume playback").getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readOptionSpeaksSwipesAndResumesAtTheSavedPage() {
        Activity options = AppStart.launch();
        // Walks from the first screen through Next, Next and Get Started, then the class, medium,
        // subject and chapter choices, to the Gravitation options.
        for (String t : "Next,Next,Get Started,Class 10,English Medium,Science Part 1,1. Gravitation".split(",")) {
            options = AppStart.click(options, t);
        }
        activity_read_aloud read = (activity_read_aloud) AppStart.click(options, "Read");
        assertEquals(String.join("", PAGE1), text(read, R.id.text_view));
        assertEquals("1", text(read, R.id.page_number));
        ShadowTextToSpeech tts = tts();
        read.findViewById(R.id.btn_read_aloud).performClick();
        assertEquals(PAGE1, tts.getSpokenTextList());

        swipe(read, -300);
        assertEquals("2", text(read, R.id.page_number));
        assertEquals(PAGE2, text(read, R.id.text_view));
        // The page reached before leaving with back is the one the next Read offers to resume.
        read.onBackPressed();
        assertTrue(read.isFinishing());

        read = (activity_read_aloud) AppStart.click(options, "Read");
        tts = tts();
        answerResume(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2", text(read, R.id.page_number));
        // After resuming, only page two is spoken, not page one again.
        assertEquals(PAGE2, spoken(tts));
        assertEquals(PAGE2, text(read, R.id.text_view));
    }

    @Test
    public void speechHighlightsTurnsThePageAndSwipesStopAtEitherEnd() {
        activity_read_aloud read = open();
        ShadowTextToSpeech tts = tts();
        read.findViewById(R.id.btn_read_aloud).performClick();
        // Each runOneTask runs one queued main-looper task, so speech stops partway; after two,
        // the second sentence is the one highlighted.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        Spanned shown = (Spanned) ((TextView) read.findViewById(R.id.text_view)).getText();
        BackgroundColorSpan[] marks = shown.getSpans(0, shown.length(), BackgroundColorSpan.class);
        // The highlight runs from 24, the length of the first sentence, to 62, the end of the
        // page, so it covers just the second sentence.
        assertEquals(PAGE1.get(0).length(), shown.getSpanStart(marks[0]));
        assertEquals(shown.length(), shown.getSpanEnd(marks[0]));
        assertEquals(38, ((SeekBar) read.findViewById(R.id.seekBar)).getProgress());

        // Running the rest of the queue finishes page one, turns to page two and speaks it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(read, R.id.page_number));
        assertEquals(String.join("", PAGE1) + PAGE2, spoken(tts));

        swipe(read, -300);
        assertEquals("This is the end of the chapter", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(read, R.id.page_number));
        swipe(read, 300);
        assertEquals("1", text(read, R.id.page_number));
        assertEquals(String.join("", PAGE1), text(read, R.id.text_view));
        swipe(read, 300);
        assertEquals("This is the start of the chapter", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void engineThreadTurnsThePageOnTheMainThreadAndClosingShutsTheEngineDown() throws Exception {
        ActivityController<activity_read_aloud> screen = Robolectric.buildActivity(activity_read_aloud.class, intent()).setup();
        activity_read_aloud read = screen.get();
        ShadowTextToSpeech tts = tts();
        // pages holds the screen's page texts. The utterance id below is built from index 0 and
        // this length.
        int length = read.pages.get(0).length();
        // A device's engine reports on its own thread, where views must not be touched.
        Thread engine = new Thread(() -> tts.getUtteranceProgressListener().onDone("0_" + length + "_" + length));
        engine.start();
        engine.join();
        // The callback only hands the page turn to the main looper, so nothing on screen has
        // changed until the looper is idled.
        assertEquals("1", text(read, R.id.page_number));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", text(read, R.id.page_number));
        assertEquals(PAGE2, spoken(tts));
        assertFalse(tts.isShutdown());
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    public void resumeSkipsSpokenSentencesAndNoRestartsTheSavedPage() {
        // commit writes at once, so the screen opened next reads these values. Page numbers here
        // count from 0.
        NotificationStore.getSecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(NAME + "resume_read_aloud_char_position", 30).putInt(NAME + "resume_read_aloud_page_number", 0).commit();
        open();
        answerResume(DialogInterface.BUTTON_POSITIVE);
        // Position 30 falls inside the second sentence, which spans 24 to 62, so the first
        // sentence is skipped and the second is read from its start.
        assertEquals(List.of(PAGE1.get(1)), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());

        NotificationStore.getSecurePreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt(NAME + "resume_read_aloud_page_number", 1).commit();
        open();
        // Declining the resume still reads the saved page, page two, from its start.
        answerResume(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(PAGE2, spoken(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())));
    }

    @Test
    public void corruptCachedFileIsDeletedAndNotRead() throws Exception {
        open().finish();
        File cached = new File(RuntimeEnvironment.getApplication().getFilesDir().getPath() + NAME + "1");
        try (RandomAccessFile f = new RandomAccessFile(cached, "rw")) {
            f.seek(f.length() - 1);
            int last = f.read();
            f.seek(f.length() - 1);
            // XOR with 1 always changes the last byte, so the file no longer matches what was
            // written.
            f.write(last ^ 1);
        }
        activity_read_aloud read = open();
        assertFalse(cached.exists());
        assertEquals("", text(read, R.id.text_view));
        assertEquals("File is corrupted. Please try again.", shadowOf(dialog("Try again")).getMessage().toString());
    }
}
