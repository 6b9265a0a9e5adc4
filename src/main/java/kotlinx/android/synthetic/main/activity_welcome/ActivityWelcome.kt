// What the kotlin-android-extensions plugin generates for layout activity_welcome: the views
// WelcomeActivity uses, looked up by id.
package kotlinx.android.synthetic.main.activity_welcome

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.syrano.shecare.R

/**
 * With !! a layout lacking this id fails here with a NullPointerException, not at a later use.
 */
val Activity.textViewPrivacyMessage: TextView
    get() = findViewById<TextView>(R.id.textViewPrivacyMessage)!!

val Activity.buttonGettingStarted: Button
    get() = findViewById<Button>(R.id.buttonGettingStarted)!!
