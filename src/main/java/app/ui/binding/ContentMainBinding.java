/*
 * Binds the content_main layout to a tab bar and a paging view. Unlike the other holders here, the
 * root view itself doubles as the contentMainPage field, so bind searches for only two ids.
 * inflate builds the tree and delegates to bind. bind throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bainuo.doctor.common.widget.IndexViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as the private root; both references point at the inflated top-level LinearLayout.
   */
  @NonNull
  public final LinearLayout contentMainPage;

  @NonNull
  public final CommonTabLayout indexTabLayout;

  @NonNull
  public final IndexViewPager viewPager;

  private ContentMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentMainPage,
      @NonNull CommonTabLayout indexTabLayout, @NonNull IndexViewPager viewPager) {
    this.root = rootView;
    this.contentMainPage = contentMainPage;
    this.indexTabLayout = indexTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false, so the
    // inflater returns the content_main root itself.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException rather than the missing-view message.
      LinearLayout contentMainPage = (LinearLayout) rootView;

      id = R.id.index_tablayout;
      CommonTabLayout indexTabLayout = rootView.findViewById(id);
      if (indexTabLayout == null) {
        break missingId;
      }

      // findViewById is generic, so whatever view carries this id must be an IndexViewPager or the
      // assignment throws ClassCastException; other bindings expect a plain ViewPager under the
      // same id.
      id = R.id.viewpager;
      IndexViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as root and once as contentMainPage.
      return new ContentMainBinding((LinearLayout) rootView, contentMainPage, indexTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
