/*
 * Reads the encrypted config file, finds the class chosen earlier and fills up to twelve cards
 * with the names of its element children; tapping a card opens activity_subject with both
 * selections. The class comes from the intent extras or, when they are absent, from secure
 * preferences that onSaveInstanceState writes, so a recreation without extras reopens the same
 * class. When ads are allowed it loads an interstitial, reloaded after each close and shown on
 * Back and Up, plus a banner shown once loaded. An empty class brings up a coming-soon dialog, and
 * the options menu offers about, notifications, book links, sharing and a rewarded ad.
 */
package com.synolor;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.handlers.CancelClickListener;
import app.handlers.MediumCancelListener;
import app.handlers.MediumDismissListener;
import app.handlers.MediumFinishListener;
import app.handlers.NotificationStore;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Lists the mediums (A2) of the class chosen on activity_main on cards A2_C1 to A2_C12. A card
 * opens activity_subject with the A1 selection passed on and its own A2 selection.
 */
public final class activity_medium extends AppCompatActivity {
   /**
    * Null when ads are not allowed, since only loadInterstitialAd assigns it; replaced by a fresh
    * ad each time one closes.
    */
   public InterstitialAd interstitialAd;
   /**
    * 1-based class number and its name, from the intent or, when missing, from the preferences.
    */
   public String selectionA1;
   public String selectionA1Name;

