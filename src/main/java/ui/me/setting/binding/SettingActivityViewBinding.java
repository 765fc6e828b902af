/*
 * Connects two text views of a SettingActivity layout to the activity's fields and sends clicks on
 * four other views to its onViewClicked method, all through Butter Knife's Finder. The four
 * clickable views fill no field on the activity. They are held in private fields only so unbind
 * can clear their listeners. unbind may run only once, since it nulls target and a second call
 * throws.
 */
package ui.me.setting.binding;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.me.setting.SettingActivity;

public class SettingActivityViewBinding<T extends SettingActivity> implements Unbinder {

    public T target;

    public SettingActivityViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;
        // Display-only views: no listener is attached, so unbind only needs to null these fields.
        target.mTvVersion = finder.findRequiredViewAsType(source, R.id.setting_tv_version, "field 'mTvVersion'", TextView.class);
        target.mTvBindwx = finder.findRequiredViewAsType(source, R.id.setting_tv_bindwx, "field 'mTvBindwx'", TextView.class);
        // Bound only for its click. The description mentions the method alone because no field
        // receives this view.
        view = finder.findRequiredView(source, R.id.setting_tv_up_about, "method 'onViewClicked'");
        aboutView = view;
        // All four handlers pass the tapped view to the same method, which must tell them apart.
        // The debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_tv_out, "method 'onViewClicked'");
        outView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_ly_bindwx, "method 'onViewClicked'");
        bindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.setting_ly_version, "method 'onViewClicked'");
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the two fields, then for each clickable view removes the listener, which captures
        // the activity, before dropping the private reference.
        T t = target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTvVersion = null;
            target.mTvBindwx = null;
            aboutView.setOnClickListener(null);
            aboutView = null;
            outView.setOnClickListener(null);
            outView = null;
            bindWxView.setOnClickListener(null);
            bindWxView = null;
            versionView.setOnClickListener(null);
            versionView = null;
            target = null;
        }
    }
    /**
     * Private references to the four clickable views. Without them unbind could not reach their
     * listeners, as the activity keeps none of them.
     */
    private View aboutView;
    private View outView;
    private View bindWxView;
    private View versionView;
}
