/*
 * Tests the remote screen: open() passes an AcDevice with a given model name as the "AC" extra and
 * waits until progressDialog is cleared before any click. assertSends() compares the frequency and
 * pattern ShadowIrEmitter recorded with Hosts.code for the same model and button, so the expected
 * values come from the bundled CSV. Other tests cover a device without an emitter, a button the
 * model has no code for, and the generated binding of the remote layout.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltenia.changhongremotecontrol.activities.ChanghongRemoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** The remote sends its model's codes; its view binding. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIrEmitter.class)
public class RemoteTest {
    @Before
    public void resetEmitter() {
        // Static fields carry over between tests, so the emitter is restored and the last pattern
        // cleared.
        ShadowIrEmitter.hasEmitter = true;
        ShadowIrEmitter.pattern = null;
    }

    private static ChanghongRemoteActivity open(String model) throws Exception {
        AcDevice device = new AcDevice();
        device.brand = "Changhong";
        device.modelName = model;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChanghongRemoteActivity.class).putExtra("AC", device);
        ChanghongRemoteActivity remote = Robolectric.buildActivity(ChanghongRemoteActivity.class, intent).setup().get();
        // Clicks wait until progressDialog is null.
        Hosts.waitFor(() -> remote.progressDialog == null);
        return remote;
    }

    private static void assertSends(ChanghongRemoteActivity remote, int buttonId, String button) throws Exception {
        remote.findViewById(buttonId).performClick();
        assertEquals(38000, ShadowIrEmitter.frequency);
        // The expected pattern is looked up by the model the activity holds and the button's CSV
        // name, e.g. b_power with "powerOn".
        assertArrayEquals(Hosts.code(remote.remoteModel.modelName, button), ShadowIrEmitter.pattern);
    }

    @Test
    public void buttonsVibrateAndSendTheirCodesAtTheModelsFrequency() throws Exception {
        ChanghongRemoteActivity remote = open("Changhong RL78");
        assertEquals("Changhong RL78", remote.getSupportActionBar().getTitle().toString());
        // Without adStatus the banner stays GONE.
        assertEquals(View.GONE, remote.findViewById(R.id.adaptiveBannerAd).getVisibility());
        assertSends(remote, R.id.b_power, "powerOn");
        assertSends(remote, R.id.b_vplus, "volumeUp");
        assertSends(remote, R.id.b_5, "ch5");
        assertSends(remote, R.id.ok, "menuOk");
        assertSends(remote, R.id.blue, "blue");
        assertSends(remote, R.id.b_home, "menu");
        Vibrator vibrator = (Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow keeps the last vibration length: 50 ms for the remote's buttons.
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
        remote.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(remote.isFinishing());
    }

    @Test
    public void withoutAnEmitterASnackbarSaysInfraredIsNotSupported() throws Exception {
        ShadowIrEmitter.hasEmitter = false;
        ChanghongRemoteActivity remote = open("Changhong LED32");
        // Without an emitter the click shows a Snackbar, found below by its text in the view tree,
        // and nothing is sent.
        remote.findViewById(R.id.b_power).performClick();
        Hosts.idle();
        assertNotNull(findText(remote.getWindow().getDecorView(), "Infrared is not supported on this device"));
        assertEquals(null, ShadowIrEmitter.pattern);
    }

    @Test
    public void aCodeTheModelLacksEndsInTheToast() throws Exception {
        // The brand is still Changhong; mute has no code for this model, so the click shows a
        // toast with the same infrared message and sends nothing.
        ChanghongRemoteActivity remote = open("Hisense EN2");
        remote.findViewById(R.id.b_mute).performClick();
        assertEquals("Infrared is not supported on this device", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowIrEmitter.pattern);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * returns the first match or null.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bindingFindsEveryViewAndNamesAMissingOne() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivitySonyRemoteBinding binding = ActivitySonyRemoteBinding.inflate(inflater);
        assertEquals(R.id.cl_main, binding.getRoot().getId());
        // The root and containerLayout are one object, with id cl_main.
        assertSame(binding.getRoot(), binding.containerLayout);
        assertEquals(R.id.b_9, binding.numberButton9.getId());
        assertEquals(R.id.yellow, binding.yellowView.getId());
        // A separate inflation with b_mute removed makes bind() throw a NullPointerException
        // naming the missing view.
        View root = inflater.inflate(R.layout.activity_sony_remote, null);
        View mute = root.findViewById(R.id.b_mute);
        ((ViewGroup) mute.getParent()).removeView(mute);
        try {
            ActivitySonyRemoteBinding.bind(root);
            throw new AssertionError("bind() accepted a root without b_mute");
        } catch (NullPointerException expected) {
            // The message gives the id's full resource name, in package:id/name form.
            assertEquals("Missing required view with ID: com.beltenia.changhongremotecontrol:id/b_mute", expected.getMessage());
        }
    }
}
