/*
 * Declares what a card-capture screen offers to its collaborators: its Activity, step-tagged
 * messages, errors and progress, card recognition results and the final review result.
 */
package com.wellerix.goSmart.s2g.review.camera.card;

import android.app.Activity;

import com.wellerix.goSmart.api.gateway.response.CardRecognitionResponse;
import com.wellerix.goSmart.api.gateway.response.UserReview;
import com.selvotor.commonbase.mvp.PageView;

public interface ReviewCardHost extends PageView {
    Activity getHostActivity();

    void showStepMessage(ReviewCamera2Activity.ViewStep step, String message);

    void showStepError(ReviewCamera2Activity.ViewStep step, String message);

    void showPrompt(String message);

    void showWarning(String message);

    /**
     * percent is a plain int, and this contract enforces no range on it.
     */
    void showStepProgress(ReviewCamera2Activity.ViewStep step, int percent);

    void showRecognitionResult(ReviewCamera2Activity.ViewStep step, int cardIndex, CardRecognitionResponse result);

    void showReviewResult(UserReview result);
}
