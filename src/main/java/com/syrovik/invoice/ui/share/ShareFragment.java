/*
 * Shows a bottom sheet with two share buttons and a cancel button for one ShareInfo passed in
 * through the fragment arguments. newInstance stores the info and onCreate reads it back.
 * onCreateDialog inflates and binds the sheet, then onStart expands it. Each share button
 * dismisses the sheet, then sends either the bitmap or the whole info to ShareHelper.
 */
package com.syrovik.invoice.ui.share;

import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.briletec.model.ShareInfo;
import com.syrovik.invoice.R;

import app.feature.ShareHelper;
import app.common.dialog.LoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ShareFragment extends BottomSheetDialogFragment {

    public static final String TAG = "ShareFragment";

    @BindView(R.id.share_ly_content)
    public LinearLayout mLyShareContent;

    @BindView(R.id.share_ly)
    public LinearLayout mlyContent;

    private ShareInfo shareInfo;

    private BottomSheetBehavior bottomSheetBehavior;

    private LoadingDialog loadingDialog;

    private Unbinder unbinder;

    /**
     * Does nothing until onCreateDialog has created loadingDialog, and does nothing if the dialog
     * is already hidden.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Calls made before onCreateDialog are ignored, and a dialog that is already showing is not
     * shown again.
     */
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Build the fragment through this method: onCreate reads the info back under the same
     * "share_info" key and calls getArguments() without a null check.
     */
    public static ShareFragment newInstance(ShareInfo shareInfo) {
        ShareFragment fragment = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_info", shareInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.dialog_course_share_wx, R.id.dialog_course_share_wx_circle, R.id.share_tv_cancel})
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_course_share_wx) {
            // The sheet is dismissed before sharing starts, so it is already closed if the share
            // call below throws.
            if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
                dismiss();
            }
            try {
                // Image shares send only the bitmap and other shares send the whole ShareInfo.
                // This button passes true and the second share button passes false; the two
                // branches are otherwise the same.
                if (shareInfo.isShareImage()) {
                    ShareHelper.shareImage(shareInfo.getShareBitmap(), true);
                } else {
                    ShareHelper.shareWebPage(shareInfo, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.dialog_course_share_wx_circle) {
            if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
                dismiss();
            }
            try {
                if (shareInfo.isShareImage()) {
                    ShareHelper.shareImage(shareInfo.getShareBitmap(), false);
                } else {
                    ShareHelper.shareWebPage(shareInfo, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.share_tv_cancel) {
            if (getFragmentManager() != null && getFragmentManager().beginTransaction() != null) {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set here, before onCreateDialog builds the dialog, for it to take
        // effect.
        setStyle(-1, R.style.BottomDialog);
        shareInfo = (ShareInfo) getArguments().getSerializable("share_info");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomDialog = (BottomSheetDialog) dialog;
        bottomDialog.getWindow().setWindowAnimations(R.style.BottommToTopAnim);
        bottomDialog.setCanceledOnTouchOutside(true);

        View contentView = View.inflate(getContext(), R.layout.dialog_course_share, null);
        // Binding to the inflated view fills both layout fields and wires onClick. The returned
        // Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, contentView);

        loadingDialog = new LoadingDialog(this.getContext());

        dialog.setContentView(contentView);
        // The sheet container is this view's parent only after setContentView has run, so this
        // lookup must follow that call.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        return bottomDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void hideSheet(View view) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
