package com.jalrinor.agrivita.utils;

/**
 * The loader of the place search. The search screen closes it when results or "no results" arrive
 * (on the search worker thread), but no screen of the app opens it, so closing finds nothing open.
 */
public class AsyncProgressDialog {

    public static void dismiss() {
    }
}
