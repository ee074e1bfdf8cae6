/*
 * Turns a click on an activity_que_list screen into starting another screen. Each listener keeps
 * one fixed id and the owner it was built with, and onClick switches on that id. For a file card,
 * it reads the name and version at the matching index from the owner's fileValues and
 * fileVersions. It then picks the PDF or HTML screen by whether the name contains "pdf" and starts
 * that screen with both values as extras. Ids 23 and 24 start a web link or activity_main instead,
 * and nothing is stored between clicks, so the owner's entries must be filled before a card is
 * clicked.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.text.StringsKt;

/**
 * Handles every click on the list screen, with id choosing the action. Ids 0 to 22 and 25 to 31
 * open a file entry, and 23 and 24 belong to the help and home buttons.
 */
public final class CardClickListener implements View.OnClickListener {

	// Selects which card (and so which file entry) was clicked
	public final int id;
	/**
	 * Every branch casts this to activity_que_list, so any other owner type throws
	 * ClassCastException on click.
	 */
	public final Object owner;

	/**
	 * Both values are stored unchecked, so a bad id or owner only shows on click. For example, new
	 * CardClickListener(10, screen) later opens entry 0 of screen's entries, while an id of 40
	 * builds fine but throws at its first click.
	 */
	public CardClickListener(int id, Object owner) {
		this.id = id;
		this.owner = owner;
	}

