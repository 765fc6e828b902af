/*
 * Item holder with a title that shows or hides a content area when tapped, and a nested list
 * placed inside that content area.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bainuo.doctor.common.R;

import app.common.AppUtils2;

/**
 * 折叠item
 */
abstract public class CollapsibleItemHolder extends NestedListItemHolder {

    public TextView titleView;
    public View contentView;
    public int contentId;

    @Override
    public int getLayoutId() {
        return R.layout.invoice_input_detail;
    }

    @Override
    public void initViews(Context context, View itemView) {
        super.initViews(context,itemView);
        titleView = itemView.findViewById(R.id.item_title);
        contentView = itemView.findViewById(R.id.content_view);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleContent();
            }
        });
    }
    @Override
    public int getListContainerId(){
        return R.id.content_view;
    }
    /**
     * Any visibility other than GONE, including INVISIBLE, counts as shown, so a tap hides the
     * content and sets the down icon; GONE shows it with the up icon.
     */
    public void toggleContent(){
        if (contentView.getVisibility()==View.GONE){
            contentView.setVisibility(View.VISIBLE);
            AppUtils2.setRightDrawable(context,titleView,R.mipmap.icon_up);
        }else{
            contentView.setVisibility(View.GONE);
            AppUtils2.setRightDrawable(context,titleView,R.mipmap.icon_down);
        }
    }

    /**
     * Shows the content without changing the title's arrow icon.
     */
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
    }

}
