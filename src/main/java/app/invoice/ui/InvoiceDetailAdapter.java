/*
 * Chooses and fills the holder for each invoice detail item. getItemType maps the item's tag to
 * one of the three keys registered in the constructor, and bindItem then fills whichever holder
 * type that key produced. Plain rows get formatted text, color, title and divider. VAT and air
 * groups get a title and pass their child items down to a nested list.
 */
package app.invoice.ui;

import android.text.TextUtils;
import android.view.View;

import com.bainuo.live.api.R;
import com.blankj.utilcode.util.Utils;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailHolder;
import com.syrovik.invoice.ui.invoice.detail.VATDetailHolder;

import invoice.form.InputItem;
import app.ui.base.recycler.list.data.DataLoader;
import app.ui.item.BaseItemHolder;

public class InvoiceDetailAdapter extends DataLoader<BaseItemHolder, InputItem> {
    public InvoiceDetailAdapter() {
        registerType("VATinvoice", VATDetailHolder.class);
        registerType("InvoiceDetail", InvoiceDetailHolder.class);
        registerType("AirInvoice", AirInvoiceHolder.class);
    }

    @Override
    public String getItemType(InputItem info, int pos) {
        // A null or unknown tag falls to the default, since equals on a literal never throws. Both
        // air tags share one holder.
        if ("VATinvoice".equals(info.getTag())) return "VATinvoice";
        if ("AirInvoice".equals(info.getTag()) || "AirTaxInvoice".equals(info.getTag())) return "AirInvoice";
        return "InvoiceDetail";
    }

    @Override
    public void bindItem(BaseItemHolder holder, InputItem item, int pos) {
        if (holder instanceof InvoiceDetailHolder) {
            InvoiceDetailHolder detailHolder = (InvoiceDetailHolder) holder;

            detailHolder.mTvContent.setText(item.getDisplayValue());

            // For example, 123456789012 becomes 12345 67890 12. A money item below replaces this
            // text with the unspaced value after ￥.
            if (item.isSplit() && !TextUtils.isEmpty(item.getDisplayValue())) {
                // insert a space after every group of five digits, except at the end
                detailHolder.mTvContent.setText(item.getDisplayValue().replaceAll("\\d{5}(?!$)", "$0 "));
            }

            // Color and divider are reset before being set conditionally, so a reused holder does
            // not keep an earlier item's red text or line.
            detailHolder.mTvContent.setTextColor(Utils.getApp().getResources().getColor(R.color.common_font_dark_black));

            if (item.isShowMoney()) detailHolder.mTvContent.setText("￥" + item.getDisplayValue());

            if (item.isHighlight() ) {
                detailHolder.mTvContent.setTextColor(Utils.getApp().getResources().getColor(R.color.red));
            }

            detailHolder.mTvTitle.setText(item.getTitleWithColon());
            detailHolder.mViewLine.setVisibility(View.GONE);
            if (item.isLine()) {
                detailHolder.mViewLine.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof VATDetailHolder) {
            VATDetailHolder vatHolder = (VATDetailHolder) holder;

            vatHolder.container.setVisibility(View.VISIBLE);
            // The container is hidden for null or empty children, though setItems still receives
            // them.
            if (item.getItems() == null || item.getItems().isEmpty()) {
                vatHolder.container.setVisibility(View.GONE);
            }
            vatHolder.titleView.setText(item.getTitle());
            vatHolder.setItems(item.getItems());
        } else if (holder instanceof AirInvoiceHolder) {
            AirInvoiceHolder airHolder = (AirInvoiceHolder) holder;
            airHolder.setItems(item.getItems());
            airHolder.titleView.setVisibility(View.VISIBLE);

            // AirInvoice rows show no title and open expanded. AirTaxInvoice rows keep the title,
            // and their content state is left to the holder.
            if ("AirInvoice".equals(item.getTag())) {
                airHolder.titleView.setVisibility(View.GONE);
                airHolder.showContent();
            }
            airHolder.titleView.setText(item.getTitle());
        }
    }
}
