/*
 * Bridges a Material slider change event to the charging map filter dialog by calling the dialog's
 * static handler with the dialog captured at construction.
 */
package charging.filter;

import com.wellerix.goSmart.charging.ngs.dialog.NGSChargingMapFilterDialog;
import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.RangeSlider;

/* Forwards range slider changes to the charging map filter dialog. */
public final class ChargingFilterSliderListener implements BaseOnChangeListener {
    public final NGSChargingMapFilterDialog function;

    public ChargingFilterSliderListener(NGSChargingMapFilterDialog function) {
        this.function = function;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The cast throws ClassCastException if this listener is attached to a slider that is not
        // a RangeSlider.
        applySlider((RangeSlider) slider, value, fromUser);
    }

    public final void applySlider(RangeSlider rangeSlider, float value, boolean fromUser) {
        NGSChargingMapFilterDialog.onRangeSliderValueChange(this.function, rangeSlider, value, fromUser);
    }
}
