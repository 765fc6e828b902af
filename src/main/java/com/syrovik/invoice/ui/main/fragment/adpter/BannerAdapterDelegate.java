/*
 * Supplies one RecyclerView row that shows an auto-turning image banner. onCreateViewHolder
 * inflates the row layout. The holder then binds its views, sets the image loader, starts turning
 * and, once laid out, sizes the banner to a 375:227 width-to-height ratio. onBindViewHolder feeds
 * the item's banner list to the view and sends each tapped page to BannerClickHandler.
 */
package com.syrovik.invoice.ui.main.fragment.adpter;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bainuo.doctor.common.widget.CustomBannerView;
import com.briletec.model.BannerInfo;
import com.briletec.model.banner.BannerItemData;
import com.syrovik.invoice.R;

import adapter.base.ClickAdapter;
import app.banner.BannerClickHandler;
import app.common.AppUtils2;
import modules.common.android.kit.widget.banner.listener.OnBannerItemClickListener;
import app.main.BannerImageLoader;

public class BannerAdapterDelegate extends ClickAdapter<BannerItemData, BannerAdapterDelegate.BannerViewHolder> {

    public static final String TAG = "BannerAdapterDelegate";

    private boolean initialized = false;

    @Override
    public void onBindViewHolder(final BannerViewHolder holder, int position, final BannerItemData item) {
        super.onBindViewHolder(holder, position, item);
        // Pages are set again on every bind, so a recycled holder shows the current item's banners
        // rather than those of the item it showed before.
        holder.mBannerView.setPages(item.getmListBanner());

        // The listener reads item.getmListBanner() at tap time. Its own position parameter, the
        // tapped page, hides the adapter position. Each element is cast to BannerInfo, so the list
        // must hold that type.
        holder.mBannerView.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!item.getmListBanner().isEmpty()) {
                    new BannerClickHandler().handleClick(holder.itemView.getContext(), (BannerInfo) item.getmListBanner().get(position));
                }

            }
        });
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_banner, parent, false);
        return new BannerViewHolder(view);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.convenientBanner)
        public CustomBannerView mBannerView;
        @BindView(R.id.banner_tv_hide)
        public TextView mTvHide;
        @BindView(R.id.banner_tv_audit_amount)
        public AppCompatTextView mTvAuditAmount;
        @BindView(R.id.banner_tv_adopt_amount)
        public AppCompatTextView mTvAdoptAmount;
        @BindView(R.id.banner_tv_wait_amount)
        public AppCompatTextView mTvWaitAmount;
        @BindView(R.id.ly_adopt_amount)
        public RelativeLayout mLyContent;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBannerView.setImageLoader(new BannerImageLoader());
            mBannerView.startTurning(5000);
            // Width is 0 until the view is laid out, so the resize is posted; if the width is
            // still 0 the height stays as inflated. Example: a width of 1080 gives 1080 * 227 /
            // 375 = 653 after integer division.
            mBannerView.post(new Runnable() {
                @Override
                public void run() {
                    //按 375:227 的宽高比设置 banner 高度
                    if (mBannerView.getWidth() != 0) {
                        AppUtils2.setHeight(mBannerView, mBannerView.getWidth() * 227 / 375);
                    }

                }
            });
        }
    }
}
