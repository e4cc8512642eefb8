package com.pridalor.common.utils;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

public class ViewHelper {

    /** Makes a shown dialog as wide as the screen. */
    public static void fillDialogWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
