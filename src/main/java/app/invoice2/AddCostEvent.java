/*
 * Carries one AddCostInfo as an event payload in a public field; toString prints that payload, and
 * TYPE_ADD (0) and TYPE_DELETE (1) are plain int codes.
 */
package app.invoice2;

import com.briletec.model.invoice.AddCostInfo;

public class AddCostEvent{
   public static final int TYPE_ADD=0;
   public static final int TYPE_DELETE=1;
    public AddCostInfo addCostInfo;
    
    public AddCostEvent(AddCostInfo addCostInfo){
        this.addCostInfo=addCostInfo;
    }

    @Override
    public String toString() {
        return "InvoiceEvent{" +
                "mAddCostInfo=" + addCostInfo +
                '}';
    }
}
