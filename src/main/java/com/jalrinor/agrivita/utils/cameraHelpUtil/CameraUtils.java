package com.jalrinor.agrivita.utils.cameraHelpUtil;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Opens the camera or the gallery for one image. The result comes to the activity's
 * onActivityResult with request code 0 (camera) or 2 (gallery). The camera writes its photo to
 * takePhotoUri, which the result intent does not carry.
 */
public class CameraUtils {

    private static final int REQUEST_CODE_TAKE_PHOTO = 0;
    private static final int REQUEST_CODE_ALBUM = 2;

    /**
     * Where the last photo taken is stored; null when the photo store could not make an entry.
     */
    public static Uri takePhotoUri;

    public static void takePhoto(Activity activity) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        takePhotoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        activity.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    public static void albumChoose(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
