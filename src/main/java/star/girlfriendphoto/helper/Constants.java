/*
 * Holds process-wide mutable state shared between screens: the bitmaps being edited, a temporary
 * file and image URI, text styling defaults and the sticker ID list. All fields are plain statics,
 * so any class may change them and the values last only as long as the process.
 */
package star.girlfriendphoto.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class Constants {
    public static Bitmap originalBitmap;
    public static Bitmap resultBitmap;
    public static File tempFile;
    /**
     * Set by FilterItemClickListener when the first filter row is tapped. Nothing here clears it.
     */
    public static boolean originalSelected;
    public static String defaultText = "Add Text";
    public static String folderName="TextCollage";
    public static String fontPath = "fontfile/font1.ttf";
    public static int textColor = Color.BLACK;
    public static int defaultColor = Color.WHITE;
    public static int textSize = 10;
    public static int backgroundColor = Color.WHITE;
    public static String[] stickerIds= new String[]{"2","8","10","11","14","15","16","17","20","21","22","27","38"};
    /**
     * Built as a new ArrayList from stickerIds, so changes to the list do not reach the array.
     */
    public static ArrayList stickerList= new ArrayList(Arrays.asList(stickerIds));
    public static String sampleText="abc";
    public static String tempImageName="tmp.png";
    public static String textContent="abc",textLabel="abc";
    public static Uri imageUri;

}
