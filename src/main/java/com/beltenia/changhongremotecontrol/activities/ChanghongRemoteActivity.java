/*
 * Turns the phone into an infrared remote for one TV model, passed in as the "AC" intent extra.
 * onCreate reads settings, sets up the toolbar and an optional banner ad, and binds each on-screen
 * key to transmitIrCode with that key's code field. Last, it starts LoadDataTask, which fills
 * those code fields and irFrequency from the database on a background thread behind a modal
 * progress dialog. A key press reads its field at click time, so it sends whatever pattern has
 * loaded by then; while a field is still null, the press vibrates and then shows a "not supported"
 * toast.
 */
package com.beltenia.changhongremotecontrol.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.beltenia.changhongremotecontrol.AcDevice;
import com.beltenia.changhongremotecontrol.AdRequest;
import com.beltenia.changhongremotecontrol.AdSettings;
import com.beltenia.changhongremotecontrol.AdSizeFactory;
import com.beltenia.changhongremotecontrol.AdView;
import com.beltenia.changhongremotecontrol.BannerAdView;
import com.beltenia.changhongremotecontrol.DatabaseHelper;
import com.beltenia.changhongremotecontrol.DatabaseManager;
import com.beltenia.changhongremotecontrol.R;
import com.beltenia.changhongremotecontrol.RemoteLoader;
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt;
import com.google.android.material.snackbar.Snackbar;

public class ChanghongRemoteActivity extends AppCompatActivity {
    public DatabaseManager dataManager;
    /**
     * One pulse-pattern string per key, copied from the "mainframe" column of the row whose
     * "buttonFragment" names that key; each stays null if no row for the model has that key.
     */
    public String volumeUpCode, channelUpCode, channelDownCode, volumeDownCode, powerOnCode, menuCode, muteCode, menuDownCode,
            menuUpCode, menuLeftCode, menuRightCode, digit0Code, digit1Code, digit2Code, digit3Code, digit4Code, digit5Code, digit6Code, digit7Code, digit8Code, digit9Code,
            okCode, redCode, blueCode, greenCode, yellowCode;
    public ConstraintLayout mainLayout;
    public AppCompatButton digit0Button, digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button,
            digit7Button, digit8Button, digit9Button, okButton, unusedButton;
    public ImageButton powerButton, volumeUpButton, volumeDownButton, muteButton, channelUpButton, channelDownButton,
            menuButton, homeButton;
    public ImageView menuUpView, menuDownView, menuLeftView, menuRightView, redView, blueView, yellowView, greenView;
    public TextView titleText;
    /**
     * Carrier frequency passed to ConsumerIrManager.transmit, parsed from the "frequency" column;
     * stays 0 until LoadDataTask reads at least one row.
     */
    public int irFrequency;
    public boolean dataLoaded;
    public long lastPressTime = 0;
    public static String logTag = "RemoteActivity";
    public String unusedText1;
    public String unusedText2;
    public SQLiteOpenHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;
    public AcDevice remoteModel;
    public Toolbar toolbar;
    public AdSettings adHelper;
    public String accentColor;
    public String adStatus;
    public ApplicationHilt applicationHilt;
    public String bannerAdUnitId;
    public Context context;
    public Vibrator vibrator;
    public SharedPreferences preferences;
    public Boolean vibrationEnabled;
    public ConsumerIrManager irManager;
    public ProgressDialog progressDialog;
    public RemoteLoader remoteLoader;
    public RemoteLoader remoteLoaderBackup;

