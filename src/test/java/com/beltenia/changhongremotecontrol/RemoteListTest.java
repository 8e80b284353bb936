/*
 * Tests the remote list screen over the bundled data, with ShadowIrEmitter in place of the
 * infrared hardware. resetEmitter() runs before each test so an emitter is present and no pattern
 * is left from a previous send. open() builds the list for a brand passed as tv_name and waits
 * until the adapter is set and posted work has run. tapRow() then reads the AcDevice handed to the
 * remote screen.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;

import com.beltenia.changhongremotecontrol.activities.ChanghongRemoteActivity;
import com.beltenia.changhongremotecontrol.activities.ChanghongRemoteListActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

/** Remote list over the bundled data; its power test pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowIrEmitter.class)
public class RemoteListTest {
    @Before
    public void resetEmitter() {
        // The shadow's fields are static and outlive a test; a null pattern is how later asserts
        // tell whether anything was sent.
        ShadowIrEmitter.hasEmitter = true;
        ShadowIrEmitter.pattern = null;
    }

    private static ChanghongRemoteListActivity open(String brand) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChanghongRemoteListActivity.class).putExtra("tv_name", brand);
        ChanghongRemoteListActivity list = Robolectric.buildActivity(ChanghongRemoteListActivity.class, intent).setup().get();
        // The adapter may be assigned after setup returns, so the test waits for it before idling
        // to let the rows bind.
        Hosts.waitFor(() -> list.adapter != null);
        Hosts.idle();
        return list;
    }

    private static AcDevice tapRow(ChanghongRemoteListActivity list, int position) {
        list.recyclerView.getChildAt(position).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChanghongRemoteActivity.class.getName(), next.getComponent().getClassName());
        // The chosen device travels to the remote as the Serializable extra "AC".
        return (AcDevice) next.getSerializableExtra("AC");
    }

    @Test
    public void listShowsTheBrandsPowerRowsAndOpensTheRemote() throws Exception {
        ChanghongRemoteListActivity list = open("Changhong");
        assertEquals("Changhong Remote List", list.getSupportActionBar().getTitle().toString());
        // The bundled data gives the Changhong brand three rows; with no adStatus the banner stays
        // GONE.
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.adaptiveBannerAds).getVisibility());
        AcDevice device = tapRow(list, 0);
        assertEquals("Changhong", device.brand);
        assertEquals("Changhong LED32", device.modelName);
        // The tapped device has the same id as the first saved device, so the tap saves what it
        // opens.
        assertEquals(device.id, list.loadAcList().get(0).id);
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }

    @Test
    public void unknownBrandListsNothing() throws Exception {
        // An unknown brand gives an empty list, not an error.
        assertEquals(0, open("Acme").adapter.getItemCount());
    }

    @Test
    public void bannerShowsWhenAdStatusIsTrue() throws Exception {
        Hosts.prefs().edit().putString("adStatus", "true").putString("banner_ad", "b1").commit();
        LinearLayout banner = open("Changhong").findViewById(R.id.adaptiveBannerAds);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // With adStatus "true" and a banner id, the banner container is shown and holds one view.
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void tapReusesTheSavedDeviceOfTheSameModel() throws Exception {
        AcDevice saved = new AcDevice();
        saved.id = "saved-1";
        saved.brand = "Changhong";
        saved.modelName = "Changhong RL78";
        List<AcDevice> acs = new ArrayList<>();
        acs.add(saved);
        // A device saved as Gson JSON under "acs", with row 1's model, is returned by the tap
        // instead of a new one and keeps its id.
        Hosts.prefs().edit().putString("acs", new Gson().toJson(acs)).commit();
        assertEquals("saved-1", tapRow(open("Changhong"), 1).id);
    }

    @Test
    public void powerPageSendsItsRowAndYesSavesTheDeviceOnce() throws Exception {
        ChanghongRemoteListActivity list = open("Changhong");
        // The view pager is a static field of the activity class and has one page per row, three
        // here.
        assertEquals(3, ChanghongRemoteListActivity.viewPager.getAdapter().getCount());
        RemoteListFragment page = (RemoteListFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> "Changhong LED32".equals(((RemoteListFragment) f).modelName)).findFirst().get();
        page.powerButton.performClick();
        // The send may finish after the click returns, so the test waits until a pattern is
        // recorded.
        Hosts.waitFor(() -> ShadowIrEmitter.pattern != null);
        assertEquals(38000, ShadowIrEmitter.frequency);
        assertArrayEquals(Hosts.code("Changhong LED32", "powerOn"), ShadowIrEmitter.pattern);
        Vibrator vibrator = (Vibrator) list.getSystemService(Context.VIBRATOR_SERVICE);
        // The power page vibrates for 100 ms, twice the 50 ms of the remote screen's buttons.
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        assertEquals(View.VISIBLE, page.buttonsLayout.getVisibility());
        page.yesButton.performClick();
        // A second yes still leaves one saved device, so saving skips a model already stored.
        page.yesButton.performClick();
        List<AcDevice> acs = new Gson().fromJson(Hosts.prefs().getString("acs", null), new TypeToken<List<AcDevice>>() {}.getType());
        assertEquals(1, acs.size());
        assertEquals("Changhong LED32", acs.get(0).modelName);
        // Yes also sets connectedToDevice.
        assertTrue(Hosts.prefs().getBoolean("connectedToDevice", false));
    }
}
