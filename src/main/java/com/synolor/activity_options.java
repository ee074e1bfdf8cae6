/*
 * Shows up to forty option cards for the path picked on earlier screens and routes taps on them
 * through OptionClickListener. onCreate takes the four selection numbers from its intent or, when
 * any is missing, from the preferences written by onSaveInstanceState. It then decrypts a config
 * XML file and walks four levels of elements to the chosen node. The element children of that node
 * become card titles, and onCreate records the pdf and txt file attributes that the listener later
 * sends. Ad listeners request fresh ads through the static reload helpers, and repeated view
 * lookups go through findViewCached.
 */
package com.synolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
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

import app.handlers.NoOpOkListener;
import app.handlers.OptionsClickFinisher;
import app.handlers.OptionsDismissFinisher;
import app.handlers.OptionsDismissListener;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class activity_options extends AppCompatActivity {
    /**
     * Set from the last element whose tag name contains "pdf" during onCreate's scan; stays null
     * if there is none.
     */
    public String pdfFileName;
    public String pdfFileVersion;
    /**
     * Same rule as the pdf pair, for tag names containing "read" but not "pdf".
     */
    public String txtFileName;
    public String txtFileVersion;
    /**
     * The selection fields hold 1-based decimal strings and display names, read in onCreate and
     * written back to preferences in onSaveInstanceState; OptionClickListener forwards them
     * unchanged.
     */
    public String selection1;
    public String selection1Name;
    public String selection2;
    public String selection2Name;
    public String selection3;
    public String selection3Name;
    public String selection4;
    public String selection4Name;
    /**
     * Replaced by a new instance on every loadInterstitialAd call, so the listeners and show calls
     * act on the latest request.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set in onCreate, true unless a reward blocks ads. The ads load, the banner is made visible
     * and the interstitial is shown only while this is true.
     */
    public boolean adsEnabled;

    /**
     * Initializes MobileAds on every call and attaches a new listener to the same AdView, which
     * lets the reload helpers call it again after each ad event.
     */
    public final void loadBannerAd() {
        MobileAds.initialize(this, NoOpAdCallback.INSTANCE);
        // Looked up with findViewById, not the cache; a layout without adView2 skips the request
        // entirely.
        final AdView adView = (AdView) findViewById(R.id.adView2);
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // A loaded banner becomes visible only while ads are enabled; otherwise it
                    // keeps whatever visibility the layout gave it.
                    if (true == adsEnabled) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    // Leaving the app through the banner triggers a full reload,
                    // MobileAds.initialize included.
                    reloadBannerAd(activity_options.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only error codes 0 and 1 retry; any other code stops requests for this
                    // banner.
                    if (errorCode == 0 || errorCode == 1) {
                        reloadBannerAd(activity_options.this);
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad's overlay also requests a fresh banner.
                    reloadBannerAd(activity_options.this);
                }
            });
        }
    }

    /**
     * Builds and loads a new interstitial on each call; reached from onCreate when ads are enabled
     * and again from the listeners below.
     */
    public final void loadInterstitialAd() {
        MobileAds.initialize(this, NoOpInterstitialAdCallback.INSTANCE);
        // Volume runs from 0 to 1, so ads with sound play at a fifth of the app's volume.
        MobileAds.setAppVolume(0.2F);
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource and has to be set before loadAd is called.
        if (interstitialAd != null) interstitialAd.setAdUnitId(getResources().getString(R.string.activity_option_interstitial_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        if (interstitialAd != null) interstitialAd.loadAd(adRequest);
        if (interstitialAd != null) interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLeftApplication() {
                // A new request is made only when the current instance returns false from both
                // isLoading() and isLoaded().
                Boolean loading = interstitialAd != null ? interstitialAd.isLoading() : null;
                if (!loading) {
                    Boolean loaded = interstitialAd != null ? interstitialAd.isLoaded() : null;
                    if (!loaded) {
                        loadInterstitialAd();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Only codes 0 and 1 go on to the same isLoading() and isLoaded() check before
                // requesting again.
                if (errorCode == 0 || errorCode == 1) {
                    Boolean loading = interstitialAd != null ? interstitialAd.isLoading() : null;
                    if (!loading) {
                        Boolean loaded = interstitialAd != null ? interstitialAd.isLoaded() : null;
                        if (!loaded) {
                            loadInterstitialAd();
                        }
                    }
                }
            }

            @Override
            public void onAdClosed() {
                // Closing a shown ad builds a new instance through the static helper, so a later
                // back press has one to show.
                reloadInterstitialAd(activity_options.this);
            }
        });
    }

    /**
     * Sends a fixed plain-text message through an implicit ACTION_SEND intent, started directly
     * without a chooser.
     */
    public static final void shareApp(activity_options activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String shareText = "Check this free learning app on Google Play Store : \n\n" + "Maharashtra State Board Textbooks Solutions Digest" + "\n\n" + "Play Store Link : https://play.google.com/store/apps/details?id=com.synolor";
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Static forwarders let the anonymous ad listeners restart loading on the given activity.
     */
    public static final void reloadBannerAd(activity_options activity) {
        activity.loadBannerAd();
    }

    public static final void reloadInterstitialAd(activity_options activity) {
        activity.loadInterstitialAd();
    }

    @Override
    public void onBackPressed() {
        // The framework's back step runs first on every back press.
        super.onBackPressed();
        // With ads disabled or no loaded ad, control falls through to the log line.
        if (true == adsEnabled) {
            if (interstitialAd != null) {
                // Shows the interstitial only when isLoaded() is true. Otherwise it only logs.
                if (true == interstitialAd.isLoaded()) {
                    if (interstitialAd != null) {
                        interstitialAd.show();
                    }
                    // Returning skips the log line.
                    return;
                }
            }
        }
        Log.d("Google Ads", "The interstitial wasn't loaded yet.");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu, then NotificationStore updates the notification badge on it.
        getMenuInflater().inflate(R.menu.main, menu);
        app.handlers.NotificationStore.updateNotificationBadge(this, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Cases that break fall through to the single startActivity call at the end; cases that
        // return handle the item themselves.
        switch (item.getItemId()) {
            case R.id.action_share:
                AlertDialog.Builder dialog_share_builder = new AlertDialog.Builder(this);
                dialog_share_builder.setTitle("Share App");
                dialog_share_builder.setMessage("Share this app with friends..");
                dialog_share_builder.setIcon(R.drawable.ic_share_blue_24dp);
                LayoutInflater inflaterForShare = getLayoutInflater();
                // Inflated with a null root, so the layout parameters of the layout's own root are
                // not applied.
                dialog_share_builder.setView(inflaterForShare.inflate(R.layout.layout_share_app, null));
                dialog_share_builder.setPositiveButton("Ok", NoOpOkListener.instance);
                dialog_share_builder.setOnDismissListener(new OptionsDismissListener(this));
                // A finishing activity gets no dialog, and true is still returned.
                if (!isFinishing()) {
                    AlertDialog shareAlert = dialog_share_builder.create();
                    shareAlert.show();
                }
                return true;
            case R.id.action_imp_book_links:
                // A fixed web page opened through an implicit view intent; the setAction call
                // below repeats the action given to the constructor.
                Uri importantBooksURI = Uri.parse("https://books.example/important_books.html");
                intent = new Intent(Intent.ACTION_VIEW, importantBooksURI);
                intent.setAction(Intent.ACTION_VIEW);
                break;
            case R.id.action_about_us:
                intent = new Intent(this, activity_about_us.class);
                break;
            case R.id.ic_notif:
                intent = new Intent(this, activity_notif_list.class);
                break;
            case R.id.block_ads:
                // Shows the rewarded video held by the MobileAds singleton and reports the item as
                // handled.
                MobileAds.getRewardedVideoAdInstance(this).show();
                return true;
            case android.R.id.home:
                // Up navigation repeats the back-press ad check but returns false on both paths
                // and, unlike onBackPressed, does not call super first.
                if (true == adsEnabled) {
                    if (interstitialAd != null) {
                        if (true == interstitialAd.isLoaded()) {
                            if (interstitialAd != null) {
                                interstitialAd.show();
                            }
                            return false;
                        }
                    }
                }
                Log.d("Google Ads", "The interstitial wasn't loaded yet.");
                return false;
            default:
                // Other items go to AppCompat's default handling.
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // After the framework saves its state, the four selection pairs also go to the preferences
        // returned by NotificationStore.getSecurePreferences, which onCreate reads back when its
        // intent lacks a selection number.
        super.onSaveInstanceState(savedInstanceState);

        SharedPreferences selectionPreferences = app.handlers.NotificationStore.getSecurePreferences(this);
        SharedPreferences.Editor editor = selectionPreferences.edit();

        editor.putString("A1_selection", this.selection1);
        editor.putString("A1_selection_name", this.selection1Name);
        editor.putString("A2_selection", this.selection2);
        editor.putString("A2_selection_name", this.selection2Name);
        editor.putString("A3_selection", this.selection3);
        editor.putString("A3_selection_name", this.selection3Name);
        editor.putString("A4_selection", this.selection4);
        editor.putString("A4_selection_name", this.selection4Name);
        // apply writes in the background and reports no failure.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any throwable from the steps below, checked parser and IO exceptions included, leaves
        // onCreate unchanged through sneakyThrow.
        try {
            super.onCreate(bundle);

            // FLAG_SECURE keeps the window's content out of screenshots and off non-secure
            // displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            // Set before the ads load below, so the banner's onAdLoaded and the back-press check
            // read the final value.
            adsEnabled = app.handlers.NotificationStore.adsAllowed(this);
            setContentView(R.layout.activity_options);
            if (adsEnabled) {
                loadInterstitialAd();
                loadBannerAd();
            }
            // Runs whether or not ads are enabled; the block_ads menu item later shows a rewarded
            // video.
            AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));

            selection1 = getIntent().getStringExtra("A1_selection");
            selection1Name = getIntent().getStringExtra("A1_selection_name");
            selection2 = getIntent().getStringExtra("A2_selection");
            selection2Name = getIntent().getStringExtra("A2_selection_name");
            selection3 = getIntent().getStringExtra("A3_selection");
            selection3Name = getIntent().getStringExtra("A3_selection_name");
            selection4 = getIntent().getStringExtra("A4_selection");
            selection4Name = getIntent().getStringExtra("A4_selection_name");

            // Names are not checked: if any of the four numbers is missing, all eight values are
            // replaced, so a partly filled intent is ignored.
            if (this.selection1 == null
                    || selection2 == null
                    || selection3 == null
                    || selection4 == null) {

                // The default "1" picks the first node at each level; each name also defaults to
                // "1", which then becomes the toolbar title.
                String selection_default = "1";

                SharedPreferences selectionPreferences = app.handlers.NotificationStore.getSecurePreferences(this);

                selection1 = selectionPreferences.getString("A1_selection", selection_default);
                selection1Name = selectionPreferences.getString("A1_selection_name", selection_default);
                selection2 = selectionPreferences.getString("A2_selection", selection_default);
                selection2Name = selectionPreferences.getString("A2_selection_name", selection_default);
                selection3 = selectionPreferences.getString("A3_selection", selection_default);
                selection3Name = selectionPreferences.getString("A3_selection_name", selection_default);
                selection4 = selectionPreferences.getString("A4_selection", selection_default);
                selection4Name = selectionPreferences.getString("A4_selection_name", selection_default);
            }

            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);

            ActionBar supportActionBar = getSupportActionBar();

            // The title shows the fourth, deepest selection name; getSupportActionBar is non-null
            // here because setSupportActionBar has just run.
            supportActionBar.setTitle(selection4Name);

            supportActionBar.setDisplayHomeAsUpEnabled(true);

            // The resource string is appended to the files directory path with no separator added.
            File file = new File(this.getFilesDir().getPath() + getResources().getString(R.string.config_file));

            // Decrypted in place before parsing; encryptFile runs on it after the cards are
            // filled.
            app.handlers.NotificationStore.decryptFile(this, file);

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

            DocumentBuilder db = dbf.newDocumentBuilder();

            Document doc = db.parse(file);

            // selections are 1-based, node indices 0-based
            int selection1Index = Integer.parseInt(selection1) - 1;
            int selection2Index = Integer.parseInt(selection2) - 1;
            int selection3Index = Integer.parseInt(selection3) - 1;
            int selection4Index = Integer.parseInt(selection4) - 1;

            // getElementsByTagName walks the whole document in order, so the first level counts
            // every A1_Tag element at any depth; example: selection1 "3" gives index 2, the third
            // such element.
            Node selectedNode1 = doc.getElementsByTagName(getResources().getString(R.string.A1_Tag)).item(selection1Index);
            // Lower levels count element children only, so whitespace text between tags does not
            // shift the index.
            Node selectedNode2 = getNodeByElementCount(selectedNode1, selection2Index);
            Node selectedNode3 = getNodeByElementCount(selectedNode2, selection3Index);
            Node selectedNode4 = getNodeByElementCount(selectedNode3, selection4Index);

            // Children of the deepest node become the options; non-element children are skipped
            // below.
            NodeList nodes = selectedNode4.getChildNodes();

            ArrayList<String> optionNames = new ArrayList<>();

            int nodeCount = nodes.getLength();

            for (int i = 0; i < nodeCount; i++) {
                Node node = nodes.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    // Every element child needs a name attribute; value and version are optional
                    // and stay null when absent.
                    String name_val = (node.getAttributes().getNamedItem("name").getNodeValue());
                    String value_val = null;
                    String version_val = null;
                    if (node.getAttributes().getNamedItem("value") != null) {
                        value_val = (node.getAttributes().getNamedItem("value").getNodeValue());
                    }
                    if (node.getAttributes().getNamedItem("version") != null) {
                        version_val = (node.getAttributes().getNamedItem("version").getNodeValue());
                    }

                    // Document order is kept, so card k shows the k-th element child.
                    optionNames.add(name_val);
                    // Only node names matched by StringsKt.contains against "pdf" or "read" set the file
                    // fields. Other nodes only add their name.
                    if (StringsKt.contains(node.getNodeName(), "pdf", true)) {
                        pdfFileName = value_val;
                        pdfFileVersion = version_val;
                    } else if (StringsKt.contains(node.getNodeName(), "read", true)) {
                        txtFileName = value_val;
                        txtFileVersion = version_val;
                    }
                }
            }

            boolean previousShown = false;

            int size = optionNames.size();

            // Views are looked up by name, C1 to C40 and CT1 to CT40; getIdentifier returns 0 for
            // a missing name, findViewById then yields null, and that view is skipped.
            for (int card = 1; card <= 40; card++) {
                if (card <= size) {
                    String titleId = "CT" + card;
                    AppCompatTextView titleView = findViewById(getResources().getIdentifier(titleId, "id", getPackageName()));
                    if (titleView != null) {
                        titleView.setText(optionNames.get(card - 1).toString());
                    }

                    String cardId = "C" + card;
                    CardView cardView = findViewById(getResources().getIdentifier(cardId, "id", getPackageName()));
                    if (cardView != null) {
                        // In night mode the card's direct children get transparent backgrounds.
                        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                            for (int i = 0; i < cardView.getChildCount(); i++) {
                                cardView.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                            }
                        }
                    }
                    previousShown = true;
                } else {
                    // an even card right after the last used one keeps its slot, other unused cards are removed
                    String cardId = "C" + card;
                    CardView cardView = findViewById(getResources().getIdentifier(cardId, "id", getPackageName()));
                    if (cardView != null) {
                        // Example with 3 options: cards 1 to 3 show titles; card 4 is even and
                        // follows a shown card, so it turns INVISIBLE; card 5 turns GONE and
                        // clears the flag; cards 6 to 40 turn GONE. With 4 options, card 5 is odd
                        // and turns GONE.
                        cardView.setVisibility((card % 2 == 0) && (true == previousShown)
                                ? View.INVISIBLE : View.GONE);
                        // Cleared only when the card view exists, so a missing view leaves the
                        // flag set for the next card.
                        previousShown = false;
                    }
                }
            }

            // Re-encrypts the config file once parsing and card setup are done.
            app.handlers.NotificationStore.encryptFile(this, file);

            // With no element children, a dialog opens whose Ok and dismiss handlers both receive
            // this activity.
            if (size == 0) {

                AlertDialog.Builder comingSoonBuilder = new AlertDialog.Builder(this);

                comingSoonBuilder.setTitle("Coming soon...");
                comingSoonBuilder.setMessage("We are constatly updating. We will notify you once updated.");
                comingSoonBuilder.setIcon(R.drawable.ic_update_black_24dp);

                LayoutInflater inflater = getLayoutInflater();

                View comingSoonLayout = inflater.inflate(R.layout.layout_coming_soon, null);
                comingSoonBuilder.setView(comingSoonLayout);
                comingSoonBuilder.setPositiveButton("Ok", new OptionsClickFinisher(this));
                comingSoonBuilder.setOnDismissListener(new OptionsDismissFinisher(this));
                // Same finishing check as the share dialog.
                if (!isFinishing()) {
                    AlertDialog alert = comingSoonBuilder.create();
                    alert.show();
                }
            }

            ((CardView) this.findViewCached(ResourceIds.C1)).setOnClickListener(new OptionClickListener(5, this));
            ((CardView) this.findViewCached(ResourceIds.C2)).setOnClickListener(new OptionClickListener(6, this));
            ((CardView) this.findViewCached(ResourceIds.C3)).setOnClickListener(new OptionClickListener(7, this));
            ((CardView) this.findViewCached(ResourceIds.C4)).setOnClickListener(new OptionClickListener(8, this));
            ((CardView) this.findViewCached(ResourceIds.C5)).setOnClickListener(new OptionClickListener(9, this));
            ((CardView) this.findViewCached(ResourceIds.C6)).setOnClickListener(new OptionClickListener(10, this));
            ((CardView) this.findViewCached(ResourceIds.C7)).setOnClickListener(new OptionClickListener(11, this));
            ((CardView) this.findViewCached(ResourceIds.C8)).setOnClickListener(new OptionClickListener(12, this));
            ((CardView) this.findViewCached(ResourceIds.C9)).setOnClickListener(new OptionClickListener(13, this));
            ((CardView) this.findViewCached(ResourceIds.C10)).setOnClickListener(new OptionClickListener(0, this));
            ((CardView) this.findViewCached(ResourceIds.C11)).setOnClickListener(new OptionClickListener(1, this));
            ((CardView) this.findViewCached(ResourceIds.C12)).setOnClickListener(new OptionClickListener(2, this));
            ((FloatingActionButton) this.findViewCached(ResourceIds.btn_help)).setOnClickListener(new OptionClickListener(3, this));
            ((FloatingActionButton) this.findViewCached(ResourceIds.btn_home)).setOnClickListener(new OptionClickListener(4, this));
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself and never returns, so this outer throw is never
            // reached.
            throw sneakyThrow(throwable);
        }
    }
    /**
     * Maps view ids to views for findViewCached; created on first use and never cleared.
     */
    public HashMap viewCache;
    public View findViewCached(int viewId){
        if(viewCache == null){
            viewCache = new HashMap();
        }
        // A null from findViewById is stored as well, but get returns null for it again, so a
        // missing id is looked up anew on each call.
        View cachedView = (View)viewCache.get(viewId);
        View outView = null;
        if(cachedView == null) {
            outView = findViewById(viewId);
            viewCache.put(viewId,outView);
        }else {
            outView = cachedView;
        }
        return outView;
    }

    // Returns the index-th child of the node, counting element nodes only, or null.
    private static Node getNodeByElementCount(Node node, int index) {
        NodeList childNodes = node.getChildNodes();
        int length = childNodes.getLength();
        // Starting at -1 with a pre-increment makes the first element index 0; example: for
        // children text, A, text, B and index 1, both texts are skipped and B is returned.
        int elementCount = -1;
        for (int i = 0; i < length; i++) {
            Node child = childNodes.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && ++elementCount == index) {
                return child;
            }
        }
        // Reached when the node has no more than index element children.
        return null;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so the original throwable is thrown with its own type.
        throw (T) throwable;
    }
}
