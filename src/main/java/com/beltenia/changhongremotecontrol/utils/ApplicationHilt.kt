/*
 * Sets up ads when the process starts. It initializes Mobile Ads, then fetches the ad
 * configuration from the server and waits for it on the calling thread. The unit IDs and adStatus
 * from that fetch are cached in the default shared preferences. If adStatus contains "true", an
 * interstitial is preloaded. shouldShowInterstitial allows an interstitial only when one is loaded
 * and more than 45 s have passed. The timing uses companion timestamps that shouldShowInterstitial
 * and AdDismissedCallback update. displayInterstitialAd shows the loaded ad and at once starts
 * loading the next one.
 */
package com.beltenia.changhongremotecontrol.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.preference.PreferenceManager
import android.util.Log
import com.beltenia.changhongremotecontrol.R
import com.beltenia.changhongremotecontrol.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.ExecutionException

class ApplicationHilt : Application() {
    private var appOpenAds: AppOpenAds? = null
    private val TAG = ApplicationHilt::class.java.simpleName
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var adStatus: String? = null
    var interstitialUnitId: String? = null


    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate: ")
        MobileAds.initialize(this) {status->
            onAdsInitialized(status)
        }
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        editor = preferences?.edit()

        // This is the value cached by an earlier run. The fetch below replaces it.
        adStatus = preferences?.getString("adStatus", null)

        try {
            // get() blocks onCreate until the task's doInBackground returns, which the
            // connection's timeouts bound.
            adStatus = FetchDataTask().execute("").get()
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {

        }
        // Any status containing "true" passes, so "true" triggers the preload and "false" skips
        // it.
        if (adStatus!!.contains("true")) {
            // This is read after the fetch task's synchronous commit, so it holds the freshly
            // stored unit ID.
            interstitialUnitId = preferences?.getString("interstitial_ad", "")
            Log.e("ApplicationHilt", interstitialUnitId!!)
            loadInterstitialAd()
        }
        this.appOpenAds = AppOpenAds(this)


    }

    //================= Interstitial Ad =======================================


    /**
     * Fetches the ad configuration from the server
     */
    inner class FetchDataTask : AsyncTask<String, Void, String>() {

        var result: String

        init {
            // The result starts as the cached adStatus, or "" if none is cached. It is returned
            // unchanged when the request fails, the response is not 200, or the JSON cannot be
            // parsed.
            result = preferences?.getString("adStatus", "")!!
        }

        override fun doInBackground(vararg params: String): String {

            try{
                val urlString = resources.getString(R.string.server_url)
                val url = URL(urlString)
                val connection = url.openConnection() as HttpURLConnection
                // The connect and read limits are 5000 ms each.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000


                if(connection.responseCode == HttpURLConnection.HTTP_OK){
                    val reader = BufferedReader(InputStreamReader(connection.inputStream))
                    val stringBuilder = StringBuilder()
                    var line:String?
                    while (reader.readLine().also { line = it }!=null){
                        stringBuilder.append(line)
                    }
                    val jsonObject = JSONObject(stringBuilder.toString())

                    // getString throws JSONException if a key is missing. The catch below then
                    // leaves result at its cached value.
                    editor?.putString("banner_ad",jsonObject.getString("banner_ad"))
                    editor?.putString("interstitial_ad", jsonObject.getString("interstitial_ad"))
                    editor?.putString("appopen_ad", jsonObject.getString("appopen_ad"))
                    editor?.putString("adStatus", jsonObject.getString("adStatus"))
                    editor?.putString("native_ad", jsonObject.getString("native_ad"))
                    editor?.putString("rewarded_ad", jsonObject.getString("rewarded_ad"))
                    // commit writes synchronously, so the new values are stored before
                    // doInBackground returns.
                    editor?.commit()
                   Log.e(TAG, "$jsonObject")
                    result = jsonObject.getString("adStatus")
                }else{
                    Log.d(TAG, connection.responseCode.toString())
                }

            } catch (e: IOException){
                Log.d(TAG, "$e")
            }catch (e: JSONException){
                Log.d(TAG, "$e")
            }
            return result
        }

    }

    var interstitialAd: InterstitialAd? = null

    companion object {
        /**
         * previousAdTime starts at 0, so the first check sees a huge elapsed time and passes.
         */
        var previousAdTime:Long = 0
        var currentAdTime:Long = 0
        /**
         * 45,000 ms between interstitials.
         */
        var minInterval : Long = 1000 * 45
        /**
         * Starts at 1 and is only changed by the increment in AdDismissedCallback.
         */
        var adCount = 1

        fun onAdsInitialized(initStatus: InitializationStatus) {

        }

    }

    /**
     * Example: the last dismissal set previousAdTime to the check time 100000. At 130000 the
     * elapsed time is 30000, which is not above 45000, so the result is false. At 150000 the
     * elapsed time is 50000, so the result is true. Every call with a loaded ad and a true status
     * also stamps currentAdTime.
     */
    fun shouldShowInterstitial(): Boolean {
        if (interstitialAd != null && adStatus!!.contains("true")) {
            currentAdTime = Date().time
            if (adCount >= 0) {
                val elapsed = currentAdTime - previousAdTime
                Log.d("ApplicationDragger"," time  - $elapsed")
                if (elapsed > minInterval) {
                    return true
                }
            }
            return false

        } else {
            // When no ad is loaded or the status is not true, the method starts a load so a later
            // call can succeed.
            loadInterstitialAd()
            return false
        }
    }

    /**
     * A null unit ID becomes "". On success the ad is stored with the dismissal callback attached,
     * and on failure the field is cleared.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, interstitialUnitId ?: "", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    interstitialAd!!.fullScreenContentCallback = AdDismissedCallback()
                }
            }
            )
    }

    fun displayInterstitialAd(context: Context?) {
        if (interstitialAd != null && adStatus!!.contains("true")) {
            // The context is cast to Activity, so the caller must pass one. The next load starts
            // right after show, and its result replaces interstitialAd.
            interstitialAd!!.show(context as Activity)
            loadInterstitialAd()
        }
        else {
            Log.d(TAG, "displayInterstitialAd: Load Error")
        }
    }

    class AdDismissedCallback: FullScreenContentCallback(){


        /**
         * previousAdTime takes the time stamped by the last shouldShowInterstitial call, so the 45
         * s interval is measured from that check, not from this dismissal.
         */
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            previousAdTime = currentAdTime
            currentAdTime = Date().time
            adCount++
            Log.d("ApplicationDragger"," Current Time  - $currentAdTime")
            Log.d("ApplicationDragger"," Previous Time  - $previousAdTime")

        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

    }



}