    /**
     * Builds the banner size from the current screen width in density-independent pixels, since
     * AdSizeFactory.forWidth is given a width in dp rather than raw pixels.
     */
    public final AdSizeFactory getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncating cast, e.g. 1080 px at density 2.625 gives 411.43, stored as 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Get Ad size
        return AdSizeFactory.forWidth(this, adWidth);
    }

    /**
     * Sends one key's pattern: an optional short vibration, then the comma-separated durations
     * parsed into an int array and sent at irFrequency. The API level 19 requirement matches
     * ConsumerIrManager, which this method calls directly.
     */
    @RequiresApi(api = 19)
    public void transmitIrCode(String command) {
        try {
            // The 50 ms vibration runs before the emitter check, so it happens on every press while
            // the vibration setting is on, including on devices without an emitter.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            }
            if (irManager.hasIrEmitter()) {
                // The separator must be exactly comma plus space, so "9000, 4500, 560" becomes
                // {9000, 4500, 560}, while "9000,4500" leaves "9000,4500" as one element. That
                // element makes parseInt throw, which the catch below turns into a toast.
                String[] carrierArray = command.split(", ");
                int[] carrierPattern = new int[carrierArray.length];
                for (int element = 0; element < carrierArray.length; element++) {
                    carrierPattern[element] = Integer.parseInt(carrierArray[element]);
                }
                // ConsumerIrManager reads the array as alternating on/off durations in
                // microseconds, starting with "on", modulated at irFrequency hertz.
                irManager.transmit(irFrequency, carrierPattern);

            } else {
                // The action's listener does nothing, so tapping "Sorry!" only dismisses the
                // snackbar, which Snackbar does by itself on an action click.
                Snackbar.make(mainLayout, "Infrared is not supported on this device", Snackbar.LENGTH_SHORT)
                        .setAction("Sorry!", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
            }
        } catch (Exception e) {
            // Every failure lands here with the same message: a null command before loading has
            // filled the field, a null irManager, a malformed number, or an error thrown by
            // transmit.
            Toast.makeText(this, "Infrared is not supported on this device", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Creates a new dialog on each call and overwrites the previous reference. It cannot be
     * cancelled with back or an outside tap, so only hideProgressDialog removes it.
     */
    public void showProgressDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Nulling the reference after dismiss makes a second call, or a call before any show, do
     * nothing.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Loads the key codes on a worker thread. onPreExecute shows the dialog on the UI thread
     * first, doInBackground writes the activity's code fields, and onPostExecute removes the
     * dialog afterwards. While the modal dialog is up, taps do not reach the remote's keys.
     */
    public class LoadDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public Void doInBackground(Void... voids) {
            // Opens the shared DatabaseManager before the query. The query itself goes through the
            // separate DatabaseHelper made on the next line, which is closed at the end of this
            // method.
            dataManager.open();
            dbHelper = new DatabaseHelper(getApplicationContext());
            database = dbHelper.getReadableDatabase();
            // Selects every row of table "uniremote" for the chosen model. LIKE with the plain
            // model name as its argument matches names that are equal apart from ASCII case, and
            // any % or _ inside the name acts as a wildcard.
            cursor = database.query("uniremote",
                    new String[]{"id", "modelName", "buttonFragment", "brand", "frequency", "mainframe"},
                    "modelName Like ?", new String[]{remoteModel.modelName}, null, null, null);
            // Column indexes follow the projection above: 2 is the key name, 4 the frequency, 5
            // the pattern. If the cursor is empty, the loop never runs and every code stays null.
            while (cursor.moveToNext()) {
                String command = cursor.getString(2);
                // Overwritten on every row, so the last row read sets the frequency used for all
                // keys.
                irFrequency = Integer.parseInt(cursor.getString(4));
                Log.e(logTag, "command: " + command);
                // The key names are distinct, so at most one of these tests matches a row. If two
                // rows share a key name, the later row's pattern replaces the earlier one.
                if (command.equals("powerOn")) {
                    powerOnCode = cursor.getString(5);
                    Log.e(logTag, String.valueOf(powerOnCode));
                }
                if (command.equals("volumeDown")) {
                    volumeDownCode = cursor.getString(5);
                    Log.e(logTag, String.valueOf(volumeDownCode));
                }
                if (command.equals("volumeUp")) {
                    volumeUpCode = cursor.getString(5);
                    Log.e(logTag, String.valueOf(volumeUpCode));
                }
                if (command.equals("channelDown")) {
                    channelDownCode = cursor.getString(5);
                }
                if (command.equals("channelUp")) {
                    channelUpCode = cursor.getString(5);
                }
                if (command.equals("menu")) {
                    menuCode = cursor.getString(5);
                }
                if (command.equals("mute")) {
                    muteCode = cursor.getString(5);
                }
                if (command.equals("menuDown")) {
                    menuDownCode = cursor.getString(5);
                }
                if (command.equals("menuUp")) {
                    menuUpCode = cursor.getString(5);
                }
                if (command.equals("menuLeft")) {
                    menuLeftCode = cursor.getString(5);
                }
                if (command.equals("menuRight")) {
                    menuRightCode = cursor.getString(5);
                }
                if (command.equals("ch0")) {
                    digit0Code = cursor.getString(5);
                }
                if (command.equals("ch1")) {
                    digit1Code = cursor.getString(5);
                }
                if (command.equals("ch2")) {
                    digit2Code = cursor.getString(5);
                }
                if (command.equals("ch3")) {
                    digit3Code = cursor.getString(5);
                }
                if (command.equals("ch4")) {
                    digit4Code = cursor.getString(5);
                }
                if (command.equals("ch5")) {
                    digit5Code = cursor.getString(5);
                }
                if (command.equals("ch6")) {
                    digit6Code = cursor.getString(5);
                }
                if (command.equals("ch7")) {
                    digit7Code = cursor.getString(5);
                }
                if (command.equals("ch8")) {
                    digit8Code = cursor.getString(5);
                }
                if (command.equals("ch9")) {
                    digit9Code = cursor.getString(5);
                }
                if (command.equals("menuOk")) {
                    okCode = cursor.getString(5);
                }
                if (command.equals("red")) {
                    redCode = cursor.getString(5);
                }
                if (command.equals("yellow")) {
                    yellowCode = cursor.getString(5);
                }
                if (command.equals("green")) {
                    greenCode = cursor.getString(5);
                }
                if (command.equals("blue")) {
                    blueCode = cursor.getString(5);
                }

            }
            // Closing the cursor and then the helper releases the database opened for this query;
            // the code fields keep their strings after the close.
            cursor.close();
            dbHelper.close();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts, so the dialog is already showing
            // when the database work begins.
            showProgressDialog(getString(R.string.loadingdata));
        }

        @Override
        public void onPostExecute(Void unused) {
            // Called on the UI thread once doInBackground returns, after every code field has been
            // assigned.
            hideProgressDialog();
        }
    }


    /**
     * Setup order matters: settings and system services first, then the toolbar titled from the
     * intent's model, the ad, view lookups and listeners. The data load comes last, so keys exist
     * before their codes do.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sony_remote);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        applicationHilt = (ApplicationHilt) getApplication();
        accentColor = preferences.getString("accent_color", "system");
        adStatus = preferences.getString("adStatus", "");
        bannerAdUnitId = preferences.getString("banner_ad", "");
        // Defaults to on when the "vibration" preference has never been saved, so transmitIrCode's
        // unboxing of this Boolean always has a value.
        vibrationEnabled = preferences.getBoolean("vibration", true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Holds the shared DatabaseManager that LoadDataTask opens before querying.
        dataManager = DatabaseManager.getInstance(ChanghongRemoteActivity.this);
        // If the lookup throws, irManager stays null; every later transmitIrCode call then fails
        // inside its try and shows the toast instead.
        try {
            irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        } catch (Exception e) {
            System.out.println(e);
        }
        // The title and the database query both read modelName from this object, so the activity
        // must be started with an "AC" extra holding an AcDevice.
        remoteModel = (AcDevice) getIntent().getSerializableExtra("AC");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(remoteModel.modelName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        LinearLayout adView = findViewById(R.id.adaptiveBannerAd);
        // Substring test: any stored value containing "true" enables the ad. The default empty
        // string, used when the preference is absent, hides the banner container instead.
        if (adStatus.contains("true")) {
            AdView adContainerView = new BannerAdView(this);
            adContainerView.setAdUnitId(bannerAdUnitId);
            adView.addView(adContainerView);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdSizeFactory adSize = getAdSize();
            // The view is already in the layout; its size is set before loadAd makes the request.
            adContainerView.setAdSize(adSize);
            adContainerView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
        // The IDs come from activity_sony_remote. Each lookup's type must match the field it is
        // assigned to, or the assignment fails with a ClassCastException.
        mainLayout = findViewById(R.id.cl_main);
        digit0Button = findViewById(R.id.b_0);
        digit1Button = findViewById(R.id.b_1);
        digit2Button = findViewById(R.id.b_2);
        digit3Button = findViewById(R.id.b_3);
        digit4Button = findViewById(R.id.b_4);
        digit5Button = findViewById(R.id.b_5);
        digit6Button = findViewById(R.id.b_6);
        digit7Button = findViewById(R.id.b_7);
        digit8Button = findViewById(R.id.b_8);
        digit9Button = findViewById(R.id.b_9);
        powerButton = findViewById(R.id.b_power);
        volumeUpButton = findViewById(R.id.b_vplus);
        volumeDownButton = findViewById(R.id.b_vminus);
        muteButton = findViewById(R.id.b_mute);
        channelUpButton = findViewById(R.id.b_chup);
        channelDownButton = findViewById(R.id.b_chdown);
        menuButton = findViewById(R.id.b_menu);
        menuUpView = findViewById(R.id.iv_menu_up);
        menuDownView = findViewById(R.id.iv_menu_down);
        menuLeftView = findViewById(R.id.iv_menu_left);
        menuRightView = findViewById(R.id.iv_menu_right);
        okButton = findViewById(R.id.ok);
        redView = findViewById(R.id.red);
        blueView = findViewById(R.id.blue);
        yellowView = findViewById(R.id.yellow);
        greenView = findViewById(R.id.green);
        homeButton = findViewById(R.id.b_home);


        // Each listener passes its field's value at click time, not at binding time, so keys start
        // sending real patterns as soon as LoadDataTask has filled the fields.
        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(powerOnCode);
            }
        });
        volumeUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(volumeUpCode);
            }
        });
        volumeDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(volumeDownCode);
            }
        });
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(muteCode);
            }
        });
        channelUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(channelUpCode);
            }
        });
        channelDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(channelDownCode);
            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuCode);
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuCode);
            }
        });
        menuUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuUpCode);
            }
        });
        menuDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuDownCode);
            }
        });
        menuRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuRightCode);
            }
        });
        menuLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(menuLeftCode);
            }
        });
        digit0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit0Code);
            }
        });
        digit1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit1Code);
            }
        });
        digit2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit2Code);
            }
        });
        digit3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit3Code);
            }
        });
        digit4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit4Code);
            }
        });
        digit5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit5Code);
            }
        });
        digit6Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit6Code);
            }
        });
        digit7Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit7Code);
            }
        });
        digit8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit8Code);
            }
        });
        digit9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(digit9Code);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(okCode);
            }
        });
        redView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(redCode);
            }
        });
        yellowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(yellowCode);
            }
        });
        blueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(blueCode);
            }
        });
        greenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmitIrCode(greenCode);
            }
        });

        // A new task object is needed on each call, because an AsyncTask instance can only be
        // executed once.
        new LoadDataTask().execute();
    }

    /**
     * The toolbar's up arrow, enabled in onCreate, arrives as android.R.id.home and closes this
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The item is still passed to the superclass even after finish, and the superclass's
        // return value is what is returned.
        return super.onOptionsItemSelected(item);
    }
}
