package com.syrano.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.ratebottomsheet.AskRateBottomSheet;
import com.mikhaellopez.ratebottomsheet.RateBottomSheet;
import com.syrano.ResourceIds;
import com.syrano.data.model.Profile;
import app.ui.profile.ProfileViewModel;
import com.syrano.shecare.R;
import com.syrano.ui.about.AboutActivity;
import app.ui.main.ErrorIgnorer;
import app.ui.main.ResolutionListener;
import app.util.share.BatteryOptimizationClickListener;
import app.network.NoInternetSnackbar;
import com.syrano.utils.image.ImageRequests;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;


import kotlin.Metadata;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;


import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mikhaellopez.ratebottomsheet.RateBottomSheetManager;
import com.syrano.ui.bottomsheet.WhoBottomSheetFragment;

import app.util.AppConfig;
import kotlin.collections.SetsKt;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0002J\"\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u0010\u001b\u001a\u00020\u0014H\u0016J\u0012\u0010\u001c\u001a\u00020\u00142\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0014J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u0014H\u0014J\b\u0010$\u001a\u00020 H\u0016J\b\u0010%\u001a\u00020\u0014H\u0002J\u000e\u0010&\u001a\u00020\u00142\u0006\u0010'\u001a\u00020 R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006("},
        d2 = {"Lcom/syrano/ui/MainActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "appBarConfiguration", "Landroidx/navigation/ui/AppBarConfiguration;", "drawerLayout", "Landroidx/drawerlayout/widget/DrawerLayout;", "firebaseAnalytics", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "firebaseRemoteConfig", "Lcom/google/firebase/remoteconfig/FirebaseRemoteConfig;", "navController", "Landroidx/navigation/NavController;", "navView", "Lcom/google/android/material/navigation/NavigationView;", "noInternetSnackbar", "Lcom/syrano/utils/connectivity/NoInternetSnackbar;", "profileRepository", "Lcom/syrano/data/repository/ProfileRepository;", "handleUpdate", "", "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateOptionsMenu", "", "menu", "Landroid/view/Menu;", "onResume", "onSupportNavigateUp", "openWhoHealthAlertDialog", "setDrawerEnabled", "enabled", "app_shecareRelease"}, k = 1, mv = {1,
                1, 16})
public final class MainActivity extends AppCompatActivity {

