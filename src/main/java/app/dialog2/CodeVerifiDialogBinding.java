/*
 * Fills five view fields of a CodeVerifiDialog from the given source and clears them again in
 * unbind. No click listeners are attached here, so the dialog wires up its own buttons. Each
 * lookup is required and typed, so a missing id or a wrong view class fails in the constructor
 * instead of leaving a null field. unbind may be called once; a second call throws because target
 * has been cleared.
 */
package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.dialog.CodeVerifiDialog;

public class CodeVerifiDialogBinding<T extends CodeVerifiDialog> implements Unbinder {
  public T target;

  public CodeVerifiDialogBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgIcon = finder.findRequiredViewAsType(source, R.id.code_verifi_img_icon, "field 'mImgIcon'", ImageView.class);
    target.mEtResult = finder.findRequiredViewAsType(source, R.id.code_verifi_et_result, "field 'mEtResult'", EditText.class);
    target.mBtnConfirm = finder.findRequiredViewAsType(source, R.id.btn_pos, "field 'mBtnConfirm'", Button.class);
    target.lLayout_bg = finder.findRequiredViewAsType(source, R.id.lLayout_bg, "field 'lLayout_bg'", LinearLayout.class);
    target.mBtnCancel = finder.findRequiredViewAsType(source, R.id.btn_neg, "field 'mBtnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mImgIcon = null;
    target.mEtResult = null;
    target.mBtnConfirm = null;
    target.lLayout_bg = null;
    target.mBtnCancel = null;

    this.target = null;
  }
}
