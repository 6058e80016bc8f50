package com.rallaria.jinricaipu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.icegreen.greenmail.util.GreenMail;

import java.io.File;
import java.io.FileOutputStream;

import recipeapi.RecipeApiServer;

/**
 * The app's start on this machine (README): Robolectric is the Android host. It starts the recipe API
 * stand-in and the feedback mail server (GreenMail, SMTPS on 127.0.0.1:465), runs App and the manifest's
 * launcher activity, and saves the screen, with the agreement dialog of a first launch on top, to
 * target/screen.png. Run by name only: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets a free port be chosen. The port in use is read back with getPort().
        RecipeApiServer server = RecipeApiServer.start(0);
        // Set before the activity is built, since setup() runs App and the launcher activity.
        System.setProperty("recipe.api.base", "http://127.0.0.1:" + server.getPort() + "/");
        GreenMail mail = FeedbackActivityTest.startMailServer();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View screen = controller.get().getWindow().getDecorView();
        // At w360dp-h640dp-xhdpi the decor view is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (ShadowDialog.getLatestDialog() != null) {
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The dialog has its own window, so it is drawn separately and centred: a
            // 600-pixel-wide dialog on 720 moves 60 pixels right.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        mail.stop();
        server.stop();
    }
}
