package com.syrano;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util.AppConfig;
import standin.StandInApiServer;

/**
 * The start command, not a test (surefire's default includes leave it out): starts the stand-in
 * API server, points the app's settings at it, launches SplashActivity as Android would, and
 * shows the screen it reaches: its visible texts printed, a PNG of it in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String server = StandInApiServer.start();
        AppConfig.setApiBaseUrl(AppRun.context(), server);
        // Media URLs go to the same server, under its "media" path.
        AppConfig.setMediaBaseUrl(AppRun.context(), server + "media");

        Activity screen = AppRun.launch(null);
        // The first page of posts arrives from the server on other threads.
        AppRun.idleUntil(() -> false, Long.getLong("start.wait", 3000L));

        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppRun.visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        // The output path can be changed with -Dstart.png.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppRun.screenshot(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
