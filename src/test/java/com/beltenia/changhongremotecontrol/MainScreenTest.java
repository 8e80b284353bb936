/*
 * Tests the main screen by building ChanghongMainActivity and driving its list, ad placeholder and
 * menu. Preferences written before open() decide which ad ids the app sees, and the shadow's
 * started-activity queue shows where each tap leads. The interstitial tests share
 * tapWithInterstitialDue(): it runs the application's onCreate again so an interstitial loads with
 * the new preferences, clears the previous ad time and taps a row, so the ad comes before the
 * list.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.changhongremotecontrol.activities.ChanghongMainActivity;
import com.beltenia.changhongremotecontrol.activities.ChanghongRemoteListActivity;
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt;
import com.google.android.gms.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Main screen: list, native ad, row taps, back; its menu. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The cast holds because Robolectric runs these tests with ApplicationHilt as the application.
     */
    private final ApplicationHilt app = (ApplicationHilt) RuntimeEnvironment.getApplication();

    private ChanghongMainActivity open() {
        ChanghongMainActivity main = Robolectric.buildActivity(ChanghongMainActivity.class).setup().get();
        // One second of looper time lets the rows bind and the ad callbacks posted during setup
        // run before anything is checked.
        Hosts.idle();
        return main;
    }

    private static void tapRow(ChanghongMainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.rec_tv);
        // The index counts attached children, which matches adapter positions here because the
        // list is never scrolled.
        list.getChildAt(position).performClick();
    }

    private static void assertOpensChanghongList(Intent next) {
        assertEquals(ChanghongRemoteListActivity.class.getName(), next.getComponent().getClassName());
        // Both row 0 (in the interstitial tests) and row 1 open this list with tv_name
        // "Changhong".
        assertEquals("Changhong", next.getStringExtra("tv_name"));
    }

    @Test
    public void mainListsTvsShowsNativeAdAndOpensTheRemoteList() {
        // With a native_ad id the ad fills the placeholder; without one, as in the next test, the
        // load fails and the placeholder is GONE.
        Hosts.prefs().edit().putString("native_ad", "n1").commit();
        ChanghongMainActivity main = open();
        assertEquals(app.getResources().getStringArray(R.array.tv_array).length, main.adapter.getItemCount());
        FrameLayout placeholder = main.findViewById(R.id.fl_ad_placeholder);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals("Sponsored", ((TextView) placeholder.findViewById(R.id.tv_title_ad)).getText().toString());
        tapRow(main, 1);
        assertOpensChanghongList(shadowOf(main).getNextStartedActivity());
        // Back finishes the main screen instead of opening another one.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void nativeAdFailureHidesThePlaceholder() {
        ChanghongMainActivity main = open();
        assertEquals(View.GONE, main.findViewById(R.id.fl_ad_placeholder).getVisibility());
    }

    private ChanghongMainActivity tapWithInterstitialDue() throws Exception {
        Hosts.prefs().edit().putString("adStatus", "true").putString("interstitial_ad", "i1").commit();
        // onCreate runs again so the application reads the new prefs and requests an interstitial;
        // waitFor runs the looper until one is stored.
        app.onCreate();
        Hosts.waitFor(() -> app.getInterstitialAd() != null);
        // A previous ad time of 0 makes the interval since the last ad large, so the next tap
        // shows the ad first.
        ApplicationHilt.Companion.setPreviousAdTime(0);
        ChanghongMainActivity main = open();
        tapRow(main, 0);
        // peek leaves the queue as it is; null shows the tap started nothing yet.
        assertNull(shadowOf(main).peekNextStartedActivity());
        return main;
    }

    @Test
    public void interstitialThatFailsToShowStillOpensTheList() throws Exception {
        ChanghongMainActivity main = tapWithInterstitialDue();
        // The list intent is queued after the failure callback alone, with no dismissal.
        app.getInterstitialAd().getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertOpensChanghongList(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void dueInterstitialIsShownAndItsDismissalOpensTheList() throws Exception {
        ChanghongMainActivity main = tapWithInterstitialDue();
        // No callback is called by hand here; the looper alone must bring the ad through to the
        // list intent within 10 s.
        Hosts.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertOpensChanghongList(shadowOf(main).getNextStartedActivity());
        // The ad counter and a previous-ad time from the last 10 s show the ad was recorded when
        // it was shown.
        assertEquals(4, ApplicationHilt.Companion.getAdCount());
        assertTrue(System.currentTimeMillis() - ApplicationHilt.Companion.getPreviousAdTime() < 10_000);
    }

    @Test
    public void menuOpensPolicyStoreAndShare() {
        ChanghongMainActivity main = open();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.privacy_app));
        // Each menu item starts one intent, which is read and removed in turn, so each check sees
        // only its own.
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rate_app));
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
        main.onOptionsItemSelected(new RoboMenuItem(R.id.share_app));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the start of the share text is checked: share_text followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_text) + "\n"));
    }

    @Test
    public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
        ChanghongMainActivity main = open();
        // The web store intent resolves to a browser, while checkActivities(true) makes an
        // unresolved start throw, so the market intent fails and the app falls back to http.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.beltenia.changhongremotecontrol"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        main.onOptionsItemSelected(new RoboMenuItem(R.id.rate_app));
        assertEquals("http", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }
}