    public ProfileViewModel profileViewModel;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public NavController navController;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseRemoteConfig firebaseRemoteConfig;
    public HashMap viewCache;

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        DrawerLayout drawerLayout = (DrawerLayout) this.getCachedView(ResourceIds.drawer_layout);
        // Up opens the drawer on the start destination and otherwise follows the graph
        return NavigationUI.navigateUp(navController, drawerLayout) || super.onSupportNavigateUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode != -1) {
            String message = "Update flow failed! Result code: " + resultCode;
            System.out.println(message);
        }

        if (requestCode == 102) {
            NavController controller = this.navController;
            if (controller != null) {
                controller.popBackStack(R.id.navigation_home, true);
            }

            controller = this.navController;
            if (controller != null) {
                controller.navigate(R.id.navigation_home, null, null);
            }
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.getCachedView(ResourceIds.drawer_layout);
        boolean open = drawer.isDrawerOpen(GravityCompat.START);

        if (open) {
            ((DrawerLayout) this.getCachedView(ResourceIds.drawer_layout)).closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        View view = this.findViewById(R.id.toolbar);

        Toolbar toolbar = (Toolbar) view;
        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = firebaseAnalytics;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        this.firebaseRemoteConfig = remoteConfig;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        this.firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Load the remote config defaults from XML
        this.firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        RemoteConfigFetchCallback fetchCallback = RemoteConfigFetchCallback.instance;
        this.firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, fetchCallback);

        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.navView = (NavigationView) findViewById(R.id.nav_view);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        Set topLevelDestinations = SetsKt.setOf(Integer.valueOf(R.id.nav_home));
        new HashSet<>().addAll(topLevelDestinations);
        NavController navigation = navController;
        DrawerLayout drawer = this.drawerLayout;

        NavigationUI.setupActionBarWithNavController(this, navigation, drawer);

        NavigationView navigationView = (NavigationView) this.getCachedView(ResourceIds.nav_view);
        NavController navController1 = this.navController;
        NavigationUI.setupWithNavController(navigationView, navController1);

        // A launch for one post (SplashActivity's "queueId") opens that post over the home screen
        String queueId = getIntent().getStringExtra("queueId");
        if (queueId != null && savedInstanceState == null) {
            Bundle queueArguments = new Bundle();
            queueArguments.putString("_id", queueId);
            navController1.navigate(R.id.navigation_queue, queueArguments);
        }

        NavigationView menuView = this.navView;
        if (menuView != null) {
            menuView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public final boolean onNavigationItemSelected(MenuItem it) {
                    switch (it.getItemId()) {
                        case R.id.nav_about: {
                            Bundle bundle = new Bundle();
                            getFirebaseAnalytics(MainActivity.this).logEvent("nav_menu_about", bundle);
                            MainActivity.this.startActivity(new Intent(MainActivity.this, AboutActivity.class));
                            break;
                        }
                        case R.id.nav_home: {
                            NavController controller = MainActivity.this.navController;
                            if (controller != null) {
                                controller.navigate(R.id.navigation_home, null, null);
                            }
                            break;
                        }
                        case R.id.nav_privacy_policy:
                            m.f.a.b.c.n.p_2.a(MainActivity.this, "https://vendor.example/x/privacy-policy.html");
                            break;
                        case R.id.nav_rate_us: {
                            Bundle bundle = new Bundle();
                            getFirebaseAnalytics(MainActivity.this).logEvent("nav_menu_rate_us", bundle);

                            startActivity((new Intent(Intent.ACTION_VIEW)).setData(Uri.parse("market://details?id=" + getPackageName())));
                            break;
                        }
                        case R.id.nav_tell_a_friend: {
                            MainActivity activity = MainActivity.this;
                            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics(activity);

                            Bundle bundle = new Bundle();
                            firebaseAnalytics.logEvent("app_share", bundle);
                            String shareMessage = "Hello, \n" + "To get authentic information directly from Government of Kerala use " + activity.getString(R.string.app_name) + " App.\n\nDownload " + activity.getString(R.string.app_name) + " App from " + activity.getString(R.string.domain_syrano_x)
                                    + "\n\n\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b "
                                    + activity.getString(R.string.app_name)
                                    + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 "
                                    + activity.getString(R.string.app_name)
                                    + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d "
                                    + activity.getString(R.string.domain_syrano_x);
                            ComponentName componentName = activity.getComponentName();

                            ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(activity);
                            shareBuilder.setType("text/plain");
                            shareBuilder.setText(shareMessage);
                            shareBuilder.setSubject(String.valueOf(activity.getString(R.string.app_name)));
                            shareBuilder.setChooserTitle("Invite With:");
                            Intent shareIntent = shareBuilder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            activity.startActivity(shareIntent);
                            break;
                        }
                        case R.id.navigation_profile:
                        case R.id.navigation_bookmarks:
                        case R.id.navigation_channels:
                        case R.id.navigation_notifications:
                            NavigationUI.onNavDestinationSelected(it, MainActivity.this.navController);
                            break;
                        default:
                            break;
                    }

                    DrawerLayout drawer = MainActivity.this.drawerLayout;
                    if (drawer != null) {
                        drawer.closeDrawer(GravityCompat.START);
                    }

                    return true;
                }
            });
        }

        NavigationView headerNav = this.navView;
        if (headerNav != null) {
            View header = headerNav.getHeaderView(0);
            if (header != null) {
                ImageView profileImage = (ImageView) header.findViewById(ResourceIds.imageViewProfile);
                if (profileImage != null) {
                    profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            Bundle bundle = new Bundle();

                            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics(MainActivity.this);
                            firebaseAnalytics.logEvent("nav_menu_profile", bundle);
                            NavController controller = MainActivity.this.navController;
                            if (controller != null) {
                                controller.navigate(R.id.navigation_profile, null, null);
                            }

                            DrawerLayout drawer = MainActivity.this.drawerLayout;
                            if (drawer != null) {
                                drawer.closeDrawer(GravityCompat.START);
                            }

                        }
                    });
                }
            }
        }

        this.profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        profileViewModel.profile.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                Profile profile = (Profile) value;
                if (profile != null) {
                    NavigationView nav = MainActivity.this.navView;
                    View header;
                    ImageView profileImage;
                    if (nav != null && (header = nav.getHeaderView(0)) != null) {
                        profileImage = (ImageView) header.findViewById(ResourceIds.imageViewProfile);
                    } else {
                        profileImage = null;
                    }

                    if (profile.getPhoto_privacy().equals("Public") && profileImage != null) {
                        MainActivity activity = MainActivity.this;
                        ((ImageRequests) Glide.with(activity))
                                .load(AppConfig.mediaUrl(activity, profile.getProfile_pic()))
                                .placeholder(R.drawable.placeholder_user)
                                .apply(RequestOptions.circleCropTransform())
                                .into(profileImage);
                    }

                    NavigationView nameNav = MainActivity.this.navView;
                    if (nameNav != null) {
                        View nameHeader = nameNav.getHeaderView(0);
                        if (nameHeader != null) {
                            TextView nameView = (TextView) nameHeader.findViewById(ResourceIds.textViewName);
                            if (nameView != null) {
                                nameView.setText(profile.getName());
                            }
                        }
                    }

                    NavigationView usernameNav = MainActivity.this.navView;
                    if (usernameNav != null) {
                        View usernameHeader = usernameNav.getHeaderView(0);
                        if (usernameHeader != null) {
                            TextView usernameView = (TextView) usernameHeader.findViewById(ResourceIds.textViewUsername);
                            if (usernameView != null) {
                                String username = "";
                                if (profile.getUserName().length() > 0) {
                                    username = profile.getUserName() + "@vendor.example";
                                }

                                usernameView.setText((CharSequence) username);
                            }
                        }
                    }
                }

            }
        });
        m.f.a.b.c.n.p_2.a(this);

        RateBottomSheetManager rateManager = new RateBottomSheetManager(this)
                .setInstallDays(10)
                .setLaunchTimes(2)
                .setRemindInterval(2)
                .setShowAskBottomSheet(true)
                .setShowLaterButton(true)
                .setDebugForceOpenEnable(false);
        rateManager.monitor();
        RateBottomSheet.showRateBottomSheetIfMeetsConditions(this);

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();
        ErrorIgnorer errorIgnorer = ErrorIgnorer.INSTANCE;
        appUpdateInfo.addOnFailureListener(TaskExecutors.MAIN_THREAD, errorIgnorer);
        ResolutionListener resolutionListener = new ResolutionListener<>(this, appUpdateManager);
        appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resolutionListener);

        View contentView = this.findViewById(android.R.id.content);

        if (Build.VERSION.SDK_INT >= 23) {
            int permissionState = ContextCompat.checkSelfPermission(this, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            if (permissionState == PackageManager.PERMISSION_DENIED) {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                if (showRationale) {
                    Snackbar snackbar = Snackbar.make(contentView, "", Snackbar.LENGTH_LONG);
                    View.OnClickListener grantListener = new BatteryOptimizationClickListener(this);
                    snackbar.setAction("GRANT", grantListener);
                    snackbar.show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"}, 100);
                }
            }
        }

        Menu menu = null;
        NavigationView emergencyNav = this.navView;
        if (emergencyNav != null) {
            menu = emergencyNav.getMenu();
        }

        if (menu != null) {
            MenuItem item = menu.findItem(R.id.nav_emergency);
            if (item != null) {
                item.setVisible(true);
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_health_alert) {
            openWhoHealthAlertDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Shows the health-alert sheet, whose button opens the chat. */
    public final void openWhoHealthAlertDialog() {
        new WhoBottomSheetFragment().show(getSupportFragmentManager(), "whoBottomSheet");
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = this.findViewById(android.R.id.content);
        ViewGroup group = (ViewGroup) view;

        String snackbarMessage = this.getString(R.string.default_snackbar_message);
        String airplaneModeSnackbarMessage = this.getString(R.string.default_airplane_mode_snackbar_message);
        String positiveText = this.getString(R.string.settings);
        String negativeText = this.getString(R.string.ok);
        NoInternetSnackbar noNetSnackBar = new NoInternetSnackbar(this, group, true, snackbarMessage, airplaneModeSnackbarMessage, positiveText, false, negativeText, null);
        noNetSnackBar.listener = null;
    }

    public static final FirebaseAnalytics getFirebaseAnalytics(MainActivity activity) {
        return activity.firebaseAnalytics;
    }

    public final void setDrawerEnabled(boolean enabled) {
        int drawerLockMode = enabled ? '\u0000' : '\u0001';
        DrawerLayout drawer = drawerLayout;
        if (drawer != null) {
            drawer.setDrawerLockMode(drawerLockMode);
        }

    }

    /** The feed's inline YouTube player that played last; one that starts playing pauses it (QueueAdapter). */
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer selectedVideoPlayer;

    /** The screen whose selected player QueueAdapter tells to stop or rewind; nothing sets it yet. */
    public MainActivity selectedActivityQueue;

    /** Pauses the selected player for now. */
    public final void sendTempOff() {
        if (selectedVideoPlayer != null) selectedVideoPlayer.pause();
    }

    /** Puts the selected player back to the start of its video. */
    public final void resetVideoPlay() {
        if (selectedVideoPlayer != null) selectedVideoPlayer.seekTo(0f);
    }

    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
