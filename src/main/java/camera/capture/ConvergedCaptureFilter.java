/*
 * Admits camera frames into a bounded buffer only when their capture metadata shows settled
 * autofocus, exposure and white balance. Frames that fail the check go to the inherited drop
 * callback.
 */
package camera.capture;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureResults;

import androidx.camera.core.ImageInfo;

public final class ConvergedCaptureFilter extends BoundedBuffer {
    public ConvergedCaptureFilter(int capacity, Buffer.OnDropCallback callback) {
        super(capacity, callback);
    }

    @Override
    public void onResult(Object item) {
        // Items are cast to ImageProxy, so any other type throws ClassCastException.
        enqueueFrame((ImageProxy) item);
    }

    // Only frames with settled focus, exposure and white balance are kept.
    public void enqueueFrame(ImageProxy image) {
        if (isConvergedFrame(image.getImageInfo())) {
            super.onResult(image);
        } else {
            dropCallback.onDrop(image);
        }
    }

    public final boolean isConvergedFrame(ImageInfo imageInfo) {
        CameraCaptureMetaData.AfState afState;
        CameraCaptureResult metadata = CameraCaptureResults.retrieveCameraCaptureResult(imageInfo);
        // Missing metadata fails. Autofocus must be LOCKED_FOCUSED or PASSIVE_FOCUSED, and AE and
        // AWB must both be CONVERGED. For example, PASSIVE_FOCUSED with AE still searching is
        // rejected.
        if (metadata == null || !((afState = metadata.getAfState()) == CameraCaptureMetaData.AfState.LOCKED_FOCUSED || afState == CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) || metadata.getAeState() != CameraCaptureMetaData.AeState.CONVERGED || metadata.getAwbState() != CameraCaptureMetaData.AwbState.CONVERGED) {
            return false;
        }
        return true;
    }
}
