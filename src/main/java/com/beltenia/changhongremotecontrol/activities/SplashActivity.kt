/*
 * Runs the launch flow: it asks the consent platform for fresh consent info, shows a consent form
 * if one is required, then tries to load and show an app-open ad. Every path ends in
 * proceedAfterAd, which opens WelcomeActivity on the first launch and ChanghongMainActivity
 * afterwards, finishing the splash screen either way. A path can reach proceedAfterAd three ways:
 * consent does not allow ad requests, the ad fails to load, or the ad is dismissed or fails to
 * show. onCreate must set sharedPreferences before requestConsentInfo runs, because the ad unit ID
 * and the first-launch flag are both read from it.
 */
package com.beltenia.changhongremotecontrol.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.beltenia.changhongremotecontrol.R
import com.beltenia.changhongremotecontrol.utils.ApplicationHilt
import com.google.android.gms.ads.AdError
import com.beltenia.changhongremotecontrol.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {
    /**
     * Assigned in requestConsentInfo before the update request starts, so the consent callbacks
     * that read it always find it set.
     */
    lateinit var consentInformation: ConsentInformation
    var sharedPreferences: SharedPreferences? = null

    lateinit var applicationHilt : ApplicationHilt

    /**
     * The first-launch flag is a boolean preference keyed by the app name string. It is absent on
     * a fresh install, so the default true sends the user to WelcomeActivity and stores false. The
     * next launch reads false and goes to ChanghongMainActivity. If sharedPreferences is null, the
     * elvis gives false and the main screen opens.
     */
    private fun proceedAfterAd() {
        // Check if it's the first launch
        val isFirstLaunch =
            sharedPreferences?.getBoolean(resources.getString(R.string.app_name), true) ?: false
        if (isFirstLaunch) {
            // The flag is stored before the new activity starts; apply writes it asynchronously.
            sharedPreferences?.edit()?.putBoolean(resources.getString(R.string.app_name), false)
                ?.apply()
            startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, ChanghongMainActivity::class.java))
            finish()
        }
    }


    private fun requestConsentInfo() {
        val params = ConsentRequestParameters
            .Builder()
            .build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)


        // The first lambda runs on a successful update and moves on to the form. The second runs
        // on failure and receives the error.
        consentInformation.requestConsentInfoUpdate(this, params,
            { requestConsentForm(this) },
            { onConsentInfoUpdateFailed(this,it) })
    }

    // For checking UMP form
    companion object {
        val TAG = SplashActivity::class.java.simpleName

        /**
         * The listener runs once the form is dismissed, or straight away when no form is required.
         * formError is null when nothing went wrong.
         */
        fun requestConsentForm(activity: SplashActivity) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity)
            { formError ->
                onConsentFormDismissed(activity, formError)
            }

        }

        private fun onConsentFormDismissed(activity: SplashActivity, formError: FormError?) {
            Log.d(TAG , "requestConsentFrom: Showing")
            // After the form, the ad is loaded only if consent allows ad requests; otherwise the
            // app moves on without one.
            if (activity.consentInformation.canRequestAds()) {
                activity.loadAppOpenAd()
            } else {
                activity.proceedAfterAd()
            }
        }

        /**
         * The error is only logged. The ad is still loaded, without checking canRequestAds.
         */
        private fun onConsentInfoUpdateFailed(activity: SplashActivity, requestConsentError: FormError?){
            Log.d(TAG , "requestConsentFrom: is Showed already")
            activity.loadAppOpenAd()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        applicationHilt = application as ApplicationHilt
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)


        requestConsentInfo()
    }


    fun loadAppOpenAd() {
        // Runs on the main thread and waits 500 ms before starting the load.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            // The unit ID comes from the "appopen_ad" preference, which ApplicationHilt's fetch
            // task stores. An empty string is used if it was never stored.
            AppOpenAd.load(
                this@SplashActivity,
                sharedPreferences?.getString("appopen_ad", "")!!,
                AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                AdLoadCallback(this@SplashActivity))
        }
    }



    /**
     * Callback For checking whether the ad is loaded or not
     */
    class AdLoadCallback(
        private val activity: SplashActivity
    ) : AppOpenAd.AppOpenAdLoadCallback() {
        /**
         * The ad is shown as soon as it loads. Moving to the next screen waits for
         * FullScreenCallback's dismissal or failure to show.
         */
        override fun onAdLoaded(ad: AppOpenAd) {
            // The callback is attached before show so that dismissal and show failure reach
            // proceedAfterAd.
            ad.fullScreenContentCallback = FullScreenCallback(activity)
            ad.show(activity)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.d(SplashActivity.TAG, "error in loading")
            // A load failure moves on at once, so no ad is shown.
            activity.proceedAfterAd()

        }
        /**
         * Callback for the shown ad's full screen content
         */
        class  FullScreenCallback (
            private val activity: SplashActivity
        ): FullScreenContentCallback(){
            override fun onAdDismissedFullScreenContent() {
                // Dismissal, or a failure to show, moves on to the next screen.
                activity.proceedAfterAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                activity.proceedAfterAd()
            }

            /**
             * Nothing happens here; navigation waits for the dismissal callback.
             */
            override fun onAdShowedFullScreenContent() {
            }

        }

    }



}
