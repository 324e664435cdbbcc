// Stand-in for the sticker module's component info (not served by a registry):
// a sticker's place (x, y, width, height, rotation) and look (bitmap, colour type).
package com.msl.stickermodule;

import android.graphics.Bitmap;

public class ComponentInfo {
    private float x;
    private float y;
    private int width;
    private int height;
    private float rotation;
    private int key;
    private Bitmap bitmap;
    private String colorType;
    private String type;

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

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public void setType(String type) {
        this.type = type;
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

    public float getRotation() {
        return rotation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getColorType() {
        return colorType;
    }
}
