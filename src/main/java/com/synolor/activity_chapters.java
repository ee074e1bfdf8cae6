/*
 * Shows up to forty entries for one A1/A2/A3 selection and passes the chosen entry on to
 * activity_options. onCreate takes the three selections from the launching Intent, or from secure
 * preferences written by onSaveInstanceState when any selection is missing. It then decrypts the
 * XML config, walks down to the selected A3 node, fills the CT titles and C cards, and encrypts
 * the file again. Every card gets a ChapterClickListener, and all of them share one Intent
 * prefilled with the selections; findCachedView keeps view lookups for those listeners. When
 * adsEnabled is true, an interstitial and a banner are loaded, and showAdOnClose links the home
 * button to the interstitial's close callback.
 */
package com.synolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.NavUtils;

import app.handlers.ChaptersClickFinisher;
import app.handlers.ChaptersDismissListener;
import app.handlers.ChaptersDismissFinisher;
import app.handlers.NoOpCancelListener;
import app.handlers.NotificationStore;
import app.resources.ResourceIds;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import app.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class activity_chapters extends AppCompatActivity {
    /**
     * Set only when the home button shows the interstitial, after which onAdClosed navigates up.
     * Back shows the ad without setting this flag.
     */
    public boolean showAdOnClose;
    /**
     * Read once in onCreate. It gates both ad loads, the ad checks on home and back, and whether a
     * loaded banner is made visible.
     */
    public boolean adsEnabled;
    /**
     * Replaced by a new instance on every loadInterstitialAd call, so the listeners always check
     * the current ad through this field.
     */
    public InterstitialAd interstitialAd;
    /**
     * Selection strings hold numbers counted from 1, with "1" as the fallback. The names are
     * display text, and the A3 name becomes the toolbar title.
     */
    public String a1Selection, a1SelectionName;
    public String a2Selection, a2SelectionName;
    public String a3Selection, a3SelectionName;
    /**
     * Maps view ids to views for findCachedView. It is created on first use and holds only lookups
     * made through that method.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any failure during setup, including a missing config node, ends onCreate with the
        // original Throwable; nothing here recovers from it.
        try {
            super.onCreate(savedInstanceState);
            showAdOnClose = false;
            adsEnabled = NotificationStore.adsAllowed(this);
            a1Selection = super.getIntent().getStringExtra("A1_selection");
            a1SelectionName = super.getIntent().getStringExtra("A1_selection_name");
            a2Selection = super.getIntent().getStringExtra("A2_selection");
            a2SelectionName = super.getIntent().getStringExtra("A2_selection_name");
            a3Selection = super.getIntent().getStringExtra("A3_selection");
            a3SelectionName = super.getIntent().getStringExtra("A3_selection_name");

            // If any one of the three selections is missing, all six values are replaced from
            // secure preferences, even those the Intent did supply. Absent keys default to "1", so
            // a launch with no extras and no saved state opens entry 1 at every level.
            if (a1Selection == null || a2Selection == null || a3Selection == null) {
                SharedPreferences securePreferences =
                        NotificationStore.getSecurePreferences(this);
                a1Selection = securePreferences.getString("A1_selection", "1");
                a1SelectionName = securePreferences.getString("A1_selection_name", "1");
                a2Selection = securePreferences.getString("A2_selection", "1");
                a2SelectionName = securePreferences.getString("A2_selection_name", "1");
                a3Selection = securePreferences.getString("A3_selection", "1");
                a3SelectionName = securePreferences.getString("A3_selection_name", "1");
            }

            // The layout must be set before the ad loads and the view lookups below, because they
            // find their views in it; loadBannerAd, for example, would find no adView2 otherwise.
            super.setContentView(R.layout.activity_chapters);
            if (adsEnabled) {
                loadInterstitialAd();
                loadBannerAd();
            }
            // The rewarded video load runs whether or not ads are enabled; the block_ads menu item
            // shows it.
            AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));
            Toolbar toolbar = (Toolbar) super.findViewById(R.id.toolbar);
            super.setSupportActionBar(toolbar);

            ActionBar supportActionBar = super.getSupportActionBar();
            // When the A3 name is missing, the toolbar keeps its default title.
            if (a3SelectionName != null) {
                supportActionBar.setTitle(a3SelectionName);
            }

            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // block screenshots and screen recording of this screen
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            java.io.File filesDir = getFilesDir();
            String configPath = filesDir.getPath();
            // The resource string is appended to the files directory path with no separator added,
            // so any path separator must come from the resource value itself.
            configPath += this.getResources().getString(R.string.config_file);
            java.io.File configFile = new java.io.File(configPath);
            // The parser reads the file in its decrypted form; encryptFile further down encrypts
            // it again once the entry names are collected.
            NotificationStore.decryptFile(this, configFile);
            Document configDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(configFile);

            // These values are used as 0-based positions: a1Index picks an item from a NodeList,
            // and the other two are compared with element counters that start at 0.
            int a1Index = AppUtils.parseAndSubtract(a1Selection, a1Selection, 1);
            int a2Index = AppUtils.parseAndSubtract(a2Selection, a2Selection, 1);
            int a3Index = AppUtils.parseAndSubtract(a3Selection, a3Selection, 1);
            // getElementsByTagName lists matching elements in document order at any depth, so
            // a1Index counts A1-tag elements across the whole file. An index past the end gives
            // null, and the following getChildNodes call throws.
            Node a1tag = configDoc.getElementsByTagName(this.getResources().getString(R.string.A1_Tag))
                    .item(a1Index);

            // a2tag is the a2Index-th element child of a1tag
            NodeList a1Children = a1tag.getChildNodes();
            int a1ChildCount = a1Children.getLength();
            int a1Position = 0;
            // The index starts at -1 so the pre-increment makes the first element index 0. Only
            // element nodes are counted, so whitespace text and comments between tags do not
            // shift the index. Example: children [text, elem, text, elem] with a2Index 1
            // select the element at position 3. If there are too few elements, a2tag stays null
            // and the next getChildNodes call throws.
            int a1ElementIndex = -1;
            Node a2tag;
            while (true) {
                if (a1Position >= a1ChildCount) {
                    a2tag = null;
                    break;
                }
                a2tag = a1Children.item(a1Position);
                if (a2tag.getNodeType() == Node.ELEMENT_NODE && ++a1ElementIndex == a2Index) {
                    break;
                }
                a1Position++;
            }

            // a3tag is the a3Index-th element child of a2tag
            NodeList a2Children = a2tag.getChildNodes();
            // Counting works as in the loop above. Too few element children leave a3tag null, so
            // the getChildNodes call after this loop throws.
            int a2ChildCount = a2Children.getLength();
            int a2Position = 0;
            int a2ElementIndex = -1;
            Node a3tag;
            while (true) {
                if (a2Position >= a2ChildCount) {
                    a3tag = null;
                    break;
                }
                a3tag = a2Children.item(a2Position);
                if (a3tag.getNodeType() == Node.ELEMENT_NODE && ++a2ElementIndex == a3Index) {
                    break;
                }
                a2Position++;
            }

            NodeList a3Children = a3tag.getChildNodes();
            // Two parallel lists with one slot per element child of a3tag, in document order. Both
            // are appended in the same branch, so index k describes the same entry in each.
            ArrayList<String> a3names = new ArrayList<>();
            ArrayList<Boolean> isChapter = new ArrayList<>();

            Node subtag;
            int i = 0;
            int max = a3Children.getLength();
            while (i < max) {
                subtag = a3Children.item(i);
                short nodeType = subtag.getNodeType();
                if (nodeType == Node.ELEMENT_NODE) {
                    NamedNodeMap attributes = subtag.getAttributes();
                    // Every element child needs a name attribute; without one, getNamedItem
                    // returns null and getNodeValue throws.
                    Node nameAttribute = attributes.getNamedItem("name");
                    String entryName = nameAttribute.getNodeValue();
                    a3names.add(entryName);
                    String tagName = subtag.getNodeName();
                    // Only the exact tag name chapter counts as a chapter; every other element is
                    // an entry that gets the alternating background below.
                    boolean is_chapter = "chapter".equals(tagName);
                    isChapter.add(is_chapter);
                }
                ++i;
            }

            int chapterCount = a3names.size();
            boolean previousShown = false;

            // Slot j uses the views CTj and Cj, found by resource name, and shows entry j-1;
            // entries beyond the fortieth have no slot. For example, 3 entries fill slots 1 to 3,
            // and slots 4 to 40 are handled as empty.
            for (int j = 1; j <= 40; j++) {
                if (j <= chapterCount) {
                    String prefix = "CT";
                    prefix += j;
                    AppCompatTextView chapterText = super.findViewById(this.getResources()
                            .getIdentifier(prefix, "id", this.getPackageName()));
                    // The null checks skip a slot whose view is not found, instead of stopping the
                    // loop.
                    if (chapterText != null) {
                        chapterText.setText((a3names.get(j - 1)).toString());
                    }

                    prefix = "C";
                    prefix += j;
                    CardView chapterLayout = super.findViewById(this.getResources()
                            .getIdentifier(prefix, "id", this.getPackageName()));
                    if (chapterLayout != null && j - 1 < isChapter.size()) {
                        boolean isChapterBool = isChapter.get(j - 1);
                        if (!isChapterBool) {
                            // alternate colours are only applied outside night mode
                            if ((this.getResources().getConfiguration().uiMode
                                    & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                                // Non-chapter entries alternate by slot: odd slots (j = 1, 3, ...)
                                // get amber and even slots get green. Chapter entries keep the
                                // layout's background.
                                if ((j - 1) % 2 == 0) {
                                    chapterLayout.setBackgroundColor(this.getResources().getColor(R.color.md_amber_50));
                                } else {
                                    chapterLayout.setBackgroundColor(this.getResources().getColor(R.color.md_green_50));
                                }
                            }
                        }
                    }
                    // previousShown records that the slot just handled held an entry, so only the
                    // first empty slot after the list can become INVISIBLE.
                    previousShown = true;
                } else {
                    String prefix = "C";
                    prefix += j;

                    CardView cardView = super.findViewById(this.getResources()
                            .getIdentifier(prefix, "id", this.getPackageName()));

                    if (cardView != null) {
                        // The first empty slot is INVISIBLE when its number is even and GONE
                        // otherwise; all later slots are GONE. Example: 5 entries leave C6
                        // INVISIBLE and C7 to C40 GONE, while 4 entries make C5 GONE. With no
                        // entries every card is GONE. If that card is missing from the layout,
                        // previousShown stays true and the next slot is tested instead.
                        if (j % 2 == 0 && previousShown) {
                            cardView.setVisibility(View.INVISIBLE);
                        } else {
                            cardView.setVisibility(View.GONE);
                        }
                        previousShown = false;
                    }
                }
            }
            // This is the only place the file is encrypted again, after the in-memory Document has
            // served all lookups.
            NotificationStore.encryptFile(this, configFile);

            // An A3 node with no element children shows a coming-soon dialog instead of a list.
            // Its button and its dismissal are both handled by the finisher listeners.
            if (chapterCount == 0) {
                AlertDialog.Builder comingSoonBuilder = new AlertDialog.Builder(this);
                comingSoonBuilder.setTitle("Coming soon...");
                comingSoonBuilder.setMessage("We are constatly updating. We will notify you once updated.");
                comingSoonBuilder.setIcon(R.drawable.ic_update_black_24dp);
                LayoutInflater layoutInflater = this.getLayoutInflater();
                comingSoonBuilder.setView(layoutInflater.inflate(R.layout.layout_coming_soon, null));
                comingSoonBuilder.setPositiveButton("Ok", new ChaptersClickFinisher(this));
                comingSoonBuilder.setOnDismissListener(new ChaptersDismissFinisher(this));

                // The dialog is skipped while the activity is finishing, so no window is shown for
                // a screen that is going away.
                if (!super.isFinishing()) {
                    AppUtils.showDialog(comingSoonBuilder, "builder.create()");
                }
            }
            // This one Intent is shared by all forty card listeners. The A1 to A3 extras are set
            // once here, and each click adds its own A4 extras before starting it.
            Intent intent = new Intent(this, activity_options.class);
            intent.putExtra("A1_selection", a1Selection);
            intent.putExtra("A1_selection_name", a1SelectionName);
            intent.putExtra("A2_selection", a2Selection);
            intent.putExtra("A2_selection_name", a2SelectionName);
            intent.putExtra("A3_selection", a3Selection);
            intent.putExtra("A3_selection_name", a3SelectionName);

            // The position arguments follow ChapterClickListener's switch, so card Cn sends
            // selection "n": C1 gets 10, C2 gets 21, C10 gets 0 and C40 gets 33. Listeners are
            // attached to every card, including the ones hidden above.
            AppUtils.setChapterClickListener(10, this, intent, (CardView) findCachedView(ResourceIds.C1));
            AppUtils.setChapterClickListener(21, this, intent, (CardView) findCachedView(ResourceIds.C2));
            AppUtils.setChapterClickListener(32, this, intent, (CardView) findCachedView(ResourceIds.C3));
            AppUtils.setChapterClickListener(34, this, intent, (CardView) findCachedView(ResourceIds.C4));
            AppUtils.setChapterClickListener(35, this, intent, (CardView) findCachedView(ResourceIds.C5));
            AppUtils.setChapterClickListener(36, this, intent, (CardView) findCachedView(ResourceIds.C6));
            AppUtils.setChapterClickListener(37, this, intent, (CardView) findCachedView(ResourceIds.C7));
            AppUtils.setChapterClickListener(38, this, intent, (CardView) findCachedView(ResourceIds.C8));
            AppUtils.setChapterClickListener(39, this, intent, (CardView) findCachedView(ResourceIds.C9));
            AppUtils.setChapterClickListener(0, this, intent, (CardView) findCachedView(ResourceIds.C10));
            AppUtils.setChapterClickListener(1, this, intent, (CardView) findCachedView(ResourceIds.C11));
            AppUtils.setChapterClickListener(2, this, intent, (CardView) findCachedView(ResourceIds.C12));
            AppUtils.setChapterClickListener(3, this, intent, (CardView) findCachedView(ResourceIds.C13));
            AppUtils.setChapterClickListener(4, this, intent, (CardView) findCachedView(ResourceIds.C14));
            AppUtils.setChapterClickListener(5, this, intent, (CardView) findCachedView(ResourceIds.C15));
            AppUtils.setChapterClickListener(6, this, intent, (CardView) findCachedView(ResourceIds.C16));
            AppUtils.setChapterClickListener(7, this, intent, (CardView) findCachedView(ResourceIds.C17));
            AppUtils.setChapterClickListener(8, this, intent, (CardView) findCachedView(ResourceIds.C18));
            AppUtils.setChapterClickListener(9, this, intent, (CardView) findCachedView(ResourceIds.C19));
            AppUtils.setChapterClickListener(11, this, intent, (CardView) findCachedView(ResourceIds.C20));
            AppUtils.setChapterClickListener(12, this, intent, (CardView) findCachedView(ResourceIds.C21));
            AppUtils.setChapterClickListener(13, this, intent, (CardView) findCachedView(ResourceIds.C22));
            AppUtils.setChapterClickListener(14, this, intent, (CardView) findCachedView(ResourceIds.C23));
            AppUtils.setChapterClickListener(15, this, intent, (CardView) findCachedView(ResourceIds.C24));
            AppUtils.setChapterClickListener(16, this, intent, (CardView) findCachedView(ResourceIds.C25));
            AppUtils.setChapterClickListener(17, this, intent, (CardView) findCachedView(ResourceIds.C26));
            AppUtils.setChapterClickListener(18, this, intent, (CardView) findCachedView(ResourceIds.C27));
            AppUtils.setChapterClickListener(19, this, intent, (CardView) findCachedView(ResourceIds.C28));
            AppUtils.setChapterClickListener(20, this, intent, (CardView) findCachedView(ResourceIds.C29));
            AppUtils.setChapterClickListener(22, this, intent, (CardView) findCachedView(ResourceIds.C30));
            AppUtils.setChapterClickListener(23, this, intent, (CardView) findCachedView(ResourceIds.C31));
            AppUtils.setChapterClickListener(24, this, intent, (CardView) findCachedView(ResourceIds.C32));
            AppUtils.setChapterClickListener(25, this, intent, (CardView) findCachedView(ResourceIds.C33));
            AppUtils.setChapterClickListener(26, this, intent, (CardView) findCachedView(ResourceIds.C34));
            AppUtils.setChapterClickListener(27, this, intent, (CardView) findCachedView(ResourceIds.C35));
            AppUtils.setChapterClickListener(28, this, intent, (CardView) findCachedView(ResourceIds.C36));
            AppUtils.setChapterClickListener(29, this, intent, (CardView) findCachedView(ResourceIds.C37));
            AppUtils.setChapterClickListener(30, this, intent, (CardView) findCachedView(ResourceIds.C38));
            AppUtils.setChapterClickListener(31, this, intent, (CardView) findCachedView(ResourceIds.C39));
            AppUtils.setChapterClickListener(33, this, intent, (CardView) findCachedView(ResourceIds.C40));

            // Option 0 is the help button and option 1 the home button in HelpHomeListener's
            // switch.
            FloatingActionButton btn_help = (FloatingActionButton) findCachedView(ResourceIds.btn_help);
            btn_help.setOnClickListener(new HelpHomeListener(0, this));

            FloatingActionButton btn_home = (FloatingActionButton) findCachedView(ResourceIds.btn_home);
            btn_home.setOnClickListener(new HelpHomeListener(1, this));
        } catch (Throwable thrown) {
            // rethrow throws the original Throwable itself; the throw keyword here only tells the
            // compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.getMenuInflater().inflate(R.menu.main, menu);
        // The notification badge is refreshed each time the menu is created.
        NotificationStore.updateNotificationBadge(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that break fall through to the shared startActivity at the end; cases that return
        // handle everything themselves.
        switch (item.getItemId()) {
            case android.R.id.home:
                // With the ad shown, home returns true and the interstitial listener's onAdClosed()
                // goes up, since showAdOnClose is set only when interstitialAd.isLoaded() is true.
                // Without it, home returns false, as on the sibling screens, so the default Up
                // handling runs.
                if (this.adsEnabled) {
                    InterstitialAd loadedAd = this.interstitialAd;
                    if (loadedAd != null && true == loadedAd.isLoaded()) {
                        loadedAd.show();
                        this.showAdOnClose = true;
                        return true;
                    }
                }
                return false;

            case R.id.ic_notif:
                intent = new Intent(this, activity_notif_list.class);
                break;

            case R.id.action_about_us:
                intent = new Intent(this, activity_about_us.class);
                break;

            // Opens a fixed web page in whatever app handles ACTION_VIEW.
            case R.id.action_imp_book_links:
                Uri webPage = Uri.parse("https://books-vendor.example/important_books.html");
                intent = new Intent(Intent.ACTION_VIEW, webPage);
                intent.setAction(Intent.ACTION_VIEW);
                break;

            // Share shows a dialog whose OK button only closes it; the dismiss listener receives
            // this activity, and nothing is started directly here.
            case R.id.action_share:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Share App");
                builder.setMessage("Share this app with friends..");
                builder.setIcon(R.drawable.ic_share_blue_24dp);
                LayoutInflater layoutInflater = this.getLayoutInflater();
                builder.setView(layoutInflater.inflate(R.layout.layout_share_app, null));
                builder.setPositiveButton("Ok", NoOpCancelListener.instance);
                builder.setOnDismissListener(new ChaptersDismissListener(this));

                if (!super.isFinishing()) {
                    AppUtils.showDialog(builder, "builder.create()");
                }
                return true;

            // Shows the rewarded video whose load began in onCreate; this runs even when
            // adsEnabled is false.
            case R.id.block_ads:
                MobileAds.getRewardedVideoAdInstance(this).show();
                return true;

            // Unhandled items go to the framework. Home never reaches this default, because its
            // case always returns first.
            default:
                return super.onOptionsItemSelected(item);
        }

        this.startActivity(intent);
        return true;
    }

    /**
     * Shares a plain-text message with a store link through ACTION_SEND. No chooser is used, so
     * the system decides how the receiving app is picked.
     */
    public static final void shareApp(activity_chapters activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,
                "Check this free learning app on Google Play Store : \n\n" +
                        "Maharashtra State Board Textbooks Solutions Digest" +
                        "\n\nPlay Store Link : " +
                        "https://play.google.com/store/apps/details?" +
                        "id=com.synolor");
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Static entry point that the banner listener calls to request a new banner. It runs the whole
     * of loadBannerAd again, including initialize and a new listener.
     */
    public static final void retryBannerAd(activity_chapters activity) {
        activity.loadBannerAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The selections are written to secure preferences rather than to outState; these are the
        // values onCreate falls back to when the next launching Intent lacks a selection.
        super.onSaveInstanceState(outState);
        SharedPreferences securePreferences =
                NotificationStore.getSecurePreferences(this);
        SharedPreferences.Editor editor = securePreferences.edit();
        editor.putString("A1_selection", a1Selection);
        editor.putString("A1_selection_name", a1SelectionName);
        editor.putString("A2_selection", a2Selection);
        editor.putString("A2_selection_name", a2SelectionName);
        editor.putString("A3_selection", a3Selection);
        editor.putString("A3_selection_name", a3SelectionName);
        // apply writes in the background, so saving does not block this callback.
        editor.apply();

    }

    @Override
    public void onBackPressed() {
        this.getOnBackPressedDispatcher().onBackPressed();

        // That is the framework's back step. When interstitialAd.isLoaded() is false, the only other
        // effect is the log line.
        if (true == this.adsEnabled) {
            // The ad shows after the back step has already run, and showAdOnClose is left
            // unchanged here.
            InterstitialAd loadedAd = this.interstitialAd;
            if (loadedAd != null && true == loadedAd.isLoaded()) {
                loadedAd.show();
                return;
            }
        }

        Log.d("Google Ads", "The interstitial wasn't loaded yet.");
    }

    public final void loadBannerAd() {
        // initialize is called on every banner load, including retries, with a listener that
        // ignores the result.
        MobileAds.initialize(this, ChaptersBannerInitListener.INSTANCE);
        final AdView adView = (AdView) this.findViewById(R.id.adView2);

        // A layout without adView2 skips the banner entirely.
        if (adView != null) {
            AdRequest request = (new AdRequest.Builder()).build();
            adView.loadAd(request);
            // The listener is set after loadAd. Each reload builds a new anonymous listener that
            // replaces the previous one.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    activity_chapters.retryBannerAd(activity_chapters.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only error codes 0 and 1 trigger another load; any other code ends the
                    // attempt.
                    if (errorCode == 0 || errorCode == 1) {
                        activity_chapters.retryBannerAd(activity_chapters.this);
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    activity_chapters.retryBannerAd(activity_chapters.this);
                }

                @Override
                public void onAdLoaded() {
                    // The banner is made visible only on a successful load, and only while
                    // adsEnabled is true.
                    if (true == activity_chapters.this.adsEnabled) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    public final void loadInterstitialAd() {
        // Each call initializes MobileAds again and builds a fresh InterstitialAd, which replaces
        // the previous one in the field.
        MobileAds.initialize(this, ChaptersInterstitialInitListener.INSTANCE);
        // Ad audio plays at 20% of the app volume.
        MobileAds.setAppVolume(0.2F);
        this.interstitialAd = new InterstitialAd(this);
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            ad.setAdUnitId(this.getResources().getString(R.string.activity_chapters_interstitial_ad));
        }

        ad = this.interstitialAd;
        if (ad != null) {
            AdRequest request = (new AdRequest.Builder()).build();
            ad.loadAd(request);
        }

        ad = this.interstitialAd;
        if (ad != null) {
            // The listener is attached after loadAd has already been called on the same instance.
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Only a show from the home button sets the flag, so only that case leaves the
                    // screen. A new interstitial is loaded afterward in every case.
                    if (activity_chapters.this.showAdOnClose) {
                        NavUtils.navigateUpFromSameTask(activity_chapters.this);
                    }

                    activity_chapters.this.loadInterstitialAd();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // A reload happens only for codes 0 and 1, and only when both isLoading() and
                    // isLoaded() return false on the current instance.
                    if (errorCode == 0 || errorCode == 1) {
                        InterstitialAd currentAd = activity_chapters.this.interstitialAd;
                        Boolean state;
                        if (currentAd != null) {
                            state = currentAd.isLoading();
                        } else {
                            state = null;
                        }

                        if (!state) {
                            currentAd = activity_chapters.this.interstitialAd;
                            if (currentAd != null) {
                                state = currentAd.isLoaded();
                            } else {
                                state = null;
                            }

                            if (!state) {
                                activity_chapters.this.loadInterstitialAd();
                            }
                        }
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    // This follows the same rule as onAdFailedToLoad, without the error-code
                    // filter: reload only when isLoading() and isLoaded() are both false.
                    InterstitialAd currentAd = activity_chapters.this.interstitialAd;
                    Boolean state;
                    if (currentAd != null) {
                        state = currentAd.isLoading();
                    } else {
                        state = null;
                    }

                    if (!state) {
                        currentAd = activity_chapters.this.interstitialAd;
                        if (currentAd != null) {
                            state = currentAd.isLoaded();
                        } else {
                            state = null;
                        }

                        if (!state) {
                            activity_chapters.this.loadInterstitialAd();
                        }
                    }

                }
            });
        }
    }

    /**
     * Looks a view up once and serves later calls from viewCache. A lookup that returns null is
     * stored as null, and get then returns null again, so a missing view is searched for on every
     * call instead of being cached.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    // lets checked exceptions from XML parsing pass through onCreate undeclared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable leaves
        // unchanged, checked or not. At the call site T is inferred as RuntimeException, so no
        // throws clause is required.
        throw (T) thrown;
    }

}
