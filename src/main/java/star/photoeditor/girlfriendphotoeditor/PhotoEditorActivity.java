/*
 * Hosts the photo editing screen. It shows the bitmap from Constants.originalBitmap both in an
 * ImageView and in a GL filter engine, and stacks stickers and text overlays as children of one
 * RelativeLayout above it. Bottom panels for filters, stickers, frames and options are switched by
 * visibility, and the back and next actions step back through whichever panel is open before
 * leaving. Touch callbacks from the overlays track the selected view, and an overlay's visible
 * border marks it as a target for the alpha, hue and text-alpha seek bars. Results from the
 * gallery, crop and text editor screens replace the picture or add text, and finishing captures
 * the frame container into Constants.originalBitmap before the share screen opens.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;
import com.meetme.android.horizontallistview.HorizontalListView;
import com.msl.stickermodule.ComponentInfo;
import com.msl.stickermodule.StickerView;
import com.msl.stickermodule.TouchCallback;
import com.msl.textmodule.TextCallback;
import com.msl.textmodule.TextInfo;
import com.msl.textmodule.TextOverlayView;
import com.seu.magicfilter.FilterEngine;

import star.girlfriendphoto.adapter.FilterAdapter;
import star.girlfriendphoto.adapter.FilterSelectListener;
import star.girlfriendphoto.helper.AdHelper;
import star.girlfriendphoto.helper.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class PhotoEditorActivity extends Activity implements SeekBar.OnSeekBarChangeListener, TouchCallback, TextCallback {

    FilterEngine magicFilterEngine;
    GLSurfaceView glView;
    RecyclerView filterRecycler;
    String[] stickerNames;
    Bitmap currentBitmap;
    ImageButton okButton,backButton;
    String stickerPackName;
    boolean gesturesUnlocked=true;
    LinearLayout filterLayout,optionsLayout,stickersLayout,framesLayout,imageLayout;
    ImageView girlsView,framesView, effectsView,
            textView,stickerView,addImageView,frameImageView,lockView;
    ImageView mainImage;
    RelativeLayout gridLayout,overlayLayout,seekBarContainer,textEditLayout;
    SeekBar textAlphaSeekBar;

    float startRotation = 0;
    float currentRotation = 0;
    int touchMode = 0;
    Matrix savedMatrix = new Matrix();
    private Matrix matrix = new Matrix();
    Matrix currentMatrix = new Matrix();
    private Matrix tempMatrix = new Matrix();

    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    /**
     * Last value of the text-alpha seek bar; 0 means it was never moved, and then updateControls
     * leaves the bar where it is.
     */
    int textAlphaProgress;
    float scaleFactor = 1f;
    FilterAdapter filterAdapter;
    HorizontalListView stickerList,frameList;
    GridView stickerGrid;
    String stickerSource;
    private FilterSelectListener filterListener = new PhotoEditorLoadListener(this);
    String[] frameNames;
    String stickerNameList[];
    float[] matrixValues=null;
    FrameLayout frameContainer;
    /**
     * Angle in degrees of the line from the second pointer to the first, taken from atan2, so it
     * lies in (-180, 180]. For example, pointer 0 at (10,0) and pointer 1 at (0,0) give 0, and
     * swapping them gives 180. The event must carry at least two pointers.
     */
    float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Multiplies by the system display density and truncates toward zero, so at density 2.75, 70
     * dp becomes 192 px.
     */
    public static int dpToPx(Context context, int dp) { //converts dp to px(pixels)
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns null when the asset cannot be opened. A file that opens but does not decode also
     * gives null through BitmapFactory, so callers must check for null.
     */
    public static Bitmap loadAssetBitmap(Context ctx,String path) {
        AssetManager mngr = ctx.getAssets();
        Bitmap bitmap;
        InputStream in = null;
        try {
            in = mngr.open(path);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Places a 140 dp square sticker centred on the image layout, with its top-left corner 70 dp
     * (half the side) left of and above the layout's centre. The layout must already be measured;
     * otherwise its size reads as 0 and the sticker lands at negative coordinates. The new view is
     * added last to overlayLayout, so it draws over earlier overlays. It starts with its border
     * shown, which makes it a seek bar target.
     */
    void addSticker(int key, Bitmap drawable) {
        ComponentInfo info = new ComponentInfo();
        info.setX((imageLayout.getWidth() / 2) - dpToPx(this, 70));
        info.setY((imageLayout.getHeight() / 2) - dpToPx(this, 70));
        info.setWidth(dpToPx(this, 140));
        info.setHeight(dpToPx(this, 140));



        info.setRotation(0.0f);
        info.setKey(key);
        info.setBitmap(drawable);
        // Any colour type other than "white" makes updateControls show the hue seek bar for this
        // sticker.
        info.setColorType("colored");
        info.setType("STICKER");

        StickerView sticker = new StickerView(this);
        sticker.setComponentInfo(info);
        overlayLayout.addView(sticker);
        sticker.setTouchCallback(this);
        sticker.setBorderVisibility(true);


    }

    /**
     * Writes the midpoint of the first two pointers into the given point instead of allocating a
     * new one; (0,0) and (100,50) give (50,25).
     */
    void computeMidPoint(PointF point, MotionEvent event) {
        float x = (event.getX(0) + event.getX(1)) / 2;
        float y = (event.getY(0) + event.getY(1)) / 2;
        point.set(x, y);
    }

    String[] listAssets(String path) throws IOException {
        return getAssets().list(path);
    }

    /**
     * Euclidean distance between the first two pointers; (0,0) and (30,40) give 50.
     */
    float pointerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }



    ArrayList listAssetsList(String path)throws IOException {
        String list[] = getAssets().list(path);

        // Arrays.asList alone is fixed-size and would reject add or remove, so it is copied into a
        // resizable ArrayList.
        return new ArrayList(Arrays.asList(list));
    }


    /**
     * Request code 1 comes back to onActivityResult, which stores the picked URI and opens the
     * crop screen with request code 500.
     */
    final void openGallery() {

        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(Constants.tempFile));
        startActivityForResult(photoPickerIntent, 1);
    } final void openTextEditor() {

        // Sends defaults for a new 200 dp text box centred on the overlay layout (offset by half
        // its side): white text, text alpha 100 and a black shadow. Request code 100 makes
        // onActivityResult build a TextOverlayView from the extras it gets back.
        Intent photoPickerIntent = new Intent(this,TextEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("X",(overlayLayout.getWidth()/2)-dpToPx(PhotoEditorActivity.this,100));
        bundle.putInt("Y", (overlayLayout.getHeight()/2)-dpToPx(PhotoEditorActivity.this,100));
        bundle.putInt("wi", dpToPx(PhotoEditorActivity.this,200));
        bundle.putInt("he",dpToPx(PhotoEditorActivity.this,200));
        bundle.putString("text", "");
        bundle.putString("fontName", "");
        bundle.putInt("tColor", Color.WHITE);
        bundle.putInt("tAlpha", 100);
        bundle.putInt("shadowColor", Color.BLACK);
        bundle.putInt("shadowProg", 5);
        bundle.putInt("bgDrawable", 0);
        bundle.putInt("bgColor", Color.BLACK);
        bundle.putInt("bgAlpha", 0);
        bundle.putFloat("rotation", 0.0f);
        bundle.putString("view", "mosaic");
        photoPickerIntent.putExtras(bundle);
        startActivityForResult(photoPickerIntent,100);
    }
    /**
     * Overlay touched last. onTouchDown and a(View, String) compare it by reference, so the seek
     * bars are reloaded only when the selection changes.
     */
    View selectedView;
    SeekBar alphaSeekBar,hueSeekBar;
    /**
     * Runs after a touch ends, through onTouchUp or a(View, String) with anything other than
     * "gone". A selected text overlay reveals the text edit panel and restores the stored text
     * alpha. A selected sticker always ends with the seek bar container visible, shows the options
     * panel, and hides the hue bar when its colour type is "white".
     */
    private void updateControls(){
        if((selectedView instanceof TextOverlayView)){
            if (textEditLayout.getVisibility()==View.GONE){
                textEditLayout.setVisibility(View.VISIBLE);
            }
            if (textAlphaProgress!=0){
                textAlphaSeekBar.setProgress(textAlphaProgress);
            }
        }
        if((selectedView instanceof StickerView)){
            // Concatenating with "" turns a null colour type into the string "null", so equals
            // cannot throw, and a null type counts as coloured.
            if ((""+((StickerView) selectedView).getColorType()).equals("white")){
                hueSeekBar.setVisibility(View.GONE);
            }else {
                hueSeekBar.setVisibility(View.VISIBLE);
                filterLayout.setVisibility(View.GONE);
                stickersLayout.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.VISIBLE);
            }


            if (seekBarContainer.getVisibility()==View.GONE){
                filterLayout.setVisibility(View.GONE);
                stickersLayout.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.VISIBLE);
                seekBarContainer.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void a() {
        seekBarContainer.setVisibility(View.GONE);
        textEditLayout.setVisibility(View.GONE);
    }

    @Override
    public void a(View destFrame, String srcFrame) {
        if (srcFrame.equals("gone")) {
            if (destFrame!=selectedView){
                selectedView = destFrame;
                if((selectedView instanceof StickerView)){
                    // When the value changes, setProgress fires onProgressChanged, which writes it
                    // to every sticker with a visible border. The values are therefore taken from
                    // the newly selected sticker first.
                    alphaSeekBar.setProgress(((StickerView) selectedView).getAlphaProg());
                    hueSeekBar.setProgress(((StickerView) selectedView).getHueProg());
                }else {
                    seekBarContainer.setVisibility(View.GONE);
                }
            }
            if((selectedView instanceof StickerView)){
                textEditLayout.setVisibility(View.GONE);
                seekBarContainer.setVisibility(View.GONE);
            }
            if((selectedView instanceof TextOverlayView)){
                textEditLayout.setVisibility(View.GONE);
                seekBarContainer.setVisibility(View.GONE);
            }

        } else {
            updateControls();
        }
    }

    @Override
    public void b() {

    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. A view that has not been
     * laid out has width or height 0, and Bitmap.createBitmap then throws
     * IllegalArgumentException.
     */
    public Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }


    /**
     * Must run after setContentView, because every lookup reads that layout; onCreate then relies
     * on magicFilterEngine and mainImage being set here.
     */
    public void initViews() {
        glView = (GLSurfaceView) findViewById(R.id.glsurfaceview_image);
        filterLayout =(LinearLayout)findViewById(R.id.layout_filter);
        magicFilterEngine = new FilterEngine(getApplicationContext(), glView);
        filterRecycler = (RecyclerView) findViewById(R.id.filter_listView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        filterRecycler.setLayoutManager(mLayoutManager);
        // Filter thumbnails are listed from the filter_thumb asset folder. If listing throws, the
        // recycler gets no adapter and the filter strip stays empty.
        try {
            String[] list = getAssets().list("filter_thumb");
            filterAdapter = new FilterAdapter(getApplicationContext(), list);
            filterRecycler.setAdapter(filterAdapter);

            filterAdapter.setListener(filterListener);
        } catch (IOException e) {
            e.printStackTrace();
        }
        mainImage = (ImageView)findViewById(R.id.img);
        lockView = (ImageView)findViewById(R.id.ivlock);
        frameImageView = (ImageView)findViewById(R.id.ivframeimg);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        okButton = (ImageButton) findViewById(R.id.btn_ok);

        frameContainer = (FrameLayout)findViewById(R.id.flframe);
        addImageView=(ImageView)findViewById(R.id.ivaddimg);
        girlsView =(ImageView)findViewById(R.id.ivgirls);
        framesView =(ImageView)findViewById(R.id.ivframes);
        effectsView =(ImageView)findViewById(R.id.iveffects);
        textView =(ImageView)findViewById(R.id.ivtext);
        stickerView =(ImageView)findViewById(R.id.ivsticker);
        stickerList =(HorizontalListView)findViewById(R.id.hlvstickers);
        frameList=(HorizontalListView)findViewById(R.id.hlvframes);
        stickerGrid =(GridView)findViewById(R.id.gvstk);
        imageLayout =(LinearLayout) findViewById(R.id.llimg);
        optionsLayout =(LinearLayout)findViewById(R.id.lloptions);
        stickersLayout =(LinearLayout)findViewById(R.id.llstickers);
        framesLayout=(LinearLayout)findViewById(R.id.llframes);
        gridLayout=(RelativeLayout)findViewById(R.id.rlgv);
        overlayLayout=(RelativeLayout)findViewById(R.id.txt_stkr_rel);
        seekBarContainer=(RelativeLayout)findViewById(R.id.seekbar_container);
        textEditLayout=(RelativeLayout)findViewById(R.id.lay_textEdit);

        alphaSeekBar = (SeekBar)findViewById(R.id.alpha_seekBar);
        hueSeekBar=(SeekBar)findViewById(R.id.hue_seekBar);
        textAlphaSeekBar=(SeekBar)findViewById(R.id.seekBar2);
        // All three bars share this activity as listener, and onProgressChanged tells them apart
        // by view id.
        alphaSeekBar.setOnSeekBarChangeListener(this);
        hueSeekBar.setOnSeekBarChangeListener(this);
        textAlphaSeekBar.setOnSeekBarChangeListener(this);

    }

/**
 * Hides the border of every text and sticker overlay. Since the seek bars act only on overlays
 * with a visible border, this also stops them from acting on any overlay.
 */
public void clearSelectionBorders(){
    for (int i=0;i<overlayLayout.getChildCount();i++){
        View v =overlayLayout.getChildAt(i);
        if (v instanceof TextOverlayView){
            ((TextOverlayView) v).setBorderVisibility(false);
        }
        if (v instanceof StickerView){
            ((StickerView) v).setBorderVisibility(false);
        }
    }

}

    /**
     * Steps back from an open filter, sticker or frame panel to the options panel. Only when none
     * of those is visible does it snapshot frameContainer into Constants.originalBitmap, start the
     * share screen and finish this one. Borders are cleared first so the selection outline is not
     * drawn into the snapshot.
     */
    public void onNextClicked() {
        clearSelectionBorders();
        seekBarContainer.setVisibility(View.GONE);
        textEditLayout.setVisibility(View.GONE);
        if (filterLayout.getVisibility() == View.VISIBLE) {
            optionsLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
        } else if (stickersLayout.getVisibility()==View.VISIBLE){
            optionsLayout.setVisibility(View.VISIBLE);
            framesLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);

        }else if (framesLayout.getVisibility()==View.VISIBLE){
            optionsLayout.setVisibility(View.VISIBLE);
            framesLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
        }else {
            Constants.originalBitmap = captureView(frameContainer);
            Intent i = new Intent(getApplicationContext(), SharePhotoActivity.class);
            startActivity(i);
            finish();
        }

    }

    /**
     * Request 100 is the text editor, 1 the gallery picker and 500 the crop screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data != null) {
                if(requestCode == 100) {
                    Bundle bundle = data.getExtras();
                    TextInfo info = new TextInfo();
                    // Each getter falls back to its default when the key is missing, so a result
                    // with partial extras still fills every TextInfo field.
                    info.setX(bundle.getInt("X", 0));
                    info.setY(bundle.getInt("Y", 0));
                    info.setWidth(bundle.getInt("wi", dpToPx(this, 200)));
                    info.setHeight(bundle.getInt("he", dpToPx(this, 200)));
                    info.setText(bundle.getString("text", ""));
                    info.setFontName(bundle.getString("fontName", ""));
                    info.setTextColor(bundle.getInt("tColor", Color.parseColor("#4149b6")));
                    info.setTextAlpha(bundle.getInt("tAlpha", 100));
                    info.setShadowColor(bundle.getInt("shadowColor", Color.parseColor("#7641b6")));
                    info.setShadowProg(bundle.getInt("shadowProg", 5));
                    info.setBgColor(bundle.getInt("bgColor", Color.TRANSPARENT));
                    info.setBgDrawable(bundle.getString("bgDrawable", "0"));
                    info.setTexture(bundle.getString("txtgrtimg", "0"));
                    info.setBgAlpha(bundle.getInt("bgAlpha", 255));
                    info.setRotation(bundle.getFloat("rotation", 0.0f));


                    // an edited text replaces the last added text view, otherwise a new one is added
                    if (pendingTextEdit){
                        ((TextOverlayView) overlayLayout.getChildAt(overlayLayout.getChildCount()-1)).setTextInfo(info);
                        // Reset so that the next result adds a new view.
                        pendingTextEdit=false;
                    }else {
                        // The view is added to the layout before its info is set. It then gets
                        // this activity as touch callback and a visible border, so the text alpha
                        // seek bar applies to it.
                        TextOverlayView textOverlay = new TextOverlayView(this);
                        overlayLayout.addView(textOverlay);
                        textOverlay.setTextInfo(info);
                        textOverlay.setTouchCallback(this);
                        textOverlay.setBorderVisibility(true);
                    }


                }else if (requestCode == 100){
                    pendingTextEdit = false;
                }
            }else  if (requestCode == 100){
                pendingTextEdit=false;
            }

        } else if (requestCode == 100) {
            // A cancelled or failed text editor also clears the pending edit, so the next result
            // adds a new view instead of overwriting one.
            pendingTextEdit = false;
        }


        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked URI travels through Constants rather than the intent, and the crop screen
            // reports back with request code 500.
            Constants.imageUri = data.getData();
            Intent i = new Intent(PhotoEditorActivity.this, MyCropActivity.class);
            startActivityForResult(i, 500);
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // After a successful crop the picture is read again from Constants.originalBitmap and
            // pushed to both the filter engine and the ImageView.
            currentBitmap = Constants.originalBitmap;
            magicFilterEngine.setImageBitmap(currentBitmap);
            mainImage.setImageBitmap(currentBitmap);
        }
    }

    /**
     * Same panel stepping as onNextClicked, plus closing the sticker grid. Only when no panel is
     * open does it leave through the default back handling.
     */
    @Override
    public void onBackPressed() {
        clearSelectionBorders();

        seekBarContainer.setVisibility(View.GONE);
        textEditLayout.setVisibility(View.GONE);
        if (filterLayout.getVisibility() == View.VISIBLE) {
            optionsLayout.setVisibility(View.VISIBLE);
            filterLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
        } else if (stickersLayout.getVisibility()==View.VISIBLE){
            optionsLayout.setVisibility(View.VISIBLE);
            framesLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);

        }else if (framesLayout.getVisibility()==View.VISIBLE){
            optionsLayout.setVisibility(View.VISIBLE);
            framesLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
        }else if (gridLayout.getVisibility()==View.VISIBLE){
            optionsLayout.setVisibility(View.VISIBLE);
            framesLayout.setVisibility(View.GONE);
            stickersLayout.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
            finish();
        }
    }



    /**
     * True while a text editor result should overwrite the last child of overlayLayout instead of
     * adding a new TextOverlayView; every request-100 result leaves it false.
     */
    boolean pendingTextEdit=false;

    /**
     * Order matters here: initViews creates magicFilterEngine, which must exist before the picture
     * is handed to it. The picture is read only from the shared Constants.originalBitmap field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        currentBitmap = Constants.originalBitmap;


        magicFilterEngine.setImageBitmap(currentBitmap);
        mainImage.setImageBitmap(currentBitmap);
        AdView adView = (AdView) findViewById(R.id.adView);
        AdHelper.loadBanner(adView);

        lockView.setOnClickListener(new LockToggleListener(this));

        backButton.setOnClickListener(new BackPressClickListener(this));
        okButton.setOnClickListener(new PhotoEditorButtonListener(this));

        addImageView.setOnClickListener(new ResetClickListener(this));

        girlsView.setOnClickListener(new GirlsTabListener(this));
        framesView.setOnClickListener(new FramesTabListener(this));
        effectsView.setOnClickListener(new FiltersTabListener(this));
        textView.setOnClickListener(new TextTabListener(this));
        stickerView.setOnClickListener(new StickerButtonClickListener(this));
        frameList.setOnItemClickListener(new FrameItemClickListener(this));
        stickerList.setOnItemClickListener(new StickerPackItemClickListener(this));
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));
        mainImage.setOnTouchListener(new TouchTransformListener(this));


    }


    /**
     * Applies the value to every overlay of the matching kind whose border is visible, not only to
     * selectedView. The alpha and hue bars act on StickerViews, and seekBar2 acts on
     * TextOverlayViews. Because fromUser is not checked, calls to setProgress from code also land
     * here.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        View v;
        switch (seekBar.getId()){
            case R.id.alpha_seekBar :
                for(int i = 0;i < overlayLayout.getChildCount();i++){
                    v = overlayLayout.getChildAt(i);
                    if((v instanceof StickerView)) {
                        if (((StickerView) v).getBorderVisibility()){
                            ((StickerView) v).setAlphaProg(progress);
                        }
                    }
                }
                break;
            case R.id.hue_seekBar:
                for(int i = 0;i < overlayLayout.getChildCount();i++){
                    v = overlayLayout.getChildAt(i);
                    if((v instanceof StickerView)) {
                        if (((StickerView) v).getBorderVisibility()){
                        ((StickerView) v).setHueProg(progress);
                    }
                }
                }
                break;
            case R.id.seekBar2:
                // Stored so that updateControls can restore the bar when a text overlay is
                // selected again.
                textAlphaProgress = progress;
                for(int i = 0;i < overlayLayout.getChildCount();i++){
                    v = overlayLayout.getChildAt(i);
                    if((v instanceof TextOverlayView)) {
                        if (((TextOverlayView) v).getBorderVisibility()){
                            ((TextOverlayView) v).setTextAlpha(progress);
                        }
                    }
                }
                break;

        }


    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Clears every border first. A newly touched view that is a sticker loads its alpha and hue
     * into the seek bars. Both control panels are then hidden until onTouchUp shows the ones that
     * fit through updateControls.
     */
    @Override
    public void onTouchDown(View destFrame) {

        clearSelectionBorders();
        if (destFrame!=selectedView){
            clearSelectionBorders();
            selectedView = destFrame;
            if((selectedView instanceof StickerView)){
                alphaSeekBar.setProgress(((StickerView) selectedView).getAlphaProg());
                hueSeekBar.setProgress(((StickerView) selectedView).getHueProg());
            }else {
                seekBarContainer.setVisibility(View.GONE);
            }
        }
        if((selectedView instanceof StickerView)){

            textEditLayout.setVisibility(View.GONE);
            seekBarContainer.setVisibility(View.GONE);
        }
        if((selectedView instanceof TextOverlayView)){
            textEditLayout.setVisibility(View.GONE);
            seekBarContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTouchUp(View destFrame) {

        updateControls();
    }
}
