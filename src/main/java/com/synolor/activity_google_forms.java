/*
 * Shows a web page whose link and title arrive as intent extras. The WebView stays hidden behind a
 * progress view until loading finishes, and the screen adds a toolbar menu and two floating
 * navigation buttons. When NotificationStore allows ads, onCreate loads a banner and an
 * interstitial, and their listeners call the load methods again after a close or certain failures.
 * The interstitial is shown on up or back navigation once it has loaded. A rewarded video is
 * requested on every create; watching it from the block_ads menu item reaches onRewarded, which
 * calls NotificationStore.blockAds.
 */
package com.synolor;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;


import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import app.handlers.NotificationStore;
import app.handlers.IgnoreClickListener;
import app.handlers.GoogleFormsDismissListener;
import app.handlers.BlankClickListener;
import app.handlers.BlockAdsPrefApplyListener;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

/**
 * Acts as its own rewarded video listener, but only onRewarded and onRewardedVideoAdLoaded have
 * bodies.
 */
public final class activity_google_forms extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Read once in onCreate from NotificationStore.adsAllowed. It gates both loads, the
     * interstitial show on up or back, and the banner becoming visible.
     */
    public boolean showAds;

    /**
     * Stays null unless loadInterstitialAd has run, which onCreate does only when showAds is true,
     * so each reader checks for null first.
     */
    public InterstitialAd interstitialAd;

    /**
     * Taken from the "title" intent extra and shown as the action bar title.
     */
    public String title;

    /**
     * Taken from the "link" intent extra; it is loaded into the WebView only when it is neither
     * null nor empty.
     */
    public String link;

    /**
     * Raw map from boxed view ids to views, created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    @Override
    public void onRewarded(RewardItem item) {
        // The reward's type and amount are ignored, so any completed reward calls
        // NotificationStore.blockAds.
        NotificationStore.blockAds(this);
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        SharedPreferences securePreferences = NotificationStore.getSecurePreferences(this);
        // The preference defaults to true, so the tip appears on first run and keeps appearing
        // until false is stored under this key.
        if (securePreferences.getBoolean("checkbox_block_ads_do_not_show_again", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Block All Ads");
            builder.setMessage("You can block all ads by clicking this menu in top bar.");
            builder.setIcon(R.drawable.ic_block_ads_red);
            LayoutInflater layoutInflater = this.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.layout_block_ads_tip, null);
            builder.setView(view);
            CheckBox checkbox_block_ads_do_not_show_again = (CheckBox) view.findViewById(R.id.checkbox_block_ads_do_not_show_again);
            builder.setPositiveButton("Ok", BlankClickListener.INSTANCE);
            // The checkbox and preferences go to BlockAdsPrefApplyListener, which runs on any
            // dismissal, whether from Ok, back or a tap outside.
            BlockAdsPrefApplyListener blockAdsPrefApplyListener = new BlockAdsPrefApplyListener(checkbox_block_ads_do_not_show_again, securePreferences);
            builder.setOnDismissListener(blockAdsPrefApplyListener);
            // The video can finish loading after the screen has begun closing, and this check
            // keeps the tip from being shown on a finishing activity.
            if (!this.isFinishing()) {
                AppUtils.showDialog(builder, "builder.create()");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean handled;
        // Every branch sets handled; only the home branch and the superclass fallback can yield
        // false.
        if (id == R.id.ic_notif) {
            Intent notifIntent = new Intent(this, activity_notif_list.class);
            this.startActivity(notifIntent);
            handled = true;
        } else if (id == R.id.block_ads) {
            // Shows the rewarded video requested in onCreate; finishing it leads to onRewarded.
            MobileAds.getRewardedVideoAdInstance(this).show();
            handled = true;
        } else if (id == R.id.action_imp_book_links) {
            Intent linksIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://study-portal.example/important_books.html"));
            linksIntent.setAction("android.intent.action.VIEW");
            this.startActivity(linksIntent);
            handled = true;
        } else {
            Intent aboutIntent;
            if (id == R.id.action_about_us) {
                aboutIntent = new Intent(this, activity_about_us.class);
                this.startActivity(aboutIntent);
                handled = true;
            } else if (id == R.id.action_share) {
                AlertDialog.Builder shareBuilder = new AlertDialog.Builder(this);
                shareBuilder.setTitle("Share App");
                shareBuilder.setMessage("Share this app with friends..");
                shareBuilder.setIcon(R.drawable.ic_share_blue_24dp);
                LayoutInflater inflater = this.getLayoutInflater();
                View shareView = inflater.inflate(R.layout.layout_share_app, null);
                shareBuilder.setView(shareView);
                shareBuilder.setPositiveButton("Ok", IgnoreClickListener.INSTANCE);
                // Dismissal of the share dialog, by Ok or otherwise, is passed to
                // GoogleFormsDismissListener with this activity.
                GoogleFormsDismissListener dismissListener = new GoogleFormsDismissListener(this);
                shareBuilder.setOnDismissListener(dismissListener);
                if (!this.isFinishing()) {
                    AppUtils.showDialog(shareBuilder, "builder.create()");
                }

                handled = true;
            } else if (id == android.R.id.home) {
                // show() is called only when showAds is set, the ad exists and
                // isLoaded() returns true. Every other case just logs.
                if (true == this.showAds && this.interstitialAd != null) {
                    if (true == this.interstitialAd.isLoaded()) {
                        this.interstitialAd.show();

                        // Returning false even after show() leaves the up item unconsumed, so
                        // AppCompat's default up navigation still runs behind the ad.
                        handled = false;
                        return handled;
                    }
                }

                Log.d("Google Ads", "The interstitial wasn't loaded yet.");
                handled = false;
            } else {
                // Ids not matched above go to the superclass, which decides the return value.
                handled = super.onOptionsItemSelected(item);
            }
        }

        return handled;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE: block screenshots and screen recording
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Set before the ads load because the banner's onAdLoaded() callback makes the banner
        // visible only while this is true.
        this.showAds = NotificationStore.adsAllowed(this);
        // The content view must be set before the loads and lookups that follow, because
        // loadBannerAd and findCachedView search this layout for their views.
        this.setContentView(R.layout.activity_google_forms);
        if (this.showAds) {
            this.loadInterstitialAd();
            this.loadBannerAd();
        }
        // The rewarded video is requested even when showAds is false, because the block_ads menu
        // item shows it in either case.
        AppUtils.loadRewardedVideoAd(this, this);
        this.link = this.getIntent().getStringExtra("link");
        this.title = this.getIntent().getStringExtra("title");
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle(this.title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // For a null link, "".equals(null) is false, so the first test passes, but null != null
        // fails. An empty link fails the first test. Both cases reach the else branch and hide the
        // WebView and the progress view.
        if (!"".equals(this.link) && this.link != null) {
            WebView webView = (WebView) this.findCachedView(ResourceIds.webView);
            // With a WebViewClient installed, links the user follows load inside this WebView.
            // onPageFinished then swaps the progress view for the page.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The WebView is fetched through the cache; it is the same view the client was
                    // set on, so it matches the callback's view argument.
                    WebView loadedWebView = (WebView) activity_google_forms.this.findCachedView(ResourceIds.webView);
                    loadedWebView.setVisibility(View.VISIBLE);
                    LinearLayoutCompat progressBar = (LinearLayoutCompat) activity_google_forms.this.findCachedView(ResourceIds.progressBar);
                    progressBar.setVisibility(View.GONE);
                }
            });
            ((WebView) this.findCachedView(ResourceIds.webView)).loadUrl(this.link);
        } else {
            WebView webView = (WebView) this.findCachedView(ResourceIds.webView);
            webView.setVisibility(View.GONE);
            LinearLayoutCompat progressBar = (LinearLayoutCompat) this.findCachedView(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
        }

        ((FloatingActionButton) this.findCachedView(ResourceIds.btn_help)).setOnClickListener(new NavigationClickListener(0, this));
        ((FloatingActionButton) this.findCachedView(ResourceIds.btn_home)).setOnClickListener(new NavigationClickListener(1, this));
    }

    /**
     * The dispatcher's back step closes the screen; then the ad's show() runs only under the
     * same conditions as the up button.
     */
    @Override
    public void onBackPressed() {
        this.getOnBackPressedDispatcher().onBackPressed();
        if (true == this.showAds && this.interstitialAd != null) {
            if (true == this.interstitialAd.isLoaded()) {
                this.interstitialAd.show();
                return;
            }
        }

        Log.d("Google Ads", "The interstitial wasn't loaded yet.");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The badge update runs after inflation so it sees the inflated items. Returning true lets
        // the menu be displayed.
        this.getMenuInflater().inflate(R.menu.main, menu);
        NotificationStore.updateNotificationBadge(this, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called again from the listener on onAdClosed(), on onAdLeftApplication(), and on
     * onAdFailedToLoad() with error code 0 or 1. Each call issues a new request and attaches a new
     * listener.
     */
    public final void loadBannerAd() {
        // Initialization repeats on every load and reload, always with the same empty listener.
        MobileAds.initialize(this, MobileAdsInitListener.INSTANCE);
        final AdView adView = (AdView) this.findViewById(R.id.adView2);
        // If the layout has no adView2, nothing is requested and no listener is attached, so no
        // reload cycle starts.
        if (adView != null) {
            AdRequest adRequest = (new AdRequest.Builder()).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    activity_google_forms.reloadBannerAd(activity_google_forms.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only error codes 0 and 1 trigger a new request; any other failure leaves the
                    // banner without a retry.
                    if (errorCode == 0 || errorCode == 1) {
                        activity_google_forms.reloadBannerAd(activity_google_forms.this);
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    activity_google_forms.reloadBannerAd(activity_google_forms.this);
                }

                @Override
                public void onAdLoaded() {
                    // The banner is made visible only here, after a successful load, and only
                    // while showAds is true.
                    if (true == activity_google_forms.this.showAds) {
                        adView.setVisibility(View.VISIBLE);
                    }

                }
            });
        }

    }

    /**
     * Each call replaces interstitialAd with a new InterstitialAd, so an earlier instance is no
     * longer referenced here.
     */
    public final void loadInterstitialAd() {
        MobileAds.initialize(this, InterstitialInitListener.INSTANCE);
        // On the library's 0 to 1 scale, 0.2F plays ad audio at one fifth of full volume.
        MobileAds.setAppVolume(0.2F);
        this.interstitialAd = new InterstitialAd(this);
        if (this.interstitialAd != null) {
            // The ad unit id comes from a string resource and is set before loadAd, which needs it
            // to issue the request.
            this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.activity_chapters_interstitial_ad));
        }

        if (this.interstitialAd != null) {
            this.interstitialAd.loadAd((new AdRequest.Builder()).build());
        }

        if (this.interstitialAd != null) {
            // The listener goes on the new instance only; an earlier instance keeps the listener
            // it was given.
            this.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Closing a shown interstitial always starts a fresh load, so one can be ready
                    // for the next up or back press.
                    activity_google_forms.reloadInterstitialAd(activity_google_forms.this);
                }

                // Like onAdLeftApplication(), this reloads only when both isLoading() and
                // isLoaded() return false, so a request that is already pending is not stacked.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (errorCode == 0 || errorCode == 1) {
                        // The field is read when the callback runs, so after any reload it is the
                        // newest instance, not necessarily the one that failed.
                        InterstitialAd currentAd = activity_google_forms.this.interstitialAd;
                        Boolean isLoading = currentAd != null ? currentAd.isLoading() : null;
                        if (!isLoading) {
                            Boolean isLoaded = currentAd != null ? currentAd.isLoaded() : null;
                            if (!isLoaded) {
                                activity_google_forms.this.loadInterstitialAd();
                            }
                        }
                    }

                }

                @Override
                public void onAdLeftApplication() {
                    InterstitialAd currentAd = activity_google_forms.this.interstitialAd;
                    Boolean isLoading = currentAd != null ? currentAd.isLoading() : null;
                    if (!isLoading) {
                        Boolean isLoaded = currentAd != null ? currentAd.isLoaded() : null;
                        if (!isLoaded) {
                            activity_google_forms.this.loadInterstitialAd();
                        }
                    }

                }
            });
        }

    }

    // Looks up views by id, caching each result
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key. A null from findViewById is stored but reads back
        // as null, so a missing view is searched for again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying a promotional message with the app's store
     * page, and starts it directly without a chooser.
     */
    public static final void shareApp(activity_google_forms activity) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=YOUR_APP_ID");
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Static bridge that the banner listener's callbacks use to run loadBannerAd again on the
     * given activity.
     */
    public static final void reloadBannerAd(activity_google_forms activity) {
        activity.loadBannerAd();
    }

    /**
     * Static bridge that the interstitial's onAdClosed uses to run loadInterstitialAd again, which
     * replaces interstitialAd.
     */
    public static final void reloadInterstitialAd(activity_google_forms activity) {
        activity.loadInterstitialAd();
    }


}
