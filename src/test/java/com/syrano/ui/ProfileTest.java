/*
 * Checks the profile screen opened from the drawer, filled from the profile record that the feed's
 * first page stores. setUp forgets earlier app instances and starts the feed server, keeping its
 * base address so link and image URLs can be compared, and tearDown resets the test databases.
 * openProfile navigates and then waits until the name field is filled, after which each test
 * checks one behaviour. These are the shown fields and dialling, the about text's link opening in
 * a browser, a private number being hidden once a changed profile is saved, and the photo opening
 * the image viewer.
 */
package com.syrano.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.channels.db.ProfileDao;

import com.google.android.material.navigation.NavigationView;
import com.syrano.AppRun;
import com.syrano.data.AppDatabase;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.NearbyLocation;
import com.syrano.data.model.Profile;
import com.syrano.shecare.R;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The profile screen, filled from the profile the first feed page brings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Base address returned by FeedScreen.serve; expected URLs append a path to it, as in server +
     * "news/clean-water.html".
     */
    private String server;

    @Before
    public void setUp() {
        FreshApp.forgetEarlierApps();
        server = FeedScreen.serve();
    }

    @After
    public void tearDown() {
        TestDatabases.reset();
    }

    /** Opens the profile from the drawer and waits for the stored profile to fill it. */
    private static View openProfile(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.navigation_profile, 0);
        // Idling lets the navigation run before the destination is checked.
        AppRun.idle();
        assertEquals(R.id.navigation_profile, main.navController.getCurrentDestination().getId());
        // requireView throws if the shown fragment has no view yet.
        View screen = screen(main).requireView();
        // The filled name is the sign that the stored profile has been bound; the other fields are
        // read afterwards.
        assertTrue(AppRun.idleUntil(() -> "Asha Menon".equals(text(screen, R.id.textViewName)), 10000));
        return screen;
    }

    /**
     * Returns the fragment the nav host shows now, its child manager's primary navigation
     * fragment. After navigating to the image viewer this is the viewer, which is why the photo
     * test reads its arguments from here.
     */
    private static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersProfileFillsTheScreen() {
        MainActivity main = FeedScreen.launch();
        View screen = openProfile(main);
        assertEquals("asha@service.example", text(screen, R.id.textViewSyranoId));
        assertEquals("9876543210", text(screen, R.id.textViewMobile));
        assertTrue(text(screen, R.id.textViewAbout).startsWith("Community health volunteer."));
        // The loading overlay is gone once the profile has come.
        assertNull(screen.findViewById(R.id.progressBarLoading));

        // The call icon should start an activity whose data is a tel: URI built from the shown
        // number, taken from the shadow's queue of started activities.
        screen.findViewById(R.id.imageViewCall).performClick();
        AppRun.idle();
        assertEquals("tel:9876543210", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void theAboutTextsLinkOpensInTheBrowser() {
        MainActivity main = FeedScreen.launch();
        View screen = openProfile(main);
        // Laying out first gives the TextView a Layout, so character offsets can be turned into
        // pixel positions below.
        FeedScreen.layout(main);
        TextView about = screen.findViewById(R.id.textViewAbout);
        Spanned text = (Spanned) about.getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        // Exactly one URLSpan is expected in the about text, pointing at a page on the test
        // server.
        assertEquals(1, links.length);
        assertEquals(server + "news/clean-water.html", links[0].getURL());

        // The movement method that ProfileFragment's linkify set handles the tap, with its listener.
        assertTrue(about.getMovementMethod() instanceof BetterLinkMovementMethod);
        Layout layout = about.getLayout();
        // Finds a point inside the link by moving x right one pixel at a time until the nearest
        // character boundary at x lies after the span's start offset. For example, with the span
        // starting at offset 30, the loop stops at the first x that maps to offset 31 or later,
        // which lies within the link's first character.
        int line = layout.getLineForOffset(text.getSpanStart(links[0]));
        float x = 0;
        while (layout.getOffsetForHorizontal(line, x) <= text.getSpanStart(links[0])) {
            x++;
        }
        // Layout coordinates leave out the view's padding while touch coordinates include it, so
        // padding is added on both axes; y is the middle of the link's line.
        x += about.getTotalPaddingLeft();
        float y = about.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        // A down and an up event 50 ms apart at one point form a tap that the link movement method
        // handles as a click on the span.
        long now = SystemClock.uptimeMillis();
        about.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        about.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server + "news/clean-water.html", browser.getDataString());
    }

    @Test
    public void aPrivateNumberIsHiddenAndNotDialled() throws InterruptedException {
        MainActivity main = FeedScreen.launch();
        View screen = openProfile(main);
        // A profile for the same user with other flag values; saving it to the database should
        // rebind the open screen without reopening it.
        Profile hidden = new Profile("user-1", "Asha Menon", "asha", "9876543210", "+91", "Private", "/images/profile.png",
                "", "", 0, false, "", new NearbyLocation(), false, true, false, false, false);
        ProfileDao profiles = AppDatabase.Companion.getInstance(AppRun.context()).profileDao();
        // saveProfile is a suspending DAO method, so Java calls it inside runBlocking, passing the
        // continuation done; the write has finished before the wait below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> profiles.saveProfile(hidden, done));
        assertTrue(AppRun.idleUntil(() -> "Hidden by user".equals(text(screen, R.id.textViewMobile)), 10000));

        screen.findViewById(R.id.imageViewCall).performClick();
        AppRun.idle();
        // No activity may start for a private number; a toast explains the refusal instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Phone number is private", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPublicPhotoOpensTheImageViewer() {
        MainActivity main = FeedScreen.launch();
        View screen = openProfile(main);
        screen.findViewById(R.id.imageViewProfile).performClick();
        AppRun.idle();
        assertEquals(R.id.navigation_image, main.navController.getCurrentDestination().getId());
        // The viewer gets a title and a one-element array with the photo's URL, the stored
        // relative path "/images/profile.png" placed under the server's media path.
        Bundle arguments = screen(main).getArguments();
        assertEquals("Asha Menon", arguments.getString("title"));
        assertArrayEquals(new String[]{server + "media/images/profile.png"}, arguments.getStringArray("images"));
    }
}
