/*
 * Opens a web page when one of the about-us links is tapped. The index chosen at construction
 * selects the case, and the host must be an activity_about_us because it is cast to one to start
 * the view intent.
 */
package com.synolor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AboutUsClickListener implements View.OnClickListener {
    // 0: privacy policy text, 1: copyright text
    public final int index;
    public final Object host;

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            if (this.index != 1) {
                // Indexes other than 0 and 1 end here with a NullPointerException.
                throw null;
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/"));
                ((activity_about_us) this.host).startActivity(browserIntent);
            }
        } else {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.publisher.example/"));
            ((activity_about_us) this.host).startActivity(browserIntent);
        }
    }

    public AboutUsClickListener(int index, Object host) {
        this.index = index;
        this.host = host;
    }
}
