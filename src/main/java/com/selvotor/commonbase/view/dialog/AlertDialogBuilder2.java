/*
 * Builds and shows a custom alert dialog from one inflated layout holding a title, a message, an
 * optional checkbox and image, and up to three buttons. Use it in this order. Construct it with a
 * context. Call createView or one of its aliases to inflate the layout and hide every part. Call
 * the setters, which fill in views and raise has-flags. Then call show, which runs bindViews to
 * reveal the flagged parts and choose button backgrounds before showing the dialog. Most steps
 * catch and print their own exceptions and still return the builder, so a failing step does not
 * stop the chain.
 */
package com.selvotor.commonbase.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.selvotor.commonbase.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlertDialogBuilder2 {
    public Context context;
    public Dialog dialog;
    public LinearLayout contentLayout;

    public TextView titleView;
    public TextView messageView;
    public AppCompatCheckBox checkBox;
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;

    public ImageView imageView;
    public ImageView bottomLine;
    public ImageView middleLine;

    /**
     * Default display, read in the constructor; createView sizes the dialog from its width.
     */
    public Display display;
    /**
     * Has-flags are set only by the setters and are never cleared. Calling createView again gives
     * new, hidden views but keeps the earlier choices for the next bindViews.
     */
    public boolean hasTitle = false;
    public boolean hasMessage = false;
    public boolean hasCheckBox = false;
    public boolean hasImage = false;
    public boolean hasPositive = false;
    public boolean hasNeutral = false;
    public boolean hasNegative = false;


    public AlertDialogBuilder2(Context context) {
        try {
            // If this throws, display stays null, and createView later fails at its sizing step
            // after the dialog itself has been created.
            this.context = context;
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            display = windowManager.getDefaultDisplay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show() {
        try {
            // bindViews catches its own exceptions, so the dialog is shown even if revealing the
            // parts fails partway.
            bindViews();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** createView under the names other versions of the screens call it by. */
    public AlertDialogBuilder2 create() {
        return createView();
    }

    public AlertDialogBuilder2 builder() {
        return createView();
    }

    public AlertDialogBuilder2 initDialog() {
        return createView();
    }

    public AlertDialogBuilder2 inflateView() {
        return createView();
    }

    public AlertDialogBuilder2 createView() {
        try {
            // Inflated without a parent. Parts start hidden here, and only bindViews reveals them,
            // driven by the has-flags.
            View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
            contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);

            titleView = (TextView) view.findViewById(R.id.txt_title);
            titleView.setVisibility(View.GONE);

            messageView = (TextView) view.findViewById(R.id.txt_msg);
            messageView.setVisibility(View.GONE);

            checkBox = (AppCompatCheckBox) view.findViewById(R.id.check);
            checkBox.setVisibility(View.GONE);

            // The image is not hidden like the other parts, so its starting visibility comes from
            // the layout; bindViews only ever makes it visible.
            imageView = (ImageView) view.findViewById(R.id.iv_image);

            negativeButton = (Button) view.findViewById(R.id.btn_neg);
            negativeButton.setVisibility(View.GONE);

            neutralButton = (Button) view.findViewById(R.id.btn_middle);
            neutralButton.setVisibility(View.GONE);

            positiveButton = (Button) view.findViewById(R.id.btn_pos);
            positiveButton.setVisibility(View.GONE);

            bottomLine = (ImageView) view.findViewById(R.id.img_line);
            bottomLine.setVisibility(View.GONE);

            middleLine = (ImageView) view.findViewById(R.id.img_line_middle);
            middleLine.setVisibility(View.GONE);

            // The dialog exists only after this line, so dismiss and setCancelable, which catch
            // nothing, throw if called before it has run.
            dialog = new Dialog(context, R.style.AlertDialogStyle);
            dialog.setContentView(view);

            // 85 percent of the display width: on a 1080 pixel wide display the content is 918
            // pixels wide, with its height wrapping the content.
            FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(contentLayoutParams);

            return this;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public void dismiss() {
        // Requires createView first, since dialog is set only there.
        dialog.dismiss();
    }

    public boolean isChecked() {
        // Returns false whenever no checkbox text was set, whatever the box's own state; bindViews
        // also unchecks the box on each show.
        return hasCheckBox && checkBox.isChecked();
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    public AlertDialogBuilder2 setCancelable(boolean canTouch) {
        // Needs the dialog from createView; unlike most setters, it catches nothing.
        dialog.setCancelable(canTouch);
        return this;
    }

    /**
     * Like the other flag-raising setters, this needs the views from createView. Called earlier,
     * the null view throws, the error is printed, and the builder is returned with the flag
     * already raised.
     */
    public AlertDialogBuilder2 setCheckBoxText(String text) {
        try {
            hasCheckBox = true;
            // Empty or null text falls back to a string resource.
            if (TextUtils.isEmpty(text)) {
                checkBox.setText(context.getString(R.string.dialog_contnet));
            } else {
                checkBox.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setImage(Bitmap bitmap) {
        try {
            hasImage = true;
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public final void bindViews() {
        try {
            // With neither a title nor a message set, the title shows a default string resource
            // instead.
            if (!hasTitle && !hasMessage) {
                titleView.setText(context.getString(R.string.dialog_msg));
                titleView.setVisibility(View.VISIBLE);
            }

            if (hasTitle) {
                titleView.setVisibility(View.VISIBLE);
            }

            if (hasMessage) {
                messageView.setVisibility(View.VISIBLE);
            }

            if (hasCheckBox) {
                // Reset on every show, so a reused builder starts with the box unticked.
                checkBox.setChecked(false);
                checkBox.setVisibility(View.VISIBLE);
            }

            if (hasImage) {
                imageView.setVisibility(View.VISIBLE);
            }

            // With no button set, a single OK button appears whose only action is to close the
            // dialog and record the click.
            if (!hasPositive && !hasNeutral && !hasNegative) {
                positiveButton.setText(context.getString(R.string.ok));
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_single_selector);
                positiveButton.setOnClickListener(v ->
                        AlertDialogBuilder2.this.dismissOnClick(v));
            }

            // Exactly one of the button branches matches each of the eight on/off combinations of
            // the three buttons. Backgrounds follow position: left, right, or single for a lone
            // button. With all three buttons, negative is on the left, positive on the right, and
            // neutral between them with the single background.
            if (hasPositive && hasNegative) {
                if (hasNeutral) {
                    neutralButton.setVisibility(View.VISIBLE);
                    neutralButton.setBackgroundResource(R.drawable.alert_dialog_single_selector);
                    middleLine.setVisibility(View.VISIBLE);
                }

                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
                bottomLine.setVisibility(View.VISIBLE);
            }

            // Positive and neutral only: neutral takes the left background and middleLine is
            // shown.
            if (hasPositive && hasNeutral && !hasNegative) {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
                middleLine.setVisibility(View.VISIBLE);
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
            }

            // Neutral and negative only: negative takes the left background, neutral takes the
            // right, and bottomLine is shown instead of middleLine.
            if (!hasPositive && hasNeutral && hasNegative) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
                bottomLine.setVisibility(View.VISIBLE);
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
            }

            if (hasPositive && !hasNeutral && !hasNegative) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setBackgroundResource(R.drawable.alert_dialog_single_selector);
            }

            if (!hasPositive && !hasNeutral && hasNegative) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setBackgroundResource(R.drawable.alert_dialog_single_selector);
            }

            if (!hasPositive && hasNeutral && !hasNegative) {
                neutralButton.setVisibility(View.VISIBLE);
                neutralButton.setBackgroundResource(R.drawable.alert_dialog_single_selector);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click handler for the default OK button: closes the dialog, then reports the click to
     * SensorsDataAutoTrackHelper.
     */
    public final void dismissOnClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The caller's listener runs while the dialog is still showing, and a null listener just
     * closes it. Every button click ends by dismissing, so a listener cannot keep the dialog open.
     */
    public final void onNeutralClick(final View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onNegativeClick(final View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onPositiveClick(final View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public AlertDialogBuilder2 setNeutralButton(String text, View.OnClickListener listener) {
        // -1 means keep the layout's text colour. As an ARGB int it equals opaque white, so white
        // passed here is treated as keep.
        return setNeutralButtonWithColor(text, listener, -1);
    }

    public AlertDialogBuilder2 setNeutralButtonWithColor(String text, final View.OnClickListener listener, int buttonColor) {
        try {
            hasNeutral = true;
            if (TextUtils.isEmpty(text)) {
                neutralButton.setText(context.getString(R.string.dialog_cancel));
            } else {
                neutralButton.setText(text);
            }

            // Each call replaces the previous listener, so only the listener from the last call
            // runs.
            neutralButton.setOnClickListener((view) ->
                    onNeutralClick(listener, view));
            if (buttonColor != -1) {
                neutralButton.setTextColor(buttonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setMessageSpanned(Spanned spanned) {
        try {
            hasMessage = true;
            // Makes link spans in the message clickable; plain setMessage leaves the movement
            // method as it was.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            if (TextUtils.isEmpty(spanned)) {
                messageView.setText(context.getString(R.string.dialog_contnet));
            } else {
                messageView.setText(spanned);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setMessage(String message) {
        try {
            hasMessage = true;
            if (TextUtils.isEmpty(message)) {
                messageView.setText(context.getString(R.string.dialog_contnet));
            } else {
                messageView.setText(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setGravity(int gravity) {
        // Applies to the message only and catches nothing, so it needs createView first.
        messageView.setGravity(gravity);
        return this;
    }

    public AlertDialogBuilder2 setNegativeButton(String text, View.OnClickListener listener) {
        return setNegativeButtonWithColor(text, listener, -1);
    }

    public AlertDialogBuilder2 setNegativeButtonWithColor(String text, final View.OnClickListener listener, int buttonColor) {
        try {
            hasNegative = true;
            if (TextUtils.isEmpty(text)) {
                negativeButton.setText(context.getString(R.string.dialog_cancel));
            } else {
                negativeButton.setText(text);
            }
            negativeButton.setOnClickListener((view) ->
                    onNegativeClick(listener, view));
            if (buttonColor != -1) {
                negativeButton.setTextColor(buttonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setPositiveButton(String text, View.OnClickListener listener) {
        return setPositiveButtonWithColor(text, listener, -1);
    }

    public AlertDialogBuilder2 setPositiveButtonWithColor(String text, final View.OnClickListener listener, int buttonColor) {
        try {
            hasPositive = true;
            if (TextUtils.isEmpty(text)) {
                // Empty text falls back to the OK string, the same one the default single button
                // uses.
                positiveButton.setText(context.getString(R.string.ok));
            } else {
                positiveButton.setText(text);
            }
            positiveButton.setOnClickListener((view) ->
                    onPositiveClick(listener, view));

            if (buttonColor != -1) {
                positiveButton.setTextColor(buttonColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public AlertDialogBuilder2 setTitle(String title) {
        try {
            hasTitle = true;
            if (TextUtils.isEmpty(title)) {
                // An empty title falls back to a fixed literal rather than to a string resource,
                // unlike the other setters.
                titleView.setText("标题");
            } else {
                titleView.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
