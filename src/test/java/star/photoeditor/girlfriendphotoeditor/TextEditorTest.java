/*
 * Drives the text editor the way the photo editor opens it, and checks what each tab does to the
 * preview text and to the result it sends back. setUp gives the photo editor a grey source picture
 * through Constants.originalBitmap and clicks its Text button. It then builds the text editor from
 * the started-for-result intent, keeping that request so a test can hand the result back. Helpers
 * tap views, touch palette swatches at computed points, confirm the colour-picker dialog and check
 * which tab icon and panel are showing. Each click is followed by draining the main looper, so
 * posted work has run before the asserts.
 */
package star.photoeditor.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static star.photoeditor.girlfriendphotoeditor.TestSupport.idle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import star.girlfriendphoto.helper.Constants;

/** The text editor, opened by the photo editor's Text button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditorTest {
    /**
     * The colours the palette tests expect at swatch 2 (RED) and swatch 5 (GREEN).
     */
    private static final int RED = 0xFFF44336;
    private static final int GREEN = 0xFF4CAF50;

    private PhotoEditorActivity photoEditor;
    /**
     * Kept so a test can deliver the editor's result back to the photo editor against the same
     * request intent.
     */
    private ShadowActivity.IntentForResult request;
    private TextEditorActivity text;

    @Before
    public void setUp() {
        // Put in place before the photo editor is built, so it is already set during that
        // activity's setup.
        Constants.originalBitmap = TestSupport.solid(120, 90, Color.GRAY);
        photoEditor = Robolectric.buildActivity(PhotoEditorActivity.class).setup().get();
        photoEditor.findViewById(R.id.ivtext).performClick();
        // Would be null if the Text button started nothing, and then request.intent throws.
        request = shadowOf(photoEditor).getNextStartedActivityForResult();
        text = Robolectric.buildActivity(TextEditorActivity.class, request.intent).setup().get();
        // Runs tasks the editor posted while starting, so tests read settled views.
        idle();
    }

    private View view(int id) {
        return text.findViewById(id);
    }

    /**
     * Idling after the click lets any handler work the click posted on the main looper finish
     * first.
     */
    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Taps the palette's swatch of the given index (of its ten). */
    private void swatch(int paletteId, int index) {
        View palette = view(paletteId);
        // Centre of the swatch, taking ten equal swatches across the width: index 2 on a 500 px
        // palette gives 2.5 * 500 / 10 = 125. A palette with zero width puts every tap at x 0.
        float x = (index + 0.5f) * palette.getWidth() / 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap with no movement, 5 px from the
        // palette's top.
        palette.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        palette.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /**
     * Takes the latest dialog to be the picker; any other dialog type makes the cast fail.
     */
    private static void pressPickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void assertTabShown(int tabId, int selectedIcon, int panelId) {
        // The tab's first child is its icon. Drawables are compared by constant state because each
        // getDrawable call returns a new object for the same resource.
        View icon = ((RelativeLayout) view(tabId)).getChildAt(0);
        assertSame(text.getDrawable(selectedIcon).getConstantState(), icon.getBackground().getConstantState());
        assertEquals(View.VISIBLE, view(panelId).getVisibility());
    }

    @Test
    public void typedTextGoesBackToTheEditorWhichShowsIt() {
        assertEquals(View.VISIBLE, view(R.id.hint_txt).getVisibility());
        text.editText.setText(" Hi\nthere ");
        assertEquals(View.GONE, view(R.id.hint_txt).getVisibility());
        click(R.id.btn_ok);

        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        Bundle result = shadowOf(text).getResultIntent().getExtras();
        // " Hi\nthere " comes back as "Hi there": the newline turns into a space and the ends are
        // trimmed. The other values are the untouched defaults, and "0" marks no background image
        // or texture.
        assertEquals("Hi there", result.getString("text"));
        assertEquals(Color.WHITE, result.getInt("tColor"));
        assertEquals(100, result.getInt("tAlpha"));
        assertEquals(5, result.getInt("shadowProg"));
        assertEquals("0", result.getString("bgDrawable"));
        assertEquals("0", result.getString("txtgrtimg"));
        for (String key : new String[] {"fontName", "shadowColor", "bgColor", "bgAlpha"}) {
            assertTrue(key, result.containsKey(key));
        }
        assertTrue(text.isFinishing());

        // Feeds the editor's result to the photo editor; the overlay's first child must then hold
        // the same text.
        shadowOf(photoEditor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        android.view.ViewGroup overlay = photoEditor.findViewById(R.id.txt_stkr_rel);
        assertEquals("Hi there", ((com.msl.textmodule.TextOverlayView) overlay.getChildAt(0)).getText().toString());
    }

    @Test
    public void blankTextIsRefusedAndBackReturnsNothing() {
        // Text that is only spaces and newlines counts as blank: OK shows the warning toast and
        // the editor stays open.
        text.editText.setText("  \n ");
        click(R.id.btn_ok);
        assertEquals(text.getString(R.string.textlib_warn_text), ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        click(R.id.btn_back);
        assertTrue(text.isFinishing());
        // Back sets no result, so the default cancel code and a null intent remain.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(text).getResultCode());
        assertNull(shadowOf(text).getResultIntent());
    }

    @Test
    public void aFontFromTheGridSetsTheTypeface() {
        click(R.id.lay_txtfont);
        assertTabShown(R.id.lay_txtfont, R.drawable.textlib_text1, R.id.font_grid_rel);
        AdapterView<?> fonts = (AdapterView<?>) view(R.id.font_gridview);
        assertEquals(4, fonts.getCount());
        Typeface before = text.editText.getTypeface();
        // Picks the second of the four fonts; fontName becomes "fonts/" plus that item, and the
        // typeface must be a new object.
        fonts.performItemClick(null, 1, 1);
        assertEquals("fonts/" + fonts.getItemAtPosition(1), text.fontName);
        assertNotSame(before, text.editText.getTypeface());
    }

    @Test
    public void theColourTabSetsTheTextColourAndAlpha() {
        click(R.id.lay_txtcolor);
        assertTabShown(R.id.lay_txtcolor, R.drawable.textlib_tcolor1, R.id.color_rel);
        swatch(R.id.palate_color, 2);
        assertEquals(RED, text.editText.getCurrentTextColor());

        // The picker opens on the shadow colour; OK makes it the text colour.
        click(R.id.color_picker1);
        pressPickerOk();
        assertEquals(text.shadowColor, text.editText.getCurrentTextColor());

        ((SeekBar) view(R.id.seekBar1)).setProgress(50);
        // Progress 50 gives alpha 0.5, that is progress divided by 100.
        assertEquals(0.5f, text.editText.getAlpha(), 0.001);
    }

    @Test
    public void theShadowTabSetsTheShadowColourAndRadius() {
        click(R.id.lay_txtshadow);
        assertTabShown(R.id.lay_txtshadow, R.drawable.textlib_tshadow1, R.id.shadow_rel);
        swatch(R.id.palate_shadow, 5);
        // A swatch sets both the stored shadow colour and the preview's shadow.
        assertEquals(GREEN, text.shadowColor);
        assertEquals(GREEN, text.editText.getShadowColor());

        ((SeekBar) view(R.id.seekBar2)).setProgress(12);
        // The radius equals the progress (12 gives 12), and changing it keeps the shadow colour.
        assertEquals(12, text.editText.getShadowRadius(), 0.001);
        assertEquals(GREEN, text.editText.getShadowColor());

        click(R.id.color_picker2);
        pressPickerOk();
        // The picker opens on the current shadow colour, so OK leaves it green.
        assertEquals(GREEN, text.editText.getShadowColor());
    }

    @Test
    public void theBackgroundTabSetsAColourOrAnImageAndNoneClearsThem() {
        click(R.id.lay_txtbg);
        assertTabShown(R.id.lay_txtbg, R.drawable.textlib_tbg1, R.id.bg_rel);
        ImageView background = (ImageView) view(R.id.lay_back_txt);
        swatch(R.id.palate_rel, 2);
        assertEquals(RED, text.bgColor);
        // A swatch colour goes onto the background view as a ColorDrawable and makes that view
        // visible.
        assertEquals(RED, ((ColorDrawable) background.getBackground()).getColor());
        assertEquals(View.VISIBLE, background.getVisibility());

        AdapterView<?> images = (AdapterView<?>) view(R.id.listview);
        images.performItemClick(null, 0, 0);
        // Choosing an image stores "txtbg/" plus its name and resets bgColor to 0.
        assertEquals("txtbg/" + images.getItemAtPosition(0), text.bgDrawable);
        assertEquals(0, text.bgColor);
        assertNotNull(((BitmapDrawable) background.getDrawable()).getBitmap());

        // The picker's colour replaces the image.
        click(R.id.color_picker3);
        pressPickerOk();
        assertEquals("0", text.bgDrawable);
        // The image's drawable is left holding no bitmap.
        assertNull(((BitmapDrawable) background.getDrawable()).getBitmap());

        click(R.id.txt_bg_none);
        assertEquals("0", text.bgDrawable);
        assertEquals(0, text.bgColor);
        // None resets both the image and the colour, and hides the background view.
        assertEquals(View.GONE, background.getVisibility());

        ((SeekBar) view(R.id.seekBar3)).setProgress(51);
        // Progress 51 gives alpha 0.2, that is 51 / 255.
        assertEquals(0.2f, background.getAlpha(), 0.001);
    }

    @Test
    public void aTextureOrGradientPaintsTheTextUntilItsButtonClearsIt() {
        click(R.id.lay_textures);
        // The textures tab reuses the background tab's selected icon.
        assertTabShown(R.id.lay_textures, R.drawable.textlib_tbg1, R.id.rltextures);
        AdapterView<?> textures = (AdapterView<?>) view(R.id.lvtextures);
        textures.performItemClick(null, 0, 0);
        assertEquals("textures/" + textures.getItemAtPosition(0), text.gradientImage);
        // The texture is applied as a shader on the text paint.
        assertNotNull(text.editText.getPaint().getShader());

        // Only the button of the kind in use clears it.
        click(R.id.txt_gradient);
        // The gradient button leaves a texture in place.
        assertNotNull(text.editText.getPaint().getShader());
        click(R.id.txt_texture);
        assertNull(text.editText.getPaint().getShader());
        assertEquals("0", text.gradientImage);
        // Clearing a texture resets gradientImage to "0" and the text colour to white.
        assertEquals(Color.WHITE, text.editText.getCurrentTextColor());

        ((AdapterView<?>) view(R.id.lvgradient)).performItemClick(null, 1, 1);
        // A gradient marks currentType as "gradient" and sets its own shader, which only the
        // gradient button clears.
        assertEquals("gradient", text.currentType);
        assertNotNull(text.editText.getPaint().getShader());
        click(R.id.txt_gradient);
        assertNull(text.editText.getPaint().getShader());
    }

    @Test
    public void theKeyboardTabAsksForTheKeyboardAndOtherTabsHideIt() {
        // Robolectric's shadow of this service records whether the soft keyboard was asked to
        // show.
        InputMethodManager keyboard = text.getSystemService(InputMethodManager.class);
        click(R.id.lay_txtcolor);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        click(R.id.laykeyboard);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        View icon = view(R.id.ic_kb);
        // The keyboard tab shows its selected icon while the keyboard is up.
        assertSame(text.getDrawable(R.drawable.textlib_kb1).getConstantState(), icon.getBackground().getConstantState());
        click(R.id.lay_txtshadow);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // Switching to the shadow tab hides the keyboard and leaves the colour panel from the
        // earlier tab hidden too.
        assertEquals(View.GONE, view(R.id.color_rel).getVisibility());
    }
}
