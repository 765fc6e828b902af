/*
 * Event holding an int type code plus an InvoiceInfo and an optional AddCostInfo; TYPE_INVOICE is
 * 1 and TYPE_ADD_COST is 2. All three values can be replaced after construction through setters.
 */
package app.invoice2;

import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.InvoiceInfo;

public class InvoiceRefreshEvent {
    public static int TYPE_INVOICE=1;
    public static int TYPE_ADD_COST=2;
    private int type;
    private InvoiceInfo invoiceInfo;
    private AddCostInfo addCostInfo;

    /**
     * This constructor leaves addCostInfo null, so callers of getAddCostInfo must handle null for
     * events built this way.
     */
    public InvoiceRefreshEvent(int type, InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
        this.type=type;
    }

    public InvoiceRefreshEvent(int type, InvoiceInfo invoiceInfo,AddCostInfo addCostInfo) {
        this.type=type;
        this.invoiceInfo = invoiceInfo;
        this.addCostInfo = addCostInfo;
    }

    public AddCostInfo getAddCostInfo() {
        return addCostInfo;
    }

    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    public int getType() {
        return type;
    }

    public void setAddCostInfo(AddCostInfo addCostInfo) {
        this.addCostInfo = addCostInfo;
    }

    public void setInvoiceInfo(InvoiceInfo invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "InvoiceRefreshEvent{" +
                "addCostInfo=" + addCostInfo +
                ", invoiceInfo=" + invoiceInfo +
                ", type=" + type +
                '}';
    }
}
