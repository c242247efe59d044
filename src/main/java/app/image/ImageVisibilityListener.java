package app.image;

import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.VisibilityState;

/** Interface for listeners of {@code VisibilityState} and {@code ImageLoadStatus} update events. */
public interface ImageVisibilityListener {

    /**
     * Called on a change of {@code VisibilityState}.
     *
     * @param imageController {@code ImageController} whose state changed
     * @param visibilityState new {@code VisibilityState} value
     */
    void onVisibilityChanged(ImagePerfData imageController, VisibilityState visibilityState);

    /**
     * Called on a change of {@code ImageLoadStatus}.
     *
     * @param imageController {@code ImageController} whose state changed
     * @param loadStatus updated {@code ImageLoadStatus}
     */
    void onImageLoadStatusChanged(ImagePerfData imageController, ImageLoadStatus loadStatus);
}
