/*
 * Starts the app from its launcher activity, accepts the privacy popup, opens MainActivity from
 * the intent the splash screen started, then clicks three of its bottom tabs. Between steps, idle
 * runs the main looper so that server answers can arrive. After each step, show prints the visible
 * texts of a view tree and draws the tree into a numbered PNG. collectTexts gathers those texts
 * depth-first, and the shots counter keeps the files sorted in visit order.
 */
package com.fendatra.upwardnet;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The run command (see README): starts the backend's stand-in, then the app from its manifest's launcher as a new
 * user does on first install (privacy popup accepted), and visits the main tabs. For each screen it prints the name
 * and the visible texts and saves a PNG screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {
    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Incremented before each file is named, so the first screenshot gets 01 and the home tab 02;
     * JUnit makes a new instance per test, so numbering restarts at each run.
     */
    private int shots;

    @Test
    public void tour() throws Exception {
        // Taking the launch intent from the package manager starts whatever activity the manifest
        // marks as launcher; asSubclass below throws ClassCastException if that class is not an
        // Activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // After about 1.1 s of real time the test expects a privacy popup; if none was shown, pop
        // is null and the next line throws NullPointerException.
        idle(1100);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        show(splash.getClass().getSimpleName() + " + privacy popup", pop.getContentView());
        pop.getContentView().findViewById(R.id.tv_use).performClick();
        idle(1100);
        // Robolectric only records the started intent, so MainActivity is built by hand with it; a
        // null here means accepting the popup started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(3000);
        show("MainActivity: 首页", main.getWindow().getDecorView());
        // The home tab is already showing, so only the other tabs are clicked; each button's own
        // text names its screenshot.
        int[] tabs = {R.id.rb_three, R.id.rb_four, R.id.rb_five};
        for (int tab : tabs) {
            TextView button = main.findViewById(tab);
            button.performClick();
            idle(3000);
            show("MainActivity: " + button.getText(), main.getWindow().getDecorView());
        }
    }

    /**
     * Loops on wall-clock time so background network threads get real time, while each pass moves
     * the looper's clock 50 ms and runs what is due; the yield lets those threads progress.
     */
    private void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.yield();
        }
    }

    private void show(String name, View root) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name);
        System.out.println(String.join(" | ", texts));
        // A popup's content view may never have been laid out (width 0), so it is measured 480
        // wide with height at most 800 and laid out at its measured height, kept at least 1
        // because createBitmap rejects a zero size; content measuring 320 high gives a 480×320
        // image.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            height = Math.max(1, root.getMeasuredHeight());
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Runs of characters that are neither letters nor digits become one underscore, so shot 2,
        // "MainActivity: 首页", is saved as 02-MainActivity_首页.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name.replaceAll("[^\\p{L}\\p{N}]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    /**
     * Skips a view that is not VISIBLE together with its whole subtree, and keeps a TextView's
     * trimmed text, newlines turned into spaces, only if some part of it is on screen.
     */
    private static void collectTexts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }
}
