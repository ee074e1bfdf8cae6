/*
 * Notification screen: it parses an XML file in the app's files directory into RoomNotif items,
 * shows them in a RecyclerView, and shows an up-to-date dialog once when there are none. The list
 * is rebuilt on create, restart and post-resume. The showAds flag, read once in onCreate, decides
 * whether the banner and interstitial load at all and whether they are shown. Ad callbacks call
 * the loaders again, so each load chain keeps requesting new ads. Views come through
 * findViewCached, which shares one id-to-View map across the screen.
 */
package com.synolor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ClosePlaceholderListener;
import app.handlers.NotifAdapter;
import app.handlers.NotifListClickListener;
import app.handlers.NotifListDismissListener;
import app.handlers.NotifListDismissFinisher;
import app.handlers.NotificationStore;
import app.handlers.RoomNotif;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public final class activity_notif_list extends AppCompatActivity {
    /**
     * Set before any ad loads in onCreate; re-checked when the banner finishes loading and before
     * each interstitial show.
     */
    public boolean showAds;
    /**
     * Set once the empty-list dialog shows. The list reloads on create, restart and resume, and
     * closing that dialog finishes the screen, so one dialog is enough.
     */
    public boolean emptyDialogShown;
    /**
     * Lazily created by findViewCached; keys are boxed view ids. A null lookup is stored too, but
     * get returns null for it again, so it is retried.
     */
    public HashMap viewCache;
    /**
     * Null until loadInterstitialAd first runs, which onCreate does only when showAds is true;
     * each call replaces it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Sends the fixed share text as a plain-text ACTION_SEND intent started directly, with no
     * chooser wrapped around it.
     */
    public static final void shareApp(activity_notif_list activity) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra("android.intent.extra.TEXT", "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }

    /**
     * Each call starts from an empty list and replaces the adapter, so the screen always reflects
     * the file as it is now. Checked or unchecked failures from parsing or view lookup are
     * rethrown unchanged through sneakyThrow.
     */
    public final void loadNotifications() {
        try {
            ArrayList notifList = new ArrayList();
            javax.xml.parsers.DocumentBuilderFactory documentBuilderFactory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            javax.xml.parsers.DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            // getPath has no trailing separator, so the notif_config_file string must begin with
            // one to name a file inside the files directory.
            String configPath = this.getFilesDir().getPath() + this.getResources().getString(R.string.notif_config_file);
            File confFile = new File(configPath);
            // A missing file skips parsing and leaves notifList empty, which leads to the
            // up-to-date dialog instead of an error.
            if (confFile.exists() || confFile.canRead()) {
                Document document = documentBuilder.parse(confFile);
                // Matches elements with the Notif_Tag tag name anywhere in the document, in
                // document order.
                NodeList nList = document.getElementsByTagName(this.getResources().getString(R.string.Notif_Tag));
                int i = 0;
                for (int nListLen = nList.getLength(); i < nListLen; i++) {
                    // Each of the six attributes is read on its own; a missing attribute becomes
                    // null in the RoomNotif rather than dropping the element.
                    org.w3c.dom.Node idNode = nList.item(i).getAttributes().getNamedItem("id");
                    String valueId = idNode != null ? idNode.getNodeValue() : null;

                    org.w3c.dom.Node titleNode = nList.item(i).getAttributes().getNamedItem("title");
                    String valueTitle = titleNode != null ? titleNode.getNodeValue() : null;

                    org.w3c.dom.Node bodyNode = nList.item(i).getAttributes().getNamedItem("body");
                    String valueBody = bodyNode != null ? bodyNode.getNodeValue() : null;

                    org.w3c.dom.Node img_url_Node = nList.item(i).getAttributes().getNamedItem("img_url");
                    String valueImgUrl = img_url_Node != null ? img_url_Node.getNodeValue() : null;

                    org.w3c.dom.Node linkNode = nList.item(i).getAttributes().getNamedItem("link");
                    String valueLink = linkNode != null ? linkNode.getNodeValue() : null;

                    org.w3c.dom.Node read_status_node = nList.item(i).getAttributes().getNamedItem("read_status");
                    String valueReadStatus = read_status_node != null ? read_status_node.getNodeValue() : null;


                    notifList.add(new RoomNotif(valueId, valueTitle, valueBody, valueImgUrl, valueLink, valueReadStatus));
                }
            }

            // Only an empty list builds the dialog; its Ok button and its dismissal go to
            // listeners given this activity.
            if (0 == notifList.size()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("You are upto date");
                builder.setMessage("No notifications to show. We will notify you once updated.");
                builder.setIcon(R.drawable.ic_baseline_notifications_none_24);
                LayoutInflater inflater = this.getLayoutInflater();
                View inflatedView = inflater.inflate(R.layout.layout_no_notif, null);
                builder.setView(inflatedView);
                NotifListClickListener listener = new NotifListClickListener(this);
                builder.setPositiveButton("Ok", listener);
                NotifListDismissFinisher dismissListener = new NotifListDismissFinisher(this);
                builder.setOnDismissListener(dismissListener);
                // At startup both onCreate and onPostResume call this method; setting the flag
                // before showing means that pair still yields one dialog.
                if (!isFinishing() && !this.emptyDialogShown) {
                    this.emptyDialogShown = true;
                    AppUtils.showDialog(builder, "builder.create()");
                }
            }



            // Runs even for an empty list, so on each successful call the previous adapter is
            // replaced by one over the freshly parsed list.
            RecyclerView recyclerView = (RecyclerView)findViewCached(ResourceIds.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            NotifAdapter adapter = new NotifAdapter(this, notifList);
            recyclerView.setAdapter(adapter);
            return;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; the throw statement only marks this path as ending here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the interstitial only when showAds is true and the ad reports ready; otherwise
     * only the log line runs.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        if (true == this.showAds) {
            if (this.interstitialAd != null && true == this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
                return;
            }
        }

        Log.d("Google Ads", "The interstitial wasn't loaded yet.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Must be set before the ad loaders below, and before any callback that re-checks it.
        this.showAds = NotificationStore.adsAllowed(this);
        setContentView(R.layout.activity_notif_list);
        if (this.showAds) {
            this.loadInterstitialAd();
            this.setupBannerAd();
        }
        // The rewarded video loads whether or not showAds is set; the block_ads menu item shows
        // it.
        AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));
        View toolbarView = this.findViewById(R.id.toolbar);
        this.setSupportActionBar((Toolbar)toolbarView);
        ActionBar actionBar = this.getSupportActionBar();
        // Non-null here because setSupportActionBar has just installed the toolbar.
        actionBar.setTitle("Notifications");
        // Needs the content view set above for the RecyclerView lookup; the floating buttons are
        // wired after it, with codes 0 and 1 for NotifListButtonClickListener.
        this.loadNotifications();
        ((FloatingActionButton)this.findViewCached(ResourceIds.btn_help)).setOnClickListener(new NotifListButtonClickListener(0, this));
        ((FloatingActionButton)this.findViewCached(ResourceIds.btn_home)).setOnClickListener(new NotifListButtonClickListener(1, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Hides the notification entry, which onOptionsItemSelected would only answer by opening
        // this screen again.
        this.getMenuInflater().inflate(R.menu.main, menu);
        MenuItem notifItem = menu.findItem(R.id.ic_notif);
        notifItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onNavigateUpFromChild(Activity child) {
        return super.onNavigateUpFromChild(child);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Returning from the background runs onRestart and then onPostResume, so the file is
        // parsed twice on that path.
        this.loadNotifications();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Picks up file changes made while the screen was stopped.
        this.loadNotifications();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SharedPreferences preferences = NotificationStore.getSecurePreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.apply();
    }

    /**
     * Items that open a screen or page set intent and break to the shared startActivity at the
     * end; the others return directly, true meaning handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;
        switch(itemId) {
            case R.id.action_imp_book_links:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://appmaker.example/important_books.html"));
                intent.setAction("android.intent.action.VIEW");
                break;
            case R.id.ic_notif:
                intent = new Intent(this, activity_notif_list.class);
                break;
            case R.id.action_about_us:
                intent = new Intent(this, activity_about_us.class);
                break;
            case android.R.id.home:
                // Same guard as onBackPressed: the interstitial is shown only with showAds set and
                // an ad reported as loaded.
                if (true == this.showAds) {
                    if (this.interstitialAd != null && true == this.interstitialAd.isLoaded()) {
                        this.interstitialAd.show();
                        return false;
                    }
                }

                Log.d("Google Ads", "The interstitial wasn't loaded yet.");
                // Returns false on both paths of the home item, so the item is reported as not
                // handled even when the interstitial was shown.
                return false;
            case R.id.action_share:
                AlertDialog.Builder shareDialog = new AlertDialog.Builder(this);
                shareDialog.setTitle("Share App");
                shareDialog.setMessage("Share this app with friends..");
                shareDialog.setIcon(R.drawable.ic_share_blue_24dp);
                View shareView = this.getLayoutInflater().inflate(R.layout.layout_share_app, null);
                shareDialog.setView(shareView);
                shareDialog.setPositiveButton("Ok", ClosePlaceholderListener.INSTANCE);
                shareDialog.setOnDismissListener(new NotifListDismissListener(this));
                // The dialog is skipped while finishing, but true is returned either way.
                if (!this.isFinishing())
                    AppUtils.showDialog(shareDialog, "builder.create()");

                return true;
            case R.id.block_ads:
                MobileAds.getRewardedVideoAdInstance(this).show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        this.startActivity(intent);
        return true;
    }

    /**
     * Initializes the SDK, requests a banner into adView2 when the layout has one, and attaches a
     * listener that reveals it on load. Closing, leaving the app, or failing with code 0 or 1
     * calls setupBannerAd again, which repeats the initialize, the request and the listener; other
     * failure codes end that chain.
     */
    public final void setupBannerAd() {
        MobileAds.initialize(this, InitListenerNoop.INSTANCE);
        final AdView adView = (AdView)this.findViewById(R.id.adView2);
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // showAds is read at load time, not captured when the request was made.
                    if (true == activity_notif_list.this.showAds) {
                        // The banner becomes VISIBLE only while showAds is true.
                        adView.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onAdClosed() {
                    reloadBanner(activity_notif_list.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only codes 0 and 1 start a new request; any other code leaves the banner as
                    // it is.
                    if (errorCode == 0 || errorCode == 1) {
                        reloadBanner(activity_notif_list.this);
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    reloadBanner(activity_notif_list.this);
                }
            });
        }

    }

    /**
     * Static bridge that the anonymous banner listener calls to start a fresh setupBannerAd round.
     */
    public static final void reloadBanner(activity_notif_list activity) {
        activity.setupBannerAd();
    }

    /**
     * Each call replaces interstitialAd with a new InterstitialAd, sets its unit id from resources,
     * and then requests an ad.
     */
    public final void loadInterstitialAd() {

        MobileAds.initialize(this, InitListenerEmpty.INSTANCE);
        // Volume is on the SDK's 0 to 1 scale and applies to ads across the app.
        MobileAds.setAppVolume(0.2F);
        InterstitialAd newAd = new InterstitialAd(this);
        this.interstitialAd = newAd;
        if (newAd != null) {
            newAd.setAdUnitId(this.getResources().getString(R.string.activity_notif_list_interstitial_ad));
        }

        if (this.interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(adRequest);
        }

        if (this.interstitialAd != null) {
            // The callbacks read the interstitialAd field rather than their own instance, so they
            // always check the InterstitialAd that is current.
            this.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (errorCode == 0 || errorCode == 1) {
                        // Reload only when no ad is loading or loaded; a missing ad fails with an NPE
                        InterstitialAd current = interstitialAd;
                        Boolean loading = current != null ? current.isLoading() : null;
                        if (!loading) {
                            Boolean loaded = current != null ? current.isLoaded() : null;
                            if (!loaded) {
                                // The recursive call replaces interstitialAd, so the new ad gets
                                // its own listener and this one stops being consulted.
                                activity_notif_list.this.loadInterstitialAd();
                            }
                        }
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    InterstitialAd current = interstitialAd;
                    Boolean loading = current != null ? current.isLoading() : null;
                    if (!loading) {
                        Boolean loaded = current != null ? current.isLoaded() : null;
                        if (!loaded) {
                            activity_notif_list.this.loadInterstitialAd();
                        }
                    }

                }

                @Override
                public void onAdClosed() {
                    // A closed interstitial is spent, so a replacement is requested at once for
                    // the next back or home press.
                    reloadInterstitial(activity_notif_list.this);
                }
            });
        }

    }

    /**
     * Static bridge used by the interstitial listener's onAdClosed to start a new load.
     */
    public static final void reloadInterstitial(activity_notif_list activity) {
        activity.loadInterstitialAd();
    }

    /**
     * Memoizes findViewById per id; nothing in this class clears the map, so ids must belong to
     * the layout set in onCreate.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
