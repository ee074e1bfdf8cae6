/*
 * Shows one stored PDF and downloads it from Firebase Storage when no local copy exists. When
 * allowed, it surrounds the PDF with banner, interstitial and rewarded ads. onCreate reads the
 * file name and version from the intent and builds the path filesDir + name + version. It then
 * either runs the local file through NotificationStore.decryptFile and renders it, or starts a
 * download whose success listener copies the result there and loads it. m_pdf_loaded is the shared
 * flag: it is set when a file is shown or downloaded, cleared on failure, and read by
 * onBackPressed and onStop. onStop either passes a loaded file to encryptFile or deletes it. The
 * public fields are also read and written by ActionClickListener and DownloadSuccessListener.
 */
package com.synolor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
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
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import app.handlers.BlockAdsPrefDismissListener;
import app.handlers.BlockAdsTipClickListener;
import app.handlers.PdfProgressRunnable;
import app.handlers.NoOpNeutralListener;
import app.handlers.NotificationStore;
import app.handlers.PdfCloseClickListener;
import app.handlers.PdfCloseDismissListener;
import app.handlers.PdfDismissListener;
import app.handlers.PdfRestartClickListener;
import app.handlers.PdfRestartDismissListener;
import app.handlers.ReloadPdfPrefDismissListener;
import app.handlers.RoomNotif;
import app.handlers.VoidClickListener;
import app.resources.ResourceIds;
import app.util.AppUtils;

import kotlin.math.MathKt;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Also acts as the rewarded video listener: loading an ad may show the block-ads tip, and a
 * granted reward calls NotificationStore.blockAds.
 */
public final class activity_pdf extends AppCompatActivity implements RewardedVideoAdListener {
   /**
    * Lazily created map from view id to View, used only by findCachedViewById.
    */
   public HashMap viewCache;
   /**
    * Stored copy of the current PDF. It is set in onCreate and replaced by
    * DownloadSuccessListener; onStop either passes it to encryptFile or deletes it.
    */
   public File m_file;
   /**
    * Starts from the system night setting in onCreate and is flipped by ActionClickListener action
    * 1.
    */
   public boolean m_night_mode;
   /**
    * True only for two seconds after a first back press while no PDF is loaded.
    */
   public boolean m_onBackPressedOnce;
   /**
    * Comes from the intent extra and is also the child path in Firebase Storage. A null or empty
    * name sends onCreate straight to the coming-soon dialog.
    */
   public String m_pdf_file_name;
   /**
    * Appended after the name in the local path, so each version maps to its own local file.
    */
   public String m_pdf_file_version;
   /**
    * True once a local file is rendered or a download succeeds; a failed download clears it. When
    * true, onBackPressed skips the double-press check, and onStop keeps the file only when it is
    * true.
    */
   public boolean m_pdf_loaded;
   /**
    * Replaced with a new instance on every loadInterstitialAd call. It stays null until the first
    * call, which onCreate makes only when showAds is true.
    */
   public InterstitialAd m_mInterstitialAd;
   /**
    * Read once in onCreate from NotificationStore.adsAllowed. It gates the interstitial on back
    * and up presses and whether the second banner becomes visible.
    */
   public boolean showAds;

   /**
    * Each id is looked up with findViewById once and afterwards served from the map. A null result
    * is stored too, but because get then returns null, the next call searches again.
    */
   public View findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   /**
    * Static helper that sends a plain-text share intent; a null activity throws a
    * NullPointerException before any work is done.
    */
   public static final void shareApp(activity_pdf activity) {
      if (activity == null) {
         throw null;
      }
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
      intent.setType("text/plain");
      activity.startActivity(intent);
   }

   /**
    * Converts byte counts to megabytes of 1,000,000 bytes, sets the percent bar, and writes the
    * remaining and total size. Example: 1,250,000 of 5,000,000 bytes gives progress 25 and the
    * text Remaining: 3.75 MB, Total size: 5 MB. totalBytes must be above zero for the ratio to be
    * a finite number.
    */
   public static final void updateDownloadProgress(activity_pdf activity, long bytesTransferred, long totalBytes) {
      double total = totalBytes;
      double bytesPerMb = 1000000;
      double totalMb = total / bytesPerMb;
      double transferred = bytesTransferred;
      double transferredMb = transferred / bytesPerMb;
      ProgressBar progressBar = (ContentLoadingProgressBar) activity.findCachedViewById(ResourceIds.progressBar_Percentage);
      progressBar.setProgress(MathKt.roundToInt(transferred / total * 100));
      String text;
      // Shown once nothing remains to transfer, while the success listener copies and loads the
      // file.
      if (totalMb - transferredMb <= 0) {
         text = "Loading...";
      } else {
         StringBuilder builder = new StringBuilder("Remaining:  ");
         // remaining size rounded to two decimals
         builder.append(MathKt.roundToInt((transferredMb - totalMb) * -100.0) / 100.0);
         builder.append(" MB \n Total size: ");
         // The total is rounded to whole megabytes, unlike the remaining value, which keeps two
         // decimals.
         builder.append(MathKt.roundToInt(totalMb));
         builder.append(" MB");
         text = builder.toString();
      }

      TextView textView = (AppCompatTextView) activity.findCachedViewById(ResourceIds.progressBar_Text);
      textView.setText(text);
   }

