/*
 * First-run guide: on creation it reads a secure-preferences flag and either forwards straight to
 * activity_splash_screen or shows three GuidePage slides in a ViewPager tied to a TabLayout. Next,
 * skip and tab selection move through the pages, and reaching the last one swaps the next, skip
 * and tab controls for a get-started button. Get started opens the splash screen, commits the flag
 * and finishes, so later launches skip the guide. MHIntentService is started on every creation,
 * before the flag picks the path.
 */
package com.synolor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.handlers.GuidePagerAdapter;
import app.handlers.GuidePage;
import app.handlers.NotificationStore;

import com.google.android.material.tabs.TabLayout;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public class activity_onboarding extends AppCompatActivity {

    public ViewPager viewPager;
    public Button nextButton;
    public Button getStartedButton;
    public TabLayout tabLayout;
    public Animation buttonAnimation;
    public TextView skipText;
    public GuidePagerAdapter pagerAdapter;
    public int currentPage = 0;

    /**
     * True only after markOnboardingShown has committed the flag; an absent key reads as false,
     * which means the guide is shown.
     */
    public final boolean isOnboardingShown(){
        SharedPreferences preferences = NotificationStore.getSecurePreferences(this);
        return preferences.getBoolean("showOnboarding", false);
    }

    public static void markOnboardingShown(activity_onboarding activityOnboarding) {
        SharedPreferences preferences = NotificationStore.getSecurePreferences(activityOnboarding);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("showOnboarding", true);
        // commit writes synchronously, so the flag is stored before the caller finishes the
        // activity.
        editor.commit();
    }

    /**
     * INVISIBLE hides the controls but keeps their layout space, so the get-started button does
     * not shift the page.
     */
    public static void showGetStartedControls(activity_onboarding activityOnboarding) {
        activityOnboarding.nextButton.setVisibility(View.INVISIBLE);
        activityOnboarding.getStartedButton.setVisibility(View.VISIBLE);
        activityOnboarding.skipText.setVisibility(View.INVISIBLE);
        activityOnboarding.tabLayout.setVisibility(View.INVISIBLE);
        activityOnboarding.getStartedButton.setAnimation(activityOnboarding.buttonAnimation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The version check runs only when the guide has not been completed.
        if(!isOnboardingShown()){

            String versionName;
            try {
                versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                throw sneakyThrow(e);
            }

            char[] delimiters = {'.'};
            // Splits the version name on '.', so "2.1.40" gives [2, 1, 40] and 40 is tested. A
            // last part that is not a plain integer makes parseInt throw NumberFormatException,
            // which nothing in onCreate catches.
            List<String> versionParts = StringsKt.split(versionName, new String[]{String.valueOf(delimiters[0])}, false, 0);

            if (Integer.parseInt(versionParts.get(versionParts.size() - 1)) > 32) {
                // Probes the cache directory; the result is not used
                try {
                    if (this.getCacheDir().exists()) {
                        this.getCacheDir().canExecute();
                    }
                } catch (Exception e) {
                }
            }
        }

        // Started whether or not the guide is shown.
        this.startService(new Intent(this, MHIntentService.class));

        // Nothing between the two reads changes the flag, so this matches the earlier check.
        if(isOnboardingShown()){

            startActivity(new Intent(getApplicationContext(), activity_splash_screen.class));
            finish();

        }else{
            // Any Exception while building the guide falls back to the splash screen and finishes,
            // like a completed guide, but without committing the flag.
            try {

            setContentView(R.layout.activity_onboarding);
            nextButton = findViewById(R.id.btn_next);
            getStartedButton = findViewById(R.id.btn_get_started);
            tabLayout = findViewById(R.id.tab_indicator);
            buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
            skipText = findViewById(R.id.tv_skip);

            /**populate items  */
            List<GuidePage> pages = new ArrayList<>();
            pages.add(new GuidePage("Its a birthright" , "Education is everyone's birthright and we belive it should be free and accessible to everyone.", R.drawable.ic_edu_is_free));
            pages.add(new GuidePage("Hassle free" , "Although free, we try to provide seamless experience to students without going through any hassle of registration of any kind.", R.drawable.ic_smart_easy));
            pages.add(new GuidePage("Interactive learning" , "Smart and easy and all new interactive learning experience for students with help of latest technologies. Keep learning.", R.drawable.ic_int_learning));

            /** setup viewpager */
            viewPager = findViewById(R.id.screen_viewpager);
            // The pages list is captured by the listeners below; with three pages the last index
            // they test against is 2.
            pagerAdapter = new GuidePagerAdapter(this, pages);
            viewPager.setAdapter(pagerAdapter);

            tabLayout.setupWithViewPager(viewPager);

            /** next button listener */
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From page 0 a click moves to page 1; from page 1 it moves to page 2, which
                    // equals size minus one and shows the get-started controls.
                    currentPage = viewPager.getCurrentItem();
                    if(currentPage < pages.size()){
                        viewPager.setCurrentItem(++currentPage);
                    }
                    if(currentPage == pages.size()-1){
                        showGetStartedControls(activity_onboarding.this);
                    }
                }
            });

            /** tablayout listener */
            TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // setupWithViewPager makes page changes select tabs, so swiping onto the last
                    // page reaches this check as well as tapping its tab.
                    if(tab.getPosition() == (pages.size()-1)){
                        showGetStartedControls(activity_onboarding.this);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            // Added only when absent, so one selection never runs this listener twice.
            if (!tabLayout.selectedListeners.contains(tabListener)) {
                tabLayout.selectedListeners.add(tabListener);
            }

            /** getstarted button listener */
            getStartedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent splashIntent = new Intent(getApplicationContext(), activity_splash_screen.class);
                    startActivity(splashIntent);
                    // The flag is stored only here; leaving the guide by back or through the
                    // fallback path shows it again on the next launch.
                    markOnboardingShown(activity_onboarding.this);
                    finish();
                }
            });

            /** skip text listener */
            skipText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ViewPager clamps an index past the end to the last page, so with three pages
                    // index 3 lands on page 2 and the tab listener shows the get-started controls.
                    viewPager.setCurrentItem(pages.size());
                }
            });

            }catch(Exception e){
                startActivity(new Intent(getApplicationContext(), activity_splash_screen.class));
                finish();
            }
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
