package camera.capture;

import androidx.camera.core.h_2;
import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.impl.u_2;

import v.m0_2;

public final class ConvergedCaptureFilter extends BoundedBuffer {
    public ConvergedCaptureFilter(int capacity, Buffer.OnDropCallback callback) {
        super(capacity, callback);
    }

    @Override
    public void onResult(Object item) {
        // Items are cast to h_2, so any other type throws ClassCastException.
        enqueueFrame((h_2) item);
    }

    // Only frames with settled focus, exposure and white balance are kept.
    public void enqueueFrame(h_2 image) {
        if (isConvergedFrame(image.o())) {
            super.onResult(image);
        } else {
            // Rejected frames never reach the parent's onResult; the drop callback gets them
            // instead.
            dropCallback.onDrop(image);
        }
    }

    public final boolean isConvergedFrame(m0_2 imageInfo) {
        CameraCaptureMetaData$AfState afState;
        t_2 metadata = u_2.a(imageInfo);
        // False without metadata; focus must be LOCKED_FOCUSED or PASSIVE_FOCUSED, and exposure
        // and white balance must both be CONVERGED.
        if (metadata == null || !((afState = metadata.k()) == CameraCaptureMetaData$AfState.LOCKED_FOCUSED || afState == CameraCaptureMetaData$AfState.PASSIVE_FOCUSED) || metadata.h() != CameraCaptureMetaData$AeState.CONVERGED || metadata.e() != CameraCaptureMetaData$AwbState.CONVERGED) {
            return false;
        }
        return true;
    }
}
