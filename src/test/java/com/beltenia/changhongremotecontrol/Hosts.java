/*
 * Shared helpers for the screen tests: prefs() gives the default preferences the app reads,
 * waitFor() and idle() advance the paused main looper, and code() reads an expected infrared
 * pattern from the bundled CSV, so tests compare against the data rather than hard-coded numbers.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Helpers for the screen tests: the app's preferences, and waiting for its tasks and posted work. */
final class Hosts {
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper (and its delayed work) until the condition holds, for at most 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each 100 ms of looper time plus a 50 ms real sleep; the condition is
        // checked first, so one that already holds costs nothing.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more, so a timeout fails the test instead of returning
        // quietly.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The bundled code of a model's button, read straight from the data file. */
    static int[] code(String model, String button) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(RuntimeEnvironment.getApplication().getAssets().open("uniremote.csv")))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Fields are split on ';': column 2 is the model, 3 the button and 5 the code,
                // e.g. "10, 20" becomes {10, 20}; a line with fewer than four fields throws on
                // indexing.
                String[] f = line.split(";");
                if (f[2].equals(model) && f[3].equals(button)) {
                    return Arrays.stream(f[5].split(", ")).mapToInt(Integer::parseInt).toArray();
                }
            }
        }
        // Reached only when no line matches, so a misspelt model or button fails here.
        throw new AssertionError("no code for " + model + " " + button);
    }

    static void idle() {
        // One simulated second runs every posted task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
