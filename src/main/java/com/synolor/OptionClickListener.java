/*
 * Routes taps on the option screen's cards and on its help and home buttons, with the index fixed
 * at construction choosing the action. activity_options.onCreate builds one instance per view and
 * passes itself as the activity. Each click casts that object back and reads the activity's public
 * fields as they stand at click time. For a card, the text of its CT title view decides whether
 * activity_pdf, activity_read_aloud or activity_que_list opens; the extras carry a file name and
 * version pair where one applies, the four selection pairs from earlier screens, and a fifth pair
 * naming the tapped card. The two other indices open a web form and return to activity_main.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;

import kotlin.text.StringsKt;

/**
 * Index to view map: 5 to 13 are cards C1 to C9 (card = index - 4), 0 to 2 are cards C10 to C12
 * (card = index + 10), 3 is the help button and 4 is the home button; activity_options sets up
 * exactly this map.
 */
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Every case, including the help and home ones, casts activity to activity_options, so an
     * instance built with any other object throws ClassCastException on its first click.
     */
    @Override
    public final void onClick(View view) {
        // In each card case all three arms of the if chain assign this, so it is set before the
        // shared extras are added.
        Intent intent;
        // Title text of the tapped card; the pdf and read tests run on this text and on nothing
        // else.
        CharSequence label;

        // Each index from 0 to 13 starts exactly one activity; the cases share no helper, so a
        // change to the extras has to be repeated in all twelve card cases.
        switch (this.index) {
            // Index 0 is card C10; its title is CT10 and it reports "10" as A5_selection.
            case 0 :
                // findViewCached stores the first lookup in the activity's viewCache, so later
                // clicks reuse the same TextView; the layout must hold a CT10 view, because
                // getText is called on the result.
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT10)).getText();
                // The third argument makes the match ignore case, so titles such as "Chapter PDF"
                // or "Pdf notes" both take this branch.
                if (StringsKt.contains(label, "pdf", true)) {
                    // onCreate filled the pdf fields from the element whose tag name contains
                    // "pdf", but this label is an element's name attribute, so the two tests read
                    // different strings and a title with "pdf" sends whatever pdf pair was parsed.
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    // Either extra is null when onCreate found no such element or the element
                    // lacked a value or version attribute.
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    // The read-aloud screen gets the txt pair; at most one file pair is sent per
                    // click.
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    // Fallback for any other title, an empty one included: the question list
                    // receives no file extras, only the selection pairs below.
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                // These four pairs pass on the path from earlier screens, as onCreate loaded them
                // from its intent or, when any number was missing, from preferences.
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                // The keys match the ones onCreate reads with getStringExtra, so the next screen
                // can read the path back the same way.
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                // The card number goes as a decimal string, not an int, in the same form as the
                // four earlier selection numbers.
                intent.putExtra("A5_selection", "10");
                // The title is fetched again rather than reusing label; both reads hit the same
                // cached view during one click, so the name sent is the text that chose the
                // screen, stored through the CharSequence overload of putExtra.
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT10)).getText());
                ((activity_options) activity).startActivity(intent);
                // Without the break, control would fall into case 1 and start a second activity
                // for C11.
                break;
            // Index 1 is card C11, title CT11, reported as "11"; the steps match index 0.
            case 1 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT11)).getText();
                // Example: the title "Notes (PDF)" contains "pdf" once case is ignored, so
                // activity_pdf opens with the pdf pair.
                if (StringsKt.contains(label, "pdf", true)) {
                    // An explicit intent naming the class, so Android resolves it to this app's
                    // own pdf screen without matching intent filters.
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    // Neither file pair is attached here, even when onCreate set both, because
                    // only the pdf and read arms add them.
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                // Sending the card number rather than the switch index gives the next screen
                // values 1 to 12 in card order, with no gap for indices 3 and 4.
                intent.putExtra("A5_selection", "11");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT11)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 2 is card C12, title CT12, reported as "12"; it is the last card wired to this
            // class, and cards C13 to C40 get no OptionClickListener from activity_options.
            case 2 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT12)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                // Indices 0 to 2 add 10 to reach the card number, here 2 + 10 = 12.
                intent.putExtra("A5_selection", "12");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT12)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 3 is the help button: no card title is read and no selection extras are sent.
            case 3 :
                // A fixed web address is parsed into the Uri that the view action opens.
                Uri helpFormUri = Uri.parse("https://www.surveymonkey.com/r/CKSN26W");
                // An implicit ACTION_VIEW intent, so the system picks a browser or other handler
                // for the address; startActivity throws ActivityNotFoundException when no
                // installed app can handle it.
                intent = new Intent(Intent.ACTION_VIEW, helpFormUri);
                ((activity_options) activity).startActivity(intent);
                break;

            // Index 4 is the home button, which goes back to activity_main.
            case 4 :
                intent = new Intent((activity_options) activity, activity_main.class);
                // FLAG_ACTIVITY_CLEAR_TASK only acts together with FLAG_ACTIVITY_NEW_TASK; the
                // pair finishes every activity in the current task, this options screen included,
                // and makes activity_main the new root, so Back from there does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((activity_options) activity).startActivity(intent);
                break;

            // Index 5 begins the run for cards 1 to 9: card C1, title CT1, reported as "1".
            case 5 :
                // This text was set by onCreate's card loop from the name attribute of the first
                // element child, so the XML content, not the layout, decides the route.
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT1)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    // The question list is the default target whenever a title names neither a pdf
                    // nor a read-aloud option.
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                // Worked mapping: index 5 minus 4 is card 1, so "1" is sent.
                intent.putExtra("A5_selection", "1");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT1)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 6 is card C2, title CT2, reported as "2".
            case 6 :
                // CT2 shows optionNames[1], the second element child of the node chosen by the
                // four selections.
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT2)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "2");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT2)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 7 is card C3, title CT3, reported as "3".
            case 7 :
                // The route depends on this title alone; the selection extras below are the same
                // whichever screen is chosen.
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT3)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "3");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT3)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 8 is card C4, title CT4, reported as "4".
            case 8 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT4)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                // selection1 to selection4 are read from the activity at click time, so every card
                // click sends the same four pairs.
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "4");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT4)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 9 is card C5, title CT5, reported as "5".
            case 9 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT5)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    // txtFileName comes from the value attribute of the last element whose tag
                    // name contains "read" but not "pdf".
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "5");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT5)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 10 is card C6, title CT6, reported as "6"; this is not card C10, which uses
            // index 0.
            case 10 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT6)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "6");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT6)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 11 is card C7, title CT7, reported as "7"; card C11 uses index 1 instead.
            case 11 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT7)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "7");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT7)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 12 is card C8, title CT8, reported as "8"; card C12 uses index 2.
            case 12 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT8)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                intent.putExtra("A5_selection", "8");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT8)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Index 13, the highest one handled, is card C9 with title CT9 and reports "9".
            case 13 :
                label = ((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT9)).getText();
                if (StringsKt.contains(label, "pdf", true)) {
                    intent = new Intent((activity_options) activity, activity_pdf.class);
                    intent.putExtra("pdf_file_name", ((activity_options) activity).pdfFileName);
                    intent.putExtra("pdf_file_version", ((activity_options) activity).pdfFileVersion);
                } else if (StringsKt.contains(label, "read", true)) {
                    intent = new Intent((activity_options) activity, activity_read_aloud.class);
                    intent.putExtra("txt_file_name", ((activity_options) activity).txtFileName);
                    intent.putExtra("txt_file_version", ((activity_options) activity).txtFileVersion);
                } else {
                    intent = new Intent((activity_options) activity, activity_que_list.class);
                }
                intent.putExtra("A1_selection", ((activity_options) activity).selection1);
                intent.putExtra("A1_selection_name", ((activity_options) activity).selection1Name);
                intent.putExtra("A2_selection", ((activity_options) activity).selection2);
                intent.putExtra("A2_selection_name", ((activity_options) activity).selection2Name);
                intent.putExtra("A3_selection", ((activity_options) activity).selection3);
                intent.putExtra("A3_selection_name", ((activity_options) activity).selection3Name);
                intent.putExtra("A4_selection", ((activity_options) activity).selection4);
                intent.putExtra("A4_selection_name", ((activity_options) activity).selection4Name);
                // Last of the card numbers for indices 5 to 13: 13 - 4 = 9.
                intent.putExtra("A5_selection", "9");
                intent.putExtra("A5_selection_name",((AppCompatTextView) ((activity_options) activity).findViewCached(ResourceIds.CT9)).getText());
                ((activity_options) activity).startActivity(intent);
                break;
            // Any index outside 0 to 13 lands here; throw null raises a NullPointerException, so
            // such a click ends in an exception rather than doing nothing.
            default:
                throw null;
        }
    }

    /**
     * Stores the route index and the activity without checking either; a bad value shows up only
     * when the view is clicked.
     */
    public OptionClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Chooses the switch case; fixed for the life of the listener.
     */
    public final int index;
    /**
     * Kept as Object and cast to activity_options at each use; the listener holds a strong
     * reference to the activity while the view keeps the listener.
     */
    public final Object activity;
}
