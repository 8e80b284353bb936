/*
 * Fragment that sends one IR code for a device and lets the user save that device. onCreate copies
 * brand, model, carrier frequency, pattern string and a fragment name from the arguments into
 * fields. onCreateView wires the power button, which optionally vibrates and, when an IR emitter
 * exists, starts IrSendTask in the background to parse the fields and transmit, then reveals the
 * yes/no row. The yes button adds the device to a JSON list kept in preferences under "acs" unless
 * one with the same brand and model is already there, and marks the app as connected. The database
 * helper opened in onCreateView is closed in onDestroyView.
 */
package com.beltenia.changhongremotecontrol;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.hardware.ConsumerIrManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.UUID;

public class RemoteListFragment extends Fragment {

    /**
     * Argument keys; onCreate reads each one with getString, so a caller must store these values
     * as strings.
     */
    public static final String FREQUENCY_KEY = "frequency", MAINFRAME_KEY = "mainframe";
    public static final String BRAND_KEY = "brand", MODEL_NAME_KEY = "modelName";
    public static final String BUTTON_FRAGMENT_KEY = "buttonFragment";

    public Button yesButton, noButton;
    public TextView workText, statusText;
    public SharedPreferences settings;
    public ProgressDialog progressDialog;
    //Ir Device properties
    public String brand, frequency, mainframe, modelName, buttonFragment;

