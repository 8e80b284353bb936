/*
 * Loads the remotes for one brand, taken from the "tv_name" extra, out of the "uniremote" SQLite
 * table on a background task. It keeps only rows whose buttonFragment is "powerOn" or "powerOff"
 * and shows them two ways: as a RecyclerView list and as one ViewPager page per row. Tapping a row
 * saves that brand and model into a JSON list of ACs in preferences, reusing an entry that is
 * already there, and then opens the remote screen, either directly or once an interstitial ad
 * closes or fails to show. A banner ad is added only when the stored ad status contains "true".
 * onCreate must set tvName, dbManager, the views and app before the task starts, because the task
 * reads them all.
 */
package com.beltenia.changhongremotecontrol.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltenia.changhongremotecontrol.AdSettings;
import com.beltenia.changhongremotecontrol.AdRequest;
import com.beltenia.changhongremotecontrol.AdSizeFactory;
import com.beltenia.changhongremotecontrol.AdView;
import com.beltenia.changhongremotecontrol.BannerAdView;
import com.beltenia.changhongremotecontrol.DatabaseHelper;
import com.beltenia.changhongremotecontrol.DatabaseManager;
import com.beltenia.changhongremotecontrol.AcDevice;
import com.beltenia.changhongremotecontrol.PreferenceJsonLoader;
import com.beltenia.changhongremotecontrol.R;
import com.beltenia.changhongremotecontrol.RecyclerClickHelper;
import com.beltenia.changhongremotecontrol.RemoteListAdapter;
import com.beltenia.changhongremotecontrol.RemoteListFragment;
import com.beltenia.changhongremotecontrol.RemoteModel;
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

/**
 * Holds the activity's views, database handles and ad settings as fields so that the inner load
 * task and its click listener can reach them.
 */
public class ChanghongRemoteListActivity extends AppCompatActivity {
    public static final String mainActivityName = ChanghongMainActivity.class.getName();
    public static ViewPager viewPager;

    public TextView textView;

    public ListView listView;
    public ApplicationHilt app;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;

    public SQLiteOpenHelper dbHelper;
    public Cursor cursor;

    public DatabaseHelper spareDbHelper;
    public SQLiteDatabase database;

    public String tvName;
    public RemoteListAdapter adapter;
    public AdSettings adSettings;

    public Context context;

    public SharedPreferences prefs;
    public String adStatus;
    public String bannerAdUnitId;



