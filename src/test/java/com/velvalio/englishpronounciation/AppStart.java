/*
 * Robolectric test that finds the launcher activity through the package manager instead of naming
 * it, then builds that activity through its lifecycle. It advances the paused main looper in 100
 * ms steps until btn_letgo is visible. It then prints every visible, non-empty text in the view
 * tree and renders the whole window with native graphics into a PNG.
 */
package com.velvalio.englishpronounciation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import dictionaryapi.DictionaryServer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would (see README): the manifest's launcher activity, its clock run until
 * "Let's go" shows; prints the screen's texts and draws it to target/app-start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        DictionaryServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, post-create, resume and visible, so the window is laid out
        // before its size is read below.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        View letsGo = screen.findViewById(R.id.btn_letgo);
        // The wait is capped at 100 steps of 100 ms, ten seconds of looper time. The test goes on
        // even if the button never shows, and the printed line reports whether it did.
        for (int i = 0; i < 100 && letsGo.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("SCREEN " + launcher.getSimpleName() + ", \"Let's go\" shown: " + letsGo.isShown());
        printTexts(root);
        // The bitmap is sized to the decor view, so a zero width or height would make createBitmap
        // throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG target/app-start.png " + root.getWidth() + "x" + root.getHeight());
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden subtree is skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
