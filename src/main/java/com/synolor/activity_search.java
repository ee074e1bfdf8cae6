/*
 * Search entry screen: tapping the search card hides the help text, slides the card up, and when
 * that animation ends hides the card and opens activity_search_2. onResume makes both views
 * visible again, so the screen is reset whenever it returns to the foreground. All view lookups go
 * through findViewCached, which keeps one id-to-View map for the activity.
 */
package com.synolor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import app.resources.ResourceIds;

import java.util.HashMap;

public final class activity_search extends AppCompatActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_search);
        ((CardView)this.findViewCached(ResourceIds.searchView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                LinearLayoutCompat helpText = (LinearLayoutCompat)activity_search.this.findViewCached(ResourceIds.helpText);
                helpText.setVisibility(View.INVISIBLE);
                Animation animation = AnimationUtils.loadAnimation(activity_search.this.getApplicationContext(), R.anim.slide_up);
                ((CardView)activity_search.this.findViewCached(ResourceIds.searchView)).startAnimation(animation);
                // Attached after startAnimation, which only schedules the animation, so the end
                // callback still arrives on a later frame.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        CardView searchView = (CardView)activity_search.this.findViewCached(ResourceIds.searchView);
                        // GONE keeps the card hidden while the next screen opens; onResume
                        // restores it.
                        searchView.setVisibility(View.GONE);
                        Intent intent = new Intent(activity_search.this, activity_search_2.class);
                        activity_search.this.startActivity(intent);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayoutCompat helpText = (LinearLayoutCompat)this.findViewCached(ResourceIds.helpText);
        // Undoes the hiding done by the card's click handler, so a return from activity_search_2
        // shows the card and help text again.
        helpText.setVisibility(View.VISIBLE);
        CardView searchView = (CardView)this.findViewCached(ResourceIds.searchView);
        searchView.setVisibility(View.VISIBLE);
    }

    /**
     * Same memoizing lookup as in activity_notif_list: a null result is stored but retried, and
     * the map is never cleared, so ids must come from the layout set in onCreate.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
