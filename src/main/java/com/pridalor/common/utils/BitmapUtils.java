package com.pridalor.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class BitmapUtils {

    public interface OnCaptureListener {
        void onCapture(Bitmap bitmap);
    }

    /**
     * Draws the view into a bitmap once it has been laid out, and hands it over on the main
     * thread; the bitmap is null when the view has no size. The result may arrive after the
     * activity has finished.
     */
    public static void captureView(Activity activity, View view, OnCaptureListener listener) {
        view.post(() -> {
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                listener.onCapture(null);
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            listener.onCapture(bitmap);
        });
    }
}
