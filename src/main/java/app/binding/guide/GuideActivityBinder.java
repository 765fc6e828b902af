package app.binding.guide;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.ui.guide.GuideActivity;

/**
 * GuideActivity finds its views through ActivityGuideBinding, so nothing is bound here.
 */
public class GuideActivityBinder<T extends GuideActivity> implements Unbinder {
  public T target;

  public GuideActivityBinder(T target, Finder finder, Object source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
