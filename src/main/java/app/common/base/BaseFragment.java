/*
 * Abstract fragment base that supplies the view binding, toolbar, loading dialog and toast parts
 * of BaseView. onCreate builds the LoadingDialog, and onCreateView gets the subclass view from
 * createView and binds ButterKnife to it. onActivityCreated then runs initData and sets
 * dataLoaded. onDestroyView dismisses a showing dialog and unbinds before the framework tears the
 * view down. Subclasses that want a toolbar build their view through createContentView, which
 * wraps their layout in a header layout with the toolbar hidden; the ToolbarListener callbacks are
 * empty hooks to override.
 */
package app.common.base;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bainuo.doctor.common.R;
import com.bainuo.doctor.common.widget.CustomToolbar;
import com.umeng.analytics.MobclickAgent;

import app.common.dialog.LoadingDialog;
import app.common.ToastUtils;

public abstract class BaseFragment extends Fragment implements BaseView, CustomToolbar.ToolbarListener {

    private View rootView;
    private Unbinder unbinder;
    private CustomToolbar toolbar;
    private LoadingDialog loadingDialog;

    //是否调用initData的标识
    public boolean dataLoaded = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        // Binding must follow createView, because ButterKnife resolves fields against the returned
        // root; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public abstract void initData();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so ButterKnife-bound views already exist when initData reads
        // them; it runs again each time this callback fires for a recreated view.
        initData();
        dataLoaded = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is created once per fragment instance, before any view exists; the show and
        // hide methods below rely on it being non-null after onCreate.
        loadingDialog = new LoadingDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Assumes onCreateView has run and set unbinder; unbinding clears the bound view fields.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * 根据颜色资源id获取颜色值
     *
     * @param colorId 颜色资源id
     */
    public int getColor(int colorId) {
        return androidx.core.content.ContextCompat.getColor(getContext(), colorId);
    }

    /**
     * 将16进制颜色转换成Color
     *
     * @param color 颜色字符串
     */
    public int parseColor(String color) {
        // Returns 0 (transparent black) for any string Color.parseColor rejects, null included;
        // for example "#FF0000" yields 0xFFFF0000, while "zz" yields 0.
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 创建带顶部工具栏的页面布局
     *
     * @param container   容器
     * @param contentView 填充布局id
     */
    public View createContentView(ViewGroup container, int contentView) {
        // Inflated with attachToRoot false so the caller's container attaches it. The subclass
        // layout goes under root_content_view, and initToolbar then finds the toolbar in this
        // wrapper.
        ViewGroup rootView = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment, container, false);
        View childView = getLayoutInflater().inflate(contentView, null, false);
        ((ViewGroup) rootView.findViewById(R.id.root_content_view)).addView(childView);
        initToolbar(rootView);
        return rootView;
    }

    /**
     * 初始化顶部工具栏
     */
    private void initToolbar(ViewGroup rootView) {
        // Kept for getToolbar, showToolbar and hideToolbar. The toolbar starts hidden, so a
        // subclass must call showToolbar to display it.
        toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setListener(this);
        }
        hideToolbar();
    }

    public CustomToolbar getToolbar() {
        return toolbar;
    }

    /**
     * 隐藏Toolbar
     */
    public void hideToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 显示Toolbar
     */
    public void showToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLeftIconClickListener(View view) {
    }

    @Override
    public void onLeftColseClickListener(View view) {
    }

    @Override
    public void onRightIconClickListener(View view) {
    }

    @Override
    public void onMainTitleClickListener(View view) {
    }

    @Override
    public void onRightOtherClickListener(View view) {
    }

    /**
     * Toast消息
     */
    @Override
    public void showToast(CharSequence s) {
        ToastUtils.show(s);
    }

    @Override
    public void hideLoading() {
        // Expects onCreate to have created loadingDialog; only the dialog's current visibility is
        // checked.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadingWithText(String s) {
        // The text is set even while the dialog is showing, so a visible dialog updates its text
        // in place.
        loadingDialog.setText(s);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    //友盟事件统计
    public void trackEvent(String eventId) {
        // Sends an analytics event through MobclickAgent with the host activity as context.
        MobclickAgent.onEvent(getActivity(), eventId);
    }

    /**
     * @param cancelable 是否可以通过点击空白处关闭弹框
     */
    public void showLoadingDialog(boolean cancelable) {
        // The cancel flags are applied only when this call shows the dialog; if it is already
        // visible, they keep their previous values.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(cancelable);
            loadingDialog.setCancelable(cancelable);
        }
    }
}
