/*
 * Helpers that drive the app inside Robolectric: the application context, a launch of
 * SplashActivity that follows each activity it starts, idling the main looper, polling a condition
 * while idling, collecting shown texts, and drawing a window to PNG. Work posted to the main
 * looper runs when idle drains it. Tests therefore call idle or idleUntil after any action whose
 * result arrives through the main thread.
 */
package com.syrano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the app as Android would in Robolectric: from the launcher activity on, as a person uses it. */
public final class AppRun {

    private AppRun() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches SplashActivity with these extras and follows the activities it starts. */
    public static Activity launch(Intent extras) {
        // An explicit intent to SplashActivity, with any given extras copied on as the launch's
        // extras.
        Intent intent = new Intent(context(), SplashActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup takes the activity through create, start and resume, and follow then walks the
        // activities it started.
        Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return follow(activity);
    }

    /** Starts, in turn, each activity that the current one asked for; returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity activity) {
        idle();
        // getNextStartedActivity removes the intent from the shadow's record, so each started
        // activity is followed once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An intent with no component, such as an implicit view intent, ends the walk at the
        // current activity.
        while (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
            } catch (ClassNotFoundException e) {
                return activity;
            }
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network and database work run on other threads). */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        // Each round drains the looper before checking, so a condition met by main-thread work is
        // seen. The 50 ms sleep gives other threads time to run, so a 10000 ms limit allows at
        // most about 200 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers can still see it, and the wait reports
                // false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last drain and check after the deadline, so a condition that became true during the
        // final sleep still counts.
        idle();
        return condition.getAsBoolean();
    }

    /** The texts a person sees on the screen, top to bottom in view order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so a whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed, and empty or whitespace-only texts are left out.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child order, which gives the top-to-bottom view
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // EXACTLY specs force the decor view to the display size, and layout then gives the
        // children positions before drawing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
