/*
 * Shows one solutions page as HTML in a WebView, from a local copy or after a Firebase Storage
 * download, with banner, interstitial and rewarded ads around it. onCreate reads the file name and
 * version from the intent and checks connectivity. It then either decrypts and loads the local
 * file, or starts a download whose callbacks report progress and pass control to MathScriptLoader.
 * m_file and m_file_loaded are shared by onCreate, the download callbacks, onBackPressed and
 * onStop, and onStop encrypts a loaded file or deletes one that was not loaded. The ad listeners
 * request new ads by calling loadBannerAd and loadInterstitialAd again.
 */
package com.synolor;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import app.handlers.BlockAdsPrefSaveListener;
import app.handlers.MathScriptLoader;
import app.handlers.NoOpDismissClickListener;
import app.handlers.NotificationStore;
import app.handlers.RoomNotif;
import app.handlers.SilentClickListener;
import app.handlers.SolutionsCloseClickListener;
import app.handlers.SolutionsCloseDismissListener;
import app.handlers.SolutionsDismissListener;
import app.handlers.SolutionsRestartClickListener;
import app.handlers.SolutionsRestartDismissListener;
import app.handlers.SolutionsUpdateRunnable;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;
import kotlin.math.MathKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Also receives the rewarded video callbacks; only onRewardedVideoAdLoaded and onRewarded do work,
 * and the rest are empty.
 */
