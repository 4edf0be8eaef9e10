/*
 * Resolves the package's launcher activity through the package manager, builds it with Robolectric
 * and idles briefly so start-up work can finish. It then walks the view tree from the window's
 * root, printing every visible non-empty text with its view class. Finally it draws the root view
 * into a bitmap and saves it as a PNG. The NATIVE graphics mode is what makes draw produce real
 * pixels under Robolectric.
 */
package com.evbelix.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: opens the manifest's launcher activity in Robolectric, prints the texts on its screen and
 * writes a picture of it to target/launcher.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        TestHost.prepare();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // MATCH_ALL does not filter the results; get(0) takes the first match and throws if the
        // manifest declares no launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, PackageManager.MATCH_ALL).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        // The condition is never true, so this idles for the full 500 ms to let asynchronous
        // start-up work change the screen before it is read.
        TestHost.idleUntil(() -> false, 500);

        View root = activity.getWindow().getDecorView();
        System.out.println("Launcher: " + type.getName());
        printTexts(root);
        File png = new File("target/launcher.png");
        writePicture(root, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Returning before the children skips whole hidden subtrees, both GONE and INVISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void writePicture(View root, File png) throws IOException {
        // Uses the root's laid-out size; createBitmap throws if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if it is missing; the result of mkdirs is ignored.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
