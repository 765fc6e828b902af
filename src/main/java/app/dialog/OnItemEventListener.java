/*
 * Callback that takes an event type and an untyped payload.
 */
package app.dialog;

public interface OnItemEventListener {
    void onItemEvent(int eventType, Object param);
}
