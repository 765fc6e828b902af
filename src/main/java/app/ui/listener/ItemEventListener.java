/*
 * Callbacks for a list row's clicks, long clicks and binding, each given the row's model and
 * position.
 */
package app.ui.listener;

import android.view.View;

public interface ItemEventListener<T> {
    void onItemClick(View view, T model, int position);

    void onItemLongClick(View view, T model, int position);

    void onItemBind(int style, View convertView, T model, int position);
}
