package com.syrano.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.syrano.AppRun;
import com.syrano.shecare.R;
import com.syrano.ui.about.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;

import app.channels.db.ProfileDao;
import app.ui.main.ResolutionListener;
import com.syrano.data.AppDatabase;
import com.syrano.data.model.NearbyLocation;
import com.syrano.data.model.Profile;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The main screen and its host services, in the app launched past the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void pastWelcome() {
        // commit writes synchronously, so the flag is stored before any launch reads it.
        AppRun.context().getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time", false).commit();
    }

    private static MainActivity launchMain() {
        // Launches from SplashActivity; the cast holds only because the welcome screen is marked
        // as seen.
        return (MainActivity) AppRun.launch(null);
    }

    private static void settle() {
        // Runs every task on the main looper that falls due within the next 2 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the drawer's slide to its end (the host draws no frames that would step it). */
    private static void slide(DrawerLayout drawer) {
        // 40 steps of 50 ms give the drawer's scroller 2 seconds of clock, and computeScroll moves
        // it one step at a time.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static TextView findText(View view, String text) {
        // Exact, whole-text match, tried on the view itself before its children.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the first match wins; null when no view in the tree
            // has this text.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int destination(MainActivity main) {
        return main.navController.getCurrentDestination().getId();
    }

    @Test
    public void eachDrawerItemStartsWhatItShould() {
        MainActivity main = launchMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // The emergency item is visible by default.
        assertTrue(menu.findItem(R.id.nav_emergency).isVisible());

        menu.performIdentifierAction(R.id.nav_about, 0);
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening About also logs an analytics event whose message starts with nav_menu_about.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("nav_menu_about")));

        menu.performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://vendor.example/x/privacy-policy.html", privacy.getDataString());

        menu.performIdentifierAction(R.id.nav_rate_us, 0);
        // The store's address is built from the app's own package name.
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

        menu.performIdentifierAction(R.id.nav_tell_a_friend, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Invite With:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The shared text includes the app's domain string.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getString(R.string.domain_syrano_x)));

        menu.performIdentifierAction(R.id.navigation_notifications, 0);
        AppRun.idle();
        assertEquals(R.id.navigation_notifications, destination(main));
        // The notifications screen shows only its placeholder text.
        assertNotNull(findText(main.findViewById(R.id.nav_host_fragment), "This is notifications Fragment"));

        // These items navigate inside the graph rather than starting another activity.
        int[] screens = {R.id.navigation_profile, R.id.navigation_bookmarks, R.id.navigation_channels};
        for (int screen : screens) {
            menu.performIdentifierAction(screen, 0);
            AppRun.idle();
            assertEquals(screen, destination(main));
        }
        menu.performIdentifierAction(R.id.nav_home, 0);
        AppRun.idle();
        // The drawer's home item has its own id, which leads to the navigation_home destination.
        assertEquals(R.id.navigation_home, destination(main));
    }

    @Test
    public void drawerHeaderShowsTheStoredProfile() throws InterruptedException {
        Profile profile = new Profile("u1", "Asha Menon", "asha", "", "", "Private", "/p/asha.png", "", "", 0, false, "",
                new NearbyLocation(), false, false, false, false, false);
        ProfileDao profiles = AppDatabase.Companion.getInstance(AppRun.context()).profileDao();
        // The DAO's save is a suspend function, so it runs inside runBlocking, which completes it
        // before launch.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> profiles.saveProfile(profile, done));

        MainActivity main = launchMain();
        // The wait's result is not asserted; the header checks below fail if the name never
        // arrives.
        AppRun.idleUntil(() -> "Asha Menon".equals(((TextView) main.findViewById(R.id.textViewName)).getText().toString()), 5000);
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        assertEquals("Asha Menon", ((TextView) header.findViewById(R.id.textViewName)).getText().toString());
        // The stored username "asha" appears with a domain appended.
        assertEquals("asha@vendor.example", ((TextView) header.findViewById(R.id.textViewUsername)).getText().toString());

        // The photo opens the profile screen.
        header.findViewById(R.id.imageViewProfile).performClick();
        AppRun.idle();
        assertEquals(R.id.navigation_profile, destination(main));
    }

    @Test
    public void upOpensTheDrawerAtHomeAndBackClosesItFirst() {
        MainActivity main = launchMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // On the home screen, Up opens the drawer instead of navigating.
        main.onSupportNavigateUp();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // With the drawer open, Back closes it and the activity stays.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // On an inner screen, Up goes back along the graph.
        main.navController.navigate(R.id.navigation_notifications);
        AppRun.idle();
        main.onSupportNavigateUp();
        AppRun.idle();
        assertEquals(R.id.navigation_home, destination(main));
    }

    @Test
    public void ratePromptShowsOnlyWhenItsCountersAllow() {
        // A first launch does not show the prompt.
        MainActivity first = launchMain();
        assertNull(first.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet"));

        // Installed eleven days ago; this is the second launch.
        AppRun.context().getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE).edit()
                .putLong("pref_rate_install_days", System.currentTimeMillis() - Duration.ofDays(11).toMillis()).commit();
        // With the stored install time 11 days back, the second launch shows the prompt.
        MainActivity second = launchMain();
        assertNotNull(second.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet"));

        // Once the user has said no, it stays away.
        AppRun.context().getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("pref_rate_is_agree_show_bottom_sheet", false).commit();
        MainActivity third = launchMain();
        assertNull(third.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet"));
    }

    @Test
    public void healthAlertEntryShowsTheSheetWhoseButtonOpensTheChat() {
        MainActivity main = launchMain();
        // Clicks the toolbar's menu item through the activity's shadow.
        shadowOf(main).clickMenuItem(R.id.action_health_alert);
        AppRun.idle();
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("whoBottomSheet");
        assertNotNull(sheet);

        // The sheet's button starts a view intent for the chat link, logs whatsapp_chat and
        // dismisses the sheet.
        sheet.requireView().findViewById(R.id.buttonStartChat).performClick();
        AppRun.idle();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("http://bit.ly/who-covid19-whatsapp", chat.getDataString());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("whatsapp_chat")));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("whoBottomSheet"));
    }

    @Test
    public void updateFlowStartsOnceAndOnlyWhenAnUpdateIsAvailable() {
        MainActivity main = launchMain();
        FakeAppUpdateManager updates = new FakeAppUpdateManager(main);
        // ResolutionListener acts on the update info once it arrives; with no update available,
        // neither flow is shown.
        updates.getAppUpdateInfo().addOnSuccessListener(new ResolutionListener<>(main, updates));
        AppRun.idle();
        assertFalse(updates.isImmediateFlowVisible());
        assertFalse(updates.isConfirmationDialogVisible());

        // Marks an update with version code 2 as available; the listener then starts the immediate
        // flow and not the flexible confirmation dialog.
        updates.setUpdateAvailable(2);
        updates.getAppUpdateInfo().addOnSuccessListener(new ResolutionListener<>(main, updates));
        AppRun.idle();
        assertTrue(updates.isImmediateFlowVisible());
        assertFalse(updates.isConfirmationDialogVisible());
    }

    @Test
    public void batteryGrantAsksForTheExemption() {
        // Set before launch, so the app shows its GRANT prompt for the battery exemption.
        shadowOf(AppRun.context().getPackageManager()).setShouldShowRequestPermissionRationale(
                "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", true);
        MainActivity main = launchMain();
        AppRun.idle();
        findText(main.findViewById(android.R.id.content), "GRANT").performClick();
        Intent asked = shadowOf(main).getNextStartedActivity();
        // The request names the app's own package through a package: address.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, asked.getAction());
        assertEquals("package:" + main.getPackageName(), asked.getDataString());
    }

    @Test
    public void noInternetSnackbarShowsWhileTheNetworkIsLost() {
        MainActivity main = launchMain();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network can be restored at the end.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        View content = main.findViewById(android.R.id.content);
        assertNull(findText(content, "No active Internet connection!"));

        // The active network is cleared and every registered callback is told it was lost, as the
        // platform would report it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        // Gives the snackbar time to be shown.
        settle();
        assertNotNull(findText(content, "No active Internet connection!"));
        // The snackbar's Settings action opens the wireless settings.
        findText(content, "Settings").performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            // Restoring the network and reporting it available removes the snackbar after the
            // looper settles.
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        settle();
        assertNull(findText(content, "No active Internet connection!"));
    }
}
