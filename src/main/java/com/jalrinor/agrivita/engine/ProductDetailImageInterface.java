/*
 * Callback receiving an image URL string with an integer resource value.
 */
package com.jalrinor.agrivita.engine;

public interface ProductDetailImageInterface {
    void imageDetail(String imageUrl, int resource);
}
