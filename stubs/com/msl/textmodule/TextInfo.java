// Stand-in for the text module's text info (not served by a registry): the
// place and style of a text overlay. Text alpha is 0..100, background alpha 0..255; a font path
// of "" means the default font, a background image or texture path of "0" means none.
package com.msl.textmodule;

public class TextInfo {
    private float x;
    private float y;
    private int width;
    private int height;
    private String text = "";
    private String fontName = "";
    private int textColor;
    private int textAlpha = 100;
    private int shadowColor;
    private int shadowProg;
    private int bgColor;
    private String bgDrawable = "0";
    private String texture = "0";
    private int bgAlpha = 255;
    private float rotation;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowProg(int shadowProg) {
        this.shadowProg = shadowProg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgDrawable(String bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public void setRotation(float rotation) {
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

    public int getShadowProg() {
        return shadowProg;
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
