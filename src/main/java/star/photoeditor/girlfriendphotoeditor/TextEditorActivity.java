/*
 * Lets the user type a text and style it with a font, color, shadow, background color or image,
 * texture or gradient, and opacity. The style comes back to the caller as result extras. onCreate
 * sets the layout, then initViews finds the views and wires the tabs, seek bars, palettes and
 * asset lists, and loadFonts fills the font grid. loadExtras restores a style sent in the
 * launching intent. On OK, buildResultBundle writes the same keys back with setResult. Style
 * fields such as the colors, hex strings, "0" markers and currentType are shared by applyColor,
 * onClick, onProgressChanged and the listener objects.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.msl.textmodule.AutoFitEditText;
import com.msl.textmodule.FontAdapter;
import com.msl.textmodule.HorizontalListView;
import com.msl.textmodule.ImageAssetAdapter;
import com.msl.textmodule.PaletteBar;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint({"NewApi"})
public class TextEditorActivity extends Activity
  implements View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
  private GridView fontGridView;
  // Entry names from the fonts asset folder. It stays null if listing that folder fails.
  String[] fontNames;
  AutoFitEditText editText;
  private Bundle extras;
  private ImageButton backButton;
  private ImageButton okButton;
  RelativeLayout keyboardLayout;

  RelativeLayout belowLayout;
  private RelativeLayout fontLayout;
  private RelativeLayout colorLayout;
  private RelativeLayout shadowLayout;
  private RelativeLayout txtBgLayout;
  private RelativeLayout fontGridRel;
  private RelativeLayout colorRel;
  private RelativeLayout shadowRel;
  private RelativeLayout bgRel;
  private ImageView keyboardIcon;
  private SeekBar alphaBar;
  private SeekBar shadowBar;
  private SeekBar bgAlphaBar;
  // The tab chosen last. It starts as the font tab in initViews, and each tab click in onClick
  // replaces it.
  View selectedView;
  TextView hintText;
  private InputMethodManager inputMethodManager;
  private int textAlpha;
  // Background opacity on the 0–255 scale that the background bar reports. 255 is fully opaque,
  // and onProgressChanged divides by 255.
  private int bgAlpha = 255;
  // 0 means no background color. loadExtras paints a background color only when this is non-zero.
  int bgColor = 0;
  // The string "0" means no drawable background. Any other value is a drawable resource name that
  // loadExtras resolves with getIdentifier.
  String bgDrawable = "0";
  // Uses the same "0" marker for the gradient or texture image. It is restored and returned with
  // the extras, but loadExtras does not apply it.
  String gradientImage = "0";
  private int shadowProgress = 5;
  // applyColor builds these with Integer.toHexString. While shadowHex is empty, the shadow bar
  // uses a fixed fallback color.
  String textHex = "";
  String shadowHex = "";
  
  String fontName = "";
  
  // These defaults are the same values loadExtras falls back to when the tColor and shadowColor
  // keys are absent.
  int textColor = Color.parseColor("#4149b6");
  int shadowColor = Color.parseColor("#7641b6");
  

  private Typeface typeface;
  

  private RelativeLayout texturesLayout;
  
  private RelativeLayout textureRel;
  ImageView textBackground;
  boolean keyboardReady = true;
  
  String[] textureNames;
  String[] gradientNames;
  ImageButton gradientButton;
  ImageButton textureButton;
  // Holds "gradient", "textures" or empty. A gradient or texture button click clears the text
  // shader only when this matches that button's type.
  String currentType = "";

  
  private boolean keyboardToggled = true;

  // The initial position of the text alpha bar. onProgressChanged overwrites it, and lastProgress,
  // with the progress of whichever bar moved.
  int alphaProgress = 100;
  
  private String text = "";
  
  int lastProgress = 0;
  int savedAlpha = 0;
  
  // Tiles the drawable resource across a new width x height ARGB_8888 bitmap. Both sizes
  // must be positive, because Bitmap.createBitmap rejects zero.
  private Bitmap createTiledBitmap(Context context, int drawableId, int width, int height)
  {
    Rect rect = new Rect(0, 0, width, height);
    Paint paint = new Paint();
    // REPEAT on both axes tiles the decoded image from the top-left until the rectangle is full.
    // Example: a 50x50 tile over 200x120 gives 4 columns and 2.4 rows.
    paint.setShader(new BitmapShader(BitmapFactory.decodeResource(context.getResources(), drawableId, new BitmapFactory.Options()), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    new Canvas(bitmap).drawRect(rect, paint);
    return bitmap;
  }
  
  // Decodes an image from a path relative to the assets root. It returns null when opening or
  // reading fails, and also when BitmapFactory cannot decode the data.
  public static Bitmap loadAssetBitmap(Context context, String path)
  {
    AssetManager assetManager = context.getAssets();
    try
    {
      InputStream in = assetManager.open(path);
      Bitmap bitmap = BitmapFactory.decodeStream(in);
      in.close();
      return bitmap;
    }
    catch (IOException e) {}
    return null;
  }
  
  // Must run after setContentView, because every lookup reads the inflated layout. If an asset
  // folder cannot be listed, the IOException skips all wiring after that point, and onCreate
  // catches it.
  private void initViews()
    throws IOException
  {
    this.fontGridView = ((GridView)findViewById(R.id.font_gridview));
    this.editText = ((AutoFitEditText)findViewById(R.id.auto_fit_edit_text));
    this.textBackground = ((ImageView)findViewById(R.id.lay_back_txt));
    this.backButton = ((ImageButton)findViewById(R.id.btn_back));
    this.okButton = ((ImageButton)findViewById(R.id.btn_ok));
    this.hintText = ((TextView)findViewById(R.id.hint_txt));
    this.belowLayout = ((RelativeLayout)findViewById(R.id.lay_below));
    this.keyboardLayout = ((RelativeLayout)findViewById(R.id.laykeyboard));
    this.fontLayout = ((RelativeLayout)findViewById(R.id.lay_txtfont));
    this.colorLayout = ((RelativeLayout)findViewById(R.id.lay_txtcolor));
    this.shadowLayout = ((RelativeLayout)findViewById(R.id.lay_txtshadow));
    this.txtBgLayout = ((RelativeLayout)findViewById(R.id.lay_txtbg));
    this.texturesLayout = ((RelativeLayout)findViewById(R.id.lay_textures));
    this.gradientButton = ((ImageButton)findViewById(R.id.txt_gradient));
    this.textureButton = ((ImageButton)findViewById(R.id.txt_texture));
    this.fontGridRel = ((RelativeLayout)findViewById(R.id.font_grid_rel));
    this.colorRel = ((RelativeLayout)findViewById(R.id.color_rel));
    this.shadowRel = ((RelativeLayout)findViewById(R.id.shadow_rel));
    this.bgRel = ((RelativeLayout)findViewById(R.id.bg_rel));
    this.textureRel = ((RelativeLayout)findViewById(R.id.rltextures));
    this.keyboardIcon = ((ImageView)findViewById(R.id.ic_kb));
    this.selectedView = this.fontLayout;
    this.keyboardIcon.setOnClickListener(this);
    this.alphaBar = ((SeekBar)findViewById(R.id.seekBar1));
    this.shadowBar = ((SeekBar)findViewById(R.id.seekBar2));
    this.bgAlphaBar = ((SeekBar)findViewById(R.id.seekBar3));
    // This is set before the seek bar listener is attached below, so the starting position does
    // not reach onProgressChanged.
    this.alphaBar.setProgress(this.alphaProgress);
    this.editText.addTextChangedListener(new TextChangeWatcher(this));
    findViewById(R.id.txt_bg_none).setOnClickListener(this);
    HorizontalListView backgroundList = (HorizontalListView)findViewById(R.id.listview);
    // Each horizontal list is filled with the file names in one asset folder, and that folder name
    // is handed to its adapter.
    String[] backgroundNames = listAssets("txtbg");
    backgroundList.setAdapter(new ImageAssetAdapter(this, new ArrayList(Arrays.asList(backgroundNames)), "txtbg"));
    backgroundList.setOnItemClickListener(new BackgroundItemClickListener(this));
    findViewById(R.id.color_picker3).setOnClickListener(new TextBgColorPickerListener(this));
    findViewById(R.id.color_picker2).setOnClickListener(new TextColorPicker2Listener(this));
    findViewById(R.id.color_picker1).setOnClickListener(new TextColorPickerListener(this));
    HorizontalListView textureList = (HorizontalListView)findViewById(R.id.lvtextures);
    this.textureNames = listAssets("textures");
    textureList.setAdapter(new ImageAssetAdapter(this, new ArrayList(Arrays.asList(this.textureNames)), "textures"));
    // One listener class serves both the textures list and the gradients list, told apart by the
    // folder name it receives.
    textureList.setOnItemClickListener(new TextureGradientItemClickListener(this, "textures"));
    
    HorizontalListView gradientList = (HorizontalListView)findViewById(R.id.lvgradient);
    this.gradientNames = listAssets("gradient");
    gradientList.setAdapter(new ImageAssetAdapter(this, new ArrayList(Arrays.asList(this.gradientNames)), "gradient"));
    gradientList.setOnItemClickListener(new TextureGradientItemClickListener(this, "gradient"));
    
    ((PaletteBar)findViewById(R.id.palate_rel)).setListener(new TextBackgroundColorListener(this));
    ((PaletteBar)findViewById(R.id.palate_shadow)).setListener(new TextShadowListener(this));
    ((PaletteBar)findViewById(R.id.palate_color)).setListener(new TextColorListener(this));
    

    this.backButton.setOnClickListener(this);
    this.okButton.setOnClickListener(this);
    
    this.keyboardLayout.setOnClickListener(this);
    this.fontLayout.setOnClickListener(this);
    this.colorLayout.setOnClickListener(this);
    this.shadowLayout.setOnClickListener(this);
    this.txtBgLayout.setOnClickListener(this);
    this.texturesLayout.setOnClickListener(this);

    this.gradientButton.setOnClickListener(this);
    this.textureButton.setOnClickListener(this);
    this.alphaBar.setOnSeekBarChangeListener(this);
    this.shadowBar.setOnSeekBarChangeListener(this);
    this.bgAlphaBar.setOnSeekBarChangeListener(this);

    // This runs after the listener is attached. If the value changes, onProgressChanged applies a
    // radius-5 shadow at once, using the fallback color while shadowHex is empty.
    this.shadowBar.setProgress(5);
    
    ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(this.editText, 0);
  }

  // mode 1 sets the text color, mode 2 the shadow color
  void applyColor(int color, int mode)
  {
    // The shader is removed first because a paint shader draws over the plain text color. Example:
    // 0xFF4149B6 becomes "ff4149b6" and is parsed back as "#ff4149b6".
    if (mode == 1)
    {
      this.textColor = color;
      this.textHex = Integer.toHexString(this.textColor);
      this.editText.getPaint().setShader(null);
      this.editText.setTextColor(Color.parseColor("#" + this.textHex));
    }
    // Any mode except 2 ends here, so a mode other than 1 or 2 changes nothing.
    if (mode != 2) {
      return;
    }
    this.shadowColor = color;
    // The shadow bar's current value is reused as the blur radius, so a new color keeps the radius
    // the user chose.
    int i = this.shadowBar.getProgress();
    this.shadowHex = Integer.toHexString(this.shadowColor);
    this.editText.setShadowLayer(i, 0.0F, 0.0F, Color.parseColor("#" + this.shadowHex));
  }
  
  
  
  // the keyboard counts as shown when it covers more than 128dp of the view
  boolean isKeyboardShown(View view)
  {
    Rect frame = new Rect();
    view.getWindowVisibleDisplayFrame(frame);
    // Example: at density 2.0, more than 256 pixels must lie between the view's bottom and the
    // bottom of the visible frame.
    if (view.getBottom() - frame.bottom > 128.0F * view.getResources().getDisplayMetrics().density) {
      return true;
    }
    return false;
  }
  
  private String[] listAssets(String path)
    throws IOException
  {
    // Returns only entry names inside that folder, not paths that include the folder.
    return getAssets().list(path);
  }
  
  private void loadFonts()
  {
    try
    {
      this.fontNames = listAssets("fonts");
    }
    catch (IOException e)
    {
      // The failure is only logged, and fontNames keeps its earlier value.
      e.printStackTrace();
    }
    FontAdapter fontAdapter = new FontAdapter(this, new ArrayList(Arrays.asList(this.fontNames)));
    this.fontGridView = ((GridView)findViewById(R.id.font_gridview));
    this.fontGridView.setAdapter(fontAdapter);
    // The grid and its click listener share the same adapter instance.
    this.fontGridView.setOnItemClickListener(new FontItemClickListener(this, fontAdapter));
  }
  

  // restores the text style passed in the launching intent
  final void loadExtras()
  {
    // With no extras, nothing is restored and the field defaults stay. The text view must already
    // be laid out, because its width and height go to createTiledBitmap, which needs positive
    // sizes.
    this.extras = getIntent().getExtras();
    if (this.extras != null)
    {
      this.text = this.extras.getString("text", "");
      this.fontName = this.extras.getString("fontName", "");
      this.textColor = this.extras.getInt("tColor", Color.parseColor("#4149b6"));
      this.textAlpha = this.extras.getInt("tAlpha", 100);
      this.shadowColor = this.extras.getInt("shadowColor", Color.parseColor("#7641b6"));
      this.shadowProgress = this.extras.getInt("shadowProg", 5);
      this.bgDrawable = this.extras.getString("bgDrawable", "0");
      this.gradientImage = this.extras.getString("txtgrtimg", "0");
      this.bgColor = this.extras.getInt("bgColor", 0);
      this.bgAlpha = this.extras.getInt("bgAlpha", 255);
      this.editText.setText(this.text);
      // The bars are moved before applyColor because mode 2 reads the shadow bar, so the restored
      // radius is the one applied.
      this.alphaBar.setProgress(this.textAlpha);
      this.shadowBar.setProgress(this.shadowProgress);
      applyColor(this.textColor, 1);
      applyColor(this.shadowColor, 2);
      if (!this.bgDrawable.equals("0"))
      {
        // getIdentifier returns 0 when no drawable has that name.
        this.textBackground.setImageBitmap(createTiledBitmap(this, getResources().getIdentifier(this.bgDrawable, "drawable", getPackageName()), this.editText.getWidth(), this.editText.getHeight()));
        this.textBackground.setVisibility(View.VISIBLE);
        this.textBackground.postInvalidate();
        this.textBackground.requestLayout();
      }
      if (this.bgColor != 0)
      {
        this.textBackground.setBackgroundColor(this.bgColor);
        this.textBackground.setVisibility(View.VISIBLE);
      }
      // If the value changes, onProgressChanged applies it to the background view. Example: 255
      // gives alpha 1.0.
      this.bgAlphaBar.setProgress(this.bgAlpha);
      try
      {
        // An empty or unknown font name makes createFromAsset throw. The catch simply returns, and
        // nothing is skipped because this is the last step.
        Typeface fontTypeface = Typeface.createFromAsset(getAssets(), this.fontName);
        this.editText.setTypeface(fontTypeface);
      }
      catch (Exception e)
      {
        
        return;
      }
    }
  }
  
  private Bundle buildResultBundle()
  {
    // The bundle that came in is reused when present, so any extra keys the caller sent come back
    // in the result unchanged.
    if (this.extras == null) {
      this.extras = new Bundle();
    }
    // Example: "  Hello\nworld " becomes "Hello world".
    this.text = this.editText.getText().toString().trim().replace("\n", " ");
    this.extras.putString("text", this.text);
    this.extras.putString("fontName", this.fontName);
    this.extras.putInt("tColor", this.textColor);
    // Alpha, shadow radius and background opacity are read from the bars rather than from fields,
    // so they match the last slider positions.
    this.extras.putInt("tAlpha", this.alphaBar.getProgress());
    this.extras.putInt("shadowColor", this.shadowColor);
    this.extras.putInt("shadowProg", this.shadowBar.getProgress());
    this.extras.putString("bgDrawable", this.bgDrawable);
    this.extras.putString("txtgrtimg", this.gradientImage);
    this.extras.putInt("bgColor", this.bgColor);
    this.extras.putInt("bgAlpha", this.bgAlphaBar.getProgress());
    return this.extras;
  }
  
  // Each tab's icon is its first child. The tab whose id matches gets its selected drawable (the
  // name ending in 1), and the others get the normal one. An id matching none of the six tabs,
  // such as the keyboard icon's, changes nothing.
  public void highlightTab(int tabId)
  {
    if (tabId == R.id.laykeyboard)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb1);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      
    }
    if (tabId == R.id.lay_txtfont)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text1);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
    }
    if (tabId == R.id.lay_txtcolor)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor1);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
    }
    if (tabId == R.id.lay_txtshadow)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow1);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
    }
    if (tabId == R.id.lay_txtbg)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg1);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
    }
    if (tabId == R.id.lay_textures)
    {
      ((View)this.keyboardLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_kb);
      ((View)this.fontLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_text);
      ((View)this.colorLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tcolor);
      ((View)this.shadowLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tshadow);
      ((View)this.txtBgLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg);
      ((View)this.texturesLayout.getChildAt(0)).setBackgroundResource(R.drawable.textlib_tbg1);
    }
  }
  
  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }
  
  @Override
  public void onClick(View view)
  {
    // One handler serves the back and OK buttons, the tabs, the keyboard controls and the
    // style-removal buttons, chosen by view id.
    int i = view.getId();
    if (i == R.id.btn_back) {
      finish();
    } else if (i == R.id.btn_ok) {
      // Text that is empty or only whitespace is refused with a toast, and the editor stays open.
      if (this.editText.getText().toString().trim().length() > 0)
      {
        Intent intent = new Intent();
        intent.putExtras(buildResultBundle());
        // The result uses the same keys loadExtras reads, so a later launch can be given these
        // extras to restore this style.
        setResult(RESULT_OK, intent);
        finish();
      }
      else
      {
        Toast.makeText(this, getResources().getString(R.string.textlib_warn_text), Toast.LENGTH_SHORT).show();
      }
    } else if ((i != R.id.laykeyboard) && (i != R.id.ic_kb)) {
      // Each tab branch highlights its own tab, records it as selectedView, shows only its own
      // panel, keeps the lower area visible and hides the soft keyboard.
      if (i == R.id.lay_txtfont)
      {
        highlightTab(view.getId());
        this.selectedView = view;
        this.fontGridRel.setVisibility(View.VISIBLE);
        this.colorRel.setVisibility(View.GONE);
        this.shadowRel.setVisibility(View.GONE);
        this.bgRel.setVisibility(View.GONE);
        this.textureRel.setVisibility(View.GONE);
        this.belowLayout.setVisibility(View.VISIBLE);
        this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
      } else if (i == R.id.lay_txtcolor)
      {
        highlightTab(view.getId());
        this.selectedView = view;
        this.fontGridRel.setVisibility(View.GONE);
        this.colorRel.setVisibility(View.VISIBLE);
        this.shadowRel.setVisibility(View.GONE);
        this.bgRel.setVisibility(View.GONE);
        this.textureRel.setVisibility(View.GONE);
        this.belowLayout.setVisibility(View.VISIBLE);
        this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
      } else if (i == R.id.lay_txtshadow)
      {
        highlightTab(view.getId());
        this.selectedView = view;
        this.fontGridRel.setVisibility(View.GONE);
        this.colorRel.setVisibility(View.GONE);
        this.shadowRel.setVisibility(View.VISIBLE);
        this.bgRel.setVisibility(View.GONE);
        this.textureRel.setVisibility(View.GONE);
        this.belowLayout.setVisibility(View.VISIBLE);
        this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
      } else if (i == R.id.lay_txtbg)
      {
        highlightTab(view.getId());
        this.selectedView = view;
        this.fontGridRel.setVisibility(View.GONE);
        this.colorRel.setVisibility(View.GONE);
        this.shadowRel.setVisibility(View.GONE);
        this.bgRel.setVisibility(View.VISIBLE);
        this.textureRel.setVisibility(View.GONE);
        this.belowLayout.setVisibility(View.VISIBLE);
        this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
      } else if (i == R.id.lay_textures)
      {
        highlightTab(view.getId());
        this.selectedView = view;
        this.fontGridRel.setVisibility(View.GONE);
        this.colorRel.setVisibility(View.GONE);
        this.shadowRel.setVisibility(View.GONE);
        this.bgRel.setVisibility(View.GONE);
        this.textureRel.setVisibility(View.VISIBLE);
        this.belowLayout.setVisibility(View.VISIBLE);
        this.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
      } else if (i == R.id.txt_bg_none)
      {
        // This clears both the image and the color background. "0" and 0 are the no-background
        // values that loadExtras checks.
        this.textBackground.setVisibility(View.GONE);
        this.textBackground.setImageBitmap(null);
        this.bgDrawable = "0";
        this.textBackground.setBackgroundColor(this.bgColor);
        this.bgDrawable = "0";
        this.bgColor = 0;
      } else if (i == R.id.txt_gradient)
      {
        // A click while this type is active turns it off. The shader is cleared, the text view
        // switches to a software layer, and the text goes back to the white resource color. If
        // another type or none is active, the click does nothing.
        if (this.currentType.equals("gradient"))
        {
          this.currentType = "";
          this.gradientImage = "0";
          this.bgColor = 0;
          this.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
          this.editText.getPaint().setShader(null);
          applyColor(getResources().getColor(R.color.colorTextLibWhite), 1);
        }
      } else if (i == R.id.txt_texture)
      {
        if (this.currentType.equals("textures"))
        {
          this.currentType = "";
          this.gradientImage = "0";
          this.bgColor = 0;
          this.editText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
          this.editText.getPaint().setShader(null);
          applyColor(getResources().getColor(R.color.colorTextLibWhite), 1);
        }
      }
    } else {
      // Both keyboard flags are set and the soft keyboard is shown for the text field.
      this.keyboardToggled = true;
      this.keyboardReady = true;
      highlightTab(view.getId());
      this.inputMethodManager.showSoftInput(this.editText, 0);
    }
  }
  
  @Override
  protected void onCreate(Bundle bundle) {
	  
	    // Order matters. The layout must be set before initViews looks up views, and
	    // inputMethodManager must be set before any tab click calls it.
	    super.onCreate(bundle);
	    setContentView(R.layout.activity_text);
	    typeface = Typeface.createFromAsset(getAssets(), "fonts/impact.ttf");
	    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    try {
			// An IOException here is only logged, so any wiring after the failing asset listing is
			// missing.
			initViews();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	    
	    loadFonts();
	    // Posting queues the runnable on the UI thread, so it runs after onCreate returns rather
	    // than inside it.
	    textBackground.post(new ShowToolbarRunnable(this));
	    ((TextView)findViewById(R.id.headertext)).setTypeface(typeface);
	    // The global layout listener is called again on every layout pass of the text view's tree.
	    editText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
  }
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Both fields take the progress of any of the three bars, not only the text alpha bar.
    this.alphaProgress = progress;
    this.lastProgress = progress;
    int i = seekBar.getId();
    if (i == R.id.seekBar1)
    {
      // Example: progress 50 on a bar with a max of 100 gives alpha 0.5.
      this.editText.setAlpha((float) seekBar.getProgress() / seekBar.getMax());
    }
    else if (i == R.id.seekBar2)
    {
      // Progress is used directly as the blur radius. Until a shadow color is chosen, shadowHex is
      // empty and a fixed fallback color is drawn.
      if (this.shadowHex.equals("")) {
        this.editText.setShadowLayer(progress, 0.0F, 0.0F, Color.parseColor("#fdab52"));
      } else {
        this.editText.setShadowLayer(progress, 0.0F, 0.0F, Color.parseColor("#" + this.shadowHex));
      }
    }
    else if (i == R.id.seekBar3)
    {
      // The divisor matches the 0–255 scale of bgAlpha. Example: 128 gives about 0.5.
      this.textBackground.setAlpha(progress / 255.0F);
    }
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
