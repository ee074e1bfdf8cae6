/*
 * Shows one notification taken from the launching Intent: a title, a body with escaped line
 * breaks, an optional image fetched from Firebase Storage and drawn with Glide, and an optional
 * web page in a WebView. onCreate sets showAds before anything else uses it. That flag gates the
 * first banner and interstitial loads, the banner's reveal and the interstitial shown from the up
 * button. Each ad reloads itself from its listener callbacks. Views are looked up through
 * findCachedViewById, which keeps found views in viewCache. The options menu handles navigation, a
 * share dialog and a rewarded video.
 */
package com.synolor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.handlers.ConfirmClickListener;
import app.handlers.NotifDetailsDismissListener;
import app.handlers.NotificationStore;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.InterstitialAd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.GetDownloadUrlTask;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTaskScheduler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

public final class activity_notif_details extends AppCompatActivity {

    /**
     * Created lazily by findCachedViewById and maps a view id to the View found for it; an id that
     * resolved to null is stored as null and looked up again on the next call.
     */
    public HashMap viewCache;
    /**
     * Replaced with a new instance on every loadInterstitialAd call; the listener callbacks read
     * this field, so they test whichever instance is current.
     */
    public InterstitialAd interstitialAd;

    /**
     * The four strings are copied from the launching Intent's extras in onCreate, and any of them
     * is null when its extra is absent.
     */
    public String title;
    public String body;
    public String imgUrl;
    public String htmlUrl;

    /**
     * Holds the result of NotificationStore.adsAllowed. It is read again later by the banner's
     * onAdLoaded and by the up-button handler.
     */
    public boolean showAds;