    public LinearLayout buttonsLayout;
    public ImageButton powerButton;
    public SQLiteDatabase writableDb;
    public SQLiteDatabase readDb;
    public SQLiteOpenHelper dbHelper;
    public DatabaseHelper irDatabaseHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If getArguments() returns null, all five device fields stay null. The IR send then fails inside
        // IrSendTask, and saving stores null brand and model.
        if (getArguments() != null) {
            brand = getArguments().getString(BRAND_KEY);
            modelName = getArguments().getString(MODEL_NAME_KEY);
            frequency = getArguments().getString(FREQUENCY_KEY);
            mainframe = getArguments().getString(MAINFRAME_KEY);
            buttonFragment = getArguments().getString(BUTTON_FRAGMENT_KEY);

            Log.e("data", brand + modelName + frequency + mainframe + buttonFragment);

        }
    }

    /**
     * Reads the list stored under "acs"; the TypeToken keeps the generic element type so entries
     * come back as AcDevice. The yes handler treats a null return as no saved list.
     */
    public ArrayList<AcDevice> loadSavedRemotes() {
        return PreferenceJsonLoader.loadList(new TypeToken<ArrayList<AcDevice>>() {}.getType(), "acs", getActivity().getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote_list_fragment, container, false);
        // The helper created here is closed in onDestroyView, so the view must be destroyed before
        // the fragment reuses dbHelper.
        DatabaseManager.getInstance(getContext()).open();
        dbHelper = new DatabaseHelper(getContext());
        readDb = dbHelper.getReadableDatabase();
        // The private "settings" file; the power button reads its "vibration" flag, with true when
        // the key is absent.
        settings = getActivity().getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
        powerButton = view.findViewById(R.id.btn_power);
        yesButton = view.findViewById(R.id.btn_yes);
        noButton = view.findViewById(R.id.btn_no);
        workText = view.findViewById(R.id.tv_work);
        statusText = view.findViewById(R.id.tv_text);


        buttonsLayout = view.findViewById(R.id.lin_btns);
        powerButton.setOnClickListener(v -> {
            Vibrator mVibrator = (Vibrator) getActivity().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            if (settings.getBoolean("vibration", true)) {
                // Vibrates for 100 milliseconds before the send.
                mVibrator.vibrate(100);
            }

            ConsumerIrManager mCIR = (ConsumerIrManager) getActivity().getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);

            // Without an IR service or emitter the user is told so; otherwise the send starts and
            // the confirm buttons show. IrSendTask does its own emitter checks.
            if (mCIR != null && mCIR.hasIrEmitter()) {
                try {
                    // execute runs doInBackground off the UI thread, so the row below is shown at
                    // once, before the transmit has finished.
                    new IrSendTask().execute();
                    buttonsLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    new IrSendTask().execute();
                    buttonsLayout.setVisibility(View.VISIBLE);
                }
            } else {
                showNoIrDevice();
            }
        });

        // Saves the current device; a fresh random UUID is made on each tap but is kept only if no
        // saved entry already has the same brand and model.
        yesButton.setOnClickListener(v -> {
            ArrayList<AcDevice> savedAcs;
            boolean acExists = false;
            AcDevice newDevice = new AcDevice();
            newDevice.id = UUID.randomUUID().toString();
            newDevice.brand = brand;
            newDevice.modelName = modelName;
            if ((savedAcs = loadSavedRemotes()) != null) {
                for (AcDevice device : savedAcs) {
                    // Duplicates are matched by brand and model only, so an existing entry keeps
                    // its own id and the new one is dropped.
                    if (device.brand.equals(newDevice.brand) && device.modelName.equals(newDevice.modelName)) {
                        acExists = true;
                        break;
                    }
                }
                if (!acExists) {
                    savedAcs.add(newDevice);
                }
            } else {
                savedAcs = new ArrayList<>();
                savedAcs.add(newDevice);
            }
            // The list is written back and "connectedToDevice" is set on every tap, including when
            // the device was already saved.
            PreferenceJsonLoader.saveList(savedAcs, "acs", getActivity().getApplicationContext());
            PreferenceStore instance = PreferenceStore.getInstance(getActivity());
            instance.put("connectedToDevice", Boolean.TRUE);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dbHelper.close();
    }


    /**
     * Sends the pattern held in the fragment fields once. It reads frequency and mainframe from
     * the enclosing fragment, so those fields must be set before execute is called.
     */
    public class IrSendTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... args) {
            try {
                // getContext() returns null once the fragment is detached; the
                // NullPointerException that follows is caught by the outer handler and the task
                // ends quietly.
                ConsumerIrManager mCIR = (ConsumerIrManager) getContext()
                        .getSystemService(Context.CONSUMER_IR_SERVICE);
                if (mCIR == null) {
                    return null;
                }
                try {
                    if (!mCIR.hasIrEmitter()) {
                        return null;
                    }

                    // The carrier frequency is in hertz, as transmit expects; a non-numeric value
                    // throws NumberFormatException, which the inner handler prints, and nothing is
                    // sent.
                    final int carrierFrequency = Integer.parseInt(frequency);

                    final int[] pattern = parseIntArray(mainframe);
                    // transmit takes alternating on and off durations in microseconds, starting
                    // with on.
                    mCIR.transmit(carrierFrequency, pattern);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e2) {
                return null;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
        }
    }

    //Parse IR pattern such as "[1, 2, 3]"
    public int[] parseIntArray(String str) {
        // Strips square brackets and all whitespace, splits on commas and parses each piece.
        // Example: "[9000, 4500, 560]" becomes "9000,4500,560" and then {9000, 4500, 560}. A piece
        // that fails to parse leaves 0 in its slot because i still advances, so "[1,x,3]" gives
        // {1, 0, 3}. An empty input splits into one empty piece and gives {0}. A null input throws
        // NullPointerException, which the caller in doInBackground catches.
        int i = 0;
        String[] stringArray = str.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\s", "").split(",");
        int[] result = new int[stringArray.length];
        for (String numStr : stringArray) {
            try {
                result[i] = Integer.parseInt(numStr);
            } catch (NumberFormatException e) { }
            i++;
        }
        return result;
    }

    /**
     * Shows a short toast on the hosting activity when the device has no IR emitter or the IR
     * service is unavailable.
     */
    public final void showNoIrDevice() {
        Toast.makeText(getActivity(), "Sorry you don't have IR device!", Toast.LENGTH_SHORT).show();
    }

}
