/*
 * Routes taps on four views of a SelectFileDialog, kept here as takePhotoView, albumView, fileView
 * and cancelView, to the dialog's one clickView method, which tells them apart by the view passed
 * in. Unlike the other bindings, it sets no fields on the dialog. It only keeps the views so that
 * unbind can detach their listeners.
 */
package app.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.SelectFileDialog;

public class SelectFileDialogBinding<T extends SelectFileDialog> implements Unbinder {
    public T target;

    private View takePhotoView;
    private View albumView;
    private View fileView;
    private View cancelView;

    public SelectFileDialogBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id, so all four views are required.
        View view = finder.findRequiredView(source, R.id.dsfv_paizhao, "method 'clickView'");
        takePhotoView = view;
        // The debouncing listener ignores a tap that follows another too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dsfv_xiangche, "method 'clickView'");
        albumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dsfv_wenjian, "method 'clickView'");
        fileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dsfv_quxiao, "method 'clickView'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        albumView.setOnClickListener(null);
        albumView = null;
        fileView.setOnClickListener(null);
        fileView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;

        this.target = null;
    }
}
