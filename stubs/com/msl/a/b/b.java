// Stand-in for the sticker module's component info (com.msl.a.b.b, not served by a registry):
// a sticker's place (x, y, width, height, rotation) and look (bitmap, colour type).
package com.msl.a.b;

import android.graphics.Bitmap;

public class b {
    private float x;
    private float y;
    private int width;
    private int height;
    private float rotation;
    private int key;
    private Bitmap bitmap;
    private String colorType;
    private String type;

    public void a(float x) {
        this.x = x;
    }

    public void b(float y) {
        this.y = y;
    }

    public void b(int width) {
        this.width = width;
    }

    public void c(int height) {
        this.height = height;
    }

    public void c(float rotation) {
        this.rotation = rotation;
    }

    public void a(int key) {
        this.key = key;
    }

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void b(String colorType) {
        this.colorType = colorType;
    }

    public void a(String type) {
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
