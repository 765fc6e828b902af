/*
 * Connects the views of a MyInformationActivity layout to the activity's fields and sends clicks
 * on five views to its onViewClicked method, using Butter Knife's Finder. Three views only fill
 * fields. The five clickable ones fill no field and are kept privately so unbind can detach them.
 * unbind may be called only once after construction; a second call finds target null and throws.
 */
package ui.me.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.MyInformationActivity;

public class MyInformationActivityViewBinding<T extends MyInformationActivity> implements Unbinder {

    /**
     * The activity being bound. The click handlers capture it, and unbind sets it to null.
     */
    public T target;

    public MyInformationActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // Display-only views: each lookup throws if the id is absent or the view is not the stated
        // class, and no listener is attached.
        target.mImgAvatar = finder.findRequiredViewAsType(source, R.id.myinformation_img_avatar, "field 'mImgAvatar'", SimpleDraweeView.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.myinformation_tv_name, "field 'mTvName'", TextView.class);
        target.mTvWx = finder.findRequiredViewAsType(source, R.id.myinformation_tv_wx, "field 'mTvWx'", TextView.class);
        // Clickable views bound only for their listener. The description mentions just the method
        // because no field receives the view.
        view = finder.findRequiredView(source, R.id.myinformation_ly_avatar, "method 'onViewClicked'");
        avatarView = view;
        // Every handler forwards the tapped view, so a single onViewClicked must separate the five
        // sources. The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.myinformation_ly_name, "method 'onViewClicked'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.myinformation_ly_wx, "method 'onViewClicked'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.myinfomation_tv_outlogin, "method 'onViewClicked'");
        outLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the three fields, then removes each listener before dropping the private view.
        // This leaves no view holding a listener that captures the activity.
        T t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mImgAvatar = null;
            target.mTvName = null;
            target.mTvWx = null;
            avatarView.setOnClickListener(null);
            avatarView = null;
            nameView.setOnClickListener(null);
            nameView = null;
            wxView.setOnClickListener(null);
            wxView = null;
            outLoginView.setOnClickListener(null);
            outLoginView = null;
            deleteView.setOnClickListener(null);
            deleteView = null;
            target = null;
        }
    }

    /**
     * Private references to the five clickable views. unbind needs them because none of these
     * views is stored on the activity.
     */
    private View avatarView;
    private View nameView;
    private View wxView;
    private View outLoginView;
    private View deleteView;
}
