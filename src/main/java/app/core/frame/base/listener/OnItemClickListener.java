/*
 * Callback that receives a clicked item's holder, data, position and id.
 */
package app.core.frame.base.listener;

public interface OnItemClickListener<H, T> {
    void onItemClick(H holder, T data, int position, long id);
}
