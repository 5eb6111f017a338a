/*
 * Plain holder of an image URL with an optional title; the one-argument constructor leaves title
 * null.
 */
package com.cybelio.aquazee.model;

public class ImageModel {
    public String url;
    public String title;

    public ImageModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public ImageModel(String url) {
        this.url = url;
    }
}