	/**
	 * The clicked View is never read, so the result depends only on id and on the owner's entries
	 * as they are at the moment of the click. Entries changed after the listener was made are
	 * still seen.
	 */
	@Override
	public final void onClick(View it) {
		// Default extra key. The non-PDF branches switch it to "html_file_name".
		String fileKey = "pdf_file_name";
		// Ids map to entries in three runs plus three single ids. Ids 0 to 9 read entry id plus 9,
		// ids 11 to 20 read id plus 8, ids 25 to 31 read id minus 23, and ids 10, 21 and 22 read
		// entries 0, 1 and 29. For example, id 3 reads entry 12, id 15 reads 23 and id 31 reads 8,
		// while ids 23 and 24 read no entry.
		switch (id) {
		// Card C10 reads entry 9. When the "pdf" check passes, activity_pdf opens; otherwise
		// activity_solutions_html opens. The version always goes under "pdf_file_version", for
		// both screens. get(9) throws if fewer than 10 entries were read, and onCreate hides cards
		// past the file count.
		case 0: {
			// Both branches assign intent and fileName, so both are definitely set before the
			// extras are added; only the target class and the extra key differ between the
			// branches.
			Intent intent;
			String fileName;
			// The match ignores case and looks anywhere in the name, not only at the end.
			// "Ch1.PDF" and "pdf_notes.html" both open activity_pdf, while "ch1.htm" opens the
			// HTML screen.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(9), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				// fileName is read again rather than reused from the check, so each path performs
				// two reads of entry 9 from fileValues.
				fileName = ((activity_que_list) owner).fileValues.get(9);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(9);
				// fileKey is a local that starts as "pdf_file_name" on every call, and each case
				// returns, so this change never carries over to a later click.
				fileKey = "html_file_name";
			}
			// The started screen must read the name under the key its branch chose: activity_pdf
			// gets "pdf_file_name" and activity_solutions_html gets "html_file_name".
			intent.putExtra(fileKey, fileName);
			// fileVersions is read at the same index as fileValues, so the two must stay parallel.
			// fileVersions also needs at least 10 entries here, or get(9) throws and nothing is
			// started.
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(9));
			((activity_que_list) owner).startActivity(intent);
			// Each case ends with return, so no case falls through to the next even though none
			// uses break.
			return;
		}
		// Card C11 reads entry 10 and is handled the same way as case 0.
		case 1: {
			Intent intent;
			String fileName;
			// Changing a card's entry means editing every index in its case together: the check,
			// both name reads and the version read, which here all use 10.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(10), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(10);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(10);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(10));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C12 reads entry 11.
		case 2: {
			Intent intent;
			String fileName;
			// Entry 11 is id 2 plus 9, the rule for every id from 0 to 9.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(11), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(11);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(11);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(11));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C13 reads entry 12.
		case 3: {
			Intent intent;
			String fileName;
			// Reaching get(12) needs at least 13 entries in fileValues; a shorter one throws
			// before any intent is started.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(12), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(12);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(12);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(12));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C14 reads entry 13.
		case 4: {
			Intent intent;
			String fileName;
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(13), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(13);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(13);
				fileKey = "html_file_name";
			}
			// Extras are stored by key in the intent, so putting the name first and the version
			// second does not change what the started screen reads.
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(13));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C15 reads entry 14.
		case 5: {
			Intent intent;
			String fileName;
			// The same check decides the extra key, so a name containing "pdf" is always sent as
			// "pdf_file_name" and anything else as "html_file_name". For example, an entry 14 of
			// "Unit5.Pdf" goes to activity_pdf.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(14), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(14);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(14);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(14));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C16 reads entry 15.
		case 6: {
			Intent intent;
			String fileName;
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(15), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(15);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(15);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			// Both extras are put before startActivity, since an extra added after the call would
			// not reach the started screen.
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(15));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C17 reads entry 16.
		case 7: {
			Intent intent;
			String fileName;
			// Id 7 plus 9 gives entry 16.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(16), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(16);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(16);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(16));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C18 reads entry 17.
		case 8: {
			Intent intent;
			String fileName;
			// Id 8 plus 9 gives entry 17, and all three reads in this case must stay at 17.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(17), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(17);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(17);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(17));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C19 reads entry 18.
		case 9: {
			Intent intent;
			String fileName;
			// Id 9 is the last of the plus-9 run and reads entry 18; the next entry, 19, belongs
			// to id 11.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(18), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(18);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(18);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(18));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C1 reads entry 0, the first file element of the selected node.
		case 10: {
			Intent intent;
			String fileName;
			// Id 10 falls outside the runs and reads entry 0, the first card's file, so the first
			// card must be built with id 10, not 0.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(0), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(0);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(0);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(0));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C20 reads entry 19.
		case 11: {
			Intent intent;
			String fileName;
			// Ids 11 to 20 read id plus 8: id 11 reads entry 19 here, and id 20 reads entry 28.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(19), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(19);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(19);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(19));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C21 reads entry 20.
		case 12: {
			Intent intent;
			String fileName;
			// Id 12 plus 8 gives entry 20.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(20), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(20);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(20);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(20));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C22 reads entry 21.
		case 13: {
			Intent intent;
			String fileName;
			// Id 13 reads entry 21. A listener built with id 21 instead reads entry 1, because ids
			// and entries do not line up.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(21), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(21);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(21);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(21));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C23 reads entry 22.
		case 14: {
			Intent intent;
			String fileName;
			// Id 14 plus 8 gives entry 22.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(22), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(22);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(22);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(22));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C24 reads entry 23.
		case 15: {
			Intent intent;
			String fileName;
			// Card C24 is reached through id 15, so id 15 does not read entry 15, which id 6
			// reads.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(23), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(23);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(23);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(23));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C25 reads entry 24.
		case 16: {
			Intent intent;
			String fileName;
			// Id 16 reads entry 24; id 24 is the home button, not this card.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(24), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(24);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(24);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(24));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C26 reads entry 25.
		case 17: {
			Intent intent;
			String fileName;
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(25), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(25);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(25);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			// The version extra uses entry 25 to match the name; a different index here would send
			// one file's name with another file's version.
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(25));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C27 reads entry 26.
		case 18: {
			Intent intent;
			String fileName;
			// Id 18 plus 8 gives entry 26.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(26), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(26);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(26);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(26));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C28 reads entry 27.
		case 19: {
			Intent intent;
			String fileName;
			// Id 19 reads entry 27, which needs at least 28 entries in both fileValues and
			// fileVersions.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(27), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(27);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(27);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(27));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C29 reads entry 28.
		case 20: {
			Intent intent;
			String fileName;
			// Id 20 is the last of the plus-8 run and reads entry 28.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(28), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(28);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(28);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(28));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C2 reads entry 1.
		case 21: {
			Intent intent;
			String fileName;
			// Id 21 reads entry 1, the second card's file, outside any run.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(1), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(1);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(1);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(1));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C30 reads entry 29, the highest index any card uses, so at most 30 files can be
		// opened.
		case 22: {
			Intent intent;
			String fileName;
			// Only this card needs 30 entries; with 29 or fewer it throws on click while cards
			// with lower entries still work.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(29), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(29);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(29);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(29));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// The help button opens the survey page through ACTION_VIEW, which needs an installed app
		// that handles web links.
		case 23: {
			// The link is a fixed constant and does not depend on the owner's entries. If no
			// installed app handles it, startActivity throws ActivityNotFoundException, which
			// nothing here catches.
			Uri link = Uri.parse("https://www.surveymonkey.com/r/CKSN26W");
			Intent urlIntent = new Intent(Intent.ACTION_VIEW, link);
			((activity_que_list) owner).startActivity(urlIntent);
			return;
		}
		// Id 24 is the home button; it never reads the file entries, so it works even when none
		// were read.
		case 24: {
			// The intent names activity_main explicitly, so only that screen is started.
			Intent homeIntent = new Intent((activity_que_list) owner, activity_main.class);
			// The home screen starts in a fresh task and the current back stack is cleared.
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			((activity_que_list) owner).startActivity(homeIntent);
			return;
		}
		// Card C3 reads entry 2.
		case 25: {
			// Ids 25 to 31 read id minus 23: id 25 reads entry 2 here, and id 31 reads entry 8.
			Intent intent;
			String fileName;
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(2), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(2);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(2);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(2));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C4 reads entry 3.
		case 26: {
			Intent intent;
			String fileName;
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(3), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(3);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(3);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(3));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C5 reads entry 4.
		case 27: {
			Intent intent;
			String fileName;
			// Id 27 minus 23 gives entry 4.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(4), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(4);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(4);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(4));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C6 reads entry 5.
		case 28: {
			Intent intent;
			String fileName;
			// Id 28 reads entry 5, and its version also comes from entry 5 of fileVersions.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(5), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(5);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(5);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(5));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C7 reads entry 6.
		case 29: {
			Intent intent;
			String fileName;
			// Id 29 minus 23 gives entry 6.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(6), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(6);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(6);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(6));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C8 reads entry 7.
		case 30: {
			Intent intent;
			String fileName;
			// Id 30 reads entry 7.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(7), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(7);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(7);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(7));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Card C9 reads entry 8.
		case 31: {
			Intent intent;
			String fileName;
			// Id 31 reads entry 8, which fills the gap before entry 9, read by id 0. Across all
			// cases, entries 0 to 29 are each read by exactly one id.
			if (StringsKt.contains(((activity_que_list) owner).fileValues.get(8), "pdf", true)) {
				intent = new Intent((activity_que_list) owner, activity_pdf.class);
				fileName = ((activity_que_list) owner).fileValues.get(8);
			} else {
				intent = new Intent((activity_que_list) owner, activity_solutions_html.class);
				fileName = ((activity_que_list) owner).fileValues.get(8);
				fileKey = "html_file_name";
			}
			intent.putExtra(fileKey, fileName);
			intent.putExtra("pdf_file_version", ((activity_que_list) owner).fileVersions.get(8));
			((activity_que_list) owner).startActivity(intent);
			return;
		}
		// Every id from 0 to 31 has its own case, so reaching here means the listener was built
		// with an id outside that range, and the click throws instead of doing nothing.
		default:
			// Any id outside 0 to 31 throws a NullPointerException.
			throw null;
		}
	}
}
