/*
 * Inflates a layout of four image views into this frame and pulses them with one AnimatorSet,
 * built lazily on the first start. Visibility gates the animation: startAnimation does nothing
 * unless the view is VISIBLE, and setting any other visibility stops it, so callers must start it
 * again after showing the view. setLoadingTheme tints all four images for a dark theme or clears
 * the tint.
 */
package com.zaltelio.uikit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Four dots fade in a staggered loop. The dot fields are assigned in initView and again in
 * onFinishInflate, and startAnimation and setLoadingTheme read them.
 */
public class LoadingFlashView extends FrameLayout {
    public View contentView;
    public ImageView loadImage1;
    public ImageView loadImage2;
    public ImageView loadImage3;
    public ImageView loadImage4;
    public AnimatorSet animatorSet;

    public LoadingFlashView(@NonNull Context context) {
        this(context, null);
    }
    public LoadingFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingFlashView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);

    }
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as the root attaches the layout's children directly, so the findViewById
        // calls below search this view's own tree.
        contentView = LayoutInflater.from(context).inflate(R.layout.loading_flash_view, this);
        loadImage1 = (ImageView) findViewById(R.id.load1);
        loadImage2 = (ImageView) findViewById(R.id.load2);
        loadImage3 = (ImageView) findViewById(R.id.load3);
        loadImage4 = (ImageView) findViewById(R.id.load4);

    }

    public void startAnimation(){
        if(getVisibility() != VISIBLE){
            return;
        }
        // The set is built once and reused, and it keeps animating whichever image views were
        // assigned when it was built.
        if (animatorSet == null) {
            createAnimators();
        }
        // Checking both flags avoids restarting a set that is still in a start delay or already
        // running.
        if (!animatorSet.isRunning() && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void stopAnimation(){
        if(animatorSet!=null&&(animatorSet.isRunning()||animatorSet.isStarted())){
            // Listeners are removed first so that cancel and end notify no one; the set is kept
            // and can be started again later.
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet.end();
        }
    }

    public final void createAnimators() {
        animatorSet = new AnimatorSet();
        List<ImageView> views = Arrays.asList(loadImage1,loadImage2,loadImage3,loadImage4);
        List<Animator> animators = new ArrayList<>();
        for (int i=0;i<views.size();i++){
            ImageView view = views.get(i);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.5f)
                    .setDuration(500);
            // Each dot starts 100 ms after the one before, giving delays of 0, 100, 200 and 300
            // ms; each dot fades from full to half alpha in 500 ms and back, without end.
            objectAnimator.setStartDelay(i*100);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            animators.add(objectAnimator);
        }
        animatorSet.playTogether(animators);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        loadImage1 = (ImageView) findViewById(R.id.load1);
        loadImage2 = (ImageView) findViewById(R.id.load2);
        loadImage3 = (ImageView) findViewById(R.id.load3);
        loadImage4 = (ImageView) findViewById(R.id.load4);
        // Starts the pulse once inflation from XML has finished, subject to the visibility check.
        startAnimation();
    }

    public void setLoadingTheme(boolean isDark){
        if(isDark){
            // SRC_ATOP draws the night color only over each image's opaque pixels, so the dot
            // shapes stay and only their color changes.
            int color = getResources().getColor(R.color.subscribe_category_bar_bg_night);
            ColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            loadImage1.setColorFilter(colorFilter);
            loadImage2.setColorFilter(colorFilter);
            loadImage3.setColorFilter(colorFilter);
            loadImage4.setColorFilter(colorFilter);
        }else{
            loadImage1.setColorFilter(null);
            loadImage2.setColorFilter(null);
            loadImage3.setColorFilter(null);
            loadImage4.setColorFilter(null);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility!=View.VISIBLE){
            stopAnimation();
        }
    }
}
