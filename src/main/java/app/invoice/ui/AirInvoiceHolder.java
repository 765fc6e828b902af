/*
 * Collapsible holder whose inner list uses InvoiceDetailAdapter, so its child items are rendered
 * by the same rules as the outer list.
 */
package app.invoice.ui;

import invoice.form.InputItem;
import app.ui.base.recycler.list.data.DataLoader;
import app.ui.item.CollapsibleItemHolder;

import java.util.List;

public class AirInvoiceHolder extends CollapsibleItemHolder {
    @Override
    public DataLoader getPresenter() {
        return new InvoiceDetailAdapter();
    }

    public void setItems(List<InputItem> infos) {
        listHelper.setData(infos);
    }
}
