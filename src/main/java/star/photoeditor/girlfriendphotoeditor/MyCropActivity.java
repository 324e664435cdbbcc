/*
 * Lets the user rotate and crop a photo, then hands the result on through shared Constants fields.
 * onCreate decodes the image scaled to the screen, from Constants.imageUri or, after a camera
 * capture, from Constants.tempFile. The rotate buttons replace the view's bitmap with a turned
 * copy. The crop button stores the cut-out according to Constants.textContent and then leaves the
 * screen through onBackPressed, which also shows an interstitial ad.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import star.girlfriendphoto.helper.AdHelper;
import star.girlfriendphoto.helper.Constants;
import star.girlfriendphoto.helper.ImageUtils;

public class MyCropActivity extends Activity implements View.OnClickListener {

    ImageButton rotateLeftButton, rotateRightButton, cropButton;
    ImageView backButton;
    CropImageView cropImageView;
    Bitmap bitmap;

    int screenWidth, screenHeight;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Read from the isFromMain extra in onCreate; MainActivity sets it only on its camera route.
     */
    Boolean fromMain = false;
    Uri imageUri;

    private void initViews() {

        rotateLeftButton = (ImageButton) findViewById(R.id.Button_left);
        rotateRightButton = (ImageButton) findViewById(R.id.Button_right);
        cropButton = (ImageButton) findViewById(R.id.Button_crop);
        backButton = (ImageView) findViewById(R.id.imgback);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        cropImageView.setFixedAspectRatio(false);
    }

    /**
     * Rotating by ±90 swaps width and height in the result. Filtering is on, so the pixels are
     * resampled rather than copied one to one. With no picture there is nothing to turn: null.
     */
    public Bitmap rotateBitmap(Bitmap source, float angle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onBackPressed() {
        finish();
        AdHelper.showInterstitial();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.Button_left:

                // Rotates the whole current bitmap, not the crop rectangle: a 400×300 image
                // becomes 300×400 and is set back into the crop view.
                Bitmap cropedBitmap = cropImageView.getBitmap();
                cropImageView.setImageBitmap(rotateBitmap(cropedBitmap, -90));
                break;

            case R.id.Button_crop:
                // With "main" the cropped image becomes both the result and the original and the
                // editor opens. With "gll" only the original is replaced and RESULT_OK is set for
                // the caller. Any other value stores nothing.
                if (Constants.textContent.equals("main")) {
                    Constants.resultBitmap = cropImageView.getCroppedImage();
                    Constants.originalBitmap = cropImageView.getCroppedImage();
                    startActivity(new Intent(MyCropActivity.this, PhotoEditorActivity.class));
                } else if (Constants.textContent.equals("gll")) {
                    Constants.originalBitmap = cropImageView.getCroppedImage();
                    setResult(Activity.RESULT_OK);
                }
                // Runs for every textContent value, so the screen finishes and the interstitial is
                // shown even right after PhotoEditorActivity is started.
                onBackPressed();
                break;

            case R.id.Button_right:
                Bitmap cropedBitmap2 = cropImageView.getBitmap();
                cropImageView.setImageBitmap(rotateBitmap(cropedBitmap2, 90));
                break;

            case R.id.imgback:
                onBackPressed();
                break;

            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        prefs = getSharedPreferences("mypref", 0);
        prefsEditor = prefs.edit();

        fromMain = getIntent().getBooleanExtra("isFromMain", false);

        // Gallery launches carry no camera extra, so this is null on that route.
        Constants.sampleText = getIntent().getStringExtra("camera");
        String bit = Constants.sampleText;

        // A Uri left by an earlier gallery pick is still decoded on the camera route, then
        // replaced by the block below; a failed decode is only logged and leaves bitmap null.
        if (Constants.imageUri != null) {
            imageUri = Constants.imageUri;

            try {
                bitmap = ImageUtils.decodeScaledBitmap(this.getApplicationContext(), imageUri, screenHeight);
                // The copy gives a mutable ARGB_8888 bitmap.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // fromMain is tested first, so bit.equals never runs while bit is null on the gallery
        // route.
        if (fromMain.equals(true) && (bit.equals("cameraimage"))) {
            try {
                bitmap = ImageUtils.decodeSampledFile(Constants.tempFile, screenHeight, screenWidth);
                // Applies the orientation recorded in the file so the shot is shown upright; any
                // failure in these steps keeps whatever bitmap was assigned last.
                bitmap = ImageUtils.fixOrientation(Constants.tempFile, bitmap);
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        cropImageView.setImageBitmap(bitmap);

        backButton.setOnClickListener(this);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);

        //adhelper
        AdHelper.loadBanner((AdView) findViewById(R.id.adView));
        AdHelper.loadInterstitial(MyCropActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Clears the keep-screen-on flag that onCreate added.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }
}