    public static final String logTag = "PowerFragment";
    public DatabaseManager dbManager;
    /**
     * Converts the screen width from pixels to dp for the adaptive banner size, for example 1080
     * px at density 2.625 gives 411.43, which is truncated to 411.
     */
    public final AdSizeFactory getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSizeFactory.forWidth(this, adWidth);
    }

    /**
     * An inner, non-static class, so it reads and writes the enclosing activity's fields. items is
     * filled off the UI thread and read later in onPostExecute and in the click listener.
     */
    @SuppressLint("StaticFieldLeak")
    public class ListLoadTask extends AsyncTask<Void, Void, Void> {

        /**
         * Stays null until doInBackground runs, and each run replaces it with a new list.
         */
        public ArrayList<RemoteModel> items;

        @SuppressLint("Range")
        @Override
        public Void doInBackground(Void... params) {
            items = new ArrayList<>();


            dbManager.open();

            // Replaces the helper made in onCreate with a new one, which is closed again at the
            // end of both branches below.
            dbHelper = new DatabaseHelper(getApplicationContext());

            database = dbHelper.getReadableDatabase();

            Log.e(logTag, "Done!!!" + tvName );
            Log.d(logTag, database.toString());
            // Binds tvName as the only argument to LIKE. With no wildcard in it, this matches the
            // whole brand value, and SQLite's LIKE ignores ASCII case, so "changhong" also matches
            // "Changhong".
            cursor = database.query("uniremote",
                    new String[]{"id", "modelName", "buttonFragment","brand","frequency","mainframe"},
                    "brand Like ?",
                    new String[]{tvName},
                    null, null, null);
            Log.d(logTag, String.valueOf(cursor.getCount()));
            // With no rows, the task returns with items empty but not null, so onPostExecute still
            // builds an empty list and an empty pager.
            if (cursor.getCount() > 0) {
                // moveToFirst places the cursor on row one, and the while(moveToNext) loops start
                // from row two. Row one is therefore tested on its own, and both branches then
                // scan the rest with the same filter. For example, rows [powerOn, menu, powerOff]
                // yield items for rows one and three.
                cursor.moveToFirst();

                    if (cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOff")) {
                        // Argument order is brand, modelName, frequency, mainframe,
                        // buttonFragment, which matches the getters the pager reads back.
                        items.add(new RemoteModel(cursor.getString(cursor.getColumnIndex("brand")), cursor.getString(cursor.getColumnIndex("modelName")), cursor.getString(cursor.getColumnIndex("frequency")), cursor.getString(cursor.getColumnIndex("mainframe")),cursor.getString(cursor.getColumnIndex("buttonFragment"))));
                        while (cursor.moveToNext()) {
                            if (cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOff")) {
                                items.add(new RemoteModel(cursor.getString(cursor.getColumnIndex("brand")), cursor.getString(cursor.getColumnIndex("modelName")), cursor.getString(cursor.getColumnIndex("frequency")), cursor.getString(cursor.getColumnIndex("mainframe")),cursor.getString(cursor.getColumnIndex("buttonFragment"))));
                            }
                        }
                    } else {
                        while (cursor.moveToNext()) {
                            if (cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOn") || cursor.getString(cursor.getColumnIndex("buttonFragment")).equals("powerOff")) {
                                items.add(new RemoteModel(cursor.getString(cursor.getColumnIndex("brand")), cursor.getString(cursor.getColumnIndex("modelName")), cursor.getString(cursor.getColumnIndex("frequency")), cursor.getString(cursor.getColumnIndex("mainframe")),cursor.getString(cursor.getColumnIndex("buttonFragment"))));
                            }

                        }
                    }

            cursor.close();
            dbHelper.close();
            } else {
                Log.e(logTag, tvName + "No data found : !!!!!");
                cursor.close();
                dbHelper.close();
                return null;
            }
            // Logged only on the non-empty path, because the empty branch has already returned.
            Log.d(logTag, items.toString());

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. hideProgress at the end of
            // onPostExecute dismisses this same dialog.
            showProgress(getString(R.string.loadingdata));
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground. The list adapter and the pager are built
            // from the same items list, so a position means the same row in both.
            adapter = new RemoteListAdapter(items, getApplicationContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(ChanghongRemoteListActivity.this));
            recyclerView.setAdapter(adapter);
            // One power test page per row, its arguments the row's fields.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    // One page per filtered row, so an empty result gives a pager with no pages.
                    return items.size();
                }

                @Override
                public Fragment getItem(int position) {
                    // Builds a new fragment each time the pager asks. With
                    // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
                    // resumed state.
                    RemoteModel row = items.get(position);
                    Bundle args = new Bundle();
                    args.putString(RemoteListFragment.BRAND_KEY, row.getBrand());
                    args.putString(RemoteListFragment.MODEL_NAME_KEY, row.getModelName());
                    args.putString(RemoteListFragment.FREQUENCY_KEY, row.getFrequency());
                    args.putString(RemoteListFragment.MAINFRAME_KEY, row.getMainframe());
                    args.putString(RemoteListFragment.BUTTON_FRAGMENT_KEY, row.getButtonFragment());
                    Fragment page = new RemoteListFragment();
                    page.setArguments(args);
                    return page;
                }
            });
            // The click position indexes items directly, which holds because the adapter shows
            // that list in the same order.
            RecyclerClickHelper.attachTo(recyclerView)
                    .setOnItemClickListener(new RecyclerClickHelper.ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                            RemoteModel ac = items.get(position);
                            AcDevice device = new AcDevice();
                            // A random id that is kept only if this brand and model are not
                            // already saved. Otherwise device is swapped for the saved entry, so
                            // the stored id stays the same across taps.
                            device.id = UUID.randomUUID().toString();
                            device.brand = ac.getBrand();
                            device.modelName = ac.getModelName();

                            // Returns null when nothing has been stored under "acs" yet, a case
                            // handled in the else branch.
                            ArrayList<AcDevice> savedList = loadAcList();
                            boolean acExists = false;
                            // Counts the entries checked before a match. The break stops the count
                            // at the match, so it is only used when acExists is true. For example,
                            // with saved [A/x, B/y] and a tap on B/y, the index is 1.
                            int existingIndex = 0;

                            if (savedList != null) {
                                for (AcDevice existingDevice : savedList) {
                                    // Entries are matched by brand and modelName, not by id.
                                    if (existingDevice.brand.equals(device.brand) && existingDevice.modelName.equals(device.modelName)) {
                                        acExists = true;
                                        break;
                                    }
                                    existingIndex++;
                                }

                                // List exists so either add the new AC, or reuse the existing one
                                if (!acExists) {
                                    savedList.add(device);
                                } else {
                                    device = savedList.get(existingIndex);
                                }
                            } else {
                                // No list has been stored yet
                                savedList = new ArrayList<>();
                                savedList.add(device);
                            }
                            // Writes the list back on every tap, even when the entry already
                            // existed and nothing changed.
                            PreferenceJsonLoader.saveList(savedList, "acs", ChanghongRemoteListActivity.this);

                            // When an interstitial is due, the remote is opened from its dismissal or
                            // failure to show below rather than here.
                            if (app.shouldShowInterstitial()){
                                // The remote is not started on this path. The callback below
                                // starts it when the ad is dismissed or fails to show.
                                app.displayInterstitialAd(ChanghongRemoteListActivity.this);
                            } else {
                                startActivity(new Intent(ChanghongRemoteListActivity.this, ChanghongRemoteActivity.class).putExtra("AC", device));
                            }
                                if (app.getInterstitialAd() != null) {
                                // An effectively final copy of device, needed because the
                                // anonymous callback captures it.
                                AcDevice finalDevice = device;
                                app.getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                                        super.onAdFailedToShowFullScreenContent(error);
                                        // Opens the remote even when the ad cannot be shown, so
                                        // the tap is not lost.
                                        startActivity(new Intent(ChanghongRemoteListActivity.this, ChanghongRemoteActivity.class).putExtra("AC", finalDevice));
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        // Remember when the ad was shown, then open the remote
                                        ApplicationHilt.Companion.setPreviousAdTime(new Date().getTime());
                                        ApplicationHilt.Companion.setAdCount(4);
                                        startActivity(new Intent(ChanghongRemoteListActivity.this, ChanghongRemoteActivity.class).putExtra("AC", finalDevice));
                                    }

                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                    }
                                });
                            }
                        }

                    });
            hideProgress();
        }
    }


    /**
     * Makes a new dialog on each call and replaces the field. It cannot be cancelled, so Back does
     * not close it while loading.
     */
    public void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_list);
        // This cast works only if the application class declared for the app is ApplicationHilt.
        app = (ApplicationHilt) getApplication();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // Both default to an empty string, so with nothing stored the banner check below is false
        // and the banner layout is hidden.
        adStatus = prefs.getString("adStatus", "");
        bannerAdUnitId = prefs.getString("banner_ad", "");

        Intent intent = getIntent();
        // Used for the toolbar title and as the brand filter in the query.
        tvName = intent.getStringExtra("tv_name");

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only because setSupportActionBar has just been
        // called.
        getSupportActionBar().setTitle(tvName + " Remote List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dbManager = DatabaseManager.getInstance(this);

        // This helper is replaced when the load task creates its own.
        dbHelper = new DatabaseHelper(getApplicationContext());

        // Both views must be found before the task runs, because onPostExecute uses them without
        // null checks.
        viewPager = findViewById(R.id.viewpager);
        recyclerView = findViewById(R.id.rec_ac);

        LinearLayout linearLayout = findViewById(R.id.adaptiveBannerAds);
        // Uses contains, so any stored value that includes "true" turns the banner on.
        if (adStatus.contains("true")) {
            AdView adView = new BannerAdView(this);
            adView.setAdUnitId(bannerAdUnitId);
            linearLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad size is set before loadAd is called with the request.
            adView.setAdSize(getAdSize());
            adView.loadAd(adRequest);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        // Started last, after every field the task depends on has been set.
        new ListLoadTask().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the one below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    public ArrayList<AcDevice> loadAcList() {
        // TypeToken keeps the generic list type so that Gson can rebuild AcDevice objects. It uses
        // the same "acs" key that saveList writes.
        Type acType = new TypeToken<ArrayList<AcDevice>>() {}.getType();
        return PreferenceJsonLoader.loadList(acType, "acs", this);
    }

    /**
     * Dismisses the dialog from the most recent showProgress call.
     */
    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