   /**
    * Shown when there is no file name or the download fails. Both Ok and any other dismissal open
    * stored notification "2" in activity_notif_details when it exists, then finish this screen, so
    * closing the dialog in any way ends the screen.
    */
   public final void showComingSoonDialog() {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle("Coming soon...");
      builder.setMessage("Please check notifications for updates.");
      builder.setIcon(R.drawable.ic_update_black_24dp);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      builder.setView(layoutInflater.inflate(R.layout.layout_coming_soon, null));
      DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialog, int which) {
            // Copies each notification field into the intent extras; when no notification matches,
            // the screen only finishes.
            RoomNotif notif = NotificationStore.findNotificationById("2", activity_pdf.this);
            if (notif != null) {
               Intent intent = new Intent(activity_pdf.this, activity_notif_details.class);
               intent.putExtra("id", notif.id);
               intent.putExtra("title", notif.title);
               intent.putExtra("body", notif.body);
               intent.putExtra("img_url", notif.imgUrl);
               intent.putExtra("html_url", notif.htmlUrl);
               intent.putExtra("read_status", notif.readStatus);
               activity_pdf.this.startActivity(intent);
            }

            activity_pdf.this.finish();
         }
      };
      builder.setPositiveButton("Ok", okListener);
      DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
         @Override
         public final void onDismiss(DialogInterface dialog) {
            // After Ok, the click listener has already done this.
            if (activity_pdf.this.isFinishing()) {
               return;
            }
            RoomNotif notif = NotificationStore.findNotificationById("2", activity_pdf.this);
            if (notif != null) {
               Intent intent = new Intent(activity_pdf.this, activity_notif_details.class);
               intent.putExtra("id", notif.id);
               intent.putExtra("title", notif.title);
               intent.putExtra("body", notif.body);
               intent.putExtra("img_url", notif.imgUrl);
               intent.putExtra("html_url", notif.htmlUrl);
               intent.putExtra("read_status", notif.readStatus);
               activity_pdf.this.startActivity(intent);
            }

            activity_pdf.this.finish();
         }
      };
      builder.setOnDismissListener(dismissListener);
      // The dialog is skipped when the activity is already finishing.
      if (!this.isFinishing()) {
         builder.create().show();
      }

   }

   /**
    * Initializes Mobile Ads and requests both banners, skipping any banner the layout lacks.
    * Closing an ad, leaving the app through it, or a failure with error code 0 or 1 calls this
    * method again. That reinitializes and reloads both banners, not only the one that fired.
    */
   public final void loadBannerAds() {
      MobileAds.initialize(this, BannerInitListener.INSTANCE);
      // Looked up directly with findViewById rather than through the view cache.
      AdView adView = (AdView) this.findViewById(R.id.adView);
      if (adView != null) {
         adView.loadAd(new AdRequest.Builder().build());
         adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
               activity_pdf.this.loadBannerAds();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
               // Any other error code leaves this banner without a retry.
               if (errorCode == 0 || errorCode == 1) {
                  activity_pdf.this.loadBannerAds();
               }
            }

            @Override
            public void onAdLeftApplication() {
               activity_pdf.this.loadBannerAds();
            }

            @Override
            public void onAdLoaded() {
            }
         });
      }

      // Declared final so the listener below can change its visibility.
      final AdView adView2 = (AdView) this.findViewById(R.id.adView2);
      if (adView2 != null) {
         adView2.loadAd(new AdRequest.Builder().build());
         adView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               // The second banner is made visible only while showAds is true.
               if (true == activity_pdf.this.showAds) {
                  adView2.setVisibility(View.VISIBLE);
               }
            }

            @Override
            public void onAdClosed() {
               activity_pdf.this.loadBannerAds();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
               if (errorCode == 0 || errorCode == 1) {
                  activity_pdf.this.loadBannerAds();
               }
            }

            @Override
            public void onAdLeftApplication() {
               activity_pdf.this.loadBannerAds();
            }
         });
      }

   }

   /**
    * Builds a fresh interstitial on each call, stores it in m_mInterstitialAd, sets its unit id
    * from a string resource and starts loading. After a close the listener always requests a new
    * ad. After a failure with code 0 or 1, or after the user leaves the app, it reloads only when
    * the current ad is neither loading nor loaded.
    */
   public final void loadInterstitialAd() {
      MobileAds.initialize(this, PdfInterstitialInitListener.INSTANCE);
      // Ad audio plays at 20% of the app volume.
      MobileAds.setAppVolume(0.2F);
      InterstitialAd interstitialAd = new InterstitialAd(this);
      this.m_mInterstitialAd = interstitialAd;
      if (interstitialAd != null) {
         interstitialAd.setAdUnitId(this.getResources().getString(R.string.activity_pdf_interstitial_ad));
      }

      if (this.m_mInterstitialAd != null) {
         this.m_mInterstitialAd.loadAd(new AdRequest.Builder().build());
      }

      if (this.m_mInterstitialAd != null) {
         this.m_mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
               if (errorCode == 0 || errorCode == 1) {
                  // reload only when the ad is neither loading nor loaded
                  if (!activity_pdf.this.m_mInterstitialAd.isLoading()) {
                     if (!activity_pdf.this.m_mInterstitialAd.isLoaded()) {
                        activity_pdf.this.loadInterstitialAd();
                     }
                  }
               }
            }

            @Override
            public void onAdLeftApplication() {
               if (!activity_pdf.this.m_mInterstitialAd.isLoading()) {
                  if (!activity_pdf.this.m_mInterstitialAd.isLoaded()) {
                     activity_pdf.this.loadInterstitialAd();
                  }
               }
            }

            @Override
            public void onAdClosed() {
               // Requests a new ad after each close without checking the loading state.
               activity_pdf.this.loadInterstitialAd();
            }
         });
      }

   }

   /**
    * Shows the block-ads tip each time a rewarded ad finishes loading, as long as the stored flag
    * is true or missing. When the dialog closes, BlockAdsPrefDismissListener receives the checkbox
    * and the preferences; Ok uses the shared BlockAdsTipClickListener.
    */
   @Override
   public void onRewardedVideoAdLoaded() {
      SharedPreferences preferences = NotificationStore.getSecurePreferences(this);
      if (preferences.getBoolean("checkbox_block_ads_do_not_show_again", true)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Block All Ads");
         builder.setMessage("You can block all ads by clicking this menu in top bar.");
         builder.setIcon(R.drawable.ic_block_ads_red);
         LayoutInflater layoutInflater = this.getLayoutInflater();
         View view = layoutInflater.inflate(R.layout.layout_block_ads_tip, null);
         builder.setView(view);
         CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_block_ads_do_not_show_again);
         builder.setPositiveButton("Ok", BlockAdsTipClickListener.INSTANCE);
         builder.setOnDismissListener(new BlockAdsPrefDismissListener(checkBox, preferences));
         if (!this.isFinishing()) {
            builder.create().show();
         }
      }

   }

   /**
    * Once the PDF is loaded, every press closes the screen and goes to the interstitial branch.
    * Before that, the first press opens a two-second window, and only a second press inside it
    * reaches the same branch.
    */
   @Override
   public void onBackPressed() {
      if (this.m_pdf_loaded) {
         // The default back action runs first; the interstitial is then shown only when ads are on
         // and one is ready.
         super.onBackPressed();
         if (true == this.showAds) {
            // show the interstitial if it has loaded
            if (this.m_mInterstitialAd != null && true == this.m_mInterstitialAd.isLoaded()) {
               this.m_mInterstitialAd.show();

               return;
            }
         }

         // Also logged when ads are off, because this line follows both failed checks.
         Log.d("Google Ads", "The interstitial wasn't loaded yet.");
         return;
      }

      // A second press inside the two-second window takes the same exit path as a loaded PDF.
      if (this.m_onBackPressedOnce) {
         super.onBackPressed();
         if (true == this.showAds) {
            if (this.m_mInterstitialAd != null && true == this.m_mInterstitialAd.isLoaded()) {
               this.m_mInterstitialAd.show();

               return;
            }
         }

         Log.d("Google Ads", "The interstitial wasn't loaded yet.");
         return;
      }

      this.m_onBackPressedOnce = true;
      Toast.makeText(this, "Click BACK again to exit", Toast.LENGTH_SHORT).show();
      // The Handler is created on the UI thread here, so the reset runs there 2000 ms later.
      // Example: two presses 1.5 s apart exit, while presses 2.5 s apart each just show the toast.
      new Handler().postDelayed(new Runnable() {
         @Override
         public final void run() {
            activity_pdf.this.m_onBackPressedOnce = false;
         }
      }, 2000L);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // keep the screen on while reading
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // block screenshots and screen recording
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      // Either extra may be missing and therefore null. The name is checked below, but the version
      // is appended as is, and a null version becomes the text null in the path.
      this.m_pdf_file_name = this.getIntent().getStringExtra("pdf_file_name");
      this.m_pdf_file_version = this.getIntent().getStringExtra("pdf_file_version");
      this.showAds = NotificationStore.adsAllowed(this);
      this.setContentView(R.layout.activity_pdf);
      // The interstitial and banners load only when ads are allowed. The rewarded video below
      // loads in every case, so the block-ads menu item can show it.
      if (this.showAds) {
         this.loadInterstitialAd();
         this.loadBannerAds();
      }
      AppUtils.loadRewardedVideoAd(this, this);
      SharedPreferences preferences = NotificationStore.getSecurePreferences(this);
      // The reload tip appears while the stored flag is true or absent;
      // ReloadPdfPrefDismissListener gets the checkbox and preferences when the dialog closes.
      if (preferences.getBoolean("checkbox_reload_pdf_do_not_show_again", true)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Re-open PDF");
         builder.setMessage("If PDF is not opened correctly then you can use reload button below to open it again.");
         builder.setIcon(R.drawable.ic_broken_file);
         LayoutInflater layoutInflater = this.getLayoutInflater();
         View view = layoutInflater.inflate(R.layout.layout_reload_pdf, null);
         builder.setView(view);
         CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox_swipe_do_not_show_again);
         builder.setPositiveButton("Ok", VoidClickListener.INSTANCE);
         builder.setOnDismissListener(new ReloadPdfPrefDismissListener(checkBox, preferences));
         if (!this.isFinishing()) {
            builder.create().show();
         }
      }

      Context applicationContext = this.getApplicationContext();
      ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
      boolean connected;
      // API 23 and later read the active network's capabilities, while older releases use
      // NetworkInfo types. A missing ConnectivityManager counts as offline on both paths.
      if (Build.VERSION.SDK_INT >= 23) {
         if (connectivityManager == null) {
            connected = false;
         } else {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // wifi or cellular, or a validated internet connection
            if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                  && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                  && (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
               // Example: an active Ethernet network that has internet but is not validated lands
               // here; if it were validated, it would count as connected.
               connected = false;
            } else {
               connected = true;
            }
         }
      } else if (connectivityManager == null) {
         connected = false;
      } else {
         NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
         // On older releases only an active wifi or mobile network counts.
         if (networkInfo == null || networkInfo.getType() != ConnectivityManager.TYPE_WIFI && networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            connected = false;
         } else {
            connected = true;
         }
      }

      // The offline dialog does not stop onCreate: the code below still opens a local file or
      // starts a download. Closing is left to PdfCloseClickListener and PdfCloseDismissListener.
      if (!connected) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("No internet!");
         builder.setMessage("Please enable internet/data on your device.");
         builder.setIcon(R.drawable.ic_cloud_off_black_24dp);
         builder.setPositiveButton("OK", new PdfCloseClickListener(this));
         builder.setOnDismissListener(new PdfCloseDismissListener(this));
         LayoutInflater layoutInflater = this.getLayoutInflater();
         builder.setView(layoutInflater.inflate(R.layout.layout_no_internet, null));
         if (!this.isFinishing()) {
            builder.create().show();
         }
      }

      // Putting the constant first keeps a null name from throwing; both null and empty names lead
      // to the coming-soon dialog.
      if (!"".equals(this.m_pdf_file_name) && this.m_pdf_file_name != null) {
         Resources resources = this.getResources();
         // night mode is on when the ui mode night bits are set to yes
         this.m_night_mode = (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
         FloatingActionButton nightModeButton;
         // The icon shows the mode a tap switches to, matching ActionClickListener action 1.
         if (this.m_night_mode) {
            nightModeButton = (FloatingActionButton) this.findCachedViewById(ResourceIds.btn_night_mode);
            nightModeButton.setImageResource(R.drawable.ic_night_mode_off);
         } else {
            nightModeButton = (FloatingActionButton) this.findCachedViewById(ResourceIds.btn_night_mode);
            nightModeButton.setImageResource(R.drawable.ic_night_mode);
         }

         File filesDir = this.getFilesDir();
         // Same path rule as DownloadSuccessListener and the reload button, so all three refer to
         // one file.
         String path = filesDir.getPath() + this.m_pdf_file_name + this.m_pdf_file_version;
         this.m_file = new File(path);
         // A readable local copy goes through decryptFile and is rendered without any network use;
         // otherwise the file is downloaded.
         if (this.m_file.exists() && this.m_file.canRead()) {
            try {
               // Any exception here deletes the copy and offers a restart. The return below then
               // leaves the home, night-mode and reload buttons without listeners.
               NotificationStore.decryptFile(this, this.m_file);
            } catch (Exception e) {
               Toast.makeText(this.getApplicationContext(), "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
               Log.d("File services", String.valueOf(e.getMessage()));
               if (this.m_file.exists()) {
                  this.m_file.delete();
               }

               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("Try again");
               builder.setMessage("File is corrupted. Please try again.");
               builder.setIcon(R.drawable.ic_error_24);
               LayoutInflater layoutInflater = this.getLayoutInflater();
               builder.setView(layoutInflater.inflate(R.layout.layout_file_corrupted, null));
               builder.setPositiveButton("Ok", new PdfRestartClickListener(this));
               builder.setOnDismissListener(new PdfRestartDismissListener(this));
               if (!this.isFinishing()) {
                  builder.create().show();
               }
               return;
            }

            // Horizontal, page-snapping swipe with fling, so each swipe moves one page.
            PDFView pdfView = (PDFView) this.findCachedViewById(ResourceIds.pdfView);
            FileSource source = new FileSource(this.m_file);
            PDFView.Configurator configurator = pdfView.fromSource(source);
            configurator.swipeHorizontal(true);
            configurator.pageSnap(true);
            configurator.autoSpacing(true);
            configurator.pageFling(true);
            configurator.enableSwipe(true);
            // Both error handlers delete the stored copy before finishing, so the next open
            // downloads it again.
            configurator.onError(new OnErrorListener() {
               @Override
               public final void onError(Throwable error) {
                  Toast.makeText(activity_pdf.this, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                  activity_pdf.this.m_file.delete();
                  activity_pdf.this.finish();
               }
            });
            configurator.onPageError(new OnPageErrorListener() {
               @Override
               public final void onPageError(int page, Throwable error) {
                  Toast.makeText(activity_pdf.this, "Error in loading PDF. Please try again", Toast.LENGTH_LONG).show();
                  activity_pdf.this.m_file.delete();
                  activity_pdf.this.finish();
               }
            });
            configurator.enableDoubletap(true);
            configurator.defaultPage(0);
            // Later calls on the configurator override earlier ones, so annotations do render and
            // DefaultScrollHandle is the handle used.
            configurator.enableAnnotationRendering(false);
            configurator.password(null);
            configurator.scrollHandle(null);
            configurator.enableAntialiasing(true);
            configurator.enableAnnotationRendering(true);
            configurator.scrollHandle(new DefaultScrollHandle(this));
            // Rendering starts in the system night setting read above.
            configurator.nightMode(this.m_night_mode);
            configurator.load();
            ViewGroup progressBar = (LinearLayoutCompat) this.findCachedViewById(ResourceIds.progressBar);
            // Hides the progress layout because the file is local. m_pdf_loaded then
            // makes back handling and onStop treat the file as shown.
            progressBar.setVisibility(View.GONE);
            this.m_pdf_loaded = true;
         } else {
            // Downloads from the default Firebase Storage reference at the path given by the file
            // name, into a new temporary file.
            FirebaseStorage storage = FirebaseStorage.getInstance();
            StorageReference storageRef = storage.getReference();
            StorageReference pathReference = storageRef.child(this.m_pdf_file_name);
            File localFile;
            try {
               // createTempFile throws IOException, which rethrow passes on unchanged even though
               // onCreate has no throws clause.
               localFile = File.createTempFile("PDFFiles", "pdf");
            } catch (IOException e) {
               throw rethrow(e);
            }
            StorageTask downloadTask = pathReference.getFile(localFile);
            // The success listener copies the temporary file to m_file and loads it.
            downloadTask.addOnSuccessListener(new DownloadSuccessListener<>(this, localFile));
            downloadTask.addOnProgressListener(new OnProgressListener() {
               @Override
               public void onProgress(Object progress) {
                  FileDownloadTask.TaskSnapshot snapshot = (FileDownloadTask.TaskSnapshot) progress;
                  // Progress updates are dropped once the activity is finishing or destroyed;
                  // otherwise PdfProgressRunnable runs on the UI thread.
                  if (!activity_pdf.this.isFinishing() && !activity_pdf.this.isDestroyed()) {
                     activity_pdf.this.runOnUiThread(new PdfProgressRunnable(activity_pdf.this, snapshot));
                  }

               }
            });
            downloadTask.addOnFailureListener(new OnFailureListener() {
               @Override
               public final void onFailure(Exception e) {
                  // Clearing the flag makes onStop delete any file at m_file instead of keeping
                  // it.
                  activity_pdf.this.m_pdf_loaded = false;
                  activity_pdf.this.showComingSoonDialog();
               }
            });
         }

         ((FloatingActionButton) this.findCachedViewById(ResourceIds.btn_home)).setOnClickListener(new ActionClickListener(0, this));
         ((FloatingActionButton) this.findCachedViewById(ResourceIds.btn_night_mode)).setOnClickListener(new ActionClickListener(1, this));
         ((FloatingActionButton) this.findCachedViewById(ResourceIds.btn_reload_pdf)).setOnClickListener(new ActionClickListener(2, this));
      } else {
         // With no file name, only the coming-soon dialog is shown and the three buttons get no
         // listeners.
         this.showComingSoonDialog();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.main, menu);
      // The notification badge is refreshed on the inflated menu each time the menu is created.
      NotificationStore.updateNotificationBadge(this, menu);
      return true;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled = true;
      Intent intent;
      int itemId = item.getItemId();
      switch (itemId) {
      case android.R.id.home:
         // For the up button, the interstitial is shown when ads are on and one is ready.
         // Returning false leaves the item unconsumed, so the default home handling can still run.
         if (true == this.showAds) {
            if (this.m_mInterstitialAd != null && true == this.m_mInterstitialAd.isLoaded()) {
               this.m_mInterstitialAd.show();

               return false;
            }
         }

         Log.d("Google Ads", "The interstitial wasn't loaded yet.");
         return false;
      case R.id.block_ads:
         // A granted reward reaches onRewarded, which calls NotificationStore.blockAds.
         MobileAds.getRewardedVideoAdInstance(this).show();
         return handled;
      case R.id.action_about_us:
         intent = new Intent(this, activity_about_us.class);
         break;
      case R.id.action_imp_book_links:
         // Opens the link in whichever app handles ACTION_VIEW.
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://study-books.example/important_books.html"));
         intent.setAction("android.intent.action.VIEW");
         break;
      case R.id.action_share:
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Share App");
         builder.setMessage("Share this app with friends..");
         builder.setIcon(R.drawable.ic_share_blue_24dp);
         LayoutInflater layoutInflater = this.getLayoutInflater();
         builder.setView(layoutInflater.inflate(R.layout.layout_share_app, null));
         // Ok does nothing itself; PdfDismissListener handles every dismissal, Ok included.
         builder.setPositiveButton("Ok", NoOpNeutralListener.instance);
         builder.setOnDismissListener(new PdfDismissListener(this));
         if (!this.isFinishing()) {
            builder.create().show();
         }

         return handled;
      default:
         return super.onOptionsItemSelected(item);
      }

      // Only the about and links cases reach this call.
      this.startActivity(intent);
      return handled;
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onRewardedVideoAdOpened() {
   }

   @Override
   public void onRewardedVideoStarted() {
   }

   @Override
   public void onRewarded(RewardItem reward) {
      // Only a granted reward has an effect; the other rewarded callbacks here are empty.
      NotificationStore.blockAds(this);
   }

   @Override
   public void onRewardedVideoAdClosed() {
   }

   @Override
   public void onRewardedVideoAdFailedToLoad(int errorCode) {
   }

   @Override
   public void onRewardedVideoAdLeftApplication() {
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

   @Override
   public void onStop() {
      super.onStop();
      // A loaded, existing, readable file is passed to encryptFile and kept. In every other case
      // an existing file is deleted. Example: a failed download leaves m_pdf_loaded false, so
      // whatever is at m_file is removed.
      if (this.m_file != null) {
         if (true == this.m_pdf_loaded) {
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

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original exception object propagates. The
      // RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) thrown;
   }
}
