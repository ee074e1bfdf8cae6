/*
 * Shows the about-us screen: the installed version name, a privacy-policy line and a website line,
 * each link wrapped in a URLSpan and given an AboutUsClickListener that opens the publisher site.
 * Views are looked up through findCachedView and kept in a map keyed by id. Any exception in
 * onCreate, including the checked error from the package lookup, is rethrown unchecked.
 */
package com.synolor;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

public final class activity_about_us extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_about_us);
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            AppCompatTextView text_build_number = ((AppCompatTextView) this.findCachedView(R.id.text_build_number));
            text_build_number.setText("Version " +versionName);
            String privacyText = "Privacy policy";
            SpannableString privacyLink = new SpannableString(privacyText);
            // The range 0 to 14 spans the whole 14-character "Privacy policy" text.
            privacyLink.setSpan(new URLSpan("https://www.publisher.example/privacy_policy.html"), 0, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            AppCompatTextView text_privacy_policy = ((AppCompatTextView) this.findCachedView(R.id.text_privacy_policy));
            text_privacy_policy.setText(privacyLink);
            text_privacy_policy.setOnClickListener(new AboutUsClickListener(0, this));


            String websiteText = "Visit https://www.publisher.example";
            SpannableString websiteLink = new SpannableString(websiteText);
            // 6 skips "Visit " and 35 is the string's length, so the span covers the whole
            // address.
            websiteLink.setSpan(new URLSpan("https://www.publisher.example/"), 6, 35, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The website line goes on the copyright view, whose index 1 listener opens that site.
            AppCompatTextView text_copyright = ((AppCompatTextView) this.findCachedView(R.id.text_copyright));
            text_copyright.setText(websiteLink);

            text_copyright.setOnClickListener(new AboutUsClickListener(1, this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A null result from findViewById is stored in the map but reads back as absent, so such ids
     * are looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

       return view;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
