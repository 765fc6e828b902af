/*
 * Contract for an item's layout id and its view binding steps.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;

public interface ItemHolder {

  int getLayoutId();

  void bind(Context context, View itemView);

  void attach(Context context, View itemView);
}
