/*
 * Detects a return to the foreground by counting started activities through the application's
 * lifecycle callbacks. It then loads an app-open ad and shows it as soon as it arrives, provided
 * the stored ad status allows ads. Creating an instance registers it, so each instance counts and
 * shows ads on its own.
 */
package com.beltenia.changhongremotecontrol.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.preference.PreferenceManager
import com.beltenia.changhongremotecontrol.AdRequest
import com.beltenia.changhongremotecontrol.activities.SplashActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad when the app comes back to the foreground on any screen but the splash,
 * which shows its own.
 */
class AppOpenAds(private val application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * Goes up on each start and down on each stop. Moving between screens never drops it to zero,
     * because the next activity starts before the previous one stops.
     */
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && activity !is SplashActivity) {
            showAdIfAvailable(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    private fun showAdIfAvailable(activity: Activity) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(application)
        // contains rather than equals, so any value with true in it enables ads; a missing key
        // reads as empty and disables them.
        if (preferences.getString("adStatus", "")!!.contains("true")) {
            AppOpenAd.load(application, preferences.getString("appopen_ad", "")!!, AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        // Shown on the activity that started the load, whenever the load finishes.
                        ad.show(activity)
                    }

                    // Failures are ignored; the next return to the foreground tries again.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    }
                })
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
