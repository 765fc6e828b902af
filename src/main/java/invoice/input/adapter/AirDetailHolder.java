/*
 * Collapsible row whose body is a nested list: getPresenter supplies a new InvoiceInputAdapter for
 * it, and bindItems hands that list a group's child InputItems.
 */
package invoice.input.adapter;

import app.ui.item.CollapsibleItemHolder;
import app.ui.base.recycler.list.data.DataLoader;
import invoice.form.InputItem;

import java.util.List;

/**
 * 行程单
 */
public class AirDetailHolder extends CollapsibleItemHolder {

    @Override
    public DataLoader getPresenter() {
        return new InvoiceInputAdapter(context);
    }


    public void bindItems(List<InputItem> items){
        listHelper.setData(items);
    }
}
