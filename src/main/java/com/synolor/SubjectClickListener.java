/*
 * Handles a tap on one class card of activity_main by writing the card's number and its shown
 * title into an Intent and starting it. The position field picks the card, while activity and
 * intent are kept as Object and cast back to activity_main and Intent on every click, so a caller
 * must pass those types. The title is read at click time through the activity's view cache, so
 * text that loadSubjects sets after the listener is attached is the text that gets sent.
 */
package com.synolor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;

/**
 * Opens the medium screen for one class card; the position picks the card.
 */
public final class SubjectClickListener implements View.OnClickListener {
   /**
    * Positions 0 to 3 map to cards 9 to 12 and positions 4 to 11 map to cards 1 to 8. For example,
    * position 4 sends selection "1" with the text of A1_C1_T, and position 0 sends "9" with the
    * text of A1_C9_T.
    */
   public final int position;
   public final Object activity;
   /**
    * activity_main hands the same Intent to all twelve listeners, so each click overwrites both
    * extras just before starting it and no other extra is cleared.
    */
   public final Object intent;
   
   public SubjectClickListener(int position, Object activity, Object intent) {
      this.position = position;
      this.activity = activity;
      this.intent = intent;
   }
   
   @Override
   public final void onClick(View view) {
      switch (this.position) {
      case 0: {
         ((Intent)this.intent).putExtra("A1_selection", "9");
         // The cached view for this id must be an AppCompatTextView, or the cast throws
         // ClassCastException; the CharSequence from getText is stored as the extra.
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C9_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 1: {
         ((Intent)this.intent).putExtra("A1_selection", "10");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C10_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 2: {
         ((Intent)this.intent).putExtra("A1_selection", "11");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C11_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 3: {
         ((Intent)this.intent).putExtra("A1_selection", "12");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C12_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 4: {
         ((Intent)this.intent).putExtra("A1_selection", "1");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C1_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 5: {
         ((Intent)this.intent).putExtra("A1_selection", "2");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C2_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 6: {
         ((Intent)this.intent).putExtra("A1_selection", "3");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C3_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 7: {
         ((Intent)this.intent).putExtra("A1_selection", "4");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C4_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 8: {
         ((Intent)this.intent).putExtra("A1_selection", "5");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C5_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 9: {
         ((Intent)this.intent).putExtra("A1_selection", "6");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C6_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 10: {
         ((Intent)this.intent).putExtra("A1_selection", "7");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C7_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      case 11: {
         ((Intent)this.intent).putExtra("A1_selection", "8");
         AppCompatTextView title = (AppCompatTextView)((activity_main)this.activity).findViewCached(ResourceIds.A1_C8_T);
         ((Intent)this.intent).putExtra("A1_selection_name", title.getText());
         ((activity_main)this.activity).startActivity((Intent)this.intent);
         return;
      }
      // Any position outside 0 to 11 reaches this branch, and throw null raises a
      // NullPointerException.
      default:
         throw null;
      }
   }
}
