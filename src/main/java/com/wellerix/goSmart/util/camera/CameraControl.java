/*
 * Contract a host implements to supply the lifecycle owner and PreviewView and to receive captured
 * bitmaps, errors, flash-mode and torch changes.
 */
package com.wellerix.goSmart.util.camera;

import android.graphics.Bitmap;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

public interface CameraControl {
    LifecycleOwner getLifecycleOwner();

    /**
     * 获取 preview
     */
    PreviewView getPreviewView();

    void unbindCamera();

    void showCapturedBitmap(Bitmap captureBitmap);

    void onError(String message, Throwable cause);

    void setFlashMode(CameraHandler.FlashMode flashMode);

    void setTorchEnabled(boolean enabled);
}
