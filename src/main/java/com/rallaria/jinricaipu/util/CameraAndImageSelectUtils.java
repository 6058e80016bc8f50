package com.rallaria.jinricaipu.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Picks a picture for an activity: from the camera (request 1, the photo goes to takeUri) or the
 * album (request 0), then crops it (request 2) into a file whose path getStringPath() gives. The
 * files are in the app's external cache dir (its cache dir when there is no external one).
 */
public class CameraAndImageSelectUtils {

    /**
     * Request codes that tell the three results apart in the activity's onActivityResult.
     */
    public static final int REQUEST_ALBUM = 0;
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_CROP = 2;

    private Activity activity;
    /**
     * Where the camera writes the photo of the last startCamera().
     */
    public Uri takeUri;
    private File cropFile;

    public CameraAndImageSelectUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Names differ only by prefix and millisecond, so two calls with one prefix in the same
     * millisecond name the same file.
     */
    private File newFile(String prefix) {
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    /**
     * A content Uri of the manifest's FileProvider: other apps are not handed file:// Uris.
     */
    private Uri uriOf(File file) {
        // The authority must match the manifest's provider and the dir must be in its paths, or
        // getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    public void startCamera() {
        takeUri = uriOf(newFile("take_"));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write to this content Uri, which it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takeUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void startPhotoAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * Crops the picture at uri into a new file of the cache dir.
     */
    public void photoClip(Uri uri) {
        // Set before the crop starts so getStringPath names this file when REQUEST_CROP comes
        // back. Each call replaces the previous file.
        cropFile = newFile("crop_");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // The picture comes back in the output file, not as a bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The path of the last cropped picture.
     */
    public String getStringPath() {
        // Before any photoClip, cropFile is null and this throws NullPointerException.
        return cropFile.getAbsolutePath();
    }
}
