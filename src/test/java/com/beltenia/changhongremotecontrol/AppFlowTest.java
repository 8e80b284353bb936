/*
 * Robolectric tests of the app's start and screen flow. Each start test runs the application's
 * onCreate against a local HTTP server on the host and port of server_url, then reads what landed
 * in the default preferences. The screen tests check which activity each path starts and the log
 * lines of the app-open ad. Background work is awaited by passing a condition to Hosts.waitFor.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.beltenia.changhongremotecontrol.activities.ChanghongMainActivity;
import com.beltenia.changhongremotecontrol.activities.SplashActivity;
import com.beltenia.changhongremotecontrol.activities.WelcomeActivity;
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt;
import com.google.android.gms.ads.AdError;
import com.google.android.ump.ConsentInformation;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/** Start and ad config, splash, welcome, app-open ad on return. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowTest {
    /**
     * adStatus plus one unit id per ad kind; the start test expects each key to be copied to
     * preferences unchanged.
     */
    private static final String CONFIG = "{\"adStatus\":\"true\",\"banner_ad\":\"b1\",\"interstitial_ad\":\"i1\","
            + "\"appopen_ad\":\"o1\",\"native_ad\":\"n1\",\"rewarded_ad\":\"r1\"}";
    private final ApplicationHilt app = (ApplicationHilt) RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** Serves one answer on server_url's own address, as the ad-config server would. */
    private void serve(int status, String body) throws Exception {
        // Stops the earlier server first, since binding the same address twice would fail.
        if (server != null) {
            server.stop(0);
        }
        Uri url = Uri.parse(app.getString(R.string.server_url));
        // A backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which the header needs.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Frees the port for the next test.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startStoresFetchedConfigAndPreloadsInterstitial() throws Exception {
        serve(200, CONFIG);
        // onCreate is called by hand on the running application, so each call fetches the config
        // again.
        app.onCreate();
        SharedPreferences prefs = Hosts.prefs();
        assertEquals("true", prefs.getString("adStatus", null));
        assertEquals("b1", prefs.getString("banner_ad", null));
        assertEquals("i1", prefs.getString("interstitial_ad", null));
        assertEquals("o1", prefs.getString("appopen_ad", null));
        assertEquals("n1", prefs.getString("native_ad", null));
        assertEquals("r1", prefs.getString("rewarded_ad", null));
        // The interstitial loads in the background, so the test waits for it rather than asserting
        // at once.
        Hosts.waitFor(() -> app.getInterstitialAd() != null);
    }

    @Test
    public void startKeepsCachedConfigWhenServerIsDownAnswersBadlyOrLacksAKey() throws Exception {
        // commit writes synchronously, so the cached values are in place before the first
        // onCreate.
        Hosts.prefs().edit().putString("adStatus", "cached").putString("banner_ad", "b0").commit();
        // First start, with no server listening at all.
        app.onCreate();
        // Then come an HTTP 500, a body that is not JSON, and JSON lacking rewarded_ad, and none
        // of them may touch the cache. The null native_ad shows that a partial config stores no
        // key at all.
        serve(500, CONFIG);
        app.onCreate();
        serve(200, "not json");
        app.onCreate();
        serve(200, CONFIG.replace(",\"rewarded_ad\":\"r1\"", ""));
        app.onCreate();
        assertEquals("cached", Hosts.prefs().getString("adStatus", null));
        assertEquals("b0", Hosts.prefs().getString("banner_ad", null));
        assertEquals(null, Hosts.prefs().getString("native_ad", null));
    }

    @Test
    public void startGivesUpOnAServerThatNeverAnswers() throws Exception {
        Hosts.prefs().edit().putString("adStatus", "cached").commit();
        Uri url = Uri.parse(app.getString(R.string.server_url));
        // Accepts each connection and holds it for 15 seconds without replying.
        try (ServerSocket silent = new ServerSocket(url.getPort(), 1, InetAddress.getByName(url.getHost()))) {
            Thread holder = new Thread(() -> {
                while (!silent.isClosed()) {
                    try (Socket held = silent.accept()) {
                        Thread.sleep(15_000);
                    } catch (Exception closed) {
                    }
                }
            });
            // Daemon, so the holder cannot keep the JVM alive once the socket closes.
            holder.setDaemon(true);
            holder.start();
            long started = System.currentTimeMillis();
            app.onCreate();
            // onCreate has to give up in under 12 seconds, before any held connection would be
            // released.
            assertTrue(System.currentTimeMillis() - started < 12_000);
        }
        assertEquals("cached", Hosts.prefs().getString("adStatus", null));
    }

    @Test
    public void splashMovesOnWhenConsentForbidsAdsOrTheAdFailsToShow() {
        SplashActivity refused = Robolectric.buildActivity(SplashActivity.class).setup().get();
        refused.setConsentInformation(new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return false;
            }
        });
        // A consent state that forbids ads sends the splash straight to WelcomeActivity.
        SplashActivity.Companion.requestConsentForm(refused);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(refused).getNextStartedActivity().getComponent().getClassName());
        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // An ad that fails to show goes to ChanghongMainActivity instead.
        new SplashActivity.AdLoadCallback.FullScreenCallback(failed).onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertEquals(ChanghongMainActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunchWithoutAdOpensWelcomeAndClearsTheFlag() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Hosts.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first-launch flag lives under the app name string and is false afterwards; the next
        // test shows that false leads to the main screen.
        assertEquals(false, Hosts.prefs().getBoolean(app.getString(R.string.app_name), true));
    }

    @Test
    public void laterLaunchShowsAppOpenAdThenOpensMainOnDismissal() throws Exception {
        // A false flag marks a later launch, and the stored unit o7 is the one the splash is
        // expected to show.
        Hosts.prefs().edit().putBoolean(app.getString(R.string.app_name), false).putString("appopen_ad", "o7").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Hosts.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(ChanghongMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The first AppOpenAd log line names the unit that was shown.
        assertEquals("shown: o7", ShadowLog.getLogsForTag("AppOpenAd").get(0).msg);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void welcomeGoOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btnGo).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ChanghongMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void returningToTheForegroundShowsAppOpenAd() throws Exception {
        Hosts.prefs().edit().putString("adStatus", "true").putString("appopen_ad", "o9").commit();
        ActivityController<ChanghongMainActivity> main = Robolectric.buildActivity(ChanghongMainActivity.class).setup();
        Hosts.idle();
        // Clears the logs from setup, so only the stop and the return are checked.
        ShadowLog.clear();
        // Stopping the only activity brings the started count to zero; no ad appears on the way
        // down.
        main.pause().stop();
        Hosts.idle();
        assertTrue(ShadowLog.getLogsForTag("AppOpenAd").isEmpty());
        // Restarting brings the count back to one on a screen other than the splash, so the stored
        // unit o9 is loaded and shown.
        main.restart().resume();
        Hosts.waitFor(() -> !ShadowLog.getLogsForTag("AppOpenAd").isEmpty());
        assertEquals("shown: o9", ShadowLog.getLogsForTag("AppOpenAd").get(0).msg);
    }
}
