/*
 * Bridges a Material slider change event to the car model picker filter dialog by calling that
 * dialog's static handler with the dialog instance held since construction.
 */
package rental.filter;

import com.wellerix.goSmart.rental.car.dialog.CarModelPickerFilterBottomSheetDialog;
import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

/* Forwards range slider changes to the car model filter dialog. */
public final class CarModelFilterSliderListener implements BaseOnChangeListener {
    public final CarModelPickerFilterBottomSheetDialog function;

    public CarModelFilterSliderListener(CarModelPickerFilterBottomSheetDialog function) {
        this.function = function;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The cast fails with ClassCastException when the source slider is not a RangeSlider,
        // before the dialog handler is ever reached.
        applySlider((RangeSlider) slider, value, fromUser);
    }

    public final void applySlider(RangeSlider rangeSlider, float value, boolean fromUser) {
        CarModelPickerFilterBottomSheetDialog.onRangeSliderValueChange(this.function, rangeSlider, value, fromUser);
    }
}
