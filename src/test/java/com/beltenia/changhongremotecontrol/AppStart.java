/*
 * Drives the app end to end under Robolectric: start() launches the splash activity, follow()
 * keeps building whatever activity the current one started until none is pending, and show()
 * settles the main looper and renders each screen to a numbered PNG. Every show() call shares the
 * shots counter, so the files sort in the order the screens were visited. Each step works on the
 * screen the previous follow() returned, so the clicks and row taps only work if those screens
 * hold the ids they look up.
 */
package com.beltenia.changhongremotecontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltenia.changhongremotecontrol.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start in its host here: launches the manifest's launcher twice (a first launch, then a
 * later one), follows each screen the app opens until it rests, prints each screen and writes its
 * PNG under target/screens/. Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Pre-incremented in show(), so the first capture is 1-<Class>.png and the next 2-<Class>.png;
     * names stay unique even when the same activity class is shown twice.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Activity welcome = follow(launch());
        welcome.findViewById(R.id.btnGo).performClick();
        // Picks up any activity the welcome click started; the screen it ends on is not kept.
        follow(welcome);
        // The second launch starts from the splash again and must end on a screen that holds
        // rec_tv, or tapFirstRow gets a null list.
        Activity main = follow(launch());
        tapFirstRow(main, R.id.rec_tv);
        Activity list = follow(main);
        tapFirstRow(list, R.id.rec_ac);
        follow(list);
    }

    private Activity launch() throws Exception {
        Intent start = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        // setup() runs create, start, resume and visible, so the window exists before show()
        // renders it.
        return show(Robolectric.buildActivity(SplashActivity.class, start).setup().get());
    }

    /** Starts each activity the current one asks for, until none is asked for. */
    private Activity follow(Activity current) throws Exception {
        settle();
        // getNextStartedActivity removes the intent from the shadow's queue, so each one is built
        // once; the loop stops when the newest screen has started nothing.
        for (Intent next; (next = shadowOf(current).getNextStartedActivity()) != null; ) {
            // The class is resolved from the intent's component name, so every followed intent
            // must be explicit.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = show(Robolectric.buildActivity(type, next).setup().get());
        }
        return current;
    }

    private static void tapFirstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Child 0 exists only once rows are bound and laid out, which show() and settle() have
        // already done.
        list.getChildAt(0).performClick();
    }

    private static void settle() throws InterruptedException {
        // 20 rounds of 600 ms give 12 s of looper time, with 50 ms real sleeps so background
        // threads can post back before the next round.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    /** Lets the screen's tasks and delayed work finish, lays it out, prints it and draws its PNG. */
    private Activity show(Activity activity) throws Exception {
        settle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Exact specs force the decor view to 1080x1920 whatever display Robolectric emulates, so
        // every PNG has the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++shots) + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on the first capture; the result is not checked because the
        // directory may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " -> " + file);
        return activity;
    }
}
