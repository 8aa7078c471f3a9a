package com.cyrabex.auction;

import android.app.Activity;

import com.cyrabex.auction.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the server stand-in, then the app as Android would, lets it
 * run, prints each screen it shows (activity and texts) and writes each to target/start-N-Name.png.
 * Then it starts MainActivity's own launcher entry, as the home screen does, and shows it the same way.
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
        int step = 0;
        for (; step < 5; step++) {
            print(shown, step);
            AppRun.run(1500);
            Activity next = AppRun.follow(shown);
            if (next == shown) {
                break;
            }
            shown = next;
        }
        shown = AppRun.show(AppRun.launcherIntent(MainActivity.class));
        AppRun.run(1500);
        print(shown, step + 1);
    }

    private static void print(Activity shown, int step) throws Exception {
        String name = shown.getClass().getSimpleName();
        File png = new File("target/start-" + (step + 1) + "-" + name + ".png");
        AppRun.writePng(shown, png);
        System.out.println("== " + name + " (" + png + ")\n" + AppRun.screenText(shown));
    }
}
