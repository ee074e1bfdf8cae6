/*
 * Runs the home screen: onCreate marks the window secure, requests a Firebase instance id, loads
 * ads only when NotificationStore.adsAllowed returns true, sets up the toolbar, fills the class
 * cards through loadSubjects and binds each card to a SubjectClickListener that opens
 * activity_medium. loadSubjects either decrypts and parses a local XML config file to name and
 * show up to twelve cards, or, when that file is absent, checks connectivity and either shows a
 * no-internet dialog or starts MHIntentService and polls again. Each ad loader calls itself again
 * from its own listener callbacks, and findViewCached memoises view lookups that both this class
 * and SubjectClickListener use. onStop clears the selection keys from secure preferences each time
 * the screen stops.
 */
package com.synolor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewGroupKt;

import app.handlers.EmptyClickListener;
import app.handlers.MainDismissListener;
import app.handlers.MainOnboardingClickListener;
import app.handlers.MainOnboardingDismissListener;
import app.handlers.NotificationStore;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class activity_main extends AppCompatActivity {
   /**
    * True for two seconds after a first back press; a second press inside that window lets the
    * dispatcher handle back.
    */
   public boolean exitPending;
   
   public InterstitialAd interstitialAd;
   
   /**
    * Set in onCreate, true unless a reward blocks ads; the ads load and the banner is made
    * visible only while this is true.
    */
   public boolean adsEnabled;
   /**
    * Created lazily by findViewCached; keys are boxed view ids and values are the Views found for
    * them.
    */
   public HashMap viewCache;

   /**
    * Builds a plain-text ACTION_SEND intent carrying a fixed message with the store link and
    * starts it directly from the given activity, without a chooser.
    */
   public static final void shareApp(activity_main activity) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_TEXT,
            "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
      intent.setType("text/plain");
      activity.startActivity(intent);
   }
   
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // FLAG_SECURE keeps the window out of screenshots and screen recording and blanks it in the
      // recent-apps view.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      // The result arrives on the main thread and goes to the shared TokenLogListener, which only
      // logs it.
      FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, TokenLogListener.INSTANCE);
      // This is read before the ads load and again later by the banner's onAdLoaded, so it must be
      // set before either ad loader runs.
      this.adsEnabled = NotificationStore.adsAllowed(this);
      // The layout has to be inflated first, because loadBannerAd, loadSubjects and every
      // findViewCached call below look views up in it.
      this.setContentView(R.layout.activity_main);
      if (this.adsEnabled) {
         this.loadInterstitialAd();
         this.loadBannerAd();
      }
      // The rewarded ad loads whether or not ads are enabled, so the block_ads menu item can show
      // it.
      AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      // loadSubjects runs before the listeners are wired. Titles it fills in later, on a polling
      // pass, are still sent, because the listeners read them only when a card is clicked.
      this.loadSubjects();
      // A single Intent is shared by all twelve card listeners, so the extras of one click replace
      // those of the previous one.
      final Intent intent = new Intent(this, activity_medium.class);
      ((CardView)this.findViewCached(ResourceIds.A1_C1)).setOnClickListener(new SubjectClickListener(4, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C2)).setOnClickListener(new SubjectClickListener(5, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C3)).setOnClickListener(new SubjectClickListener(6, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C4)).setOnClickListener(new SubjectClickListener(7, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C5)).setOnClickListener(new SubjectClickListener(8, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C6)).setOnClickListener(new SubjectClickListener(9, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C7)).setOnClickListener(new SubjectClickListener(10, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C8)).setOnClickListener(new SubjectClickListener(11, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C9)).setOnClickListener(new SubjectClickListener(0, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C10)).setOnClickListener(new SubjectClickListener(1, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C11)).setOnClickListener(new SubjectClickListener(2, this, intent));
      ((CardView)this.findViewCached(ResourceIds.A1_C12)).setOnClickListener(new SubjectClickListener(3, this, intent));
      ((CardView)this.findViewCached(ResourceIds.otherApps)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // The market URI is tried first; when no app handles it, ActivityNotFoundException
            // switches to the web store page.
            try {
               Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.maharashtra.state.board.class10.ssc.digest.notes.solutions"));
               activity_main.this.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
               Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.maharashtra.state.board.class10.ssc.digest.notes.solutions"));
               activity_main.this.startActivity(webIntent);
            }

         }
      });
   }

   @Override
   public void onBackPressed() {
      // On the first press this sets the flag, shows a toast and schedules a reset after 2000 ms.
      // A second press before the reset runs forwards to the dispatcher instead.
      if (this.exitPending) {
         this.getOnBackPressedDispatcher().onBackPressed();
         return;
      }
      this.exitPending = true;
      Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
      // This Handler binds to the main thread's looper, so the reset runs on the UI thread after
      // the delay.
      new Handler().postDelayed(new Runnable() {
         @Override
         public final void run() {
            activity_main.this.exitPending = false;
         }
      }, 2000L);
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.main, menu);
      // Search and the web form are reached from home only.
      this.getMenuInflater().inflate(R.menu.home, menu);
      // The badge is drawn after both menus are inflated, so their items already exist when it
      // runs.
      NotificationStore.updateNotificationBadge(this, menu);
      return true;
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Every branch handled here returns true, and only unknown ids fall through to the
      // superclass result.
      boolean handled = true;
      Intent intent;
      switch (item.getItemId()) {
      case R.id.action_about_us:
         intent = new Intent(this, activity_about_us.class);
         break;
      case R.id.action_imp_book_links:
         intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://library-links.example/important_books.html"));
         intent.setAction(Intent.ACTION_VIEW);
         break;
      case R.id.action_share: {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         builder.setTitle("Share App");
         builder.setMessage("Share this app with friends..");
         builder.setIcon(R.drawable.ic_share_blue_24dp);
         builder.setView(this.getLayoutInflater().inflate(R.layout.layout_share_app, null));
         builder.setPositiveButton("Ok", EmptyClickListener.INSTANCE);
         builder.setOnDismissListener(new MainDismissListener(this));
         // The dialog is skipped when the activity is already finishing.
         if (!this.isFinishing()) {
            AppUtils.showDialog(builder, "builder.create()");
         }
         // The share and block_ads branches return early because they leave intent unassigned, and
         // the shared startActivity below would need it.
         return handled;
      }
      case R.id.ic_notif:
         intent = new Intent(this, activity_notif_list.class);
         break;
      case R.id.block_ads:
         MobileAds.getRewardedVideoAdInstance(this).show();
         return handled;
      case R.id.action_search:
         intent = new Intent(this, activity_search.class);
         break;
      case R.id.action_google_forms:
         intent = new Intent(this, activity_google_forms.class);
         intent.putExtra("link", this.getString(R.string.google_forms_link));
         intent.putExtra("title", this.getString(R.string.google_forms_title));
         break;
      default:
         // Ids not matched above, such as the home/up button, go to AppCompatActivity.
         return super.onOptionsItemSelected(item);
      }

      this.startActivity(intent);
      return handled;
   }

   @Override
   public void onStop() {
      super.onStop();
      // Each time the screen stops, both the selection and the name keys for A1 to A7 are removed.
      // apply writes asynchronously, so the removal may land after onStop returns.
      SharedPreferences.Editor editor = NotificationStore.getSecurePreferences(this).edit();
      editor.remove("A1_selection");
      editor.remove("A1_selection_name");
      editor.remove("A2_selection");
      editor.remove("A2_selection_name");
      editor.remove("A3_selection");
      editor.remove("A3_selection_name");
      editor.remove("A4_selection");
      editor.remove("A4_selection_name");
      editor.remove("A5_selection");
      editor.remove("A5_selection_name");
      editor.remove("A6_selection");
      editor.remove("A6_selection_name");
      editor.remove("A7_selection");
      editor.remove("A7_selection_name");
      editor.apply();
   }
   
   /**
    * Fills the class cards from the config file or arranges for that file to arrive, and may run
    * again through its own recursion or a delayed repost. Checked exceptions from file and XML
    * handling are rethrown unchanged through sneakyThrow.
    */
   public final void loadSubjects() {
      try {
         File filesDir = this.getFilesDir();
         // The directory path and the resource string are joined without a separator, so the
         // resource supplies any leading slash.
         String configPath = filesDir.getPath() + this.getResources().getString(R.string.config_file);
         File configFile = new File(configPath);
         // The file must both exist and be readable; if either check fails, control goes to the
         // connectivity branch below.
         if (configFile.exists() && configFile.canRead()) {
            LinearLayoutCompat progressBar = (LinearLayoutCompat)this.findViewCached(ResourceIds.progressBar);
            // The progress bar hides once the file exists.
            progressBar.setVisibility(View.GONE);

            try {
               // If decryption throws, the file is deleted, the progress bar is shown again and
               // loading restarts without it.
               NotificationStore.decryptFile(this, configFile);
            } catch (Exception e) {
               try {
                  if (configFile.exists()) {
                     configFile.delete();
                  }
               } catch (Exception ignored) {
               }

               LinearLayoutCompat retryProgressBar = (LinearLayoutCompat)this.findViewCached(ResourceIds.progressBar);
               retryProgressBar.setVisibility(View.VISIBLE);
               // The recursive call finds no file, since it was just deleted, and goes straight to
               // the connectivity branch, so the recursion is one level deep unless delete failed.
               this.loadSubjects();
               return;
            }

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = factory.newDocumentBuilder();
            // External entities in the config file are never resolved
            documentBuilder.setEntityResolver(new EntityResolver() {
               @Override
               public InputSource resolveEntity(String publicId, String systemId) {
                  return new InputSource(new StringReader(""));
               }
            });
            // Element order in the document is card order, and each matched element must carry a
            // name attribute, since getNamedItem returns null when it is missing.
            NodeList classNodes = documentBuilder.parse(configFile).getElementsByTagName(this.getResources().getString(R.string.A1_Tag));
            List<String> classNames = new ArrayList<>();
            int nodeCount = classNodes.getLength();

            for (int index = 0; index < nodeCount; index++) {
               Node node = classNodes.item(index);
               Node nameAttribute = node.getAttributes().getNamedItem("name");
               String name = nameAttribute.getNodeValue();
               classNames.add(name);
            }

            int classCount = classNames.size();
            boolean previousShown = false;

            // Card n gets classNames[n-1], and names past the twelfth are not shown. With 5 names,
            // cards 1 to 5 become visible, card 6 is even and follows a shown card so it turns
            // INVISIBLE, and cards 7 to 12 turn GONE because previousShown is false again after
            // card 6.
            for (int card = 1; card <= 12; card++) {
               if (card <= classCount) {
                  // Ids are resolved by name at runtime, so the layout must define A1_C1 to A1_C12
                  // for these lookups to find views.
                  CardView cardView = (CardView)this.findViewById(this.getResources().getIdentifier("A1_C" + card, "id", this.getPackageName()));
                  if (cardView != null) {
                     cardView.setVisibility(View.VISIBLE);
                     // In night mode the card's children lose their own backgrounds
                     if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        Iterator<View> children = ViewGroupKt.iterator(cardView);
                        while (children.hasNext()) {
                           children.next().setBackgroundColor(Color.TRANSPARENT);
                        }
                     }
                  }

                  String titleId = "A1_C" + String.valueOf(card) + "_T";
                  AppCompatTextView title = (AppCompatTextView)this.findViewById(this.getResources().getIdentifier(titleId, "id", this.getPackageName()));
                  if (title != null) {
                     title.setText(classNames.get(card - 1).toString());
                  }

                  String subtitleId = "A1_C" + String.valueOf(card) + "_T_sub";
                  AppCompatTextView subtitle = (AppCompatTextView)this.findViewById(this.getResources().getIdentifier(subtitleId, "id", this.getPackageName()));
                  // The subtitle is looked up without a null check, so every shown card's layout
                  // needs an A1_Cn_T_sub view; INVISIBLE keeps its space.
                  subtitle.setVisibility(View.INVISIBLE);
                  previousShown = true;
               } else {
                  CardView cardView = (CardView)this.findViewById(this.getResources().getIdentifier("A1_C" + card, "id", this.getPackageName()));
                  if (cardView != null) {
                     // An unused slot beside a shown card keeps its space, other unused slots collapse
                     cardView.setVisibility(card % 2 == 0 && previousShown ? View.INVISIBLE : View.GONE);
                     previousShown = false;
                  }
               }
            }

            // The other-apps card appears only after a successful parse, together with the class
            // cards.
            CardView otherApps = (CardView)this.findViewCached(ResourceIds.otherApps);
            otherApps.setVisibility(View.VISIBLE);
            // Same night-mode test as for the class cards.
            if ((this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
               CardView otherAppsCard = (CardView)this.findViewCached(ResourceIds.otherApps);
               Iterator<View> children = ViewGroupKt.iterator(otherAppsCard);
               while (children.hasNext()) {
                  children.next().setBackgroundColor(Color.TRANSPARENT);
               }
            }

            // encryptFile runs only after parsing and card setup finish; an exception thrown by
            // the parser escapes through sneakyThrow before this line.
            NotificationStore.encryptFile(this, configFile);
            return;
         }

         Context applicationContext = this.getApplicationContext();
         ConnectivityManager connectivityManager = (ConnectivityManager)applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
         boolean online;
         // From API 23 (M), online status comes from NetworkCapabilities of the active network;
         // older versions use the type of the active NetworkInfo.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
               online = false;
            } else {
               NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
               // Counts as online on Wi-Fi or cellular transport, or else with both INTERNET and
               // VALIDATED capabilities.
               if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                     && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                     && (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
                  online = false;
               } else {
                  online = true;
               }
            }
         } else if (connectivityManager == null) {
            online = false;
         } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // On older versions, only Wi-Fi or mobile network types count as online.
            if (activeNetworkInfo == null || activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI && activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
               online = false;
            } else {
               online = true;
            }
         }

         // Offline, this pass ends with the dialog and does not reschedule; any further attempt
         // depends on the dialog's listeners.
         if (!online) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No internet!");
            builder.setMessage("Please enable internet/data on your device.");
            builder.setIcon(R.drawable.ic_cloud_off_black_24dp);
            MainOnboardingClickListener okListener = new MainOnboardingClickListener(this);
            builder.setPositiveButton("OK", okListener);
            MainOnboardingDismissListener dismissListener = new MainOnboardingDismissListener(this);
            builder.setOnDismissListener(dismissListener);
            builder.setView(this.getLayoutInflater().inflate(R.layout.layout_no_internet, null));
            if (!this.isFinishing()) {
               AppUtils.showDialog(builder, "builder.create()");
            }
         } else {
            SharedPreferences.Editor editor = NotificationStore.getSecurePreferences(this).edit();
            // ConfigMilis is written as 0 on every online pass, before the service starts.
            editor.putLong("ConfigMilis", 0L);
            editor.apply();
            // The service starts again on each online pass that still finds no readable file.
            this.startService(new Intent(this, MHIntentService.class));
            // Polls every 3 s until the screen finishes. Each pass either finds the file or, while
            // still online, starts the service again and reschedules.
            new Handler().postDelayed(new Runnable() {
               @Override
               public final void run() {
                  if (!activity_main.this.isFinishing()) {
                     activity_main.this.loadSubjects();
                  }
               }
            }, 3000L);
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so the throw keyword here never runs; it only lets the catch
         // block end the method under Java's reachability rules.
         throw sneakyThrow(thrown);
      }
   }
   
   /**
    * Each call replaces interstitialAd with a fresh instance. The listener reloads on onAdClosed()
    * always. On error codes 0 or 1, and on onAdLeftApplication(), it reloads only when both
    * isLoading() and isLoaded() report false.
    */
   public final void loadInterstitialAd() {
      // Initialisation and the 0.2 relative ad volume are applied again on every reload, since
      // each retry calls this whole method.
      MobileAds.initialize(this, InterstitialInitListener.INSTANCE);
      MobileAds.setAppVolume(0.2F);
      // Each call replaces the field, so listener callbacks read whichever instance is current
      // rather than the one they were attached to.
      this.interstitialAd = new InterstitialAd(this);
      InterstitialAd ad = this.interstitialAd;
      if (ad != null) {
         ad.setAdUnitId(this.getResources().getString(R.string.activity_main_interstitial_ad));
      }

      ad = this.interstitialAd;
      if (ad != null) {
         // The request is sent before the listener is attached, but both happen in the same call
         // on the main thread.
         ad.loadAd(new AdRequest.Builder().build());
      }

      ad = this.interstitialAd;
      if (ad != null) {
         ad.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
               // Error codes other than 0 and 1 end the retries for this instance.
               if (errorCode == 0 || errorCode == 1) {
                  InterstitialAd current = activity_main.this.interstitialAd;
                  Boolean loading = current != null ? current.isLoading() : null;
                  if (!loading) {
                     Boolean loaded = current != null ? current.isLoaded() : null;
                     if (!loaded) {
                        activity_main.this.loadInterstitialAd();
                     }
                  }
               }
            }
            
            @Override
            public void onAdLeftApplication() {
               InterstitialAd current = activity_main.this.interstitialAd;
               Boolean loading = current != null ? current.isLoading() : null;
               if (!loading) {
                  Boolean loaded = current != null ? current.isLoaded() : null;
                  if (!loaded) {
                     activity_main.this.loadInterstitialAd();
                  }
               }
            }

            @Override
            public void onAdClosed() {
               // A closed interstitial cannot be shown again, so a new instance is built and
               // loaded at once.
               activity_main.this.loadInterstitialAd();
            }
         });
      }

   }
   
   /**
    * Requests a banner into adView2 if that view exists. Each retry (onAdClosed(),
    * onAdLeftApplication(), error codes 0 or 1) calls this method again and sets a new listener.
    */
   public final void loadBannerAd() {
      MobileAds.initialize(this, AdInitListener.INSTANCE);
      // Without an adView2 in the layout, no banner is requested and no listener is set, so no
      // retries follow.
      final AdView adView = (AdView)this.findViewById(R.id.adView2);
      if (adView != null) {
         AdRequest adRequest = new AdRequest.Builder().build();
         adView.loadAd(adRequest);
         adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               // The banner is made visible only when this flag is true at load time, so turning
               // the flag off keeps later loads hidden.
               if (true == activity_main.this.adsEnabled) {
                  adView.setVisibility(View.VISIBLE);
               }
            }

            @Override
            public void onAdClosed() {
               // Each retry requests a new ad into the same AdView and replaces its listener.
               activity_main.this.loadBannerAd();
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
               if (errorCode == 0 || errorCode == 1) {
                  activity_main.this.loadBannerAd();
               }
            }
            
            @Override
            public void onAdLeftApplication() {
               activity_main.this.loadBannerAd();
            }
         });
      }

   }

   /**
    * The first lookup for an id runs findViewById and stores the result. A stored null reads back
    * as a miss, so absent views are looked up again on each call.
    */
   public View findViewCached(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      View view = (View)this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at runtime, so the original throwable
      // propagates unwrapped, and callers need no throws clause for checked types.
      throw (T) thrown;
   }
}
