/*
 * Starts the app the way a launcher would, lets the splash screen get past its storage prompt and
 * its delay, then saves a picture of the screen it opens. The launch activity comes from the
 * package manager's launch intent for this package. Both storage permissions are granted, and
 * reported to the splash as granted under request code 201. The main looper is then run four
 * seconds ahead. Finally the activity named in the splash's next started intent is built and its
 * decor view is drawn into a PNG.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, as a launcher would start it: the package's launch activity,
 * Allow on the storage prompt, the 4 s splash, then the screen it lands on is written to
 * target/screens/start.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Granting on the shadow application first means later permission checks agree with the
        // granted results handed to the callback.
        shadowOf(app).grantPermissions(storage);
        splash.onRequestPermissionsResult(201, storage,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Runs main-looper tasks that fall due within the next four seconds of virtual time, so
        // work the splash posted with a delay actually fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // This is null if the splash started nothing, in which case the next line fails with a
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        View root = screen.getWindow().getDecorView();
        // The decor view has its laid-out size after setup; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/screens/start.png");
        // Creates target/screens when missing; for PNG the quality argument of 100 has no effect,
        // since PNG is lossless.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Landed on " + screen.getClass().getSimpleName() + "; picture: " + out.getAbsolutePath());
    }
}
