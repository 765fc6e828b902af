/*
 * Declares an empty class with no fields or methods.
 */
package app.invoice2;

public class InvoiceEvents {

}
