/*
 * Shows the TV names from the tv_array resource in a list and loads a native ad into a
 * placeholder, using an ad unit id stored in default shared preferences. Tapping an item opens
 * ChanghongRemoteListActivity, either directly or after an interstitial ad, depending on what the
 * ApplicationHilt instance decides. The options menu opens a privacy page, the store listing, or a
 * plain-text share sheet. Pressing back closes every activity in the task.
 */
package com.beltenia.changhongremotecontrol.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.changhongremotecontrol.AdapterTvList;
import com.beltenia.changhongremotecontrol.NativeAd;
import com.beltenia.changhongremotecontrol.R;
import com.beltenia.changhongremotecontrol.RecyclerClickHelper;
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class ChanghongMainActivity extends AppCompatActivity {
    public static final String TAG = "TVListActivity";
    public ArrayList<String> tvNames;
    public AdapterTvList adapter;
    public RelativeLayout rootLayout;
    public SearchView.OnQueryTextListener queryListener;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public ApplicationHilt app;
    public Context baseContext;
    public FrameLayout adPlaceholder;
    public String nativeAdId;
    public SharedPreferences prefs;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, all activities of this task are finished as well, not
        // only this one.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Null when the key has never been stored; the value goes straight to loadAd.
        nativeAdId = prefs.getString("native_ad", null);
        final AdLoader adLoader = new AdLoader(this, this);
        recyclerView = findViewById(R.id.rec_tv);
        // The fixed-size list from Arrays.asList is copied into a mutable ArrayList before it goes
        // to the adapter.
        ArrayList<String> tvList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.tv_array)));
        adapter = new AdapterTvList(this, tvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Safe to dereference only because setSupportActionBar was called on the line above.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Works only if the manifest's application class is ApplicationHilt; any other class
        // throws ClassCastException here.
        app = ((ApplicationHilt) getApplication());
        adPlaceholder = findViewById(R.id.fl_ad_placeholder);
        // The listener is set before loadAd so that load results reach it.
        adLoader.setAdListener(new AdLoader.AdListener() {
            @Override
            public void onAdFailed() {

                // A failed load hides the placeholder, so it leaves no empty space.
                adPlaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(NativeAd ad) {
                adLoader.showNativeAd(ad, adPlaceholder);
            }

            @Override
            public void onAdClicked() {

            }
        });
        adLoader.loadAd(nativeAdId);

        RecyclerClickHelper.attachTo(recyclerView)
                .setOnItemClickListener((rv, pos, v) -> {
                    // The tapped name is only logged; the next screen always gets the fixed
                    // tv_name "Changhong".
                    Log.e(TAG,adapter.getItem(pos));
                    // Only one of the two paths runs. When an interstitial is shown, the list
                    // opens from its dismissal or failure to show rather than here.
                    if (app.shouldShowInterstitial()) {
                        app.displayInterstitialAd(this);
                    }else {
                        startActivity(new Intent(ChanghongMainActivity.this,
                                ChanghongRemoteListActivity.class).putExtra("tv_name","Changhong"));
                    }

                    // A new callback is set on every tap, replacing the previous one, and only
                    // when the application holds an interstitial.
                    if(app.getInterstitialAd()!=null) {
                        app.getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                startActivity(new Intent(ChanghongMainActivity.this,
                                        ChanghongRemoteListActivity.class).putExtra("tv_name","Changhong"));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                // Stores the dismissal time in epoch milliseconds and sets the ad
                                // count to 4 in ApplicationHilt's shared companion state before
                                // moving on.
                                ApplicationHilt.Companion.setPreviousAdTime(new Date().getTime());
                                ApplicationHilt.Companion.setAdCount(4);
                                startActivity(new Intent(ChanghongMainActivity.this,
                                        ChanghongRemoteListActivity.class).putExtra("tv_name","Changhong"));
                            }
                        });
                    }

                });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.privacy_app) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/home")));
            return true;
        } else if (id == R.id.rate_app) {
            try {
                // The market: URI needs a store app to handle it; without one,
                // ActivityNotFoundException triggers the web listing below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.beltenia.changhongremotecontrol")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.beltenia.changhongremotecontrol")));
            }
            return true;
        } else if (id == R.id.share_app) {

            // The share text is the app's share_text string followed by the store listing link on
            // a new line.
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text)+"\n"+"https://play.google.com/store/apps/details?id=com.beltenia.changhongremotecontrol");
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }

        // Any other item id, including the home button, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }



}
