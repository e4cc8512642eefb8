package com.xh.lib.utils;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.xh.lib.AppEngine;

import java.io.File;

public class FileUtils {

    /**
     * A content:// uri through the app's FileProvider ("<package>.fileprovider"), which other
     * apps may read.
     */
    public static Uri file2Uri(File file) {
        String authority = AppEngine.getApplication().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(AppEngine.getApplication(), authority, file);
    }
}
