/*
 * Item holder for an image with left and right titles and an icon, whose views are looked up from
 * its layout when bind calls initViews.
 */
package app.ui.itemstyle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bainuo.doctor.common.R;
import com.bainuo.doctor.common.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.item.BaseItemHolder;

/**
 * Item Style 1
 * 附图
 */
public class ItemStyle1Holder extends BaseItemHolder {

    public SimpleDraweeView image;
    public CustomTextView titleLeft;
    public CustomTextView titleRight;
    public ImageView icon;

    @Override
    public int getLayoutId() {
        return R.layout.sb_item_style1;
    }


    /**
     * Each field stays null if its id is missing from the layout, since findViewById returns null.
     */
    @Override
    public void initViews(Context context, View itemView) {
        // These assignments fail if the layout changes the type of these views.
        image = itemView.findViewById(R.id.sbitem1_sd);
        titleLeft = itemView.findViewById(R.id.sbitem1_tv_left);
        titleRight = itemView.findViewById(R.id.sbitem1_tv_right);
        icon = itemView.findViewById(R.id.sbitem1_iv);
    }

}
