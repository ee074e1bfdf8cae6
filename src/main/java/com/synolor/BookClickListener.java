/*
 * Routes a click on one of the 36 book cards of activity_subject either to a PDF or to the screen
 * the shared intent targets. The fixed index picks one card number n, and activity_subject.openPdf
 * gets the first try. Only a false result from it leads to the two extras and startActivity. The
 * index, activity and intent come from the constructor and are final, so one listener always acts
 * for the same card. Every case reads the card title from the activity's view cache when the click
 * happens, not when the listener is built.
 */
package com.synolor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;

/**
 * Click handler for one book card on activity_subject. Each case calls openPdf with card number n.
 * When that returns false it puts A3_selection n and the text of Cn_T on the shared intent and
 * starts it.
 */
public final class BookClickListener implements View.OnClickListener {
  /**
   * The valid range is 0 to 35, and it differs from the card number; any other value makes onClick
   * throw NullPointerException.
   */
  public final int index;
  /**
   * The activity_subject that supplies openPdf, the cached card titles and startActivity. Because
   * the field is typed Object, neither the compiler nor the constructor rejects a wrong argument;
   * it fails as ClassCastException on the first click.
   */
  public final Object activity;

  /**
   * The same intent is shared by every card, so extras set by one click replace those of the
   * previous click.
   */
  public final Object intent;