    /**
     * Each of the onAdClosed, onAdFailedToLoad and onAdLeftApplication callbacks below calls this
     * method again, which sends a new request and attaches a new listener.
     */
    public final void loadBannerAd() {
        //Initialize Banner
        MobileAds.initialize(this, NoOpBannerInitListener.INSTANCE);

        // If the layout has no adView2, the lookup is null and no banner is requested.
        final AdView adView = (AdView) findViewById(R.id.adView2);

        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            // The listener is attached after loadAd. Each retry sets a new listener on this same
            // view, which replaces the previous one.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Goes back through loadBannerAd, which also repeats MobileAds.initialize
                    // before requesting again.
                    retryBannerAd(activity_notif_details.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only error codes 0 and 1 trigger a retry; any other code leaves the banner
                    // unrequested until something else calls loadBannerAd.
                    if (errorCode == 0 || errorCode == 1) {
                        retryBannerAd(activity_notif_details.this);
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    retryBannerAd(activity_notif_details.this);
                }

                @Override
                public void onAdLoaded() {
                    // The banner is revealed only while showAds is true, so clearing the flag
                    // keeps it hidden.
                    if (true == showAds) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * A static bridge for the anonymous listener that does exactly owner.loadBannerAd().
     */
    public static final void retryBannerAd(activity_notif_details owner) {
        owner.loadBannerAd();
    }

    public final void loadInterstitialAd() {
        //Initialize Interstitial Ad
        MobileAds.initialize(this, NoOpInterstitialInitListener.INSTANCE);
        // Ad audio volume relative to the app, on a 0 to 1 scale, so 0.2 plays ads at one fifth of
        // it.
        MobileAds.setAppVolume(0.2f);

        // Each call builds a fresh InterstitialAd, and the previous instance is no longer
        // referenced here.
        interstitialAd = new InterstitialAd(this);
        if (interstitialAd != null) {
            // The ad unit id has to be set before loadAd is called below.
            interstitialAd.setAdUnitId(getResources().getString(R.string.activity_notif_list_interstitial_ad));
        }

        if (interstitialAd != null) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if (interstitialAd != null) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    // A reload happens only when both isLoading() and isLoaded() are false.
                    if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                        // Calling itself again creates another InterstitialAd with its own
                        // listener.
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing reloads through the static helper with no isLoading or isLoaded
                    // check, unlike the other two callbacks.
                    retryInterstitialAd(activity_notif_details.this);
                }

                //Load ad when failed to load
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Uses the same error-code filter as the banner: it retries only for codes 0
                    // and 1, and only when no load is pending or already finished.
                    if (errorCode == 0 || errorCode == 1) {
                        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                            loadInterstitialAd();
                        }
                    }
                }
            });
        }
    }

    public static final void retryInterstitialAd(activity_notif_details owner) {
        owner.loadInterstitialAd();
    }

    /**
     * Sends a plain-text ACTION_SEND intent with a fixed promotional message, so the system offers
     * apps that accept text.
     */
    public static final void shareApp(activity_notif_details activity) {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);

    }

    /**
     * Order matters here. showAds is set before any ad load. setContentView runs before the ad
     * code and before every view lookup. The Intent extras are read before the toolbar title uses
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        //Disable android taking screenshot
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Set before both loads, which run only while no reward blocks ads.
        showAds = NotificationStore.adsAllowed(this);

        // This must come before loadBannerAd, which looks up adView2 in this layout, and before
        // every findCachedViewById call.
        setContentView(R.layout.activity_notif_details);

        if (showAds) {
            loadInterstitialAd();
            loadBannerAd();
        }
        // The rewarded video is requested whether or not showAds is true; BlockAdsRewardListener
        // receives its callbacks with this activity.
        AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));

        getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        body = getIntent().getStringExtra("body");
        imgUrl = getIntent().getStringExtra("img_url");
        htmlUrl = getIntent().getStringExtra("html_url");
        getIntent().getStringExtra("read_status");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String toolbarTitle = "Notification";

        ActionBar customActionBar = getSupportActionBar();
        // Falls back to "Notification" when the title extra is null or empty; for example, a title
        // of "" shows Notification.
        customActionBar.setTitle(title != null && !"".equals(title) ? title : toolbarTitle);
        // Up button; its clicks reach onOptionsItemSelected as android.R.id.home.
        customActionBar.setDisplayHomeAsUpEnabled(true);

        // imgUrl is used as a child path under the default Storage root reference, not fetched
        // directly. A null or empty value leaves the image view as the layout defines it.
        if (imgUrl != null && !"".equals(imgUrl)) {
            AppCompatImageView imageView = (AppCompatImageView) findCachedViewById(ResourceIds.imageView);
            // The view is made visible before the download URL is known.
            imageView.setVisibility(View.VISIBLE);

            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference().child(imgUrl);

            // Resolve the download URL of the image on the storage executor
            TaskCompletionSource downloadUrlSource = new TaskCompletionSource<>();
            StorageTaskScheduler scheduler = StorageTaskScheduler.getInstance();
            // The scheduled command completes downloadUrlSource once the URL lookup finishes, and
            // the listeners below observe its task.
            scheduler.scheduleCommand(new GetDownloadUrlTask(storageRef, downloadUrlSource));
            Task downloadUrlTask = downloadUrlSource.getTask();

            // Failures go to the shared listener that ignores them, so a failed lookup leaves the
            // image view visible but empty.
            OnFailureListener ignoreFailureListener = IgnoreFailureListener.INSTANCE;

            // The callback runs on the main thread, which Glide's into() and the view access
            // require; result is the resolved download Uri.
            downloadUrlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    Uri uri = (Uri) result;
                    RequestManager requestManager = Glide.with(getApplicationContext());
                    // The request transcodes to Drawable. model holds the Uri, and isModelSet has
                    // to be true or Glide refuses to start the request in into().
                    RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                    request.model = uri;
                    request.isModelSet = true;
                    // Caps the decoded image at 1000 by 400 pixels, whatever size the view
                    // measures.
                    RequestBuilder sizedRequest = (RequestBuilder) request.override(1000, 400);
                    // The lookup repeats inside the callback; findCachedViewById returns the same
                    // cached view as the outer lookup did.
                    AppCompatImageView imageView = (AppCompatImageView) findCachedViewById(ResourceIds.imageView);

                    // into() requires the main thread and a non-null view; the MAIN_THREAD
                    // executor above meets the first of these.
                    Util.assertMainThread();
                    Preconditions.checkNotNull(imageView, "Argument must not be null");

                    // Pick the transformation that matches the view's scale type
                    BaseRequestOptions requestOptions = sizedRequest;
                    // A transformation is derived from the scale type only when bit 2048 of the
                    // option fields is clear, transformations are allowed and the view has a scale
                    // type. For example, a CENTER_CROP view gets a clone with CenterCrop.
                    if (!BaseRequestOptions.isSet(sizedRequest.fields, 2048) && sizedRequest.isTransformationAllowed && imageView.getScaleType() != null) {
                        switch (imageView.getScaleType()) {
                            case CENTER_CROP:
                                // Cloning leaves sizedRequest's own options untouched; the
                                // transformed copy is passed to into() separately.
                                requestOptions = sizedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                                break;
                            case CENTER_INSIDE:
                            case FIT_XY:
                                requestOptions = sizedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                                // CENTER_INSIDE and FIT_XY both map to CenterInside, which is
                                // flagged as a scale-only transformation.
                                requestOptions.isScaleOnlyOrNoTransform = true;
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                requestOptions = sizedRequest.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                                requestOptions.isScaleOnlyOrNoTransform = true;
                                break;
                            // CENTER, MATRIX and any other scale type keep the untransformed
                            // options.
                            default:
                                break;
                        }
                    }

                    Class transcodeClass = sizedRequest.transcodeClass;
                    ViewTarget target;
                    // The transcode class was set to Drawable in the constructor above, so the
                    // Drawable branch is taken; a Bitmap transcode would get a
                    // BitmapImageViewTarget instead.
                    if (Bitmap.class.equals(transcodeClass)) {
                        target = new BitmapImageViewTarget(imageView);
                    } else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new DrawableImageViewTarget(imageView);
                    }
                    // Starts the load with the chosen options and delivers results on the main
                    // thread; no request listener is passed.
                    sizedRequest.into(target, null, requestOptions, Executors.mainThreadExecutor());
                }
            });
            downloadUrlTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, ignoreFailureListener);
        }

        AppCompatTextView titleView = (AppCompatTextView) findCachedViewById(ResourceIds.CT1);
        // A missing title extra passes null, which the TextView shows as empty text.
        titleView.setText(title);

        AppCompatTextView bodyView = (AppCompatTextView) findCachedViewById(ResourceIds.CT2);
        String bodyText;
        // A null or empty body skips the replacement and is set as it is. For example, the text
        // a\nb, with a literal backslash and n, becomes two lines, a and b.
        if (body != null && !"".equals(body)) {
            // Turn escaped "\n" sequences into real line breaks
            bodyText = body.replace("\\n", "\n");
        } else {
            bodyText = body;
        }
        bodyView.setText(bodyText);

        // A non-empty html_url switches to web mode: the WebView is shown and the progress layout
        // hidden only when onPageFinished fires.
        if (!"".equals(htmlUrl) && htmlUrl != null) {
            WebView webView = (WebView) findCachedViewById(ResourceIds.webView);
            //Make URL copy option disable
            webView.setLongClickable(false);
            webView.setHapticFeedbackEnabled(false);

            // Returning true consumes every long press, so a toast appears instead of the default
            // selection behaviour.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    android.widget.Toast.makeText(activity_notif_details.this, "Copy paste is Disabled",
                            android.widget.Toast.LENGTH_SHORT).show();
                    return true;
                }
            });

            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            // JavaScript runs for the page given by html_url and for any page it navigates to
            // inside this WebView.
            webSettings.setJavaScriptEnabled(true);

            // With a WebViewClient set, link navigation stays inside this WebView instead of going
            // to an external browser.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // This runs for every page that finishes loading, including later navigations,
                    // and repeats the same visibility changes each time.
                    super.onPageFinished(view, url);

                    WebView webView = (WebView) findCachedViewById(ResourceIds.webView);
                    webView.setVisibility(View.VISIBLE);

                    LinearLayoutCompat progressBar = (LinearLayoutCompat) findCachedViewById(ResourceIds.progressBar);
                    progressBar.setVisibility(View.GONE);
                }
            });
            webView.loadUrl(htmlUrl);
        } else {
            // With no page to show, both the WebView and the progress layout are removed from the
            // layout.
            WebView webView = (WebView) findCachedViewById(ResourceIds.webView);
            webView.setVisibility(View.GONE);

            LinearLayoutCompat progressBar = (LinearLayoutCompat) findCachedViewById(ResourceIds.progressBar);
            progressBar.setVisibility(View.GONE);
        }

        FloatingActionButton helpButton = (FloatingActionButton) findCachedViewById(ResourceIds.btn_help);

        // Action 0 opens the feedback survey and action 1, below, returns home;
        // ButtonClickListener casts this activity back to activity_notif_details.
        helpButton.setOnClickListener(new ButtonClickListener(0, this));

        FloatingActionButton homeButton = (FloatingActionButton) findCachedViewById(ResourceIds.btn_home);

        homeButton.setOnClickListener(new ButtonClickListener(1, this));

    }

    /**
     * Nothing extra is saved here; on recreation onCreate reads every field again from the same
     * Intent.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);

        // Refreshes the notification badge on the freshly inflated menu each time the menu is
        // created.
        NotificationStore.updateNotificationBadge(activity_notif_details.this, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every handled case returns true except home, which sets false, and default, which takes
        // the superclass result.
        boolean returnValue = true;
        switch (item.getItemId()) {

            case R.id.action_about_us:
                Intent aboutIntent = new Intent(this, activity_about_us.class);
                startActivity(aboutIntent);
                break;

            case R.id.action_imp_book_links:
                Uri linksUri = Uri.parse("https://books.example/important_books.html");
                Intent linksIntent = new Intent(Intent.ACTION_VIEW, linksUri);
                linksIntent.setAction(Intent.ACTION_VIEW);
                startActivity(linksIntent);
                break;

            case R.id.ic_notif:
                Intent notifIntent = new Intent(this, activity_notif_list.class);
                startActivity(notifIntent);
                break;

            case R.id.action_share: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity_notif_details.this);
                builder.setTitle("Share App");
                builder.setMessage("Share this app with friends..");
                builder.setIcon(R.drawable.ic_share_blue_24dp);
                builder.setView(getLayoutInflater().inflate(R.layout.layout_share_app, null));
                builder.setPositiveButton("Ok", ConfirmClickListener.INSTANCE);
                builder.setOnDismissListener(new NotifDetailsDismissListener(activity_notif_details.this));
                // Skips the dialog once the activity is finishing, because a dialog cannot be
                // attached to a window that is going away.
                if (!isFinishing()) {
                    AppUtils.showDialog(builder, "builder.create()");
                }
                break;
            }

            case R.id.block_ads:
                // Shows the RewardedVideoAd instance that MobileAds keeps for this context.
                MobileAds.getRewardedVideoAdInstance(this).show();
                break;

            case android.R.id.home:
                // The interstitial is shown only when showAds is true and isLoaded() reports
                // true; both paths return false.
                if (true == showAds && interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Returning false passes the click on to AppCompatActivity's up handling,
                    // which still runs after the interstitial is shown.
                    returnValue = false;
                } else {
                    Log.d("Google Ads", "The interstitial wasn't loaded yet.");
                    returnValue = false;
                }
                break;

            default:
                // Unknown items go to the superclass, which returns false for items it doesn't
                // handle.
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    /**
     * Returns the view for an id and stores each lookup so later calls skip findViewById. The
     * cached views stay valid only while the content view set in onCreate is in place.
     */
    public View findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key, so an id resolves the same way on every call.
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }
}
