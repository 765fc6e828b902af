/*
 * A mutable pair of two public fields, with no equals or hashCode.
 */
package app.invoice.ui.model;

public class ValuePair<A, B> {
    public A first;
    public B second;
}
