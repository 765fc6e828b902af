/*
 * Base item holder that stores the context and item view; bind also runs initViews, while attach
 * only stores them.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;

public abstract class BaseItemHolder implements ItemHolder {

  public Context context;
  public View itemView;
  public boolean initialized;

  @Override
  public void bind(Context context,View itemView) {
    this.context=context;
    this.itemView=itemView;
    initViews(context,itemView);
  }
  @Override
  public void attach(Context context,View itemView) {
    this.context=context;
    this.itemView=itemView;
  }
  public void initViews(Context context, View itemView) {

  }

  /**
   * Returns false on the first call and true on every later call, so setup code can run once per
   * holder.
   */
  public boolean  markInitializedOnce(){
    if (initialized) return true;
    initialized=true;
    return false;
  }
}
