/*
 * Checks where a launch from SplashActivity ends up. While the AppPreference flag first_time is
 * unset it lands on the welcome screen, once the flag is false it lands on MainActivity at home,
 * and with launch extras of type post plus an _id it lands on the post destination. It also checks
 * the welcome screen's privacy-policy link and its getting-started button. Preferences are written
 * with commit, so each value is stored before the next launch reads it.
 */
package com.syrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.syrano.shecare.R;
import com.syrano.ui.MainActivity;
import com.syrano.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where a launch lands, and the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    /**
     * The same preference file the app reads, opened by name, so values written here steer the
     * app's routing.
     */
    private static SharedPreferences preferences() {
        return AppRun.context().getSharedPreferences("AppPreference", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchWelcomesLaterLaunchesOpenMainAndPostExtrasOpenThePost() {
        // With no first_time stored, the launch ends on WelcomeActivity.
        assertTrue(AppRun.launch(null) instanceof WelcomeActivity);

        preferences().edit().putBoolean("first_time", false).commit();
        MainActivity main = (MainActivity) AppRun.launch(null);
        assertEquals(R.id.navigation_home, main.navController.getCurrentDestination().getId());

        // For type post, the _id is passed on as MainActivity's queueId extra and as the _id
        // argument of the queue destination.
        Intent post = new Intent().putExtra("type", "post").putExtra("_id", "post-7");
        main = (MainActivity) AppRun.launch(post);
        assertEquals("post-7", main.getIntent().getStringExtra("queueId"));
        assertEquals(R.id.navigation_queue, main.navController.getCurrentDestination().getId());
        assertEquals("post-7", main.navController.getBackStackEntry(R.id.navigation_queue).getArguments().getString("_id"));
        // Back from the post returns to the feed under it.
        main.onBackPressed();
        // Idling lets the back navigation finish before the destination is checked.
        AppRun.idle();
        assertEquals(R.id.navigation_home, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void extrasOfAnotherTypeOpenMainWithoutAPost() {
        preferences().edit().putBoolean("first_time", false).commit();
        // The same _id with any other type copies nothing and leaves MainActivity on home.
        Intent other = new Intent().putExtra("type", "channel").putExtra("_id", "post-7");
        MainActivity main = (MainActivity) AppRun.launch(other);
        assertNull(main.getIntent().getStringExtra("queueId"));
        assertEquals(R.id.navigation_home, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void privacyPolicyPhraseOpensThePolicyInTheBrowser() {
        WelcomeActivity welcome = (WelcomeActivity) AppRun.launch(null);
        TextView message = welcome.findViewById(R.id.textViewPrivacyMessage);
        Spanned text = (Spanned) message.getText();
        // Exactly one clickable span, and it covers just the words Privacy Policy.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        // Clicking the span directly must start an ACTION_VIEW intent for the policy page.
        spans[0].onClick(message);
        Intent opened = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.example/x/privacy-policy.html", opened.getDataString());
    }

    @Test
    public void gettingStartedStoresTheChoiceAndOpensMainOnAClearedTask() {
        WelcomeActivity welcome = (WelcomeActivity) AppRun.launch(null);
        // The launch-time topic subscription has recorded its outcome.
        assertTrue(preferences().getBoolean("topic_subscribed", false));

        // The click stores first_time as false and finishes the welcome activity.
        welcome.findViewById(R.id.buttonGettingStarted).performClick();
        assertFalse(preferences().getBoolean("first_time", true));
        assertTrue(welcome.isFinishing());
        // peek leaves the intent queued, so follow below can still start it.
        Intent next = shadowOf(welcome).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that each is set, whatever other flags the intent
        // carries.
        int cleared = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(cleared, next.getFlags() & cleared);

        Activity reached = AppRun.follow(welcome);
        assertTrue(reached instanceof MainActivity);
        // With first_time now false, a fresh launch goes straight to MainActivity.
        assertTrue(AppRun.launch(null) instanceof MainActivity);
    }
}
