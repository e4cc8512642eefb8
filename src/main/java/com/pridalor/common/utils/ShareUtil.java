package com.pridalor.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.xh.lib.AppEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtil {

    /**
     * Writes the bitmap as a PNG under the app's cache folder "share"; null when it cannot be
     * written.
     */
    public static File bitMap2File(Bitmap bitmap) {
        File dir = new File(AppEngine.getApplication().getCacheDir(), "share");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "poster_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Offers the image to the apps that take an ACTION_SEND of an image. */
    public static void shareImage(Activity activity, Uri uri, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
