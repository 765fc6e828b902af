/*
 * Called when a WheelView's selected index moves from oldValue to newValue.
 */
package app.common.config.widget.wheel;

import com.bainuo.doctor.common.widget.wheelview.WheelView;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
