/*
 * Wires the take-picture activity's views in the ButterKnife style. The constructor looks up each
 * required view in source through the Finder and stores it in a field of the target activity. For
 * the five clickable views it also installs a debouncing listener that forwards to
 * target.onViewClicked and keeps the raw view in a private field. unbind clears the activity's
 * view fields, detaches and drops those five listeners, then nulls target, so a second call
 * throws.
 */
package app.invoice.camera;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bainuo.doctor.common.widget.viewloader.BNCountView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.camera.TakePictureActivity;

public class TakePictureBinding<T extends TakePictureActivity> implements Unbinder {
    public T target;

    private View backView;
    private View photoView;
    private View flashlightView;
    private View flashlightLightView;
    private View takeView;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is not found; the description
     * string names the field or method in that failure message.
     */
    public TakePictureBinding(final T target, Finder finder, Object source) {
        this.target = target;
        View view;

        // This view backs both a field and a click method, so it is looked up once, cast for the
        // field, and kept as a plain View for the listener and for unbind.
        view = finder.findRequiredView(source, R.id.back, "field 'mTvback' and method 'onViewClicked'");
        target.mTvback = finder.castView(view, R.id.back, "field 'mTvback'", TextView.class);
        backView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap does not call
        // onViewClicked twice; all five clickable views route to this one method, which must tell
        // them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTvTitle'", TextView.class);
        view = finder.findRequiredView(source, R.id.take_pic_tv_photo, "field 'mTVPicTvPhoto' and method 'onViewClicked'");
        target.mTVPicTvPhoto = finder.castView(view, R.id.take_pic_tv_photo, "field 'mTVPicTvPhoto'", TextView.class);
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_open_flashlight, "field 'mTvOpen' and method 'onViewClicked'");
        target.mTvOpen = finder.castView(view, R.id.tv_open_flashlight, "field 'mTvOpen'", TextView.class);
        flashlightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_open_flashlight2, "field 'mTvOpenLight' and method 'onViewClicked'");
        target.mTvOpenLight = finder.castView(view, R.id.tv_open_flashlight2, "field 'mTvOpenLight'", TextView.class);
        flashlightLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLyPicCottent = finder.findRequiredViewAsType(source, R.id.scan_ly_pic_content, "field 'mLyPicCottent'", RelativeLayout.class);
        target.smallImgView = finder.findRequiredViewAsType(source, R.id.small_img_view, "field 'smallImgView'", SimpleDraweeView.class);
        target.countView = finder.findRequiredViewAsType(source, R.id.count_view, "field 'countView'", BNCountView.class);
        target.mLySmall = finder.findRequiredView(source, R.id.small_ly, "field 'mLySmall'");
        // The shutter view has a click method but no field on the activity, so takeView is its
        // only reference.
        view = finder.findRequiredView(source, R.id.take_pic_tv_take, "method 'onViewClicked'");
        takeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvback = null;
        target.mTvTitle = null;
        target.mTVPicTvPhoto = null;
        target.mTvOpen = null;
        target.mTvOpenLight = null;
        target.mLyPicCottent = null;
        target.smallImgView = null;
        target.countView = null;
        target.mLySmall = null;

        // Listeners are removed before the views are dropped so a click arriving after unbind
        // cannot call into the released activity.
        backView.setOnClickListener(null);
        backView = null;
        photoView.setOnClickListener(null);
        photoView = null;
        flashlightView.setOnClickListener(null);
        flashlightView = null;
        flashlightLightView.setOnClickListener(null);
        flashlightLightView = null;
        takeView.setOnClickListener(null);
        takeView = null;

        this.target = null;
    }
}
