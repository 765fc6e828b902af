/*
 * Item holder for a row with an image, top, middle, bottom and right texts, a container view and a
 * divider line, all looked up by id when bind calls initViews.
 */
package app.ui.itemstyle;

import android.content.Context;
import android.view.View;

import com.bainuo.doctor.common.R;
import com.bainuo.doctor.common.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.ui.item.BaseItemHolder;

/**
 * 附图
 */
public class ItemStyleV3Holder extends BaseItemHolder {

    public View container;
    public SimpleDraweeView image;
    public CustomTextView topText;
    public CustomTextView middleText;
    public CustomTextView bottomText;
    public CustomTextView rightText;
    public View divider;

    @Override
    public int getLayoutId() {
        return R.layout.sb_item_style_v3;
    }


    /**
     * Any id missing from the layout leaves its field null, since findViewById returns null; the
     * typed fields throw a ClassCastException if the view in the layout has another type.
     */
    @Override
    public void initViews(Context context, View itemView) {
        container = itemView.findViewById(R.id.sbitemv3_ly);
        image = itemView.findViewById(R.id.sbitemv3_sd);
        topText = itemView.findViewById(R.id.sbitemv3_tv_top);
        middleText = itemView.findViewById(R.id.sbitemv3_tv_mid);
        bottomText = itemView.findViewById(R.id.sbitemv3_tv_bottom);
        rightText = itemView.findViewById(R.id.sbitemv3_tv_right);
        divider = itemView.findViewById(R.id.sbitemv3_line);
    }

}
