/*
 * Shows the home tab: a card with the user's saved invoice title, plus entry points for scanning,
 * photographing or typing in an invoice. initData sets the toolbar title and loads a banner ad
 * unless the logged-in user is a VIP. onResume re-reads the saved title from UserScopedCache into
 * companyInfo. onClick uses that same field to choose between adding a title and opening its
 * detail. onDestroyView releases the ad view before calling the base implementation.
 */
package com.syrovik.invoice.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.briletec.model.company.CompanyInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.camera.TakePictureActivity;
import com.syrovik.invoice.ui.invoice.input.InvoiceInputActivity;
import com.syrovik.invoice.ui.payable.PayableDetailActivity;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;
import com.syrovik.invoice.ui.scan.ScanActivity;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;

import app.common.base.BaseFragment;
import app.feature.UserScopedCache;
import app.net.config.UserManager;

/**
 * The home tab: the user's invoice title card and the ways to add invoices.
 */
public class MainPageFragment extends BaseFragment {
    public TextView mTvCompanyName;
    public TextView mTvCompanyNum;
    public TextView mTvCode;
    public LinearLayout mLyViewCompany;
    public BannerExpressAdView mLyBannerAd;
    /**
     * Null means no title is saved. Set on every resume and read when the card is tapped.
     */
    private CompanyInfo companyInfo;

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(container, R.layout.fragment_main_page);
    }

    @Override
    public void initData() {
        showToolbar();
        getToolbar().setMainTitle(getString(R.string.app_name));
        // A missing user counts as not VIP, so the ad also loads when nobody is logged in.
        if (UserManager.getInstance().getUserInfo() == null || !UserManager.getInstance().getUserInfo().isVip()) {
            mLyBannerAd.loadAd("HOME_BANNER_AD_ID", 400, 130);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a title added or edited on another screen shows when the user
        // comes back.
        companyInfo = (CompanyInfo) UserScopedCache.getInstance().get(AddPayableActivity.KEY_INVOICE_TITLE);
        if (companyInfo == null) {
            mTvCompanyName.setText("添加开票信息");
            mTvCompanyNum.setText("保存后可出示开票二维码");
            // The code view is hidden while there is no title to show a code for.
            mTvCode.setVisibility(View.GONE);
        } else {
            mTvCompanyName.setText(companyInfo.getTitleName());
            mTvCompanyNum.setText(companyInfo.getTaxCode());
            mTvCode.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_page_view_company) {
            if (companyInfo == null) {
                AddPayableActivity.start(getContext());
            } else {
                PayableDetailActivity.start(getContext(), companyInfo);
            }
        } else if (id == R.id.main_page_tv_scan) {
            ScanActivity.start(getContext());
        } else if (id == R.id.main_page_tv_takepicture) {
            TakePictureActivity.start(getContext());
        } else if (id == R.id.main_page_tv_input) {
            InvoiceInputActivity.start(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        // Guarded because the field stays null if the views were never bound.
        if (mLyBannerAd != null) {
            mLyBannerAd.destroy();
        }
        super.onDestroyView();
    }
}
