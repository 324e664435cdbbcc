/*
 * Covers the splash, the main screen's camera, gallery and privacy buttons, the My Photos grid and
 * its viewer, and the save and share screen. Each screen runs as a Robolectric activity, and
 * hand-offs are checked by reading the next started intent from the shadows. Where the next screen
 * matters, that same intent is used to start it. Pictures are real files in the app folder under
 * external storage, named by R.string.app_folder_name. setUp makes AsyncTasks run their background
 * work inline, so a single idle delivers their results. Toasts are compared by exact text.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static star.photoeditor.girlfriendphotoeditor.TestSupport.idle;
import static star.photoeditor.girlfriendphotoeditor.TestSupport.idleFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import star.girlfriendphoto.helper.Constants;

/** Splash, main screen, privacy menu, My Photos, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreensTest {
    /**
     * Only the number of requested permissions is compared with this array. The array also
     * supplies the names passed back in the permission results.
     */
    private static final String[] STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AsyncTasks run their background part at once; their results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Puts back the default executor so later tests run AsyncTasks normally.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    private File appFolder() {
        return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_folder_name));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void splashAsksForStorageAndOpensMainFourSecondsAfterItIsAllowed() {
        StarSplashActivity splash = start(StarSplashActivity.class, null);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // The splash asks for storage with request code 201. The cleared start list ensures only
        // activities started after the grant are seen.
        assertEquals(201, request.requestCode);
        assertEquals(STORAGE.length, request.requestedPermissions.length);
        shadowOf(app).clearNextStartedActivities();

        splash.onRequestPermissionsResult(201, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Nothing is started at 3900 ms, and main starts at 4000 ms, so the delay counts from the
        // grant.
        idleFor(3900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(100);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosesWhenStorageIsRefusedAndOpensNothingAfterBack() {
        StarSplashActivity refused = start(StarSplashActivity.class, null);
        // Both permissions must be granted: the second one refused is enough to stop.
        refused.onRequestPermissionsResult(201, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The toast text must match character for character, spelling included.
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
        shadowOf(app).clearNextStartedActivities();

        // Already granted: the wait starts at once, and back cancels it.
        shadowOf(app).grantPermissions(STORAGE);
        StarSplashActivity splash = start(StarSplashActivity.class, null);
        // With both permissions already granted, the splash makes no request and starts waiting at
        // once.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // Back before the 4 seconds have passed cancels the launch even after 5000 ms, and the
        // refused splash started nothing either.
        splash.onBackPressed();
        idleFor(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(refused).getNextStartedActivity());
    }

    @Test
    public void cameraAsksForItsPermissionThenTakesAPhotoIntoTheTempFileForCropping() {
        // Registers TestSupport's provider under the media store authority before the camera flow
        // runs.
        Robolectric.setupContentProvider(TestSupport.MediaScanner.class, MediaStore.AUTHORITY);
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ivcamera);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The camera button asks for the camera permission with request code 10.
        assertEquals(10, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).clearNextStartedActivities();

        // A refusal shows a toast and starts no capture.
        main.onRequestPermissionsResult(10, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("camera permission is mandatory in order to use this feature...!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        main.onRequestPermissionsResult(10, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Once the permission is granted, the capture runs with request code 2 and writes into
        // Constants.tempFile.
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(2, capture.requestCode);
        assertEquals(Uri.fromFile(Constants.tempFile), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));

        // A null result intent is enough here, since the photo is already in tempFile. The crop
        // screen is then started with the camera extras.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.getBooleanExtra("isFromMain", false));
        assertEquals("cameraimage", crop.getStringExtra("camera"));
    }

    @Test
    public void galleryPickGoesToCropThroughConstants() {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ivgallery);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery pick uses request code 1. The URI it returns is handed to the crop screen
        // through Constants.imageUri.
        assertEquals(1, pick.requestCode);

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, Constants.imageUri);
        assertEquals(MyCropActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myPhotosListsTheFolderShowsSharesAndDeletesAPhoto() throws Exception {
        File[] photos = new File[3];
        for (int i = 0; i < photos.length; i++) {
            // Writes three 20×10 PNGs named Image-0 to Image-2 in the app folder, each a different
            // colour.
            photos[i] = TestSupport.writePicture(new File(appFolder(), "Image-" + i + ".png"),
                    TestSupport.solid(20, 10, Color.rgb(40 * i, 90, 160)), Bitmap.CompressFormat.PNG);
        }
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ivmc);
        // The grid screen is started with the intent that the main screen produced.
        PhotoListActivity list = start(PhotoListActivity.class, shadowOf(main).getNextStartedActivity());
        // Lets the AsyncTask's result, posted to the looper, fill the grid.
        idle();
        GridView grid = list.findViewById(R.id.gridView1);
        assertEquals(3, grid.getAdapter().getCount());

        // Each grid item is a path string. Opening one passes that path as "imageID" with request
        // code 512.
        String chosen = (String) grid.getAdapter().getItem(1);
        grid.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(512, open.requestCode);
        assertEquals(chosen, open.intent.getStringExtra("imageID"));

        PhotoViewAcitivity viewer = start(PhotoViewAcitivity.class, open.intent);
        ImageView shown = viewer.findViewById(R.id.displayimage);
        assertEquals(20, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        click(viewer, R.id.btn_share);
        // Sharing goes through a chooser whose EXTRA_INTENT holds an ACTION_SEND with the file's
        // URI.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(chosen)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete removes the file, sets RESULT_OK and finishes the viewer.
        click(viewer, R.id.btn_delete);
        assertFalse(new File(chosen).exists());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());

        // Passing RESULT_OK back to the grid reloads it without the deleted file.
        shadowOf(list).receiveResult(open.intent, Activity.RESULT_OK, null);
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            assertFalse(chosen.equals(grid.getAdapter().getItem(i)));
        }
    }

    /**
     * Walks down through first children from the popup's content view until it reaches the
     * ListView. Its items are, in order, the policy, the rating and tell-a-friend.
     */
    private ListView openPrivacyMenu(MainActivity main) {
        click(main, R.id.ivprivacy);
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        while (!(content instanceof ListView)) {
            content = ((ViewGroup) content).getChildAt(0);
        }
        return (ListView) content;
    }

    @Test
    public void privacyMenuOpensThePolicyRatesAndTellsAFriend() {
        MainActivity main = start(MainActivity.class, null);
        openPrivacyMenu(main).performItemClick(null, 0, 0);
        Intent policy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class, policy);
        WebView web = page.findViewById(R.id.webView1);
        // Online, the policy page loads its remote address in the WebView.
        assertEquals("http://studio.example/Privacy_Policy.html", shadowOf(web).getLastLoadedUrl());

        openPrivacyMenu(main).performItemClick(null, 1, 1);
        Intent rate = shadowOf(main).getNextStartedActivity();
        // Rating opens an ACTION_VIEW whose data names this app's package.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        openPrivacyMenu(main).performItemClick(null, 2, 2);
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        // The shared text starts with the tellafriend string and ends with the package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.tellafriend)));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(app.getPackageName()));
    }

    @Test
    public void offlineThePolicyComesFromAssetsAndWithoutAStoreRatingToasts() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // No active network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity page = start(PrivacyPolicyActivity.class, null);
        WebView web = page.findViewById(R.id.webView1);
        // Offline, the page loads from the bundled asset and a toast asks for a connection.
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        // Throws if the asset is missing, which confirms it is packaged.
        app.getAssets().open("Privacypolicy.html").close();

        // Makes starting an activity that nothing can handle fail, so the rating item falls back
        // to its toast.
        shadowOf(app).checkActivities(true);
        MainActivity main = start(MainActivity.class, null);
        openPrivacyMenu(main).performItemClick(null, 1, 1);
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesThePictureIntoTheAppFolderAndReturnsToMain() {
        Constants.originalBitmap = TestSupport.solid(60, 40, Color.RED);
        SharePhotoActivity share = start(SharePhotoActivity.class, null);
        ImageView picture = share.findViewById(R.id.img_save);
        // The share screen shows the very bitmap held in Constants.originalBitmap.
        assertEquals(Constants.originalBitmap, ((BitmapDrawable) picture.getDrawable()).getBitmap());

        click(share, R.id.save);
        File[] saved = appFolder().listFiles();
        assertEquals(1, saved.length);
        // Saving writes one PNG named Image- plus digits that decodes back into a picture, shows a
        // success toast, returns to main and finishes.
        assertTrue(saved[0].getName().matches("Image-\\d+\\.png"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        assertEquals("Image Successfully Saved In " + app.getString(R.string.app_name) + "...!",
                ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void aFailedSaveSaysSoAndStaysAndASaveNeverOverwritesAnEarlierOne() throws Exception {
        Constants.originalBitmap = TestSupport.solid(60, 40, Color.RED);
        SharePhotoActivity share = start(SharePhotoActivity.class, null);
        // a file where the folder should be: nothing can be written
        appFolder().getParentFile().mkdirs();
        assertTrue(appFolder().createNewFile());
        click(share, R.id.save);
        assertEquals("Image Not Saved...!", ShadowToast.getTextOfLatestToast());
        // After a failed save the screen stays open and starts nothing.
        assertFalse(share.isFinishing());
        assertNull(shadowOf(share).getNextStartedActivity());

        // every name the random number can give is taken
        assertTrue(appFolder().delete() && appFolder().mkdirs());
        // Creates empty files Image-0 to Image-9999.
        for (int i = 0; i < 10000; i++) {
            new File(appFolder(), "Image-" + i + ".png").createNewFile();
        }
        click(share, R.id.save);
        File[] saved = appFolder().listFiles();
        // One new file is added, and only Image-10000.png has any content, so every existing name
        // was skipped and none was overwritten.
        assertEquals(10001, saved.length);
        for (File file : saved) {
            assertEquals(file.getName().equals("Image-10000.png"), file.length() > 0);
        }
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareWritesTheTempPictureAndSendsIt() {
        Constants.originalBitmap = TestSupport.solid(60, 40, Color.BLUE);
        SharePhotoActivity share = start(SharePhotoActivity.class, null);
        click(share, R.id.share);
        // Share writes the picture to external storage under Constants.tempImageName and sends it
        // as image/png.
        File tmp = new File(Environment.getExternalStorageDirectory(), Constants.tempImageName);
        assertNotNull(BitmapFactory.decodeFile(tmp.getPath()));
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(tmp), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // a folder in the temp file's place: nothing is written, so nothing is sent
        assertTrue(tmp.delete() && new File(tmp, "x").mkdirs());
        click(share, R.id.share);
        assertEquals("Image Not Shared...!", ShadowToast.getTextOfLatestToast());
        // A failed write shows a toast and starts no share.
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}
