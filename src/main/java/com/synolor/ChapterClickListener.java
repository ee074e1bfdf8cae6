/*
 * Handles a click on one of the forty chapter cards of activity_chapters. The position picks a
 * selection number from "1" to "40". The listener writes that number and the text of the matching
 * CT view into the shared Intent as the A4 extras, then starts that Intent from the activity.
 * activity_chapters builds one instance per card and gives every instance the same Intent, which
 * already holds the A1 to A3 extras. The switch maps positions to numbers in a fixed,
 * non-sequential order, so card Cn always sends "n".
 */
package com.synolor;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;

/**
 * The three final fields are set once and read on every click, so one instance can fire any number
 * of times with the same effect.
 */
public final class ChapterClickListener implements View.OnClickListener {
    /**
     * The switch key, from 0 to 39; activity_chapters passes, for example, 10 for card C1 and 0
     * for card C10. Any other value reaches the default branch and throws when the card is
     * clicked, not when the listener is built.
     */
    public final int position;
    /**
     * Held as Object and cast to activity_chapters on each use, so an object of another type fails
     * with ClassCastException only at click time. The cast is what gives access to findCachedView
     * and startActivity.
     */
    public final Object activity;

    /**
     * The one Intent shared by all forty listeners. Clicks change it in place, and putExtra
     * replaces an existing key, so the A4 extras always hold the values of the most recent click.
     */
    public final Object intent;

    /**
     * The view argument is ignored, so the number and title that are sent depend only on position,
     * not on which view was tapped.
     */
    @Override
    public final void onClick(View view) {
        AppCompatTextView chapterTitle;
        // Each case does the same three steps: store the number, read the title from the matching
        // CT view, and start the Intent. Only the number and the view id differ between cases.
        switch (this.position) {
            // Positions 0 to 9 cover cards C10 to C19, so number = position + 10. For example,
            // position 4 is card C14 and sends "14" with the text of CT14.
            case 0:
                ((Intent) intent).putExtra("A4_selection", "10");
                // The title is read at click time, so it is whatever onCreate put into CT10, the
                // name of the tenth entry. findCachedView keeps the view after the first lookup,
                // so repeated clicks reuse it. A null view here makes getText throw.
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT10);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                // Without the break, control would fall into the next case, overwrite both extras
                // and start a second activity.
                break;
            case 1:
                ((Intent) intent).putExtra("A4_selection", "11");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT11);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 2:
                ((Intent) intent).putExtra("A4_selection", "12");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT12);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 3:
                ((Intent) intent).putExtra("A4_selection", "13");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT13);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 4:
                ((Intent) intent).putExtra("A4_selection", "14");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT14);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 5:
                ((Intent) intent).putExtra("A4_selection", "15");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT15);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 6:
                ((Intent) intent).putExtra("A4_selection", "16");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT16);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 7:
                ((Intent) intent).putExtra("A4_selection", "17");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT17);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 8:
                ((Intent) intent).putExtra("A4_selection", "18");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT18);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 9:
                ((Intent) intent).putExtra("A4_selection", "19");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT19);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Position 10 is card C1 and sends "1". It sits right after the "10" to "19" block, so
            // no single formula covers all positions.
            case 10:
                ((Intent) intent).putExtra("A4_selection", "1");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT1);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Positions 11 to 20 cover cards C20 to C29, so number = position + 9. For example,
            // position 15 sends "24" with the text of CT24.
            case 11:
                ((Intent) intent).putExtra("A4_selection", "20");
                // The keys and ids follow the card, not the position: position 11 uses CT20, the
                // view for the twentieth entry.
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT20);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 12:
                ((Intent) intent).putExtra("A4_selection", "21");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT21);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 13:
                ((Intent) intent).putExtra("A4_selection", "22");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT22);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 14:
                ((Intent) intent).putExtra("A4_selection", "23");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT23);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 15:
                ((Intent) intent).putExtra("A4_selection", "24");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT24);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 16:
                ((Intent) intent).putExtra("A4_selection", "25");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT25);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 17:
                ((Intent) intent).putExtra("A4_selection", "26");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT26);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 18:
                ((Intent) intent).putExtra("A4_selection", "27");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT27);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 19:
                ((Intent) intent).putExtra("A4_selection", "28");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT28);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 20:
                ((Intent) intent).putExtra("A4_selection", "29");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT29);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Position 21 is card C2 and sends "2", placed right after the block of twenties.
            case 21:
                ((Intent) intent).putExtra("A4_selection", "2");
                // CT2 holds the second entry's name, because onCreate fills CTj from list entry
                // j-1.
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT2);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Positions 22 to 31 cover cards C30 to C39, so number = position + 8. For example,
            // position 22 sends "30".
            case 22:
                ((Intent) intent).putExtra("A4_selection", "30");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT30);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 23:
                ((Intent) intent).putExtra("A4_selection", "31");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT31);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 24:
                ((Intent) intent).putExtra("A4_selection", "32");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT32);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 25:
                ((Intent) intent).putExtra("A4_selection", "33");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT33);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 26:
                ((Intent) intent).putExtra("A4_selection", "34");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT34);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 27:
                ((Intent) intent).putExtra("A4_selection", "35");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT35);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 28:
                ((Intent) intent).putExtra("A4_selection", "36");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT36);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 29:
                ((Intent) intent).putExtra("A4_selection", "37");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT37);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 30:
                ((Intent) intent).putExtra("A4_selection", "38");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT38);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 31:
                ((Intent) intent).putExtra("A4_selection", "39");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT39);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Position 32 is card C3 and sends "3".
            case 32:
                ((Intent) intent).putExtra("A4_selection", "3");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT3);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Position 33 is card C40 and sends "40", the highest number; the slot loop in
            // onCreate also stops at 40.
            case 33:
                ((Intent) intent).putExtra("A4_selection", "40");
                // CT40 is the last title view. Entries after the fortieth never get a card and so
                // can never be sent.
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT40);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Position 34 is card C4 and sends "4".
            case 34:
                ((Intent) intent).putExtra("A4_selection", "4");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT4);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            // Positions 35 to 39 cover cards C5 to C9, so number = position - 30. For example,
            // position 39 sends "9".
            case 35:
                ((Intent) intent).putExtra("A4_selection", "5");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT5);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 36:
                ((Intent) intent).putExtra("A4_selection", "6");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT6);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 37:
                ((Intent) intent).putExtra("A4_selection", "7");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT7);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 38:
                ((Intent) intent).putExtra("A4_selection", "8");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT8);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            case 39:
                ((Intent) intent).putExtra("A4_selection", "9");
                chapterTitle = (AppCompatTextView) ((activity_chapters) activity).findCachedView(ResourceIds.CT9);
                ((Intent) intent).putExtra("A4_selection_name", chapterTitle.getText());
                ((activity_chapters) activity).startActivity((Intent) intent);
                break;
            default:
                // Throwing null raises a NullPointerException, so a position outside 0 to 39
                // crashes on the click instead of doing nothing.
                throw null;
        }
    }

    /**
     * Only stores the arguments without checking them, so a bad position or a wrong object type
     * shows up on the first click.
     */
    public ChapterClickListener(int position, Object activity, Object intent) {
        this.position = position;
        this.activity = activity;
        this.intent = intent;
    }
}
