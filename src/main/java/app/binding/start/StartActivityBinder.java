/*
 * Binds the start screen's cover image, skip label, server and download labels, progress bar and
 * splash container to fields of the start activity. It also wires the skip label's click to
 * onViewClicked, which takes no view argument. Every lookup is required, so the layout must carry
 * all thirteen ids or the constructor throws at the first one missing. unbind clears all thirteen
 * fields, detaches the one listener and then drops the target, so a second unbind throws.
 */
package app.binding.start;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.CustomTextView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.start.StartActivity;

public class StartActivityBinder<T extends StartActivity> implements Unbinder {
  public T target;

  private View viewJump;

  public StartActivityBinder(final T target, Finder finder, Object obj) {
    this.target = target;

    target.mImgCover = finder.findRequiredViewAsType(obj, R.id.img, "field 'mImgCover'", ImageView.class);

    // The skip label is found once as a plain View for its listener and then cast to the custom
    // text view type for the field. castView fails with the field name in its message if the
    // layout holds a different type.
    View view = finder.findRequiredView(obj, R.id.tv_count, "field 'mTvJump' and method 'onViewClicked'");
    target.mTvJump = finder.castView(view, R.id.tv_count, "field 'mTvJump'", CustomTextView.class);
    viewJump = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });

    target.mLyServer = finder.findRequiredViewAsType(obj, R.id.ly_txserver, "field 'mLyServer'", LinearLayout.class);
    target.mTvServer = finder.findRequiredViewAsType(obj, R.id.txserver, "field 'mTvServer'", TextView.class);
    target.mTvServer0 = finder.findRequiredViewAsType(obj, R.id.txserver0, "field 'mTvServer0'", TextView.class);
    target.mTvServer1 = finder.findRequiredViewAsType(obj, R.id.txserver1, "field 'mTvServer1'", TextView.class);
    target.mTvServer2 = finder.findRequiredViewAsType(obj, R.id.txserver2, "field 'mTvServer2'", TextView.class);
    target.mTvServer3 = finder.findRequiredViewAsType(obj, R.id.txserver3, "field 'mTvServer3'", TextView.class);
    target.mTvDownLoad = finder.findRequiredViewAsType(obj, R.id.txdownload, "field 'mTvDownLoad'", TextView.class);
    target.mVersionTime = finder.findRequiredViewAsType(obj, R.id.version_time, "field 'mVersionTime'", TextView.class);
    target.mIp = finder.findRequiredViewAsType(obj, R.id.txip, "field 'mIp'", TextView.class);
    target.mPb = finder.findRequiredViewAsType(obj, R.id.txpb, "field 'mPb'", ProgressBar.class);
    target.mSplashContainer = finder.findRequiredViewAsType(obj, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mImgCover = null;
    target.mTvJump = null;
    target.mLyServer = null;
    target.mTvServer = null;
    target.mTvServer0 = null;
    target.mTvServer1 = null;
    target.mTvServer2 = null;
    target.mTvServer3 = null;
    target.mTvDownLoad = null;
    target.mVersionTime = null;
    target.mIp = null;
    target.mPb = null;
    target.mSplashContainer = null;

    // viewJump keeps the same object as mTvJump, so the listener can still be removed after that
    // field was nulled above.
    viewJump.setOnClickListener(null);
    viewJump = null;

    this.target = null;
  }
}
