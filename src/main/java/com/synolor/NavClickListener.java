package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Mode 0 opens a survey web page, and mode 1 starts activity_main as the root of a new, cleared
 * task. Any other mode throws NullPointerException. activity must be an activity_subject.
 */
public final class NavClickListener implements View.OnClickListener {

  public final int mode;
  public final Object activity;

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0:
        Uri uri = Uri.parse("https://www.surveymonkey.com/r/SURVEY_ID");
        Intent surveyIntent = new Intent(Intent.ACTION_VIEW, uri);
        ((activity_subject)activity).startActivity(surveyIntent);
        break;
      case 1:
        Intent homeIntent = new Intent((activity_subject)activity, activity_main.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ((activity_subject)activity).startActivity(homeIntent);
        break;
      default:
        throw null;
    }
  }

  public NavClickListener(int mode, Object activity) {
    this.mode = mode;
    this.activity = activity;
  }
}
