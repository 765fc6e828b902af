/*
 * Callback for a picked item, giving its view, the item and its position.
 */
package app.common.config.listener;

import android.view.View;

public interface OnItemSelectListener<T> {
    void onItemSelect(View view, T item, int position);
}
