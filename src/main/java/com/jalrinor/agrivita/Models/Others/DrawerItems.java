/*
 * Bundles a drawer entry's title with two int values, all set by the constructor and left public.
 */
package com.jalrinor.agrivita.Models.Others;

public class DrawerItems {
    public String title;
    public int unit;
    public int size;

    public DrawerItems(String title, int unit, int size) {
        this.title = title;
        this.unit = unit;
        this.size = size;
    }
}