public final class activity_solutions_html extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Path of the local page; set in onCreate, set again by the download success callback, and
     * read by onStop.
     */
    public File m_file;
    public String m_html_file_name;
    public String m_pdf_file_version;
    /**
     * True once content was read from disk or the download was copied in; it decides whether back
     * acts at once and whether onStop encrypts or deletes m_file.
     */
    public boolean m_file_loaded;
    /**
     * Arms the double-press exit for 2000 ms while no content is loaded.
     */
    public boolean m_back_pressed_once;
    public InterstitialAd m_interstitial_ad;
    /**
     * Read once in onCreate; it gates both ad loaders, the banner's visibility and the
     * interstitial on the Home item.
     */
    public boolean m_show_ads;
    /**
     * Maps view ids to views, filled lazily by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Hands a plain-text ACTION_SEND intent straight to startActivity with no chooser; a null
     * activity throws a NullPointerException.
     */
    public static final void shareApp(activity_solutions_html activity) {
        if (activity == null) {
            throw null;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    // Shows the download progress and the remaining size in MB.
    public static final void showDownloadProgress(activity_solutions_html activity, long bytesTransferred, long totalBytes) {
        double total = totalBytes;
        double bytesPerMb = 1000000;
        // Decimal megabytes, so 2,500,000 bytes gives 2.5; the Total part later rounds this to a
        // whole number, here 3.
        double totalMb = total / bytesPerMb;
        double transferred = bytesTransferred;
        double transferredMb = transferred / bytesPerMb;
        ProgressBar bar = (ContentLoadingProgressBar) activity.findCachedViewById(ResourceIds.progressBar_Percentage);
        // Rounded percent of bytes done; 1,000,000 of 2,500,000 gives 40.
        bar.setProgress(MathKt.roundToInt(transferred / total * 100));
        // Once transferred reaches the total, including a total of 0, the text is "Loading..."
        // instead of sizes. Example: 2.5 MB total and 1.0 MB done gives 150.0 before
        // MathKt.roundToInt, then that result is divided by 100.0.
        String text = totalMb - transferredMb <= 0 ? "Loading..."
                : new StringBuilder("Remaining:  ").append(MathKt.roundToInt((transferredMb - totalMb) * -100.0) / 100.0)
                .append(" MB \n Total size: ").append(MathKt.roundToInt(totalMb)).append(" MB").toString();
        TextView view = (AppCompatTextView) activity.findCachedViewById(ResourceIds.progressBar_Text);
        view.setText(text);
    }

    /**
     * Tells the user the content is not ready, then points to stored notification "2" and finishes
     * the activity, whether the dialog is closed by Ok or by other means. It is called when no
     * file name was passed and when the download fails.
     */
    public final void showComingSoonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Coming soon...");
        builder.setMessage("Please check notifications for updates.");
        builder.setIcon(R.drawable.ic_update_black_24dp);
        LayoutInflater layoutInflater = getLayoutInflater();
        builder.setView(layoutInflater.inflate(R.layout.layout_coming_soon, null));
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // When notification "2" exists, its fields go as extras to activity_notif_details;
                // otherwise only finish() runs.
                RoomNotif notification = NotificationStore.findNotificationById("2", activity_solutions_html.this);
                if (notification != null) {
                    Intent intent = new Intent(activity_solutions_html.this, activity_notif_details.class);
                    intent.putExtra("id", notification.id);
                    intent.putExtra("title", notification.title);
                    intent.putExtra("body", notification.body);
                    intent.putExtra("img_url", notification.imgUrl);
                    intent.putExtra("html_url", notification.htmlUrl);
                    intent.putExtra("read_status", notification.readStatus);
                    activity_solutions_html.this.startActivity(intent);
                }
                activity_solutions_html.this.finish();
            }
        };
        builder.setPositiveButton("Ok", okListener);
        DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                // After Ok, the click listener has already done this.
                if (activity_solutions_html.this.isFinishing()) {
                    return;
                }
                // Reached when the dialog closes without Ok, for example by the back key or a tap
                // outside, and it repeats the Ok steps.
                RoomNotif notification = NotificationStore.findNotificationById("2", activity_solutions_html.this);
                if (notification != null) {
                    Intent intent = new Intent(activity_solutions_html.this, activity_notif_details.class);
                    intent.putExtra("id", notification.id);
                    intent.putExtra("title", notification.title);
                    intent.putExtra("body", notification.body);
                    intent.putExtra("img_url", notification.imgUrl);
                    intent.putExtra("html_url", notification.htmlUrl);
                    intent.putExtra("read_status", notification.readStatus);
                    activity_solutions_html.this.startActivity(intent);
                }
                activity_solutions_html.this.finish();
            }
        };
        builder.setOnDismissListener(dismissListener);
        // Showing a dialog on a finishing activity is skipped; the same guard comes before each
        // show() in this class.
        if (!isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A missing key counts as true, so the tip shows on the first rewarded-ad load and on each
        // later one until the stored flag becomes false.
        SharedPreferences preferences = NotificationStore.getSecurePreferences(this);
        if (preferences.getBoolean("checkbox_block_ads_do_not_show_again", true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Block All Ads");
            builder.setMessage("You can block all ads by clicking this menu in top bar.");
            builder.setIcon(R.drawable.ic_block_ads_red);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.layout_block_ads_tip, null);
            builder.setView(view);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_block_ads_do_not_show_again);
            builder.setPositiveButton("Ok", SilentClickListener.INSTANCE);
            // The checkbox and the preferences go to BlockAdsPrefSaveListener, which runs when the
            // dialog closes, whether by Ok or otherwise.
            builder.setOnDismissListener(new BlockAdsPrefSaveListener(checkBox, preferences));
            if (!isFinishing()) {
                builder.create().show();
            }
        }
    }

    /**
     * Before content loads, the first press only shows a toast and arms m_back_pressed_once; a
     * second press within 2000 ms reaches the dispatcher.
     */
    @Override
    public void onBackPressed() {
        if (m_file_loaded) {
            // hands the press on to the back dispatcher
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        if (m_back_pressed_once) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        m_back_pressed_once = true;
        Toast.makeText(this, "Click BACK again to exit", Toast.LENGTH_SHORT).show();
        // The delayed reset closes the window, so a press 2.5 s after the first shows the toast
        // again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity_solutions_html.this.m_back_pressed_once = false;
            }
        }, 2000L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Keeps the screen on, and FLAG_SECURE blocks screenshots and blanks the window in the
            // recent-apps view.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            // Must be set before the ad loaders run, since the banner listener's onAdLoaded reads
            // it.
            this.m_show_ads = NotificationStore.adsAllowed(this);
            // Either extra may be missing; a null version is added to the path as the text "null".
            this.m_html_file_name = getIntent().getStringExtra("html_file_name");
            this.m_pdf_file_version = getIntent().getStringExtra("pdf_file_version");
            setContentView(R.layout.activity_solutions_html);
            if (this.m_show_ads) {
                loadInterstitialAd();
                loadBannerAd();
            }
            // The rewarded ad is requested whatever m_show_ads holds, and the block_ads menu item
            // later plays it.
            AppUtils.loadRewardedVideoAd(this, this);
            Context appContext = getApplicationContext();
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            int connected;
            // API 23 and up counts the device as connected when the active network has Wi-Fi or
            // cellular transport, or is both internet-capable and validated, so a validated
            // Ethernet link also counts.
            if (Build.VERSION.SDK_INT >= 23) {
                if (cm == null) {
                    connected = 0;
                } else {
                    NetworkCapabilities actNw = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    connected = actNw != null &&
                            (actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    (actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                            actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) ? 1 : 0;
                }
            } else {
                // Older APIs accept only an active network of type Wi-Fi or mobile; any other type
                // reads as offline.
                if (cm == null) {
                    connected = 0;
                } else {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    connected = networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) ? 1 : 0;
                }
            }

            // The offline dialog does not end onCreate; the setup below still runs while it is on
            // screen.
            if (connected == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("No internet!");
                builder.setMessage("Please enable internet/data on your device.");
                builder.setIcon(R.drawable.ic_cloud_off_black_24dp);
                builder.setPositiveButton("OK", new SolutionsCloseClickListener(this));
                builder.setOnDismissListener(new SolutionsCloseDismissListener(this));
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.setView(layoutInflater.inflate(R.layout.layout_no_internet, null));
                if (!isFinishing()) {
                    builder.create().show();
                }
            }

            // A null or empty file name skips all loading and ends in the coming-soon dialog.
            if (!"".equals(this.m_html_file_name) && this.m_html_file_name != null) {
                WebView webView = (WebView) findCachedViewById(ResourceIds.webView);
                // Stays hidden until onPageFinished makes it visible and hides the progress
                // layout.
                webView.setVisibility(View.GONE);
                webView.setLongClickable(false);
                webView.setHapticFeedbackEnabled(false);
                // Returning true consumes the long press, so the WebView starts no text selection.
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public final boolean onLongClick(View view) {
                        Toast.makeText(activity_solutions_html.this, "Copy paste is Disabled", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });

                WebSettings webSettings = webView.getSettings();
                webSettings.setSupportZoom(true);
                webSettings.setLoadWithOverviewMode(true);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                webSettings.setJavaScriptEnabled(true);

                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        WebView shownWebView = (WebView) activity_solutions_html.this.findCachedViewById(ResourceIds.webView);
                        shownWebView.setVisibility(View.VISIBLE);
                        ViewGroup progressBar = (LinearLayoutCompat) activity_solutions_html.this.findCachedViewById(ResourceIds.progressBar);
                        progressBar.setVisibility(View.GONE);
                    }
                });

                // Parts are joined with no separator added; files dir "/d/files", name "/x.html"
                // and version "3" give "/d/files/x.html3".
                String path = getFilesDir().getPath() + this.m_html_file_name + this.m_pdf_file_version;
                this.m_file = new File(path);
                // A readable local copy is decrypted and shown; a missing or unreadable one is
                // downloaded instead.
                if (this.m_file.exists() && this.m_file.canRead()) {
                    try {
                        // This must finish before readText below, which reads m_file itself.
                        NotificationStore.decryptFile(this, this.m_file);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Something went wrong. Please try again.",
                                Toast.LENGTH_LONG).show();
                        Log.d("File services", String.valueOf(e.getMessage()));
                        // The copy that failed to decrypt is removed, so the next attempt takes
                        // the download branch.
                        if (this.m_file.exists()) {
                            this.m_file.delete();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Try again!");
                        builder.setMessage("File is corrupted. Please try again.");
                        builder.setIcon(R.drawable.ic_error_24);
                        LayoutInflater layoutInflater = getLayoutInflater();
                        builder.setView(layoutInflater.inflate(R.layout.layout_file_corrupted, null));
                        builder.setPositiveButton("Ok", new SolutionsRestartClickListener(this));
                        builder.setOnDismissListener(new SolutionsRestartDismissListener(this));
                        if (!isFinishing()) {
                            builder.create().show();
                        }
                        // Returning here leaves the help and home buttons without listeners.
                        return;
                    }
                    Application application = getApplication();
                    // The asset text is placed in front of the page HTML, and both go to the
                    // WebView as one string.
                    InputStream mathScriptStream = application.getAssets().open("math_script.txt");
                    byte[] mathScriptBytes = ByteStreamsKt.readBytes(mathScriptStream);
                    String mathScriptText = new String(mathScriptBytes, Charsets.UTF_8);
                    mathScriptStream.close();
                    StringBuilder sb = new StringBuilder(mathScriptText);
                    String html = sb.append(FilesKt.readText(this.m_file, Charsets.UTF_8)).toString();
                    ((WebView) findCachedViewById(ResourceIds.webView)).loadDataWithBaseURL("", html, "text/html", "utf-8", "");
                    // Marks content as loaded, so back acts at once and onStop passes the file to
                    // encryptFile.
                    this.m_file_loaded = true;
                } else {
                    // No readable local copy: download the file from Firebase Storage
                    FirebaseStorage storage = FirebaseStorage.getInstance();
                    StorageReference storageRef = storage.getReference();
                    StorageReference pathReference = storageRef.child(this.m_html_file_name);
                    // With no directory given, the file goes in the default temp directory; the
                    // suffix is used as given, so names look like HTMLFiles, then digits, then
                    // html, with no dot.
                    final File localFile = File.createTempFile("HTMLFiles", "html");
                    StorageTask downloadTask = pathReference.getFile(localFile);
                    downloadTask.addOnSuccessListener(new OnSuccessListener() {
                        @Override
                        public void onSuccess(Object taskSnapshot) {
                            // The download lands in the temp file, is copied with overwrite on to
                            // the versioned path, and the temp file is then deleted.
                            activity_solutions_html.this.m_file_loaded = true;
                            String targetPath = activity_solutions_html.this.getFilesDir().getPath() + activity_solutions_html.this.m_html_file_name
                                    + activity_solutions_html.this.m_pdf_file_version;
                            activity_solutions_html.this.m_file = new File(targetPath);
                            FilesKt.copyTo(localFile, activity_solutions_html.this.m_file, true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            localFile.delete();
                            // UI work is posted only while the activity is alive; MathScriptLoader
                            // then takes over with the new m_file.
                            if (!activity_solutions_html.this.isFinishing()
                                    && !activity_solutions_html.this.isDestroyed()) {
                                activity_solutions_html.this.runOnUiThread(new MathScriptLoader(activity_solutions_html.this));
                            }
                        }
                    });
                    downloadTask.addOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Object progress) {
                            FileDownloadTask.TaskSnapshot snapshot = (FileDownloadTask.TaskSnapshot) progress;
                            if (!activity_solutions_html.this.isFinishing()
                                    && !activity_solutions_html.this.isDestroyed()) {
                                // Each progress event posts a SolutionsUpdateRunnable that carries
                                // its snapshot.
                                activity_solutions_html.this.runOnUiThread(new SolutionsUpdateRunnable(activity_solutions_html.this, snapshot));
                            }
                        }
                    });
                    downloadTask.addOnFailureListener(new OnFailureListener() {
                        @Override
                        public final void onFailure(Exception exception) {
                            // With m_file_loaded false, onStop takes its delete branch for m_file.
                            activity_solutions_html.this.m_file_loaded = false;
                            activity_solutions_html.this.showComingSoonDialog();
                        }
                    });
                }

                ((FloatingActionButton) findCachedViewById(ResourceIds.btn_help)).setOnClickListener(new SolutionsNavClickListener(0, this));
                ((FloatingActionButton) findCachedViewById(ResourceIds.btn_home)).setOnClickListener(new SolutionsNavClickListener(1, this));
            } else {
                // No file name: nothing loads and the floating buttons get no listeners.
                showComingSoonDialog();
            }
        } catch (Throwable thrown) {
            // Any Throwable passes on unchanged; throw is written only because sneakyThrow never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Items that open a screen set intent and break to the shared startActivity; the others return
     * inside the switch, and unknown items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        Intent intent;
        switch (itemId) {
            // Home returns false on every path; the interstitial shows only when ads are allowed
            // and one is loaded, and the log line also runs when ads are off.
            case android.R.id.home:
                if (true == m_show_ads) {
                    if (this.m_interstitial_ad != null && true == this.m_interstitial_ad.isLoaded()) {
                        this.m_interstitial_ad.show();
                        return false;
                    }
                }
                Log.d("Google Ads", "The interstitial wasn't loaded yet.");
                return false;
            case R.id.block_ads:
                // Plays the rewarded video; its reward reaches onRewarded, which calls
                // NotificationStore.blockAds.
                MobileAds.getRewardedVideoAdInstance(this).show();
                return handled;
            case R.id.action_about_us:
                intent = new Intent(this, activity_about_us.class);
                break;
            case R.id.action_imp_book_links:
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://books.example/important_books.html"));
                intent.setAction("android.intent.action.VIEW");
                break;
            case R.id.action_share:
                // Ok on an AlertDialog dismisses it, so SolutionsDismissListener runs however the
                // share dialog closes.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Share App");
                builder.setMessage("Share this app with friends..");
                builder.setIcon(R.drawable.ic_share_blue_24dp);
                LayoutInflater layoutInflater = getLayoutInflater();
                builder.setView(layoutInflater.inflate(R.layout.layout_share_app, null));
                builder.setPositiveButton("Ok", NoOpDismissClickListener.instance);
                builder.setOnDismissListener(new SolutionsDismissListener(this));
                if (!isFinishing()) {
                    builder.create().show();
                }
                return handled;
            default:
                return super.onOptionsItemSelected(item);
        }
        startActivity(intent);
        return handled;
    }

    /**
     * Called from the banner listener's onAdClosed, onAdFailedToLoad and onAdLeftApplication.
     */
    public static final void requestBannerAd(activity_solutions_html activity) {
        activity.loadBannerAd();
    }

    /**
     * Called from the interstitial listener's onAdClosed, so a closed ad is followed by a fresh
     * one.
     */
    public static final void requestInterstitialAd(activity_solutions_html activity) {
        activity.loadInterstitialAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Each call initializes MobileAds, loads a new request into adView2 and sets a new listener;
     * the view is looked up without the cache, and when it is absent nothing follows initialize.
     */
    public final void loadBannerAd() {
        MobileAds.initialize(this, BannerInitListener.INSTANCE);
        final AdView adView = (AdView) findViewById(R.id.adView2);
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The banner becomes visible only if m_show_ads is still true when it arrives.
                    if (true == activity_solutions_html.this.m_show_ads) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdClosed() {
                    // This callback, like onAdLeftApplication(), requests a fresh banner.
                    activity_solutions_html.requestBannerAd(activity_solutions_html.this);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only error codes 0 and 1 lead to a new load; any other code ends the retries
                    // for this banner.
                    if (errorCode == 0 || errorCode == 1) {
                        activity_solutions_html.requestBannerAd(activity_solutions_html.this);
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    activity_solutions_html.requestBannerAd(activity_solutions_html.this);
                }
            });
        }
    }

    /**
     * Each call creates a new InterstitialAd that replaces m_interstitial_ad, sets its unit id
     * from resources, starts loading and then attaches listeners; app ad volume is set to 0.2.
     */
    public final void loadInterstitialAd() {
        MobileAds.initialize(this, SolutionsInterstitialInitListener.INSTANCE);
        MobileAds.setAppVolume(0.2F);
        InterstitialAd newAd = new InterstitialAd(this);
        this.m_interstitial_ad = newAd;
        if (newAd != null) {
            newAd.setAdUnitId(getResources().getString(R.string.activity_solution_html_interstitial_ad));
        }
        if (this.m_interstitial_ad != null) {
            this.m_interstitial_ad.loadAd(new AdRequest.Builder().build());
        }
        if (this.m_interstitial_ad != null) {
            this.m_interstitial_ad.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Only codes 0 and 1 retry. A reload starts only when the current ad returns
                    // false from both isLoading() and isLoaded().
                    if (errorCode == 0 || errorCode == 1) {
                        InterstitialAd current = activity_solutions_html.this.m_interstitial_ad;
                        Boolean loaded = null;
                        Boolean loading;
                        if (current != null) {
                            loading = current.isLoading();
                        } else {
                            loading = null;
                        }
                        if (!loading) {
                            if (current != null) {
                                loaded = current.isLoaded();
                            }
                            if (!loaded) {
                                activity_solutions_html.this.loadInterstitialAd();
                            }
                        }
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    // Same guard as onAdFailedToLoad without the error-code test: leaving the app
                    // reloads only when the current ad is neither loading nor loaded.
                    InterstitialAd current = activity_solutions_html.this.m_interstitial_ad;
                    Boolean loaded = null;
                    Boolean loading;
                    if (current != null) {
                        loading = current.isLoading();
                    } else {
                        loading = null;
                    }
                    if (!loading) {
                        if (current != null) {
                            loaded = current.isLoaded();
                        }
                        if (!loaded) {
                            activity_solutions_html.this.loadInterstitialAd();
                        }
                    }
                }

                @Override
                public void onAdClosed() {
                    // After a close, loadInterstitialAd replaces the shown ad with a new one.
                    activity_solutions_html.requestInterstitialAd(activity_solutions_html.this);
                }
            });
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward is handled by NotificationStore.blockAds.
        NotificationStore.blockAds(this);
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    /**
     * Inflates the main menu, then lets NotificationStore set the notification badge on it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        NotificationStore.updateNotificationBadge(this, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        NotificationStore.getSecurePreferences(this).edit();
    }

    /**
     * A loaded file that exists and is readable goes to encryptFile and is kept; in every other
     * case an existing m_file is deleted, for example after a failed download or when the user
     * leaves before loading ends.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.m_file != null) {
            if (true == this.m_file_loaded) {
                if (this.m_file.exists()) {
                    if (this.m_file.canRead()) {
                        NotificationStore.encryptFile(this, this.m_file);
                        return;
                    }
                }
            }
            if (this.m_file.exists()) {
                this.m_file.delete();
            }
        }
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Creates the map on first use; a missing id is stored as null and so searched again on every
     * call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }
        return view;
    }

    // Rethrows checked exceptions from onCreate without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
