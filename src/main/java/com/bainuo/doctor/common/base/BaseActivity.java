/*
 * Base for screens that wrap their layout in a header frame holding a toolbar, then bind
 * ButterKnife fields, wire up the toolbar and call initData once. It also owns a lazily made
 * loading dialog, optional EventBus registration, analytics events and status bar colouring. In
 * onDestroy it undoes the binding, the dialog and the registration. Toolbar taps come back through
 * the ToolbarListener methods, of which only the left icon acts, by finishing the screen.
 */
package com.bainuo.doctor.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bainuo.doctor.common.R;
import com.bainuo.doctor.common.widget.CustomToolbar;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import app.common.ToastUtils;
import app.common.base.BaseView;
import app.common.dialog.LoadingDialog;

/**
 * Base screen. The content goes below the header toolbar; once it is set, the views are bound
 * with ButterKnife, the toolbar is set up and initData runs, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, CustomToolbar.ToolbarListener {

    /**
     * Set in onCreate and null before it runs.
     */
    public Context mContext;
    private Unbinder unbinder;
    private CustomToolbar toolbar;
    private LoadingDialog loadingDialog;
    /**
     * Guards setupViews so that binding and initData happen once, even if the content is set
     * again.
     */
    private boolean viewsReady;
    /**
     * Records whether this class did the registering, so onDestroy unregisters only a registration
     * it made itself.
     */
    private boolean eventBusRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setContentLayout(int layoutRes) {
        // The header frame is inflated without a parent, and the screen's layout is inflated into
        // its root_content_view, so the toolbar sits above the content.
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment, null, false);
        getLayoutInflater().inflate(layoutRes, root.findViewById(R.id.root_content_view), true);
        setContentView(root);
        // This has to follow setContentView, because ButterKnife and findViewById search the
        // window's views.
        setupViews();
    }

    public void setContentViewWithRoot(View content) {
        ViewGroup root = (ViewGroup) getLayoutInflater().inflate(R.layout.layout_header_fragment, null, false);
        ((ViewGroup) root.findViewById(R.id.root_content_view)).addView(content);
        setContentView(root);
        setupViews();
    }

    /**
     * Runs once; a second call does nothing.
     */
    public void setupViews() {
        // A later content change keeps the first binding and does not rerun initData, so views
        // from a replaced layout are not bound.
        if (viewsReady) return;
        viewsReady = true;
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initData();
    }

    public void initToolbar() {
        // Null when the layout has no toolbar id; every toolbar method below then does nothing.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setListener(this);
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public CustomToolbar getToolbar() {
        return toolbar;
    }

    public void hideToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void showToolbar() {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setMainTitle(title);
        }
    }

    public void setToolbarTitle(int titleRes) {
        setToolbarTitle(getString(titleRes));
    }

    /**
     * Made on first use and kept. The show methods all go through this, while hideLoading only
     * acts once the dialog exists.
     */
    private LoadingDialog getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        return loadingDialog;
    }

    @Override
    public void showLoading() {
        // Not shown while the screen is finishing. The text is cleared so that a label from an
        // earlier showLoadingWithText does not carry over.
        if (!getLoadingDialog().isShowing() && !isFinishing()) {
            loadingDialog.setText(null);
            loadingDialog.show();
        }
    }

    @Override
    public void showLoadingWithText(String text) {
        // The text is set even when the dialog is already showing, so a visible dialog just
        // changes its label.
        getLoadingDialog().setText(text);
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * @param cancelable whether back or a tap outside closes it
     */
    public void showLoadingDialog(boolean cancelable) {
        // The cancelable setting is applied only when the dialog is opened here; a dialog that is
        // already showing keeps its earlier setting.
        if (!getLoadingDialog().isShowing() && !isFinishing()) {
            loadingDialog.show();
            loadingDialog.setCanceledOnTouchOutside(cancelable);
            loadingDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void showToast(CharSequence s) {
        ToastUtils.show(s);
    }

    public void trackEvent(String eventId) {
        MobclickAgent.onEvent(this, eventId);
    }

    /**
     * Registers this screen's @Subscribe methods until it is destroyed.
     */
    public void registerEventBus() {
        // EventBus rejects a second registration of the same object, so an existing registration
        // is left as it is.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    public void setStatusBarColor(int colorRes, boolean darkIcons) {
        // setStatusBarColor is available from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
        // Light status bar icons are available from Marshmallow; the flag is OR-ed in so the other
        // system UI flags are kept.
        if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void onLeftIconClickListener(View view) {
        // The toolbar's back icon closes the screen; subclasses can override this to do otherwise.
        finish();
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

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away so it does not outlive the screen.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a repeated unbind cannot happen.
            unbinder = null;
        }
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
