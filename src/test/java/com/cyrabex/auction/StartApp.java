package com.cyrabex.auction;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the server stand-in, then the app as Android would, lets it
 * run, prints each screen it shows (activity and texts) and writes each to target/start-N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @BeforeClass
    public static void startServer() {
        System.out.println("Server stand-in at " + AppRun.server().url());
    }

    @Test
    public void start() throws Exception {
        Activity shown = AppRun.launch();
        for (int step = 0; step < 5; step++) {
            String name = shown.getClass().getSimpleName();
            File png = new File("target/start-" + (step + 1) + "-" + name + ".png");
            AppRun.writePng(shown, png);
            System.out.println("== " + name + " (" + png + ")\n" + AppRun.screenText(shown));
            AppRun.run(1500);
            Activity next = AppRun.follow(shown);
            if (next == shown) {
                break;
            }
            shown = next;
        }
    }
}
