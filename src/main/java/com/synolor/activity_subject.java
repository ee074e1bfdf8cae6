/*
 * Shows the books for one pair of selections, A1 and A2, as up to 36 cards, and opens the chapter
 * list or a full PDF when a card is tapped. onCreate reads the selections from the launching
 * intent or, if those are missing, from secure preferences. It decrypts the config XML, walks to
 * the chosen A1 element and then to its a2-th element child, fills the card titles from that
 * child's books and re-encrypts the file. Covers are decoded from the files directory when
 * present, or else downloaded through Firebase Storage into a temp file that BookCoverLoader
 * receives. fullEbookNames is filled in book order during onCreate, and openPdf reads it later by
 * card number. Interstitial and banner ads load only when adsEnabled; the interstitial is shown on
 * back and up, and onSaveInstanceState writes the selections back for the preference fallback.
 */
package com.synolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.InterstitialAd;
import app.handlers.SubjectDismissListener;
import app.handlers.BookCoverLoader;
import app.handlers.SilentFailureListener;
import app.handlers.SubjectCancelListener;
import app.handlers.SubjectFinishListener;
import app.handlers.NotificationStore;
import app.handlers.NullClickListener;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class activity_subject extends AppCompatActivity {
  /**
   * One entry per book element in document order, with "" where the element has no full_ebook
   * attribute, so index i always matches bookNames index i and card i+1.
   */
  public List < String > fullEbookNames = new ArrayList < > () ;
  /**
   * Replaced by a new instance on every loadInterstitialAd call; it stays null when adsEnabled is
   * false, which the show checks allow for.
   */
  public InterstitialAd interstitialAd;
  /**
   * Read once in onCreate. It gates ad loading, showing the interstitial, and making the banner
   * visible in onAdLoaded.
   */
  public boolean adsEnabled;
  /**
   * Created lazily by findCachedView; raw map keyed by the boxed view id.
   */
  public HashMap viewCache;
  /**
   * The A1 and A2 values are 1-based numbers held as strings, parsed in onCreate; the preference
   * defaults are "1", which selects index 0.
   */
  public java.lang.String selectionA1;
  public java.lang.String selectionA1Name;
  public java.lang.String selectionA2;
  public java.lang.String selectionA2Name;

  public static final void shareApp(activity_subject activity) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, "Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
    intent.setType("text/plain");
    activity.startActivity(intent);
  }

  /**
   * cardNumber is the 1-based card number; for example, 3 reads fullEbookNames.get(2), and values
   * below 1 are not valid. Returns true only when the PDF activity was started. A slot past the
   * list or an empty name returns false so the caller falls back to the chapter list.
   */
  public static final boolean openPdf(activity_subject activity, int cardNumber) {
    // The size check runs first, so a slot past the end returns false without calling get.
    // Example: with 3 books, cardNumber 4 gives 3 > 3, which is false.
    if(activity.fullEbookNames.size() > (cardNumber - 1) && !"".equals(activity.fullEbookNames.get(cardNumber - 1))) {
      Intent pdfIntent = new Intent(activity, activity_pdf.class);
      pdfIntent.putExtra("pdf_file_name", activity.fullEbookNames.get(cardNumber - 1));
      activity.startActivity(pdfIntent);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void onBackPressed() {
    // The dispatcher handles back before the ad check, so a loaded interstitial is shown after
    // back navigation has already been handled.
    this.getOnBackPressedDispatcher().onBackPressed();
    if(true == adsEnabled) {
        // The interstitial is shown only when an instance exists and reports isLoaded(); every
        // other case just logs.
        if(interstitialAd == null || interstitialAd.isLoaded() != true) {
          Log.d("Google Ads","The interstitial wasn't loaded yet.");
        } else {
          if(interstitialAd != null){ interstitialAd.show(); }
        }
    }else{
      Log.d("Google Ads","The interstitial wasn't loaded yet.");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    try {
      // Everything in onCreate sits inside the try, so checked exceptions from parsing or
      // temp-file creation leave through sneakyThrow as if unchecked.
      super.onCreate(savedInstanceState);
      // Prevent screenshots of the content
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      // Must be set before the ad loads below, because the banner listener reads adsEnabled when
      // an ad arrives.
      this.adsEnabled = NotificationStore.adsAllowed(this);
      // The layout must be set before loadBannerAd looks up adView2 and before any findViewById
      // below.
      this.setContentView(R.layout.activity_subject);
      if (this.adsEnabled) {
        this.loadInterstitialAd();
        loadBannerAd();
      }
      // The rewarded video loads whatever adsEnabled is, because the block_ads menu item shows it.
      AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));

      selectionA1 = getIntent().getStringExtra("A1_selection");
      selectionA1Name = getIntent().getStringExtra("A1_selection_name");
      selectionA2 = getIntent().getStringExtra("A2_selection");
      selectionA2Name = getIntent().getStringExtra("A2_selection_name");

      // If either index extra is missing, all four values come from preferences, which replaces
      // any extras that were present. Example: an intent with A1 but no A2 takes all four from the
      // saved values.
      if (selectionA1 == null || selectionA2 == null)
      {
        SharedPreferences sp = NotificationStore.getSecurePreferences(this);
        selectionA1 = sp.getString("A1_selection", "1");
        selectionA1Name = sp.getString("A1_selection_name", "1");
        selectionA2 = sp.getString("A2_selection", "1");
        selectionA2Name = sp.getString("A2_selection_name", "1");
      }

      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      ActionBar ab = this.getSupportActionBar();
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setDisplayHomeAsUpEnabled(true);
      ab.setTitle(selectionA2Name);


      // The config_file string is appended to the files directory path with no separator added.
      File xmlFile = new File(this.getFilesDir().getPath() + getResources().getString(R.string.config_file));
      // The file is decrypted in place before parsing and encrypted again after the card loop, on
      // the path that reaches that call without an exception.
      NotificationStore.decryptFile(this, xmlFile);
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile);

      // "1" gives index 0. A value that is not numeric throws NumberFormatException, which
      // propagates out of onCreate through sneakyThrow.
      int a1Index = Integer.parseInt(selectionA1) - 1;
      int a2Index = Integer.parseInt(selectionA2) - 1;

      // a1Index counts every element with the A1_Tag name in document order.
      Node a1Node = doc.getElementsByTagName(getResources().getString(R.string.A1_Tag)).item(a1Index);
      // a1Index must be below the count of A1_Tag elements, because item() returns null for an
      // index out of range.
      NodeList a1Children;
      a1Children = a1Node.getChildNodes();

      // Find the a2Index-th element child of the selected item and take its children.
      int a1ElementIndex = -1;
      NodeList bookNodes = null;
      int i = 0;
      for(int j = a1Children.getLength(); i < j; ++i) {
        Node node = a1Children.item(i);
        // Because && short-circuits, the pre-increment runs only for element nodes, so whitespace
        // text between elements is not counted. Example: a2Index = 1 picks the second element child.
        if (node.getNodeType() == Node.ELEMENT_NODE && ++a1ElementIndex == a2Index) {
          bookNodes = node.getChildNodes();
          break;
        }
      }

      // Counts only element children of bookNodes, so whitespace text nodes between books don't
      // become cards.
      int totalBooks;
      List<java.lang.String> bookNames = new ArrayList<>();
      i = 0;
      // The selected item must have at least a2Index+1 element children; otherwise bookNodes is
      // still null here.
      for (int j = bookNodes.getLength(); i < j; i++) {
        java.lang.String bookCover;
        Node node = bookNodes.item(i);
        if (node.getNodeType() == Node.ELEMENT_NODE) {
          // Each book element needs a name attribute, because getNamedItem returns null when it is
          // absent.
          java.lang.String bookName = node.getAttributes().getNamedItem("name").getNodeValue();
          Node bookCoverAttribute = node.getAttributes().getNamedItem("book_cover");

          bookCover = null;
          if(bookCoverAttribute != null){ bookCover = bookCoverAttribute.getNodeValue(); }
          bookNames.add(bookName);

          // Adding "" when the attribute is absent keeps fullEbookNames aligned with bookNames.
          Node pdfNameAttribute = node.getAttributes().getNamedItem("full_ebook");
          if (pdfNameAttribute != null) {
            fullEbookNames.add(pdfNameAttribute.getNodeValue());
          } else {
            fullEbookNames.add("");
          }

          if (bookCover != null) {
            // The count includes this book, so it is the 1-based card number. Example: the third
            // book gives 3 and looks up book_cover_3 and progress_bar_3.
            int imageNumber = bookNames.size();

            // bookCover serves both as a suffix under the files directory and as the storage
            // path for the download branch.
            File imageFile = new File(this.getFilesDir().getPath() + bookCover);
            if (imageFile.exists() && imageFile.canRead()) {
              // getIdentifier returns 0 for an id name the layout package lacks, and
              // findViewById(0) then yields null, so the null checks skip covers that have no
              // view.
              AppCompatImageView coverView = (AppCompatImageView) findViewById(getResources().getIdentifier("book_cover_" + imageNumber, "id", getPackageName()));
              if (coverView != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                coverView.setImageBitmap(bitmap);
                coverView.setVisibility(View.VISIBLE);
              }
              ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) findViewById(getResources().getIdentifier("progress_bar_" + imageNumber, "id", getPackageName()));
              if (progressBar != null) {
                // The progress bar is hidden here only for local covers; for downloads,
                // BookCoverLoader receives imageNumber instead.
                progressBar.setVisibility(View.GONE);
              }
            } else {
              FirebaseStorage storage = FirebaseStorage.getInstance();
              StorageReference storageRef = storage.getReference();

              StorageReference pathReference = storageRef.child(bookCover);
              // A new temp file is created for each downloaded cover; its path, the storage path
              // and the card number go to BookCoverLoader on success.
              File coverFile = File.createTempFile("PDFFiles", "pdf");

              StorageTask task = pathReference.getFile(coverFile);
              task.addOnSuccessListener(new BookCoverLoader(this, coverFile, bookCover, imageNumber));
              task.addOnFailureListener(SilentFailureListener.INSTANCE);
            }
          }
        }
      }
      totalBooks = bookNames.size();

      // True while the card just before was filled. Example: with 3 books, card 4 is even and
      // follows a shown card, so it becomes INVISIBLE; card 5 becomes GONE and clears the flag, so
      // card 6 is GONE too.
      boolean previousShown = false;
      View cardView = null;
      // 36 matches the card ids C1 to C36 that get click listeners below; cards past totalBooks
      // are hidden, not removed.
      for (int card=1; card <= 36; card++){
        if(card <= totalBooks) {
          androidx.appcompat.widget.AppCompatTextView title = (androidx.appcompat.widget.AppCompatTextView)
              findViewById(getResources().getIdentifier ("C" + String.valueOf(card) + "_T", "id", getPackageName()));
          if (title != null) {
            title.setText(bookNames.get(card - 1).toString());
          }
          previousShown = true;
        } else {
          cardView = (androidx.cardview.widget.CardView)
              findViewById(getResources().getIdentifier("C" + card, "id", getPackageName()));
          if (cardView != null) {
            cardView.setVisibility(card%2 == 0 && previousShown ==true ? View.INVISIBLE : View.GONE);
            // The flag resets only when the card view exists, so a missing card id leaves
            // previousShown as it was for the next card.
            previousShown = false;
          }
        }
      }
      // Re-encrypts the file that was decrypted for parsing, after all reads from doc are done.
      NotificationStore.encryptFile(this, xmlFile);

      // An empty book list still wires all 36 card listeners below; the dialog only overlays the
      // screen.
      if (totalBooks == 0) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Coming soon...");
        builder.setMessage("We are constatly updating. We will notify you once updated.");
        builder.setIcon(R.drawable.ic_update_black_24dp);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        builder.setView(layoutInflater.inflate(R.layout.layout_coming_soon, null));

        builder.setPositiveButton("Ok", new SubjectCancelListener(this));
        builder.setOnDismissListener(new SubjectFinishListener(this));

        // The dialog is not shown when the activity is already finishing.
        if (!this.isFinishing()) {
          builder.create().show();
        }
      }

      // One intent is shared by all 36 cards, and each click overwrites its A3 extras before
      // starting it. The index given to each BookClickListener is a case label, not the card
      // number; see BookClickListener for the mapping.
      final Intent chaptersIntent = new Intent(this, activity_chapters.class);
      // These are the values in use after the preference fallback, not necessarily the intent's
      // extras.
      chaptersIntent.putExtra("A1_selection", selectionA1);
      chaptersIntent.putExtra("A1_selection_name", selectionA1Name);
      chaptersIntent.putExtra("A2_selection", selectionA2);
      chaptersIntent.putExtra("A2_selection_name", selectionA2Name);

      ((CardView)this.findCachedView(ResourceIds.C1)).setOnClickListener(new BookClickListener(10, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C2)).setOnClickListener(new BookClickListener(21, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C3)).setOnClickListener(new BookClickListener(29, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C4)).setOnClickListener(new BookClickListener(30, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C5)).setOnClickListener(new BookClickListener(31, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C6)).setOnClickListener(new BookClickListener(32, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C7)).setOnClickListener(new BookClickListener(33, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C8)).setOnClickListener(new BookClickListener(34, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C9)).setOnClickListener(new BookClickListener(35, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C10)).setOnClickListener(new BookClickListener(0, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C11)).setOnClickListener(new BookClickListener(1, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C12)).setOnClickListener(new BookClickListener(2, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C13)).setOnClickListener(new BookClickListener(3, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C14)).setOnClickListener(new BookClickListener(4, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C15)).setOnClickListener(new BookClickListener(5, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C16)).setOnClickListener(new BookClickListener(6, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C17)).setOnClickListener(new BookClickListener(7, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C18)).setOnClickListener(new BookClickListener(8, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C19)).setOnClickListener(new BookClickListener(9, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C20)).setOnClickListener(new BookClickListener(11, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C21)).setOnClickListener(new BookClickListener(12, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C22)).setOnClickListener(new BookClickListener(13, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C23)).setOnClickListener(new BookClickListener(14, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C24)).setOnClickListener(new BookClickListener(15, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C25)).setOnClickListener(new BookClickListener(16, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C26)).setOnClickListener(new BookClickListener(17, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C27)).setOnClickListener(new BookClickListener(18, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C28)).setOnClickListener(new BookClickListener(19, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C29)).setOnClickListener(new BookClickListener(20, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C30)).setOnClickListener(new BookClickListener(22, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C31)).setOnClickListener(new BookClickListener(23, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C32)).setOnClickListener(new BookClickListener(24, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C33)).setOnClickListener(new BookClickListener(25, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C34)).setOnClickListener(new BookClickListener(26, this, chaptersIntent));
      ((CardView)this.findCachedView(ResourceIds.C35)).setOnClickListener(new BookClickListener(27, this, chaptersIntent));

      ((CardView)this.findCachedView(ResourceIds.C36)).setOnClickListener(new BookClickListener(28, this, chaptersIntent));

      // btn_help opens the survey page through NavClickListener mode 0, and btn_home uses mode 1
      // to restart activity_main in a new, cleared task.
      FloatingActionButton fab = (FloatingActionButton)this.findCachedView(ResourceIds.btn_help);
      fab.setOnClickListener(new NavClickListener(0, this));

      fab = (FloatingActionButton)this.findCachedView(ResourceIds.btn_home);
      fab.setOnClickListener(new NavClickListener(1, this));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = this.getMenuInflater();
    menuInflater.inflate(R.menu.main, menu);
    // The badge is refreshed each time the menu is created, from the menu passed in.
    NotificationStore.updateNotificationBadge(this, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      // Returns false after the ad check, so the framework goes on with its normal handling of the
      // up item.
      case android.R.id.home:
        if(true == adsEnabled) {
          if(interstitialAd == null || interstitialAd.isLoaded() != true) {
            Log.d("Google Ads","The interstitial wasn't loaded yet.");
          } else {
            if(interstitialAd != null){ interstitialAd.show(); }
          }
        }else{
          Log.d("Google Ads","The interstitial wasn't loaded yet.");
        }
        return false;
      case R.id.action_about_us:
        startActivity(new Intent(this, activity_about_us.class));
        break;
      case R.id.ic_notif:
        startActivity(new Intent(this, activity_notif_list.class));
        break;
      case R.id.action_imp_book_links:
        Uri uri = Uri.parse("https://books.example/important_books.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setAction(Intent.ACTION_VIEW);
        startActivity(intent);
        break;
      case R.id.action_share:
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share App");
        builder.setMessage("Share this app with friends..");
        builder.setIcon(R.drawable.ic_share_blue_24dp);

        LayoutInflater layoutInflater = getLayoutInflater();
        builder.setView(layoutInflater.inflate(R.layout.layout_share_app, null));

        // Ok only closes the dialog; the work on close is in SubjectDismissListener, which runs on
        // any dismissal.
        builder.setPositiveButton("Ok", NullClickListener.INSTANCE);
        builder.setOnDismissListener(new SubjectDismissListener(this));

        if (!isFinishing()) {
          builder.create().show();
        }

        break;
      case R.id.block_ads:
        // Shows the rewarded video loaded in onCreate by AppUtils.loadRewardedVideoAd, whose
        // callbacks go to BlockAdsRewardListener.
        MobileAds.getRewardedVideoAdInstance(this).show();
        break;
      default:
        // Unhandled items return the superclass result; handled items that break out of the switch
        // return true.
        return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // The four selections are stored so that onCreate's preference fallback can restore them when
    // the activity starts again without extras; apply() writes asynchronously.
    super.onSaveInstanceState(outState);
    SharedPreferences sp = NotificationStore.getSecurePreferences(this);
    SharedPreferences.Editor editor = sp.edit();
    editor.putString("A1_selection", selectionA1);
    editor.putString("A1_selection_name", selectionA1Name);
    editor.putString("A2_selection", selectionA2);
    editor.putString("A2_selection_name", selectionA2Name);
    editor.apply();
  }

  /**
   * Static wrapper that the banner listener calls to start a new request.
   */
  public static final void reloadBannerAd(activity_subject activity) {
    activity.loadBannerAd();
  }

  /**
   * Static wrapper that onAdClosed uses to build and load a new interstitial.
   */
  public static final void reloadInterstitialAd(activity_subject activity) {
    activity.loadInterstitialAd();
  }

  public View findCachedView(int viewId) {
    // The map is created on first use, so findCachedView works before or after onCreate's other
    // lookups.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // A missing id stores null, and the next call finds null again and searches again, so absent
    // views are never effectively cached.
    View view = (View)this.viewCache.get(viewId);
    if (view == null) {
      view = this.findViewById(viewId);
      this.viewCache.put(viewId, view);
    }

    return view;
  }

  /**
   * Each call sends a new request on adView2 with a new listener. The listener calls back here, so
   * every onAdClosed() or onAdLeftApplication() event, and error codes 0 and 1, start another
   * request.
   */
  public final void loadBannerAd() {
    // Initialization runs again on every reload triggered by the listener below.
    MobileAds.initialize(this, NoOpInitListener.INSTANCE);

    // Looked up directly rather than through findCachedView; when the layout lacks adView2, no
    // request is sent and no listener is set.
    final AdView adView = (AdView)this.findViewById(R.id.adView2);
    if (adView != null) {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      adView.loadAd(adRequest);
      // The listener is set after loadAd and replaces the previous call's listener on the same
      // view.
      adView.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
          if (errorCode == 0 || errorCode == 1) {
            reloadBannerAd(activity_subject.this);
          }
        }

        @Override
        public void onAdClosed() {
          reloadBannerAd(activity_subject.this);
        }

        @Override
        public void onAdLeftApplication() {
          reloadBannerAd(activity_subject.this);
        }

        @Override
        public void onAdLoaded() {
          // The banner becomes visible only on onAdLoaded() and only while adsEnabled.
          if(true == adsEnabled){
            // The view is only made visible here and never hidden by this listener.
            adView.setVisibility(View.VISIBLE);
          }
        }
      });
    }
  }

  public final void loadInterstitialAd() {
    MobileAds.initialize(this, NoOpAdsListener.INSTANCE);
    // Sets the app-wide ad volume on each call.
    MobileAds.setAppVolume(0.2f);

    // The listeners below read the interstitialAd field, not a captured copy, so after a reload a
    // callback from an older instance checks the newest instance.
    interstitialAd = new InterstitialAd(this);
    if(interstitialAd!= null) {
      // The ad unit id is set before loadAd, and the request needs it.
      interstitialAd.setAdUnitId(getResources().getString(R.string.activity_subject_interstitial_ad));
    }
    if(interstitialAd != null) {
      interstitialAd.loadAd((new AdRequest.Builder()).build());
    }

    if(interstitialAd != null) {
      interstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
          // Only error codes 0 and 1 retry, and only when neither isLoading() nor isLoaded() is
          // true. Other codes leave the ad unloaded.
          if (errorCode == 0 || errorCode == 1) {

            // Checking isLoading() first avoids starting a second load while the current instance
            // still has a request in flight.
            if (!interstitialAd.isLoading())
            {
              if (!interstitialAd.isLoaded()) {
                // If interstitial is not ready to show and is not loading
                loadInterstitialAd();
              }
            }
          }
        }

        @Override
        public void onAdClosed() {
          // onAdClosed() always builds a fresh instance, whatever isLoaded() and isLoading()
          // return.
          reloadInterstitialAd(activity_subject.this);
        }

        @Override
        public void onAdLeftApplication() {
          // Same guard as the failure path: a new instance is built only when the current one is
          // neither loading nor loaded.
          if (!interstitialAd.isLoading())
          {
            if (!interstitialAd.isLoaded()) {
              // If interstitial is not ready to show and is not loading
              loadInterstitialAd();
            }
          }
        }
      });
    }
  }

  // Rethrows checked exceptions (XML parsing, temp files) without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is needed; the
    // erased cast lets any Throwable pass unchanged, and the return type lets callers write throw
    // sneakyThrow(t).
    throw (T) thrown;
  }
}