   /**
    * Static helper that hands a plain-text message with the app name and store link to any app
    * accepting ACTION_SEND, started through the given activity.
    */
   public static final void shareApp(activity_medium activity) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_TEXT, "Check this free learning app on Google Play Store : \n\n" + activity.getString(R.string.app_name) + "\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
      intent.setType("text/plain");
      activity.startActivity(intent);
   }

   @Override
   public void onCreate(Bundle bundle) {
      // parse() declares checked exceptions, so the whole body runs in a try that rethrows any
      // Throwable unchanged through sneakyThrow instead of declaring or wrapping it.
      try {
         super.onCreate(bundle);
         // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
         // list.
         this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
         this.setContentView(R.layout.activity_medium);
         // Interstitial and banner load only when NotificationStore allows ads; the rewarded ad
         // below loads regardless, since the block-ads menu item shows it.
         if (NotificationStore.adsAllowed(this)) {
            this.loadInterstitialAd();
            this.loadBannerAd();
         }
         AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));
         // Extras win over saved values; only a missing A1_selection makes both values come from
         // preferences, falling back to "1" for each when nothing was saved.
         this.selectionA1 = this.getIntent().getStringExtra("A1_selection");
         this.selectionA1Name = this.getIntent().getStringExtra("A1_selection_name");
         if (this.selectionA1 == null) {
            SharedPreferences sp = NotificationStore.getSecurePreferences(this);
            this.selectionA1 = sp.getString("A1_selection", "1");
            this.selectionA1Name = sp.getString("A1_selection_name", "1");
         }
         this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
         // getSupportActionBar returns the toolbar only after setSupportActionBar, so these lines
         // must stay in this order.
         ActionBar ab = this.getSupportActionBar();
         ab.setDisplayHomeAsUpEnabled(true);
         ab.setTitle(this.selectionA1Name);

         // The mediums are the element children of the chosen class, in file order.
         File configFile = new File(this.getFilesDir().getPath() + this.getResources().getString(R.string.config_file));
         // The config is kept encrypted: it is decrypted in place, parsed, and encrypted again
         // right after, so the plain file exists only for the parse.
         NotificationStore.decryptFile(this, configFile);
         // item() counts from 0 while selectionA1 counts from 1, so the index is taken from
         // AppUtils.parseAndSubtract with 1 rather than used directly.
         NodeList children = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configFile)
               .getElementsByTagName(this.getResources().getString(R.string.A1_Tag))
               .item(AppUtils.parseAndSubtract(this.selectionA1, this.selectionA1, 1)).getChildNodes();
         NotificationStore.encryptFile(this, configFile);
         List<String> mediumNames = new ArrayList<>();
         // Whitespace and other non-element children are skipped; each element child must carry a
         // name attribute, or getNamedItem yields null and the lookup throws.
         for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
               mediumNames.add(node.getAttributes().getNamedItem("name").getNodeValue());
            }
         }

         // As on activity_main: an unused even card right after a shown one is INVISIBLE, the
         // other unused cards are GONE.
         boolean previousShown = false;
         // Twelve cards are tried; mediums past the twelfth get no card, and card ids the layout
         // lacks are skipped. With three mediums, cards 1 to 3 are VISIBLE, 4 is INVISIBLE, and 5
         // to 12 are GONE.
         for (int card = 1; card <= 12; card++) {
            View cardView = this.findViewByName("A2_C" + card);
            if (cardView == null) {
               continue;
            }
            if (card <= mediumNames.size()) {
               // Copies of the loop values are captured, so each card's listener keeps its own
               // number and name.
               final int medium = card;
               final String name = mediumNames.get(card - 1);
               cardView.setVisibility(View.VISIBLE);
               ((TextView)this.findViewByName("A2_C" + card + "_T")).setText(name);
               // INVISIBLE hides the subtitle while keeping its space in the card.
               this.findViewByName("A2_C" + card + "_T_sub").setVisibility(View.INVISIBLE);
               cardView.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public final void onClick(View view) {
                     activity_medium.this.openSubject(medium, name);
                  }
               });
               previousShown = true;
            } else {
               cardView.setVisibility(card % 2 == 0 && previousShown ? View.INVISIBLE : View.GONE);
               previousShown = false;
            }
         }

         // Help opens the survey page, as on the sibling lists; home restarts activity_main.
         View.OnClickListener fabListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // The clicked view's id decides: btn_help opens the survey page in a viewer, and
               // any other id, here btn_home, starts activity_main with NEW_TASK and CLEAR_TASK,
               // which empties the back stack.
               activity_medium.this.startActivity(view.getId() == R.id.btn_help
                     ? new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.surveymonkey.com/r/CKSN26W"))
                     : new Intent(activity_medium.this, activity_main.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
         };
         this.findViewById(R.id.btn_help).setOnClickListener(fabListener);
         this.findViewById(R.id.btn_home).setOnClickListener(fabListener);

         // The OK button gets MediumCancelListener and dismissal runs MediumFinishListener, both
         // given this activity.
         if (mediumNames.isEmpty()) {
            this.showDialog("Coming soon...", "We are constantly updating. We will notify you once updated.",
                  R.drawable.ic_update_black_24dp, R.layout.layout_coming_soon,
                  new MediumCancelListener(this), new MediumFinishListener(this));
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
         // Its type argument is inferred as RuntimeException here, so nothing checked needs
         // declaring.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * medium is the 1-based card number, sent as a string like every selection.
    */
   public final void openSubject(int medium, String name) {
      // Both A1 values are passed on unchanged, so the next screen knows the class as well as the
      // medium.
      Intent intent = new Intent(this, activity_subject.class);
      intent.putExtra("A1_selection", this.selectionA1);
      intent.putExtra("A1_selection_name", this.selectionA1Name);
      // The card number goes out as text, so card 2 sends "2", the same form A1_selection uses.
      intent.putExtra("A2_selection", String.valueOf(medium));
      intent.putExtra("A2_selection_name", name);
      this.startActivity(intent);
   }

   @Override
   public void onBackPressed() {
      // The dispatcher does the normal Back handling, closing this screen, and then the
      // interstitial is shown if it has already loaded.
      this.getOnBackPressedDispatcher().onBackPressed();
      this.showInterstitialAd();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.main, menu);
      NotificationStore.updateNotificationBadge(this, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
      // Left unconsumed, as on the sibling screens.
      case android.R.id.home:
         // Returning false leaves the item unconsumed, so AppCompat's own Up navigation to the
         // parent still runs after the interstitial is tried.
         this.showInterstitialAd();
         return false;
      case R.id.action_about_us:
         this.startActivity(new Intent(this, activity_about_us.class));
         break;
      case R.id.ic_notif:
         this.startActivity(new Intent(this, activity_notif_list.class));
         break;
      case R.id.action_imp_book_links:
         this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://books.example/important_books.html")));
         break;
      case R.id.action_share:
         this.showDialog("Share App", "Share this app with friends..", R.drawable.ic_share_blue_24dp,
               R.layout.layout_share_app, CancelClickListener.INSTANCE, new MediumDismissListener(this));
         break;
      case R.id.block_ads:
         MobileAds.getRewardedVideoAdInstance(this).show();
         break;
      default:
         return super.onOptionsItemSelected(item);
      }
      // Every handled case except home reaches this line and reports the item as consumed.
      return true;
   }

   /**
    * Lets a later onCreate without extras reopen the same class.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // The values go to secure preferences rather than outState, so they also reach an instance
      // created from a fresh intent without a Bundle, as Up does.
      SharedPreferences.Editor editor = NotificationStore.getSecurePreferences(this).edit();
      editor.putString("A1_selection", this.selectionA1);
      editor.putString("A1_selection_name", this.selectionA1Name);
      editor.apply();
   }

   public final void loadInterstitialAd() {
      // Each call initializes the SDK again, sets the app volume for ads to 0.2 and builds a new
      // InterstitialAd.
      MobileAds.initialize(this, InterstitialInitListener.INSTANCE);
      MobileAds.setAppVolume(0.2F);
      this.interstitialAd = new InterstitialAd(this);
      this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.activity_medium_interstitial_ad));
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
      // Reloading on close means a later Back or Up can find a fresh ad ready.
      this.interstitialAd.setAdListener(new AdListener() {
         @Override
         public void onAdClosed() {
            activity_medium.this.loadInterstitialAd();
         }
      });
   }

   public final void loadBannerAd() {
      MobileAds.initialize(this, AdInitListener.INSTANCE);
      final AdView adView = (AdView)this.findViewById(R.id.adView2);
      // Layouts without adView2 get no banner and no error.
      if (adView != null) {
         adView.loadAd(new AdRequest.Builder().build());
         adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               // The banner view is made visible only once an ad has loaded into it.
               adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
               // Only error codes 0 and 1 start a new request, by calling this method again; other
               // codes leave the banner as it is.
               if (errorCode == 0 || errorCode == 1) {
                  activity_medium.this.loadBannerAd();
               }
            }
         });
      }
   }

   private void showInterstitialAd() {
      // interstitialAd stays null when ads are not allowed, so the null check covers that case
      // too; an ad still loading is skipped and logged.
      if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
         this.interstitialAd.show();
      } else {
         Log.d("Google Ads", "The interstitial wasn't loaded yet.");
      }
   }

   private void showDialog(String title, String message, int icon, int layout,
         DialogInterface.OnClickListener okListener, DialogInterface.OnDismissListener dismissListener) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setIcon(icon);
      builder.setView(this.getLayoutInflater().inflate(layout, null));
      builder.setPositiveButton("Ok", okListener);
      builder.setOnDismissListener(dismissListener);
      // A finishing activity gets no dialog, since its window is on its way out.
      if (!this.isFinishing()) {
         AppUtils.showDialog(builder, "builder.create()");
      }
   }

   // Card views are looked up by name, as activity_main does for A1_C<n>.
   private View findViewByName(String name) {
      // getIdentifier resolves the name to an id at run time and yields 0 when no resource has
      // that name.
      return this.findViewById(this.getResources().getIdentifier(name, "id", this.getPackageName()));
   }

   // Rethrows checked exceptions (XML parsing, decryption) without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes the cast to T do nothing at run time, so any Throwable is rethrown as is
      // while the compiler treats it as unchecked.
      throw (T) thrown;
   }
}
