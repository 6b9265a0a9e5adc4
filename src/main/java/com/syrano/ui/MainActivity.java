package com.syrano.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.android.gms.common.api.internal.zzc;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.ratebottomsheet.AskRateBottomSheet;
import com.mikhaellopez.ratebottomsheet.RateBottomSheet;
import com.syrano.ResourceIds;
import com.syrano.data.model.Profile;
import app.channels.model.ProfileRepository;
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

import m.f.a.b.k.e0;
import m.f.a.b.k.t_2;
import m.f.d.c;
import m.f.d.u.f;
import m.f.d.u.g;
import m.f.d.u.o_2;
import m.f.d.u.q.e;
import m.f.d.u.q.j;

import o.i;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import s.b.k.h;
import s.b.k.k;
import s.b.k.r_2;
import s.b.k.u_2;
import s.i.e.p_2;
import s.m.d.q;
import s.m.d.y_2;
import s.p.x_2;
import s.t.l;
import s.t.n;
import s.t.z.d;

import v.a.j1.f1;

@i(
        bv = {1, 0, 3},
        d1 = {"\0h\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0013\u001a\u00020\u0014H\u0002J\"\u0010\u0015\u001a\u00020\u00142\u0006\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u00172\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0014J\b\u0010\u001b\u001a\u00020\u0014H\u0016J\u0012\u0010\u001c\u001a\u00020\u00142\b\u0010\u001d\u001a\u0004\u0018\u00010\u001eH\u0014J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"H\u0016J\b\u0010#\u001a\u00020\u0014H\u0014J\b\u0010$\u001a\u00020 H\u0016J\b\u0010%\u001a\u00020\u0014H\u0002J\u000e\u0010&\u001a\u00020\u00142\u0006\u0010'\u001a\u00020 R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006("},
        d2 = {"Lcom/syrano/ui/MainActivity;", "Landroidx/appcompat/app/AppCompatActivity;", "()V", "appBarConfiguration", "Landroidx/navigation/ui/AppBarConfiguration;", "drawerLayout", "Landroidx/drawerlayout/widget/DrawerLayout;", "firebaseAnalytics", "Lcom/google/firebase/analytics/FirebaseAnalytics;", "firebaseRemoteConfig", "Lcom/google/firebase/remoteconfig/FirebaseRemoteConfig;", "navController", "Landroidx/navigation/NavController;", "navView", "Lcom/google/android/material/navigation/NavigationView;", "noInternetSnackbar", "Lcom/syrano/utils/connectivity/NoInternetSnackbar;", "profileRepository", "Lcom/syrano/data/repository/ProfileRepository;", "handleUpdate", "", "onActivityResult", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onCreateOptionsMenu", "", "menu", "Landroid/view/Menu;", "onResume", "onSupportNavigateUp", "openWhoHealthAlertDialog", "setDrawerEnabled", "enabled", "app_shecareRelease"}, k = 1, mv = {1,
                1, 16})
public final class MainActivity extends h {

    public ProfileRepository profileViewModel;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public NavController navController;
    public FirebaseAnalytics firebaseAnalytics;
    public g firebaseRemoteConfig;
    public HashMap viewCache;

    @Override
    public boolean k() {
        NavController navController = r.a.a.a.a.a(this, R.id.nav_host_fragment);
        DrawerLayout drawerLayout = (DrawerLayout) this.getCachedView(ResourceIds.drawer_layout);

        l startDestination = navController.d();
        HashSet<Integer> topLevelDestinations = new HashSet<>();
        n traverse;
        for (; startDestination instanceof n; startDestination = traverse.e(traverse.o)) {
            traverse = (n) startDestination;
        }
        topLevelDestinations.add(startDestination.h);

        l deepLinkDestination = null;
        l currentDestination = navController.b();
        boolean navigatedUp;
        if (drawerLayout != null && currentDestination != null && r.a.a.a.a.a(currentDestination, topLevelDestinations)) {
            View drawerView = drawerLayout.b(8388611);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.c(8388611));
            }

            drawerLayout.b(drawerView, true);
            navigatedUp = true;
        } else {
            label77:
            {
                if (navController.c() == 1) {
                    // Walk up until a parent whose start destination is not the current child
                    l currentDest = navController.b();
                    int destId;
                    n parent;
                    do {
                        destId = currentDest.h;
                        parent = currentDest.g;
                        currentDest = parent;
                        if (currentDest == null) {
                            navigatedUp = false;
                            break label77;
                        }
                    } while (parent.o == destId);

                    Context context = navController.a_5;
                    Intent intent;
                    if (context instanceof Activity) {
                        intent = new Intent(context, context.getClass());
                    } else {
                        intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        if (intent == null) {
                            intent = new Intent();
                        }
                    }

                    intent.addFlags(268468224);
                    n graphCopy = navController.d();
                    int parentId = currentDest.h;
                    if (graphCopy != null) {
                        ArrayDeque nodes = new ArrayDeque<>();
                        nodes.add(graphCopy);
                        while (!nodes.isEmpty() && deepLinkDestination == null) {
                            l destination = (l) nodes.poll();
                            if (destination.h == parentId) {
                                deepLinkDestination = destination;
                                continue;
                            }
                            if (destination instanceof n) {
                                n.a children = new n.a((n) destination);
                                while (children.hasNext()) {
                                    nodes.add((l) children.next());
                                }
                            }
                        }

                        if (deepLinkDestination == null) {
                            String destinationName = l.a(context, parentId);
                            throw new IllegalArgumentException("navigation destination " + destinationName + " is unknown to this NavController");
                        }

                        intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkDestination.c());
                    }

                    if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                        if (graphCopy == null) {
                            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                        }
                        throw new IllegalStateException("You must call setDestination() before constructing the deep link");
                    }

                    p_2 deepLinkBuilder = new p_2(context);
                    deepLinkBuilder.a(new Intent(intent));
                    for (int intentIndex = 0; intentIndex < deepLinkBuilder.f.size(); intentIndex++) {
                        deepLinkBuilder.f.get(intentIndex).putExtra("android-support-nav:controller:deepLinkIntent", intent);
                    }

                    deepLinkBuilder.c();
                    Activity activity = navController.b_4;
                    if (activity != null) {
                        activity.finish();
                    }

                    navigatedUp = true;
                    break label77;
                }

                navigatedUp = navController.e();
            }
        }

        return navigatedUp || super.k();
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
                controller.a(R.id.navigation_home, true);
            }

            controller = this.navController;
            if (controller != null) {
                controller.a(R.id.navigation_home, null, null);
            }
        }

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) this.getCachedView(ResourceIds.drawer_layout);
        View drawerView = drawer.b(8388611);
        boolean open;
        if (drawerView != null) {
            open = drawer.d(drawerView);
        } else {
            open = false;
        }

        if (open) {
            ((DrawerLayout) this.getCachedView(ResourceIds.drawer_layout)).a(8388611);
        } else {
            k_3.a();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        View view = this.findViewById(R.id.toolbar);

        Toolbar toolbar = (Toolbar) view;
        // Install the toolbar as the support action bar
        k delegate = (k) i();
        if (delegate.h instanceof Activity) {
            delegate.k();
            s.b.k.a actionBar = delegate.m_3;
            if (actionBar instanceof u_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.n = null;
            if (actionBar != null) {
                actionBar.f();
            }
            Object host = delegate.h;
            r_2 toolbarActionBar = new r_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.o, delegate.k);
            delegate.m_3 = toolbarActionBar;
            delegate.j_2.setCallback(toolbarActionBar.c);
            delegate.b();
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = firebaseAnalytics;
        c firebaseApp = c.f();
        firebaseApp.a();
        g remoteConfig = firebaseApp.d_4.a(o_2.class).a("firebase");

        this.firebaseRemoteConfig = remoteConfig;
        m.f.d.u.l.b settingsBuilder = new m.f.d.u.l.b();
        settingsBuilder.c = 3600L;
        m.f.d.u.l configSettings = new m.f.d.u.l(settingsBuilder, null);
        g settingsConfig = this.firebaseRemoteConfig;
        m.f.a.b.c.n.p_2.a(settingsConfig.c, new f(settingsConfig, configSettings));

        // Load the remote config defaults from XML
        g defaultsConfig = this.firebaseRemoteConfig;
        Context configContext = defaultsConfig.a;
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                for (; eventType != 1; eventType = xml.next()) {
                    if (eventType == 2) {
                        tagName = xml.getName();
                    } else if (eventType == 3) {
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == 4 && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException ex) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }
        setDefaults:
        {
            e defaultsContainer;
            try {
                e.b containerBuilder = e.a();
                containerBuilder.a = new JSONObject(defaults);
                defaultsContainer = containerBuilder.a();
            } catch (JSONException ex) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
                m.f.a.b.c.n.p_2.c((Object) null);
                break setDefaults;
            }
            defaultsConfig.f.a(defaultsContainer).a(m.f.d.u.a.a);
        }

        final g fetchConfig = this.firebaseRemoteConfig;
        final j handler = fetchConfig.g;
        long minimumFetchInterval = handler.h.a.getLong("minimum_fetch_interval_in_seconds", j.j);
        final long fetchInterval = handler.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;

        m.f.a.b.k.h fetchTask = handler.f.b().b(handler.c, task -> j.a(handler, fetchInterval, task))
                .a(m.f.d.u.e.a).a(fetchConfig.c, new m.f.d.u.c(fetchConfig));
        RemoteConfigFetchCallback fetchCallback = RemoteConfigFetchCallback.instance;
        e0 fetchTaskImpl = (e0) fetchTask;
        t_2 completeListener = new t_2<>(m.f.a.b.k.j.a, fetchCallback);
        fetchTaskImpl.b.a(completeListener);
        // Tie the listener to the activity lifecycle so it is removed on stop
        m.f.a.b.c.n.p_2.b((Object) this, (Object) "Activity must not be null");
        WeakReference<zzc> lifecycleReference = zzc.f0.get(this);
        zzc lifecycleFragment;
        if (lifecycleReference == null || (lifecycleFragment = lifecycleReference.get()) == null) {
            try {
                lifecycleFragment = (zzc) g().b("SupportLifecycleFragmentImpl");
            } catch (ClassCastException ex) {
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        ex);
            }
            if (lifecycleFragment == null || lifecycleFragment.q_2) {
                lifecycleFragment = new zzc();
                q fragmentManager = g();
                y_2 transaction = new s.m.d.a(fragmentManager);
                transaction.a(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                transaction.b();
            }
            zzc.f0.put(this, new WeakReference<>(lifecycleFragment));
        }
        e0.a stopCallback = lifecycleFragment.a("TaskOnStopCallback", e0.a.class);
        (stopCallback == null ? new e0.a(lifecycleFragment) : stopCallback).a(completeListener);
        fetchTaskImpl.f();

        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        this.navView = (NavigationView) findViewById(R.id.nav_view);

        navController = r.a.a.a.a.a(this, R.id.nav_host_fragment);
        Set topLevelDestinations = f1.d(Integer.valueOf(R.id.nav_home));
        new HashSet<>().addAll(topLevelDestinations);
        NavController navigation = navController;
        DrawerLayout drawer = this.drawerLayout;

        l startDestination = navigation.d();
        HashSet destinations = new HashSet<>();
        n graph;
        for (; startDestination instanceof n; startDestination = graph.e(graph.o)) {
            graph = (n) startDestination;
        }
        destinations.add(startDestination.h);
        s.t.z.c appBarConfiguration = new s.t.z.c(destinations, drawer, null, null);
        navigation.a(new s.t.z.b(this, appBarConfiguration));

        NavigationView navigationView = (NavigationView) this.getCachedView(ResourceIds.nav_view);
        NavController navController1 = this.navController;
        navigationView.setNavigationItemSelectedListener(new d(navController1, navigationView));
        WeakReference reference = new WeakReference<>(navigationView);
        navController1.a(new s.t.z.e(reference, navController1));

        NavigationView menuView = this.navView;
        if (menuView != null) {
            menuView.setNavigationItemSelectedListener(new NavigationView.b() {
                @Override
                public final boolean a(MenuItem it) {
                    switch (it.getItemId()) {
                        case R.id.nav_about: {
                            Bundle bundle = new Bundle();
                            getFirebaseAnalytics(MainActivity.this).a("nav_menu_about", bundle);
                            MainActivity.this.startActivity(new Intent(MainActivity.this, AboutActivity.class));
                            break;
                        }
                        case R.id.nav_home: {
                            NavController controller = MainActivity.this.navController;
                            if (controller != null) {
                                controller.a(R.id.navigation_home, null, null);
                            }
                            break;
                        }
                        case R.id.nav_privacy_policy:
                            m.f.a.b.c.n.p_2.a(MainActivity.this, "https://vendor.example/x/privacy-policy.html");
                            break;
                        case R.id.nav_rate_us: {
                            Bundle bundle = new Bundle();
                            getFirebaseAnalytics(MainActivity.this).a("nav_menu_rate_us", bundle);

                            startActivity((new Intent(Intent.ACTION_VIEW)).setData(Uri.parse("market://details?id=" + getPackageName())));
                            break;
                        }
                        case R.id.nav_tell_a_friend: {
                            MainActivity activity = MainActivity.this;
                            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics(activity);

                            Bundle bundle = new Bundle();
                            firebaseAnalytics.a("app_share", bundle);
                            String shareMessage = "Hello, \n" + "To get authentic information directly from Government of Kerala use " + activity.getString(R.string.app_name) + " App.\n\nDownload " + activity.getString(R.string.app_name) + " App from " + activity.getString(R.string.domain_syrano_x)
                                    + "\n\n\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b "
                                    + activity.getString(R.string.app_name)
                                    + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 "
                                    + activity.getString(R.string.app_name)
                                    + " \u0d06\u0d2a\u0d4d\u0d2a\u0d4d "
                                    + activity.getString(R.string.domain_syrano_x);
                            ComponentName componentName = activity.getComponentName();

                            s.i.e.n shareBuilder = new s.i.e.n(activity, componentName);
                            shareBuilder.a.setType("text/plain");
                            shareBuilder.a.putExtra("android.intent.extra.TEXT", (CharSequence) shareMessage);
                            shareBuilder.a.putExtra("android.intent.extra.SUBJECT", String.valueOf(activity.getString(R.string.app_name)));
                            shareBuilder.b = "Invite With:";
                            Intent shareIntent = shareBuilder.a().addFlags(1);
                            activity.startActivity(shareIntent);
                            break;
                        }
                        default:
                            break;
                    }

                    DrawerLayout drawer = MainActivity.this.drawerLayout;
                    if (drawer != null) {
                        drawer.a(8388611);
                    }

                    return true;
                }
            });
        }

        NavigationView headerNav = this.navView;
        if (headerNav != null) {
            View header = headerNav.b(0);
            if (header != null) {
                ImageView profileImage = (ImageView) header.findViewById(ResourceIds.imageViewProfile);
                if (profileImage != null) {
                    profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            Bundle bundle = new Bundle();

                            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics(MainActivity.this);
                            firebaseAnalytics.a("nav_menu_profile", bundle);
                            NavController controller = MainActivity.this.navController;
                            if (controller != null) {
                                controller.a(R.id.navigation_profile, null, null);
                            }

                            DrawerLayout drawer = MainActivity.this.drawerLayout;
                            if (drawer != null) {
                                drawer.a(8388611);
                            }

                        }
                    });
                }
            }
        }

        this.profileViewModel = new ProfileRepository(this);
        profileViewModel.profile.a(this, new x_2() {
            @Override
            public void a(Object value) {
                Profile profile = (Profile) value;
                if (profile != null) {
                    NavigationView nav = MainActivity.this.navView;
                    View header;
                    ImageView profileImage;
                    if (nav != null && (header = nav.b(0)) != null) {
                        profileImage = (ImageView) header.findViewById(ResourceIds.imageViewProfile);
                    } else {
                        profileImage = null;
                    }

                    if (profile.getPhoto_privacy().equals("Public") && profileImage != null) {
                        MainActivity activity = MainActivity.this;
                        ((ImageRequests) m.d.a.c.b(activity)
                                .a(activity))
                                .load("https://media.vendor.example" + profile.getProfile_pic())
                                .b(R.drawable.placeholder_user)
                                .apply(m.d.a.u.g.l())
                                .a(profileImage);
                    }

                    NavigationView nameNav = MainActivity.this.navView;
                    if (nameNav != null) {
                        View nameHeader = nameNav.b(0);
                        if (nameHeader != null) {
                            TextView nameView = (TextView) nameHeader.findViewById(ResourceIds.textViewName);
                            if (nameView != null) {
                                nameView.setText(profile.getName());
                            }
                        }
                    }

                    NavigationView usernameNav = MainActivity.this.navView;
                    if (usernameNav != null) {
                        View usernameHeader = usernameNav.b(0);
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

        m.g.a.e rateManager = new m.g.a.e(this);
        m.g.a.e.b = 10;
        m.g.a.e.c = 2;
        m.g.a.e.d = 2;
        m.g.a.e.e = true;
        m.g.a.e.f = true;
        m.g.a.e.g = false;
        if (rateManager.a.a() == 0L) {
            SharedPreferences installPreferences = rateManager.a.a;
            long time = new Date().getTime();
            installPreferences.edit().putLong("pref_rate_install_days", time).apply();
        }
        m.g.a.a ratePreferences = rateManager.a;
        int launchTimes = ratePreferences.a.getInt("pref_rate_cpt_launch_times", 0);
        SharedPreferences launchPreferences = ratePreferences.a;
        launchPreferences.edit().putInt("pref_rate_cpt_launch_times", launchTimes + 1).apply();

        Context applicationContext = getApplicationContext();
        q rateFragmentManager = g();
        m.g.a.e rateChecker = new m.g.a.e(applicationContext);
        boolean agreedToShow = rateChecker.a.a.getBoolean("pref_rate_is_agree_show_bottom_sheet", true);
        boolean installDaysPassed = rateChecker.a(rateChecker.a.a(), m.g.a.e.b);
        boolean launchTimesReached = rateChecker.a.a.getInt("pref_rate_cpt_launch_times", 0) >= m.g.a.e.c;
        boolean remindIntervalPassed = rateChecker.a(rateChecker.a.a.getLong("pref_rate_remind_interval", 0L), m.g.a.e.d);
        if (m.g.a.e.g || (agreedToShow && launchTimesReached && installDaysPassed && remindIntervalPassed)) {
            if (m.g.a.e.e) {
                new AskRateBottomSheet().a(rateFragmentManager, "askRateBottomSheet");
            } else {
                new RateBottomSheet().a(rateFragmentManager, "rateBottomSheet");
            }
        }

        m.f.a.d.a.a.e appUpdateManager = new m.f.a.d.a.a.e(new m.f.a.d.a.a.i(this), this);
        m.f.a.d.a.a.i updateService = appUpdateManager.a;
        String packageName = appUpdateManager.b.getPackageName();
        m.f.a.d.a.h.o_2 appUpdateInfo;
        if (updateService.a != null) {
            m.f.a.d.a.a.i.e.a(4, "requestUpdateInfo(%s)", new Object[]{packageName});
            m.f.a.d.a.h.k taskSource = new m.f.a.d.a.h.k<>();
            updateService.a.a(new m.f.a.d.a.a.g(updateService, taskSource, packageName, taskSource));
            appUpdateInfo = taskSource.a;
        } else {
            m.f.a.d.a.a.i.e.a(6, "onError(%d)", new Object[]{Integer.valueOf(-9)});
            m.f.a.d.a.d.a installException = new m.f.a.d.a.d.a(-9);
            appUpdateInfo = new m.f.a.d.a.h.o_2();
            appUpdateInfo.a(installException);
        }
        ErrorIgnorer errorIgnorer = ErrorIgnorer.INSTANCE;
        appUpdateInfo.a(m.f.a.d.a.h.d.a, errorIgnorer);
        ResolutionListener resolutionListener = new ResolutionListener<>(this, appUpdateManager);
        appUpdateInfo.a(m.f.a.d.a.h.d.a, resolutionListener);

        View contentView = this.findViewById(android.R.id.content);

        if (Build.VERSION.SDK_INT >= 23) {
            int permissionState = s.i.f.a.a(this, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            if (permissionState == -1) {
                boolean showRationale = s.i.e.a.a(this, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                if (showRationale) {
                    Snackbar snackbar = Snackbar.a(contentView, "", 0);
                    View.OnClickListener grantListener = new BatteryOptimizationClickListener(this);
                    snackbar.a("GRANT", grantListener);
                    snackbar.f();
                } else {
                    s.i.e.a.a(this, new String[]{"android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"}, 100);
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
    public void onResume() {
        super.onResume();
        View view = this.findViewById(android.R.id.content);
        ViewGroup group = (ViewGroup) view;

        String snackbarMessage = this.getString(R.string.default_snackbar_message);
        String airplaneModeSnackbarMessage = this.getString(R.string.default_airplane_mode_snackbar_message);
        String positiveText = this.getString(R.string.settings);
        String negativeText = this.getString(R.string.ok);
        NoInternetSnackbar noNetSnackBar = new NoInternetSnackbar(this, group, true, "No active Internet connection!", "You have turned on the airplane mode!", "Settings", false, "OK", null);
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
