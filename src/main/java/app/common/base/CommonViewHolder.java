/*
 * Wraps an inflated row view and finds its child views by id, caching each lookup so that later
 * calls for the same id skip the view tree search; setText and setImageUri both build on that
 * lookup.
 */
package app.common.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;

import com.facebook.drawee.view.SimpleDraweeView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
  private View rootView;
  private SparseArray<View> views;

  private CommonViewHolder(View itemView) {
    super(itemView);
    rootView = itemView;
    views = new SparseArray<>();
  }

  public static CommonViewHolder create(ViewGroup parent, int layoutId) {
    // Inflated without attaching to parent, since RecyclerView attaches the row view itself.
    View rootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    return new CommonViewHolder(rootView);
  }

  public View getRootView() {
    return rootView;
  }

  /**
   * 设置图片
   */
  public void setImageUri(int id, String url) {
    SimpleDraweeView view = getView(id);
    ImageLoader.loadImageWhenSized(url, view);
  }

  /**
   * 设置Text
   */
  public void setText(int id, String text) {
    TextView textView = getView(id);
    textView.setText(text);
  }

  /**
   * 获取view
   */
  public <T extends View> T getView(int id) {
    View v = views.get(id);
    if (null == v) {
      v = rootView.findViewById(id);
      views.put(id, v);
    }
    // Unchecked cast: the caller's target type decides the class, so asking for the wrong view
    // class fails at the caller's assignment.
    return (T) v;
  }

}
