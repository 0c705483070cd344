/*
 * Holds one list entry: four strings and an optional bitmap, set and read through plain accessors.
 * No setter checks its input, so any field stays null until set.
 */
package com.ap.mua168;

import android.graphics.Bitmap;

public class SStList {
private String imagview, titl,web,id;

/**
 * The bitmap is kept apart from the imagview string, and the two setters are independent, so
 * either can be set without the other.
 */
private Bitmap bitmap;

public String getimagview() {
    return imagview;
}
public void setimagview(String imagview) {
    this.imagview = imagview;
}
public String getweb() {
    return web;
}
public void setweb(String web) {
    this.web = web;
}
public String gettitl() {
    return titl;
}
public void settitl(String titl) {
    this.titl = titl;
}

public String getId() {
    return id;
}
public void setId(String id) {
    this.id = id;
}

public Bitmap getBitmap() {
    return bitmap;
}
public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
}
}
