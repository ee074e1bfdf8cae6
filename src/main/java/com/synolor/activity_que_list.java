/*
 * Shows a list screen whose cards are titled from one node of a decrypted XML config, reached by
 * five nested selections. onCreate takes the selections from the launching intent, or from secure
 * preferences if any is missing. It walks the XML down five levels and collects each entry's name,
 * value and version. It then titles the cards, hides the unused ones, encrypts the file again and
 * wires every card and button to a click code. onSaveInstanceState writes the selections back for
 * the next launch. Interstitial and banner ads load only when adsEnabled is true; their listeners
 * reload them after closing or some failures, and the interstitial is shown on back and up
 * navigation.
 */
package com.synolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.handlers.DoNothingClickListener;
import app.handlers.NotificationStore;
import app.handlers.QueListCancelListener;
import app.handlers.QueListDismissListener;
import app.handlers.QueListFinishListener;
import app.resources.ResourceIds;
import app.util.AppUtils;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class activity_que_list extends AppCompatActivity {

	/**
	 * Position strings for five nesting levels, each paired with a display name; of the names only
	 * selection5Name is shown, as the toolbar title. All ten are replaced together from
	 * preferences when any of the five positions is missing from the intent.
	 */
	public String selection1;
	public String selection1Name;
	public String selection2;
	public String selection2Name;
	public String selection3;
	public String selection3Name;
	public String selection4;
	public String selection4Name;
	public String selection5;
	public String selection5Name;
	/**
	 * Stays null when ads are disabled; every loadInterstitialAd call replaces it with a new ad
	 * object.
	 */
	public InterstitialAd interstitialAd;
	/**
	 * Set once at the start of onCreate; it decides whether ads load, whether the banner becomes
	 * visible and whether the interstitial is shown.
	 */
	public boolean adsEnabled;
	/**
	 * Filled in onCreate in document order, one entry per element child of the fifth-level node.
	 * Index i lines up with fileNames entry i, which is the title of card i + 1.
	 */
	public final List<String> fileValues = new ArrayList();
	/**
	 * Runs parallel to fileValues; an entry without a version attribute is stored as "", never
	 * null.
	 */
	public final List<String> fileVersions = new ArrayList();
	/**
	 * Created on first use by findCachedView; maps boxed view IDs to views.
	 */
	public HashMap viewCache;

	/**
	 * Sends a fixed plain-text message through ACTION_SEND without a chooser, so the system
	 * resolves the target app directly. Static, so callers pass the activity in.
	 */
	public static final void shareApp(activity_que_list activity) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT,
				"Check this free learning app on Google Play Store : \n\nMaharashtra State Board Textbooks Solutions Digest\n\nPlay Store Link : https://play.google.com/store/apps/details?id=com.synolor");
		intent.setType("text/plain");
		activity.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The whole body is wrapped so that any Throwable, including checked parser exceptions, is
		// rethrown unchanged through sneakyThrow.
		try {
			super.onCreate(savedInstanceState);
			// FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view.
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
			// Must run before the ad calls below, which it gates.
			this.adsEnabled = NotificationStore.adsAllowed(this);
			this.setContentView(R.layout.activity_que_list);
			if (this.adsEnabled) {
				this.loadInterstitialAd();
				this.loadBannerAd();
			}
			// Loaded whether or not ads are enabled, because the block_ads menu item shows this
			// rewarded ad.
			AppUtils.loadRewardedVideoAd(this, new BlockAdsRewardListener(this));
			this.selection1 = this.getIntent().getStringExtra("A1_selection");
			this.selection1Name = this.getIntent().getStringExtra("A1_selection_name");
			this.selection2 = this.getIntent().getStringExtra("A2_selection");
			this.selection2Name = this.getIntent().getStringExtra("A2_selection_name");
			this.selection3 = this.getIntent().getStringExtra("A3_selection");
			this.selection3Name = this.getIntent().getStringExtra("A3_selection_name");
			this.selection4 = this.getIntent().getStringExtra("A4_selection");
			this.selection4Name = this.getIntent().getStringExtra("A4_selection_name");
			this.selection5 = this.getIntent().getStringExtra("A5_selection");
			this.selection5Name = this.getIntent().getStringExtra("A5_selection_name");
			// If any one of the five positions is null, the intent values are dropped and all ten
			// are read from preferences. Each defaults to "1", so a first launch with no extras
			// and no saved state still yields a path.
			if (this.selection1 == null || this.selection2 == null || this.selection3 == null || this.selection4 == null || this.selection5 == null) {
				SharedPreferences pref = NotificationStore.getSecurePreferences(this);
				this.selection1 = pref.getString("A1_selection", "1");
				this.selection1Name = pref.getString("A1_selection_name", "1");
				this.selection2 = pref.getString("A2_selection", "1");
				this.selection2Name = pref.getString("A2_selection_name", "1");
				this.selection3 = pref.getString("A3_selection", "1");
				this.selection3Name = pref.getString("A3_selection_name", "1");
				this.selection4 = pref.getString("A4_selection", "1");
				this.selection4Name = pref.getString("A4_selection_name", "1");
				this.selection5 = pref.getString("A5_selection", "1");
				this.selection5Name = pref.getString("A5_selection_name", "1");
			}
			View toolbarView = this.findViewById(R.id.toolbar);
			Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
			Toolbar toolbar = (Toolbar) toolbarView;
			this.setSupportActionBar(toolbar);
			ActionBar actionBar = this.getSupportActionBar();
			Intrinsics.checkNotNull(actionBar);
			actionBar.setTitle(this.selection5Name);
			actionBar.setDisplayHomeAsUpEnabled(true);
			// Hidden at once, because all loading below runs synchronously on this thread.
			LinearLayoutCompat progressBar = (LinearLayoutCompat) this.findCachedView(ResourceIds.progressBar);
			Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
			progressBar.setVisibility(View.GONE);
			File filesDir = this.getFilesDir();
			Intrinsics.checkNotNullExpressionValue(filesDir, "filesDir");

			// The resource string is appended with no separator inserted, so it supplies its own
			// leading separator.
			String configFilePath = filesDir.getPath() + this.getResources().getString(R.string.config_file);
			File xmlFile = new File(configFilePath);
			// The file is decrypted in place here and encrypted again after the cards are filled,
			// so parsing has to stay between these two calls.
			NotificationStore.decryptFile(this, xmlFile);

			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document xmlDoc = dBuilder.parse(xmlFile);

			// One index per level, each derived from its selection string. The first indexes every
			// A1-tagged element in the whole document; the other four count element children of
			// the node picked one level up.
			int selectedIndex1 = AppUtils.parseAndSubtract(this.selection1, this.selection1, 1);
			int selectedIndex2 = AppUtils.parseAndSubtract(this.selection2, this.selection2, 1);
			int selectedIndex3 = AppUtils.parseAndSubtract(this.selection3, this.selection3, 1);
			int selectedIndex4 = AppUtils.parseAndSubtract(this.selection4, this.selection4, 1);
			int selectedIndex5 = AppUtils.parseAndSubtract(this.selection5, this.selection5, 1);

			// getElementsByTagName returns matches in document order across all depths. item
			// returns null for an index out of range, and checkNotNull then throws out of
			// onCreate.
			Node selectedNode1 = xmlDoc.getElementsByTagName(this.getResources().getString(R.string.A1_Tag)).item(selectedIndex1);
			Intrinsics.checkNotNull(selectedNode1);
			Intrinsics.checkNotNullParameter(selectedNode1, "node");

			// Each level picks the n-th element child of the previous selection.
			NodeList children1 = selectedNode1.getChildNodes();
			int childCount1 = children1.getLength();
			int position1 = 0;
			// The counter starts at -1 so that the first element child counts as 0. Only element
			// nodes count, so text and comment nodes between elements are skipped. Example:
			// children [text, <a>, text, <b>] with selectedIndex2 = 1 stop at position 3, on <b>.
			// If no element matches, the result is null.
			int elementIndex1 = -1;
			Node selectedNode2;
			while (true) {
				if (position1 >= childCount1) {
					selectedNode2 = null;
					break;
				}
				selectedNode2 = children1.item(position1);
				Intrinsics.checkNotNullExpressionValue(selectedNode2, "node");
				if (selectedNode2.getNodeType() == Node.ELEMENT_NODE && ++elementIndex1 == selectedIndex2) {
					break;
				}
				position1++;
			}
			// A null here means the selected position had no matching element child; the check
			// throws instead of continuing with a missing node.
			Intrinsics.checkNotNull(selectedNode2);
			Intrinsics.checkNotNullParameter(selectedNode2, "node");

			// The same element-only scan repeats for levels three, four and five, each starting
			// from the node just found.
			NodeList children2 = selectedNode2.getChildNodes();
			int childCount2 = children2.getLength();
			int position2 = 0;
			int elementIndex2 = -1;
			Node selectedNode3;
			while (true) {
				if (position2 >= childCount2) {
					selectedNode3 = null;
					break;
				}
				selectedNode3 = children2.item(position2);
				Intrinsics.checkNotNullExpressionValue(selectedNode3, "node");
				if (selectedNode3.getNodeType() == Node.ELEMENT_NODE && ++elementIndex2 == selectedIndex3) {
					break;
				}
				position2++;
			}
			Intrinsics.checkNotNull(selectedNode3);
			Intrinsics.checkNotNullParameter(selectedNode3, "node");

			NodeList children3 = selectedNode3.getChildNodes();
			int childCount3 = children3.getLength();
			int position3 = 0;
			int elementIndex3 = -1;
			Node selectedNode4;
			while (true) {
				if (position3 >= childCount3) {
					selectedNode4 = null;
					break;
				}
				selectedNode4 = children3.item(position3);
				Intrinsics.checkNotNullExpressionValue(selectedNode4, "node");
				if (selectedNode4.getNodeType() == Node.ELEMENT_NODE && ++elementIndex3 == selectedIndex4) {
					break;
				}
				position3++;
			}
			Intrinsics.checkNotNull(selectedNode4);
			Intrinsics.checkNotNullParameter(selectedNode4, "node");

			NodeList children4 = selectedNode4.getChildNodes();
			int childCount4 = children4.getLength();
			int position4 = 0;
			int elementIndex4 = -1;
			Node selectedNode5;
			while (true) {
				if (position4 >= childCount4) {
					selectedNode5 = null;
					break;
				}
				selectedNode5 = children4.item(position4);
				Intrinsics.checkNotNullExpressionValue(selectedNode5, "node");
				if (selectedNode5.getNodeType() == Node.ELEMENT_NODE && ++elementIndex4 == selectedIndex5) {
					break;
				}
				position4++;
			}
			Intrinsics.checkNotNull(selectedNode5);

			// Each element child of the fifth-level node becomes one file entry, and text nodes
			// between them are skipped. The name and value attributes are required, while version
			// is optional.
			NodeList fileNodes = selectedNode5.getChildNodes();
			List<String> fileNames = new ArrayList<>();
			int fileNodeCount = fileNodes.getLength();
			for (int fileIndex = 0; fileIndex < fileNodeCount; fileIndex++) {
				Node fileNode = fileNodes.item(fileIndex);
				Intrinsics.checkNotNullExpressionValue(fileNode, "node");
				if (fileNode.getNodeType() == Node.ELEMENT_NODE) {
					Node nameAttr = fileNode.getAttributes().getNamedItem("name");
					Intrinsics.checkNotNull(nameAttr);
					String nameVal = nameAttr.getNodeValue();
					Node valueAttr = fileNode.getAttributes().getNamedItem("value");
					String fileValue = valueAttr != null ? valueAttr.getNodeValue() : null;
					Node versionAttr = fileNode.getAttributes().getNamedItem("version");
					String fileVersion = versionAttr != null ? versionAttr.getNodeValue() : null;
					Intrinsics.checkNotNullExpressionValue(nameVal, "nameVal");
					fileNames.add(nameVal);
					// A missing value attribute throws here, after its name has already been added
					// to fileNames.
					Intrinsics.checkNotNull(fileValue);
					this.fileValues.add(fileValue);
					if (fileVersion == null) {
						this.fileVersions.add("");
					} else {
						this.fileVersions.add(fileVersion);
					}
				}
			}

			// Drives both card filling and the empty-list dialog. Example: 3 files fill CT1 to
			// CT3, card 4 stays INVISIBLE, and cards 5 to 40 are GONE.
			int fileCount = fileNames.size();
			int cardNumber = 1;
			// 1 while the card before the current one was filled with a title
			int previousFilled = 0;
			while (true) {
				// Example with 5 files: cards 1 to 5 get titles, card 6 is INVISIBLE so it keeps
				// its place beside card 5, and cards 7 to 40 are GONE. With 4 files, every card
				// from 5 on is GONE.
				int visibility = View.INVISIBLE;
				// Only cards 1 to 40 are handled, so any file entries past the fortieth get no
				// card.
				if (cardNumber > 40) {
					break;
				}
				if (cardNumber <= fileCount) {
					// The view ID name is built from the prefix and the card number and resolved
					// by name at runtime. getIdentifier returns 0 when no such ID exists, and the
					// null check then skips that card.
					String titleId = AppUtils.concatenateToBuilder(cardNumber, AppUtils.createStringBuilder("CT"));
					TextView titleView = (AppCompatTextView) this.findViewById(this.getResources()
							.getIdentifier(titleId, "id", this.getPackageName()));
					if (titleView != null) {
						// Cards count from 1 and fileNames from 0, hence the minus one.
						titleView.setText(fileNames.get(cardNumber - 1).toString());
					}
					previousFilled = 1;
				} else {
					String cardId = AppUtils.concatenateToBuilder(cardNumber, AppUtils.createStringBuilder("C"));
					CardView card = (CardView) this.findViewById(this.getResources()
							.getIdentifier(cardId, "id", this.getPackageName()));
					if (card != null) {
						// An even card right after the last filled one stays invisible to keep the row layout.
						if (cardNumber % 2 != 0 || previousFilled == 0) {
							visibility = View.GONE;
						}
						card.setVisibility(visibility);
						// Reset only when a card was found, so at most the first empty card after
						// the filled ones can stay INVISIBLE.
						previousFilled = 0;
					}
				}
				cardNumber++;
			}

			NotificationStore.encryptFile(this, xmlFile);
			// With no entries, a dialog appears whose Ok button and dismiss callback each get a
			// listener bound to this activity. The isFinishing check keeps a dialog from being
			// shown for an activity that is already closing.
			if (fileCount == 0) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
				alertBuilder.setTitle("Coming soon...");
				alertBuilder.setMessage("We are constatly updating. We will notify you once updated.");
				alertBuilder.setIcon(R.drawable.ic_update_black_24dp);
				LayoutInflater inflater = this.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
				alertBuilder.setView(inflater.inflate(R.layout.layout_coming_soon, null));
				QueListCancelListener okListener = new QueListCancelListener(this);
				alertBuilder.setPositiveButton("Ok", okListener);
				QueListFinishListener dismissListener = new QueListFinishListener(this);
				alertBuilder.setOnDismissListener(dismissListener);
				if (!this.isFinishing()) {
					AppUtils.showDialog(alertBuilder, "builder.create()");
				}
			}

			// Each card gets an integer click code that does not follow card order (C1 gets 10,
			// C10 gets 0). Across C1 to C30 and the two buttons below, codes 0 to 31 are each used
			// exactly once. Only cards C1 to C30 are wired, although cards up to 40 are laid out.
			AppUtils.setQuestionClickListener(10, this, (CardView) this.findCachedView(ResourceIds.C1));
			AppUtils.setQuestionClickListener(21, this, (CardView) this.findCachedView(ResourceIds.C2));
			AppUtils.setQuestionClickListener(25, this, (CardView) this.findCachedView(ResourceIds.C3));
			AppUtils.setQuestionClickListener(26, this, (CardView) this.findCachedView(ResourceIds.C4));
			AppUtils.setQuestionClickListener(27, this, (CardView) this.findCachedView(ResourceIds.C5));
			AppUtils.setQuestionClickListener(28, this, (CardView) this.findCachedView(ResourceIds.C6));
			AppUtils.setQuestionClickListener(29, this, (CardView) this.findCachedView(ResourceIds.C7));
			AppUtils.setQuestionClickListener(30, this, (CardView) this.findCachedView(ResourceIds.C8));
			AppUtils.setQuestionClickListener(31, this, (CardView) this.findCachedView(ResourceIds.C9));
			AppUtils.setQuestionClickListener(0, this, (CardView) this.findCachedView(ResourceIds.C10));
			AppUtils.setQuestionClickListener(1, this, (CardView) this.findCachedView(ResourceIds.C11));
			AppUtils.setQuestionClickListener(2, this, (CardView) this.findCachedView(ResourceIds.C12));
			AppUtils.setQuestionClickListener(3, this, (CardView) this.findCachedView(ResourceIds.C13));
			AppUtils.setQuestionClickListener(4, this, (CardView) this.findCachedView(ResourceIds.C14));
			AppUtils.setQuestionClickListener(5, this, (CardView) this.findCachedView(ResourceIds.C15));
			AppUtils.setQuestionClickListener(6, this, (CardView) this.findCachedView(ResourceIds.C16));
			AppUtils.setQuestionClickListener(7, this, (CardView) this.findCachedView(ResourceIds.C17));
			AppUtils.setQuestionClickListener(8, this, (CardView) this.findCachedView(ResourceIds.C18));
			AppUtils.setQuestionClickListener(9, this, (CardView) this.findCachedView(ResourceIds.C19));
			AppUtils.setQuestionClickListener(11, this, (CardView) this.findCachedView(ResourceIds.C20));
			AppUtils.setQuestionClickListener(12, this, (CardView) this.findCachedView(ResourceIds.C21));
			AppUtils.setQuestionClickListener(13, this, (CardView) this.findCachedView(ResourceIds.C22));
			AppUtils.setQuestionClickListener(14, this, (CardView) this.findCachedView(ResourceIds.C23));
			AppUtils.setQuestionClickListener(15, this, (CardView) this.findCachedView(ResourceIds.C24));
			AppUtils.setQuestionClickListener(16, this, (CardView) this.findCachedView(ResourceIds.C25));
			AppUtils.setQuestionClickListener(17, this, (CardView) this.findCachedView(ResourceIds.C26));
			AppUtils.setQuestionClickListener(18, this, (CardView) this.findCachedView(ResourceIds.C27));
			AppUtils.setQuestionClickListener(19, this, (CardView) this.findCachedView(ResourceIds.C28));
			AppUtils.setQuestionClickListener(20, this, (CardView) this.findCachedView(ResourceIds.C29));
			AppUtils.setQuestionClickListener(22, this, (CardView) this.findCachedView(ResourceIds.C30));

			// The help and home buttons use codes 23 and 24 through CardClickListener, not through
			// setQuestionClickListener.
			FloatingActionButton btn_help = (FloatingActionButton) this.findCachedView(ResourceIds.btn_help);
			btn_help.setOnClickListener(new CardClickListener(23, this));
			FloatingActionButton btn_home = (FloatingActionButton) this.findCachedView(ResourceIds.btn_home);
			btn_home.setOnClickListener(new CardClickListener(24, this));
		} catch (Throwable thrown) {
			// sneakyThrow never returns, so this throw statement only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Intrinsics.checkNotNullParameter(menu, "menu");
		MenuInflater menuInflater = this.getMenuInflater();
		menuInflater.inflate(R.menu.main, menu);
		// Runs after inflation, so the badge update receives the filled menu.
		NotificationStore.updateNotificationBadge(this, menu);
		return true;
	}

	/**
	 * After the dispatcher's back step, it either acts on the interstitial when both checks
	 * pass or logs.
	 */
	@Override
	public void onBackPressed() {
		// Back navigation is dispatched first, and only afterwards is the interstitial shown if it
		// is ready.
		this.getOnBackPressedDispatcher().onBackPressed();
		if (true == this.adsEnabled) {
			InterstitialAd loadedAd = this.interstitialAd;
			if (loadedAd != null && true == loadedAd.isLoaded()) {
				loadedAd.show();
				return;
			}
		}

		// Logged both when ads are disabled and when no interstitial is ready; the message does
		// not tell the two apart.
		Log.d("Google Ads", "The interstitial wasn't loaded yet.");
	}

	public final void loadBannerAd() {
		// MobileAds is initialized on every call, including each reload from the listener below.
		MobileAds.initialize(this, NoOpInitListener.INSTANCE);
		final AdView adView = (AdView) this.findViewById(R.id.adView2);
		if (adView != null) {
			// The load starts before the listener is attached; each reload builds a new request
			// and a new listener on the same adView2.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					activity_que_list.reloadBannerAd(activity_que_list.this);
				}

				@Override
				public void onAdLeftApplication() {
					activity_que_list.reloadBannerAd(activity_que_list.this);
				}

				@Override
				public void onAdLoaded() {
					// The banner is made visible only while adsEnabled is true, and
					// onCreate sets it before any ad loads.
					if (true == activity_que_list.this.adsEnabled) {
						adView.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					// Only failure codes 0 and 1 trigger a reload; any other code leaves the
					// banner as it is.
					if (errorCode == 0 || errorCode == 1) {
						activity_que_list.reloadBannerAd(activity_que_list.this);
					}
				}
			});
		}
	}

	public final void loadInterstitialAd() {
		MobileAds.initialize(this, NoOpInitListenerAlt.INSTANCE);
		// Sets the ad volume through the library for this app's ads.
		MobileAds.setAppVolume(0.2F);
		this.interstitialAd = new InterstitialAd(this);
		if (this.interstitialAd != null) {
			this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.activity_que_list_interstitial_ad));
		}

		if (this.interstitialAd != null) {
			this.interstitialAd.loadAd(new AdRequest.Builder().build());
		}

		if (this.interstitialAd != null) {
			// Inside this listener, interstitialAd is read from the activity field, not from the
			// object it was attached to. After a reload, an older ad's callbacks therefore check
			// the newest ad.
			this.interstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					if (errorCode == 0 || errorCode == 1) {
						// A retry happens only when the current ad is neither loading nor loaded,
						// so overlapping loads are avoided. Example: code 1, not loading, not
						// loaded, so a new ad object is created and requested.
						Boolean loading = interstitialAd != null ? Boolean.valueOf(interstitialAd.isLoading()) : null;
						Intrinsics.checkNotNull(loading);
						if (!loading) {
							Boolean loaded = interstitialAd != null ? Boolean.valueOf(interstitialAd.isLoaded()) : null;
							Intrinsics.checkNotNull(loaded);
							if (!loaded) {
								activity_que_list.this.loadInterstitialAd();
							}
						}
					}
				}

				@Override
				public void onAdClosed() {
					// A new ad object is loaded after each close, so the next back or up press has
					// a fresh interstitial to show.
					activity_que_list.reloadInterstitialAd(activity_que_list.this);
				}

				@Override
				public void onAdLeftApplication() {
					Boolean loading = interstitialAd != null ? Boolean.valueOf(interstitialAd.isLoading()) : null;
					Intrinsics.checkNotNull(loading);
					if (!loading) {
						Boolean loaded = interstitialAd != null ? Boolean.valueOf(interstitialAd.isLoaded()) : null;
						Intrinsics.checkNotNull(loaded);
						if (!loaded) {
							activity_que_list.this.loadInterstitialAd();
						}
					}
				}
			});
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		switch (item.getItemId()) {
			// Both branches return false, which leaves the up navigation itself to the default
			// handling after the ad is shown or skipped.
			case android.R.id.home:
				if (true == this.adsEnabled) {
					InterstitialAd loadedAd = this.interstitialAd;
					if (loadedAd != null && true == loadedAd.isLoaded()) {
						loadedAd.show();
						return false;
					}
				}
				Log.d("Google Ads", "The interstitial wasn't loaded yet.");
				return false;

			case R.id.action_imp_book_links:
				// Opens a fixed web page with whichever app handles ACTION_VIEW for that URI.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studyapp.example/important_books.html"));
				intent.setAction(Intent.ACTION_VIEW);
				this.startActivity(intent);
				break;

			case R.id.action_share:
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
				alertBuilder.setTitle("Share App");
				alertBuilder.setMessage("Share this app with friends..");
				alertBuilder.setIcon(R.drawable.ic_share_blue_24dp);
				LayoutInflater inflater = this.getLayoutInflater();
				Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
				alertBuilder.setView(inflater.inflate(R.layout.layout_share_app, null));
				// Ok only closes the dialog; any further action happens in the dismiss listener,
				// which is bound to this activity.
				DoNothingClickListener okListener = DoNothingClickListener.INSTANCE;
				alertBuilder.setPositiveButton("Ok", okListener);
				QueListDismissListener dismissListener = new QueListDismissListener(this);
				alertBuilder.setOnDismissListener(dismissListener);
				if (!this.isFinishing()) {
					AppUtils.showDialog(alertBuilder, "builder.create()");
				}
				break;

			case R.id.action_about_us:
				Intent aboutIntent = new Intent(this, activity_about_us.class);
				this.startActivity(aboutIntent);
				break;

			case R.id.ic_notif:
				Intent notifIntent = new Intent(this, activity_notif_list.class);
				this.startActivity(notifIntent);
				break;

			case R.id.block_ads:
				// Shows the rewarded ad that onCreate started loading.
				MobileAds.getRewardedVideoAdInstance(this).show();
				break;
			default:
				return super.onOptionsItemSelected(item);

		}
		// Each handled case except home reports the item as consumed.
		return true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The selections go to secure preferences, not into outState, so they outlive the bundle.
		// onCreate reads them back only when the intent lacks any of the five positions.
		Intrinsics.checkNotNullParameter(outState, "outState");
		super.onSaveInstanceState(outState);
		SharedPreferences.Editor editor = NotificationStore.getSecurePreferences(this).edit();
		editor.putString("A1_selection", this.selection1);
		editor.putString("A1_selection_name", this.selection1Name);
		editor.putString("A2_selection", this.selection2);
		editor.putString("A2_selection_name", this.selection2Name);
		editor.putString("A3_selection", this.selection3);
		editor.putString("A3_selection_name", this.selection3Name);
		editor.putString("A4_selection", this.selection4);
		editor.putString("A4_selection_name", this.selection4Name);
		editor.putString("A5_selection", this.selection5);
		editor.putString("A5_selection_name", this.selection5Name);
		// apply writes asynchronously and does not report failure.
		editor.apply();
	}

	/**
	 * Caches each lookup by ID. A null result is cached too, but get returns null for it as well,
	 * so a missing view is looked up again on every call.
	 */
	public View findCachedView(int viewId) {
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
	 * Static helper used by the interstitial listener to start a fresh load on the given activity.
	 */
	public static final void reloadInterstitialAd(activity_que_list activity) {
		activity.loadInterstitialAd();
	}

	/**
	 * Static helper used by the banner listener to reload the banner on the given activity.
	 */
	public static final void reloadBannerAd(activity_que_list activity) {
		activity.loadBannerAd();
	}

	// Rethrows checked exceptions (e.g. from XML parsing) without wrapping them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic type erasure makes the cast unchecked, so the original Throwable is thrown as
		// is; the RuntimeException return type exists only for the caller's throw statement.
		throw (T) thrown;
	}

	/**
	 * Empty callback handed to MobileAds.initialize for the banner, so loading does not wait for
	 * initialization to finish.
	 */
	public static final class NoOpInitListener implements OnInitializationCompleteListener {
		public static final NoOpInitListener INSTANCE = new NoOpInitListener();

		@Override
		public final void onInitializationComplete(InitializationStatus it) {
		}
	}

	/**
	 * Behaves the same as NoOpInitListener, but is used by the interstitial loader.
	 */
	public static final class NoOpInitListenerAlt implements OnInitializationCompleteListener {
		public static final NoOpInitListenerAlt INSTANCE =
				new NoOpInitListenerAlt();

		@Override
		public final void onInitializationComplete(InitializationStatus it) {
		}
	}
}
