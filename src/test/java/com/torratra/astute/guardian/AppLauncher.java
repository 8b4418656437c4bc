/*
 * The launch method finds the app's launcher activity through the package manager, builds it with
 * Robolectric, and moves the main looper's clock past the splash delay. It then builds whichever
 * activity the splash started, using that activity's own intent. Next it pumps the looper so
 * pending replies can arrive, prints the decor view tree through dump, and renders the tree into a
 * PNG. The order matters: the second screen can only be built once the splash has started it.
 */
package com.torratra.astute.guardian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Resolves the manifest's MAIN/LAUNCHER activity, starts it, lets the 3 s splash pass, follows
 * the screen it opens, prints that screen's name and view tree, and draws it to
 * target/launcher.png. Not a test: RunApp runs it (surefire's includes don't match it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the query to the app's package means only its own launcher entries match.
        // get(0) then takes the first of them and throws IndexOutOfBoundsException if there is
        // none.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        System.out.println("launcher activity: " + name);
        // setClassName makes the MAIN intent explicit, so the activity receives the same intent a
        // launcher would send. setup then drives it through create, start and resume until it is
        // visible.
        Activity splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                main.setClassName(app, name)).setup().get();
        // idleFor moves the paused looper's clock 3 s ahead and runs every posted task that falls
        // due within that time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // This is null if the splash started nothing, in which case next.getComponent() throws
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // The condition never becomes true and required is false, so this pumps the looper for
        // about 1.5 s of real time, letting replies from other threads and delayed posts land
        // before the snapshot.
        Await.until(() -> false, 1500, false);
        System.out.println("screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        dump(root, "");
        // The bitmap takes the decor view's laid-out size; at xhdpi (2 px per dp) the 360 by 640
        // dp screen gives 720 by 1280 pixels. NATIVE graphics mode makes draw paint actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // user.dir is the working directory, so the file goes under its target folder.
        // FileOutputStream throws if that folder does not exist.
        File png = new File(System.getProperty("user.dir"), "target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    /**
     * Prints one line per visible view, depth-first, indenting two spaces per level. A view that
     * is not VISIBLE is skipped together with its whole subtree.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a positive id names a resource; View.NO_ID is -1, so a view without an id prints no
        // #name.
        String id = v.getId() > 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // EditText extends TextView, so input fields print both their current text and their hint.
        // Other views print neither.
        String hint = v instanceof TextView && ((TextView) v).getHint() != null ? " hint \"" + ((TextView) v).getHint() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + hint);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