  /**
   * Index to card mapping: 0–9 → C10–C19, 10 → C1, 11–20 → C20–C29, 21 → C2, 22–28 → C30–C36,
   * 29–35 → C3–C9. It must match the registrations in activity_subject.onCreate. Example: C20 is
   * registered with 11, so case 11 tries fullEbookNames.get(19) and otherwise sends A3_selection
   * "20". A3_selection_name is stored as a CharSequence from getText, not a String.
   */
  @Override
  public final void onClick(View view) {
    // The index order is the text sort of the view names Cn_T, because '_' sorts after every
    // digit: C10_T to C19_T come before C1_T, and C30_T to C36_T come before C3_T. The card
    // number, not the index, goes to openPdf and into A3_selection as a String.
    switch (index) {
      // Cases 0 to 9 serve cards C10 to C19.
      case 0:
        // openPdf reads fullEbookNames.get(9) here; only a missing or empty name falls through to
        // the chapter list.
        if (!activity_subject.openPdf(((activity_subject)activity), 10)) {
          ((Intent)intent).putExtra("A3_selection", "10");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C10_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        // Without this break, every click on C10 would also run case 1, calling openPdf for C11
        // and possibly starting the intent a second time.
        break;
      // Across cases 0 to 9 the card is always index + 10. A true openPdf ends the click here, and
      // the shared intent keeps the extras of whichever card last fell through.
      case 1:
        if (!activity_subject.openPdf(((activity_subject)activity), 11)) {
          ((Intent)intent).putExtra("A3_selection", "11");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C11_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C12. Both extras are put before startActivity, so the screen that starts sees C12's
      // values rather than those of an earlier click.
      case 2:
        if (!activity_subject.openPdf(((activity_subject)activity), 12)) {
          ((Intent)intent).putExtra("A3_selection", "12");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C12_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C13. If findCachedView returns null, getText throws NullPointerException after
      // A3_selection has already been set to "13" but before anything starts.
      case 3:
        if (!activity_subject.openPdf(((activity_subject)activity), 13)) {
          ((Intent)intent).putExtra("A3_selection", "13");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C13_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 4:
        if (!activity_subject.openPdf(((activity_subject)activity), 14)) {
          ((Intent)intent).putExtra("A3_selection", "14");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C14_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C15. Every case uses the same two keys, so each fall-through overwrites both values
      // left by the previous card.
      case 5:
        if (!activity_subject.openPdf(((activity_subject)activity), 15)) {
          ((Intent)intent).putExtra("A3_selection", "15");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C15_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C16. Card C6 is handled by case 32, not by case 6.
      case 6:
        if (!activity_subject.openPdf(((activity_subject)activity), 16)) {
          ((Intent)intent).putExtra("A3_selection", "16");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C16_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 7:
        if (!activity_subject.openPdf(((activity_subject)activity), 17)) {
          ((Intent)intent).putExtra("A3_selection", "17");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C17_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C18. The cast assumes C18_T is an AppCompatTextView; any other view type throws
      // ClassCastException here.
      case 8:
        if (!activity_subject.openPdf(((activity_subject)activity), 18)) {
          ((Intent)intent).putExtra("A3_selection", "18");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C18_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C19 ends the first block. The next index, 10, drops down to card C1.
      case 9:
        if (!activity_subject.openPdf(((activity_subject)activity), 19)) {
          ((Intent)intent).putExtra("A3_selection", "19");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C19_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Index 10 serves card C1.
      case 10:
        // openPdf gets 1, and A3_selection is the one-character "1", not "01" and not the index
        // "10".
        if (!activity_subject.openPdf(((activity_subject)activity), 1)) {
          ((Intent)intent).putExtra("A3_selection", "1");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView) ((activity_subject)activity).findCachedView(ResourceIds.C1_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Cases 11 to 20 serve cards C20 to C29.
      case 11:
        // In cases 11 to 20 the card is index + 9; for example, index 15 gives C24.
        if (!activity_subject.openPdf(((activity_subject)activity), 20)) {
          ((Intent)intent).putExtra("A3_selection", "20");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C20_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 12:
        if (!activity_subject.openPdf(((activity_subject)activity), 21)) {
          ((Intent)intent).putExtra("A3_selection", "21");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView) ((activity_subject)activity).findCachedView(ResourceIds.C21_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C22. startActivity receives the same Intent object on every fall-through from any
      // card, and this listener changes only the two extras put here.
      case 13:
        if (!activity_subject.openPdf(((activity_subject)activity), 22)) {
          ((Intent)intent).putExtra("A3_selection", "22");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C22_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C23. Changing a card's number means editing three places in its case: the openPdf
      // argument, the A3_selection literal and the ResourceIds constant.
      case 14:
        if (!activity_subject.openPdf(((activity_subject)activity), 23)) {
          ((Intent)intent).putExtra("A3_selection", "23");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C23_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 15:
        if (!activity_subject.openPdf(((activity_subject)activity), 24)) {
          ((Intent)intent).putExtra("A3_selection", "24");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C24_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 16:
        if (!activity_subject.openPdf(((activity_subject)activity), 25)) {
          ((Intent)intent).putExtra("A3_selection", "25");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C25_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 17:
        if (!activity_subject.openPdf(((activity_subject)activity), 26)) {
          ((Intent)intent).putExtra("A3_selection", "26");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C26_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 18:
        // Card C27. The listener keeps no result, so openPdf is called again on every click,
        // including repeat clicks.
        if (!activity_subject.openPdf(((activity_subject)activity), 27)) {
          ((Intent)intent).putExtra("A3_selection", "27");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C27_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 19:
        if (!activity_subject.openPdf(((activity_subject)activity), 28)) {
          ((Intent)intent).putExtra("A3_selection", "28");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C28_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C29 ends the second block. Index 21 next drops to card C2, because C2_T sorts after
      // C29_T.
      case 20:
        if (!activity_subject.openPdf(((activity_subject)activity), 29)) {
          ((Intent)intent).putExtra("A3_selection", "29");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C29_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Index 21 serves card C2.
      case 21:
        // openPdf gets 2 and A3_selection is "2". Card C21 is handled by case 12, not case 21.
        if (!activity_subject.openPdf(((activity_subject)activity), 2)) {
          ((Intent)intent).putExtra("A3_selection", "2");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C2_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Cases 22 to 28 serve cards C30 to C36.
      case 22:
        // In cases 22 to 28 the card is index + 8; for example, index 25 gives C33. This block has
        // only seven cards, C30 to C36.
        if (!activity_subject.openPdf(((activity_subject)activity), 30)) {
          ((Intent)intent).putExtra("A3_selection", "30");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C30_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 23:
        if (!activity_subject.openPdf(((activity_subject)activity), 31)) {
          ((Intent)intent).putExtra("A3_selection", "31");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C31_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 24:
        if (!activity_subject.openPdf(((activity_subject)activity), 32)) {
          ((Intent)intent).putExtra("A3_selection", "32");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C32_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 25:
        if (!activity_subject.openPdf(((activity_subject)activity), 33)) {
          ((Intent)intent).putExtra("A3_selection", "33");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C33_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 26:
        // Card C34. If this case used the wrong ResourceIds constant, it would send another card's
        // name alongside A3_selection "34".
        if (!activity_subject.openPdf(((activity_subject)activity), 34)) {
          ((Intent)intent).putExtra("A3_selection", "34");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C34_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 27:
        if (!activity_subject.openPdf(((activity_subject)activity), 35)) {
          ((Intent)intent).putExtra("A3_selection", "35");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C35_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      // Card C36 has the highest card number but sits at index 28, not at the last index 35.
      case 28:
        if (!activity_subject.openPdf(((activity_subject)activity), 36)) {
          ((Intent)intent).putExtra("A3_selection", "36");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C36_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        // After C36 the order returns to the one-digit cards C3 to C9; C1 and C2 were placed
        // earlier, at indices 10 and 21.
        break;
      // Cases 29 to 35 serve cards C3 to C9.
      case 29:
        // In cases 29 to 35 the card is index − 26: index 29 gives C3 and index 35 gives C9.
        if (!activity_subject.openPdf(((activity_subject)activity), 3)) {
          ((Intent)intent).putExtra("A3_selection", "3");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C3_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 30:
        if (!activity_subject.openPdf(((activity_subject)activity), 4)) {
          ((Intent)intent).putExtra("A3_selection", "4");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C4_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 31:
        // Card C5. Two clicks on the same card repeat the whole sequence, so when openPdf returns
        // false both times the screen starts twice.
        if (!activity_subject.openPdf(((activity_subject)activity), 5)) {
          ((Intent)intent).putExtra("A3_selection", "5");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C5_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 32:
        if (!activity_subject.openPdf(((activity_subject)activity), 6)) {
          ((Intent)intent).putExtra("A3_selection", "6");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C6_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 33:
        if (!activity_subject.openPdf(((activity_subject)activity), 7)) {
          ((Intent)intent).putExtra("A3_selection", "7");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C7_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 34:
        if (!activity_subject.openPdf(((activity_subject)activity), 8)) {
          ((Intent)intent).putExtra("A3_selection", "8");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C8_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      case 35:
        // Index 35 is the last valid index and serves card C9; index 36 or higher reaches the
        // default branch.
        if (!activity_subject.openPdf(((activity_subject)activity), 9)) {
          ((Intent)intent).putExtra("A3_selection", "9");
          ((Intent)intent).putExtra("A3_selection_name", ((AppCompatTextView)((activity_subject)activity).findCachedView(ResourceIds.C9_T)).getText());
          ((activity_subject)activity).startActivity(((Intent)intent));
        }
        break;
      default:
        // Reached only by an index outside 0 to 35; throw null raises NullPointerException.
        throw null;
    }
  }

  /**
   * activity and intent are typed Object but are cast on every click, so they must be an
   * activity_subject and an Intent.
   */
  public BookClickListener(int index, Object activity, Object intent) {
    // Stored without a range check, so a value outside 0 to 35 is accepted here and fails only
    // when the card is clicked.
    this.index = index;
    // Only the reference is kept, so every click works on this same activity_subject instance.
    this.activity = activity;
    // The Intent is kept by reference and not copied, so all listeners given one Intent write
    // their extras into that single object.
    this.intent = intent;
  }
}
