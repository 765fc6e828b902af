/*
 * Page-loading callback and presenter source that RefreshListHelper calls.
 */
package app.ui.refresh;

import app.ui.base.recycler.list.data.DataLoader;

public interface ListRefreshCallback {
  void loadPage(int pageIndex);
  DataLoader getPresenter();
}
