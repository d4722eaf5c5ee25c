package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shrinks a picked or taken photo before it is uploaded.
 */
public class FileUtils {

    private static final int MAX_SIDE = 1024;
    private static final int JPEG_QUALITY = 80;

    /**
     * Reads the image behind a file: or content: URI, scales it down by powers of two until its
     * longer side is at most 1024 pixels, and writes it as a JPEG into the app's cache. Returns the
     * new file's path, or the URI's own path when the image cannot be read or written.
     */
    public static String compressImage(String imageUri, Context context) {
        Uri uri = Uri.parse(imageUri);
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int sampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
        } catch (IOException e) {
            LogUtil.e(e);
        }
        if (bitmap == null) {
            return uri.getPath();
        }

        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.close();
        } catch (IOException e) {
            LogUtil.e(e);
            return uri.getPath();
        }
        return file.getAbsolutePath();
    }
}
