/*
 * Shows the welcome screen: an agreement text in which one character range is made tappable and
 * handed to p_2.a, and a start button. Tapping the button stores first_time as false in the
 * AppPreference file, then opens MainActivity as the root of a new task and closes this screen.
 */
package com.syrano.ui.welcome

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.PrefsHelper
import com.syrano.shecare.R
import com.syrano.ui.MainActivity
import kotlinx.android.synthetic.main.activity_welcome.*
import m.f.a.b.c.n.p_2

class WelcomeActivity : AppCompatActivity() {

    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // Kept in a field because the button listener writes the first_time flag through it after
        // onCreate has returned.
        preferences = getSharedPreferences("AppPreference", Context.MODE_PRIVATE)

        // SPANNABLE makes getText return a Spannable, so the cast below succeeds; with a plain
        // buffer it would throw ClassCastException.
        textViewPrivacyMessage.setText(getString(R.string.i_agree), TextView.BufferType.SPANNABLE)
        // The span bounds 95 to 109 are fixed character offsets into R.string.i_agree, so editing
        // or translating that string needs new offsets, and an end past the text length makes
        // setSpan throw.
        val spannable = textViewPrivacyMessage.text as Spannable
        // Makes the privacy policy phrase inside the agreement text clickable
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                p_2.a(this@WelcomeActivity, "https://app.example/x/privacy-policy.html")
            }
        }, 95, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, touches never reach the ClickableSpan and onClick is not
        // called.
        textViewPrivacyMessage.movementMethod = LinkMovementMethod.getInstance()

        buttonGettingStarted.setOnClickListener {
            PrefsHelper.INSTANCE.putPreference(preferences, "first_time", false)

            val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; together they empty the task,
            // so Back from MainActivity cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        p_2.a(this)
    }
}
