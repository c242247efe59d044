/*
 * Declares callbacks that update a card-capture screen with the current step, a captured bitmap
 * and a raw list of recognized cards.
 */
package com.wellerix.goSmart.s2g.review.camera.card;

import android.graphics.Bitmap;

import com.selvotor.commonbase.mvp.LifecycleListener;

import java.util.ArrayList;

public interface ReviewCardView extends LifecycleListener {

    void showStep(ReviewCamera2Activity.ViewStep step, int currentIndex, boolean isFrontCard, boolean allFinish);

    void showCapturedImage(ReviewCamera2Activity.ViewStep step, Bitmap bitmap);

    void showRecognizedCards(ArrayList cards);
}
