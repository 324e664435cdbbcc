// Stand-in for the text module's text info (com.msl.textmodule.v, not served by a registry): the
// place and style of a text overlay. Text alpha is 0..100, background alpha 0..255; a font path
// of "" means the default font, a background image or texture path of "0" means none.
package com.msl.textmodule;

public class v {
    private float x;
    private float y;
    private int width;
    private int height;
    private String text = "";
    private String fontName = "";
    private int textColor;
    private int textAlpha = 100;
    private int shadowColor;
    private int shadowRadius;
    private int bgColor;
    private String bgDrawable = "0";
    private String texture = "0";
    private int bgAlpha = 255;
    private float rotation;

    public void a(float x) {
        this.x = x;
    }

    public void b(float y) {
        this.y = y;
    }

    public void a(int width) {
        this.width = width;
    }

    public void b(int height) {
        this.height = height;
    }

    public void b(String text) {
        this.text = text;
    }

    public void a(String fontName) {
        this.fontName = fontName;
    }

    public void c(int textColor) {
        this.textColor = textColor;
    }

    public void d(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void f(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void e(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void g(int bgColor) {
        this.bgColor = bgColor;
    }

    public void c(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void d(String texture) {
        this.texture = texture;
    }

    public void h(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void c(float rotation) {
        this.rotation = rotation;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public String getFontName() {
        return fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public String getTexture() {
        return texture;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public float getRotation() {
        return rotation;
    }
}
