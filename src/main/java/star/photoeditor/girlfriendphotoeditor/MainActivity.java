/*
 * Runs the home screen: it picks a scratch image file, gives four image buttons listener objects
 * that receive this activity, and loads a banner ad. A gallery pick (request code 1) leaves its
 * Uri in the shared Constants.imageUri. A camera shot (request code 2, after a permission request
 * with code 10) is written to the shared Constants.tempFile. Both routes open MyCropActivity,
 * which reads those fields.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;

import star.girlfriendphoto.helper.AdHelper;
import star.girlfriendphoto.helper.Constants;

public class MainActivity extends AppCompatActivity {

    ImageView mcButton, privacyButton, cameraButton, galleryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // When there is no action bar, getSupportActionBar returns null; the resulting exception
        // is swallowed so the screen still opens.
        try {
            getSupportActionBar().hide();
        } catch (Exception e){}

        cameraButton = (ImageView) findViewById(R.id.ivcamera);
        galleryButton = (ImageView) findViewById(R.id.ivgallery);
        mcButton = (ImageView) findViewById(R.id.ivmc);
        privacyButton = (ImageView) findViewById(R.id.ivprivacy);

        // The camera writes here and MyCropActivity reads the file back, so this must be set
        // before any button is pressed; without mounted external storage it falls back to the
        // app's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Constants.tempFile = new File(Environment.getExternalStorageDirectory(), Constants.tempImageName);
        } else {
            Constants.tempFile = new File(getFilesDir(), Constants.tempImageName);
        }

        cameraButton.setOnClickListener(new OnCameraClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        mcButton.setOnClickListener(new OpenPhotoListClickListener(this));
        privacyButton.setOnClickListener(new PrivacyMenuClickListener(this));
        
        //adhelper
        AdHelper.loadBanner((AdView) findViewById(R.id.adView));

    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 10 is the only code checkOrRequestPermission uses, so a grant always continues
        // straight into the camera capture, whichever permission was asked for.
        switch (requestCode) {
            case 10: {
                // Only the first result is read because a single permission is requested; an empty
                // array means the request was cancelled and counts as refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraPicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(Constants.tempFile));
                    startActivityForResult(cameraPicture, 2);
                } else {

                    Toast toast = Toast.makeText(this, "camera permission is mandatory in order to use this feature...!", Toast.LENGTH_LONG);
                    toast.show();
                }
                break;
            }
        }
    }

    /**
     * Returns true only if the permission is already held; otherwise it starts an asynchronous
     * request and returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean checkOrRequestPermission(String permissionName) {

        boolean isPermissionGranted = true;

        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {permissionName}, 10);
            isPermissionGranted = false;
        }
        return isPermissionGranted;
    }

    final void openGallery() {
        Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPicker.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(Constants.tempFile));
        startActivityForResult(photoPicker, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery result: the picked Uri is left in Constants.imageUri for MyCropActivity to
        // decode; a null intent is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            Constants.imageUri = data.getData();
            Intent cropImage = new Intent(this, MyCropActivity.class);
            startActivity(cropImage);

        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            Intent cropImage = new Intent(this, MyCropActivity.class);
            cropImage.putExtra("isFromMain", true);
            cropImage.putExtra("camera", "cameraimage");
            startActivity(cropImage);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
