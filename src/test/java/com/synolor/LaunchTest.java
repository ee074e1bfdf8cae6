/*
 * Drives first launch, the onboarding guide, the config sync service and the home screen's class
 * cards under Robolectric. The sync tests copy three config objects into a temporary directory,
 * point storage.dir at it, run MHIntentService, and then inspect the copies in the app's files dir
 * and the timestamps kept in NotificationStore's secure preferences. Those timestamps decide
 * whether an object is fetched again, so tests that change lastModified or write ConfigMilis steer
 * that decision. storage.dir is cleared after every test.
 */
package com.synolor;

import static com.synolor.AppStart.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.handlers.NotificationStore;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These preferences hold the timestamps and reward length that the sync tests check, such as
     * ConfigMilis and RewardMilis.
     */
    private final SharedPreferences prefs = NotificationStore.getSecurePreferences(app);

    @After
    public void restoreBucket() {
        System.clearProperty("storage.dir");
    }

    /** A copy of the three config objects that the storage stand-in serves instead of stubs/storage. */
    private File bucket() throws Exception {
        File bucket = Files.createTempDirectory("bucket").toFile();
        for (String name : Arrays.asList("config.xml", "notif_config.xml", "reward_ad_config.xml")) {
            Files.copy(new File("stubs/storage", name).toPath(), new File(bucket, name).toPath());
        }
        // The property is set only after all three copies exist, so a sync never sees a partly
        // filled directory.
        System.setProperty("storage.dir", bucket.getPath());
        return bucket;
    }

    private File local(String name) {
        return new File(app.getFilesDir(), name);
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * The main looper is idled after the service runs so that results it posts are delivered
     * before assertions.
     */
    private void sync() {
        runService(new Intent(app, MHIntentService.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity home() {
        return start(new Intent(app, activity_main.class));
    }

    @Test
    public void newUserSeesGuideThenHomeAndLaterLaunchesGoStraightHome() {
        // For a new user the first screen is the guide, which has Skip and Next.
        Activity guide = launch();
        assertTrue(texts(guide).containsAll(Arrays.asList("Its a birthright", "Skip", "Next")));
        // Two Next taps reach the last page, which replaces Next with Get Started and starts the
        // button animation.
        Activity last = click(click(guide, "Next"), "Next");
        assertTrue(texts(last).containsAll(Arrays.asList("Interactive learning", "Get Started")));
        assertFalse(texts(last).contains("Next"));
        assertTrue(((activity_onboarding) last).buttonAnimation.hasStarted());
        Activity home = click(last, "Get Started");
        assertEquals(activity_main.class, home.getClass());
        assertTrue(texts(home).containsAll(Arrays.asList("Class 10", "Class 9", "Other apps")));
        // Once Get Started has been tapped, a later launch opens the home screen directly.
        assertEquals(activity_main.class, launch().getClass());
    }

    @Test
    public void skipShowsLastPageAndLeavingWithoutGetStartedShowsGuideAgain() {
        // Skip jumps to the last page, but because Get Started is never tapped the next launch
        // shows the guide again.
        Activity guide = click(launch(), "Skip");
        assertTrue(texts(guide).containsAll(Arrays.asList("Interactive learning", "Get Started")));
        assertEquals(activity_onboarding.class, launch().getClass());
    }

    @Test
    public void syncFetchesAllThreeAndKeepsConfigAndRewardEncrypted() throws Exception {
        bucket();
        sync();
        // Neither plain marker appears, so config and reward files are stored encrypted, while
        // notif_config stays readable XML.
        assertFalse(read(local("config.xml")).contains("Class 10"));
        assertFalse(read(local("reward_ad_config.xml")).contains("reward_minutes"));
        assertTrue(read(local("notif_config.xml")).contains("<notification "));
        // The reward config's minutes are kept in milliseconds: 30 * 60000 = 1,800,000.
        assertEquals(30 * 60000L, prefs.getLong("RewardMilis", 0));
        // decryptFile rewrites the same file, which is why the next line can read the plain XML
        // from the same path.
        NotificationStore.decryptFile(app, local("config.xml"));
        assertTrue(read(local("config.xml")).contains("Class 10"));
    }

    @Test
    public void unchangedObjectsAreNotFetchedAgainAndATouchedOneIs() throws Exception {
        File bucket = bucket();
        sync();
        // Deleting local copies alone does not cause a refetch, because the stored timestamps
        // still match the objects.
        local("config.xml").delete();
        local("reward_ad_config.xml").delete();
        sync();
        assertFalse(local("config.xml").exists());
        assertFalse(local("reward_ad_config.xml").exists());
        File config = new File(bucket, "config.xml");
        // Moving config's timestamp one second later makes only that object newer than its stored
        // value, so only config comes back.
        config.setLastModified(config.lastModified() + 1000);
        sync();
        assertTrue(local("config.xml").exists());
        assertFalse(local("reward_ad_config.xml").exists());
    }

    @Test
    public void homePollsWhileConfigIsMissingThenShowsTheCards() throws Exception {
        File config = new File(bucket(), "config.xml");
        File away = new File(config.getPath() + ".away");
        // Renaming config away leaves the directory without it while the home screen starts.
        assertTrue(config.renameTo(away));
        Activity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressBar).getVisibility());
        // While config is missing its timestamp is stored as 0, not left absent, since the default
        // of -1 is not returned.
        assertEquals(0, prefs.getLong("ConfigMilis", -1));
        // notif_config is still fetched even though config is missing.
        assertTrue(local("notif_config.xml").exists());
        assertTrue(away.renameTo(config));
        // settle() lets the home screen's polling find the restored config and replace the
        // progress bar with the cards.
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        assertTrue(texts(home).containsAll(Arrays.asList("Class 10", "Class 9")));
    }

    @Test
    public void configThatCannotBeDecryptedIsDeletedAndFetchedAgain() throws Exception {
        File bucket = bucket();
        Files.write(local("config.xml").toPath(), new byte[] {0, 'E', 'N', 'C', 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14});
        // ConfigMilis equals the object's own timestamp, so only the decryption failure can make
        // the home screen fetch config again.
        prefs.edit().putLong("ConfigMilis", new File(bucket, "config.xml").lastModified()).commit();
        assertTrue(texts(home()).containsAll(Arrays.asList("Class 10", "Class 9")));
    }

    @Test
    public void cardsFollowTheA1NamesWithUnusedEvenCardAfterAShownOneInvisible() throws Exception {
        // The config is written unencrypted with five class elements, C1 to C5, each carrying only
        // a name.
        StringBuilder xml = new StringBuilder("<config>");
        for (int n = 1; n <= 5; n++) {
            xml.append("<class name=\"C").append(n).append("\"/>");
        }
        Files.write(local("config.xml").toPath(), xml.append("</config>").toString().getBytes(StandardCharsets.UTF_8));
        Activity home = home();
        // Index 0 is unused. Cards 1 to 5 are visible, card 6 is invisible as the unused even card
        // paired with shown card 5, and cards 7 to 12 are gone.
        int[] expected = {0, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE,
                View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE};
        for (int n = 1; n <= 12; n++) {
            assertEquals("card " + n, expected[n], card(home, n, "").getVisibility());
        }
        assertEquals("C5", ((TextView) card(home, 5, "_T")).getText().toString());
        // C5 has no subtitle data, so its subtitle view is invisible.
        assertEquals(View.INVISIBLE, card(home, 5, "_T_sub").getVisibility());
    }

    /**
     * Ids are looked up by name, so n = 5 with "_T" finds A1_C5_T.
     */
    private static View card(Activity a, int n, String suffix) {
        return a.findViewById(a.getResources().getIdentifier("A1_C" + n + suffix, "id", a.getPackageName()));
    }

    @Test
    public void offlineWithoutConfigSaysNoInternetAndOkGoesBackToGuide() {
        // With the default network inactive, the home screen cannot fetch config and shows No
        // internet!.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        Activity home = home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No internet!", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        // OK finishes the home screen, and the activity it starts is the onboarding guide.
        assertEquals(activity_onboarding.class, follow(home).getClass());
    }
}
