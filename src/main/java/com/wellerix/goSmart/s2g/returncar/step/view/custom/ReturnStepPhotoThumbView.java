package com.wellerix.goSmart.s2g.returncar.step.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.wellerix.goSmart.R;
import com.wellerix.goSmart.databinding.WidgetS2gReturnStepPhotoThumbBinding;
import com.wellerix.goSmart.s2g.camera.CarCameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A photo slot of the return / report steps: shows the taken photo (status Camera) or the add
 * icon (status Default), a title, a required mark, a delete button and a red border for a
 * missing photo.
 */
public class ReturnStepPhotoThumbView extends FrameLayout {

    public enum StatusType { Default, Camera }

    private final WidgetS2gReturnStepPhotoThumbBinding binding;
    @Nullable private CarCameraActivity.PhotoType photoType;
    @Nullable private String photoPath;
    private StatusType status = StatusType.Default;
    private boolean deletable = false;
    private boolean required = true;
    @Nullable private Function0<Unit> onDelete;

    public ReturnStepPhotoThumbView(Context context) {
        this(context, null);
    }

    public ReturnStepPhotoThumbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetS2gReturnStepPhotoThumbBinding.inflate(LayoutInflater.from(context), this, true);
        binding.delete.setOnClickListener(v -> {
            if (onDelete != null) onDelete.invoke();
        });
        // The slot's title (what it asks for) and whether it must be taken, as the layout gives them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ReturnStepPhotoThumbView);
        setTitle(a.getString(R.styleable.ReturnStepPhotoThumbView_android_title));
        setRequired(a.getBoolean(R.styleable.ReturnStepPhotoThumbView_android_required, true));
        a.recycle();
        refresh();
    }

    @Nullable public CarCameraActivity.PhotoType getPhotoType() { return photoType; }

    public void setPhotoType(@Nullable CarCameraActivity.PhotoType photoType) { this.photoType = photoType; }

    @Nullable public String getPhotoPath() { return photoPath; }

    /** A non-empty path shows the photo and sets status Camera; null or empty goes back to Default. */
    public void setPhotoPath(@Nullable String photoPath) {
        this.photoPath = photoPath;
        status = photoPath == null || photoPath.isEmpty() ? StatusType.Default : StatusType.Camera;
        if (status == StatusType.Camera) {
            setShowBorder(false);
            if (!photoPath.startsWith("http")) binding.photo.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        } else {
            binding.photo.setImageDrawable(null);
        }
        refresh();
    }

    /** The photo of this slot for the camera screen; null without a photo type. */
    @Nullable public CarCameraActivity.PhotoData getPhotoData() {
        return photoType == null ? null : new CarCameraActivity.PhotoData(photoType, photoPath);
    }

    public StatusType getStatus() { return status; }

    public String getTitle() { return binding.title.getText().toString(); }

    public void setTitle(@Nullable String title) {
        binding.title.setText(title);
        binding.title.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public boolean isDeletable() { return deletable; }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        refresh();
    }

    public void setRequired(boolean required) {
        this.required = required;
        binding.required.setVisibility(required ? View.VISIBLE : View.GONE);
    }

    /** True while the slot must hold a photo for its step to be complete. */
    public boolean isComplete() { return required; }

    public void setShowBorder(boolean show) {
        binding.borderMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setDefaultBg(Drawable drawable) { binding.card.setBackground(drawable); }

    public void setAddColor(int color) { binding.add.setColorFilter(color); }

    public void setOnDelete(@Nullable Function0<Unit> onDelete) { this.onDelete = onDelete; }

    private void refresh() {
        boolean hasPhoto = status == StatusType.Camera;
        binding.add.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);
        binding.photo.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.delete.setVisibility(hasPhoto && deletable ? View.VISIBLE : View.GONE);
    }
}
