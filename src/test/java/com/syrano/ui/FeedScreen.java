package com.syrano.ui;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppConfig;

import com.syrano.AppRun;
import com.syrano.data.TestDatabases;
import com.syrano.data.model.Queue;
import com.syrano.shecare.R;

import standin.StandInApiServer;

/** The app past its welcome screen, fed by the stand-in API server, and the post lists it shows. */
final class FeedScreen {

    /**
     * Holds only static helpers for the feed tests, so it is never instantiated.
     */
    private FeedScreen() {
    }

    /** Starts the stand-in server, points the app at it and marks the welcome screen as seen; returns the server's address. */
    static String serve() {
        // Runs before the server starts so that caches and a database left by the previous test's
        // app are gone before this app reads its settings.
        FreshApp.forgetEarlierApps();
        Context context = AppRun.context();
        String base = StandInApiServer.start();
        AppConfig.setApiBaseUrl(context, base);
        // The image tests build their expected addresses from this same prefix, as in base +
        // "media/images/river.png".
        AppConfig.setMediaBaseUrl(context, base + "media");
        // commit rather than apply, so the flag is written before the launch reads it and the
        // welcome screen is skipped.
        context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit()
                .putBoolean("first_time", false).commit();
        return base;
    }

    /**
     * Lets the page loads and writes still running on the background threads finish, then closes the
     * database, so that the next test does not meet a connection left inside a transaction.
     */
    static void finish() {
        // The condition is always false, so this idles for the full 1500 ms instead of ending
        // early.
        AppRun.idleUntil(() -> false, 1500);
        // Comes after the wait, so no background work is still writing when the database is
        // closed.
        TestDatabases.reset();
    }

    /** Launches the app from SplashActivity and waits for the feed's first page. */
    static MainActivity launch() {
        MainActivity main = (MainActivity) AppRun.launch(null);
        // Returns only once the list holds at least one full page, or after the 15 s limit in
        // waitForPosts.
        waitForPosts(main, StandInApiServer.PAGE_SIZE);
        return main;
    }

    /** Measures and lays out the window as a frame would. */
    static void layout(Activity activity) {
        // Idles first so pending view changes are applied before measuring.
        AppRun.idle();
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The host draws no frames, so without this measure and layout the list binds no rows and
        // has no holders to find.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        // Idles again so work posted during layout, such as a page load set off by the new scroll
        // position, can run.
        AppRun.idle();
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    static PagedList<Queue> posts(Activity activity) {
        RecyclerView list = list(activity);
        // Gives null until the list and its adapter exist, and callers treat that as not loaded
        // yet.
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        // Assumes the adapter is a PagedListAdapter of Queue; any other adapter fails here with a
        // ClassCastException.
        return ((PagedListAdapter<Queue, ?>) list.getAdapter()).getCurrentList();
    }

    static boolean waitForPosts(Activity activity, int count) {
        return AppRun.idleUntil(() -> {
            PagedList<Queue> posts = posts(activity);
            // At least, not exactly, because a later page may already have arrived.
            return posts != null && posts.size() >= count;
        }, 15000);
    }

    /** Scrolls the list to the post and returns its row, or null when the list does not hold it. */
    static RecyclerView.ViewHolder row(Activity activity, String postId) {
        // A one-element array, because the lambda cannot assign a local variable.
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        AppRun.idleUntil(() -> {
            PagedList<Queue> posts = posts(activity);
            // Entries can be null placeholders for rows not loaded yet, so those are skipped.
            for (int i = 0; posts != null && i < posts.size(); i++) {
                Queue post = posts.get(i);
                if (post != null && postId.equals(post.get_id())) {
                    // A holder exists only for rows inside the laid-out window, so the scroll and
                    // the layout must come before the lookup.
                    list(activity).scrollToPosition(i);
                    layout(activity);
                    row[0] = list(activity).findViewHolderForAdapterPosition(i);
                    return row[0] != null;
                }
            }
            return false;
        }, 3000);
        // After the 3 s limit this is null, or the result of the last attempt.
        return row[0];
    }

    /** Scrolls to the end of the list until it holds this many posts, as a person reading on would. */
    static void scrollToEnd(Activity activity, int expected) {
        AppRun.idleUntil(() -> {
            PagedList<Queue> posts = posts(activity);
            if (posts == null) {
                return false;
            }
            // Showing the last row is what makes the list ask for its next page.
            list(activity).scrollToPosition(posts.size() - 1);
            layout(activity);
            return posts.size() >= expected;
        }, 15000);
    }

    /** Scrolls to the end of the list until it holds the post, as a person reading on would. */
    static void scrollToEnd(Activity activity, String postId) {
        AppRun.idleUntil(() -> {
            PagedList<Queue> posts = posts(activity);
            if (posts == null) {
                return false;
            }
            // The list is checked before each scroll, so once the post is present no further page
            // is requested.
            for (Queue post : posts) {
                if (post != null && postId.equals(post.get_id())) {
                    return true;
                }
            }
            list(activity).scrollToPosition(posts.size() - 1);
            layout(activity);
            return false;
        }, 15000);
    }

    /** The first view with this id under the root. */
    static <T extends View> T find(View root, int id) {
        // Searches depth first and counts the root itself; returns null when no view has the id.
        if (root.getId() == id) {
            @SuppressWarnings("unchecked") T view = (T) root;
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
