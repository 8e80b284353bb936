/*
 * Shows the welcome layout, which SplashActivity opens on the first launch, and starts
 * ChanghongMainActivity when btnGo is tapped.
 */
package com.beltenia.changhongremotecontrol.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.beltenia.changhongremotecontrol.R
import com.google.android.ump.ConsentInformation
import java.util.concurrent.atomic.AtomicBoolean

class WelcomeActivity : AppCompatActivity() {

    lateinit var consentInformation : ConsentInformation

    lateinit var btnGo : AppCompatButton

    private val started = AtomicBoolean(false)


    companion object {
        private fun openMainActivity(
            activity: WelcomeActivity,
            view: View
        ) {
            // This activity is not finished, so pressing back from the main screen returns here.
            activity.startActivity(Intent(activity, ChanghongMainActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welcome)
        btnGo = findViewById(R.id.btnGo)

        // Each tap starts a new ChanghongMainActivity.
        btnGo.setOnClickListener {
            openMainActivity(this@WelcomeActivity, it)
        }


    }
}
