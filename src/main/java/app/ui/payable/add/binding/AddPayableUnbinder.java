/*
 * Looks up a form's views by id in source and stores them in the target's fields. Clicks on two
 * text views and an OK view all go to target.onClick(v), which gets the clicked view so one
 * handler can tell them apart. Every lookup is required, so a missing id makes the constructor
 * throw. unbind() nulls every field, removes the three listeners and clears target, and calling it
 * twice throws IllegalStateException.
 */
package app.ui.payable.add.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.payable.add.AddPayableActivity;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

public class AddPayableUnbinder<T extends AddPayableActivity> implements Unbinder {
  public T target;

  /**
   * The three click views are held here because unbind() needs them to remove the listeners, and
   * okView has no target field at all.
   */
  private View companyView;

  private View personalView;

  private View okView;

  public AddPayableUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for each clickable lookup. Each result is copied into its own field before
    // view is reassigned, or the later listener removal would miss it.
    View view;
    view = finder.findRequiredView(source, R.id.add_payable_tv_company, "field 'mTvCompany' and method 'onClick'");
    target.mTvCompany = finder.castView(view, R.id.add_payable_tv_company, "field 'mTvCompany'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.add_payable_tv_personal, "field 'mTvPersonal' and method 'onClick'");
    target.mTvPersonal = finder.castView(view, R.id.add_payable_tv_personal, "field 'mTvPersonal'", TextView.class);
    personalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLyUserName = finder.findRequiredViewAsType(source, R.id.ly_user_name, "field 'mLyUserName'", CustomLayoutInputView.class);
    target.mLyTitle = finder.findRequiredViewAsType(source, R.id.ly_title, "field 'mLyTitle'", CustomLayoutInputView.class);
    target.mLyNumber = finder.findRequiredViewAsType(source, R.id.ly_number, "field 'mLyNumber'", CustomLayoutInputView.class);
    target.mLyAddress = finder.findRequiredViewAsType(source, R.id.ly_address, "field 'mLyAddress'", CustomLayoutInputView.class);
    target.mLyPhone = finder.findRequiredViewAsType(source, R.id.ly_phone, "field 'mLyPhone'", CustomLayoutInputView.class);
    target.mLyBankname = finder.findRequiredViewAsType(source, R.id.ly_bankname, "field 'mLyBankname'", CustomLayoutInputView.class);
    target.mLyBankAccount = finder.findRequiredViewAsType(source, R.id.ly_bank_account, "field 'mLyBankAccount'", CustomLayoutInputView.class);
    target.mLyContent = finder.findRequiredViewAsType(source, R.id.ly_content, "field 'mLyContent'", LinearLayout.class);
    // Only a click handler is wanted for this id, so the view is found but never cast or stored on
    // target.
    okView = finder.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, and throwing here stops a second call from
    // reaching the click views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCompany = null;
    target.mTvPersonal = null;
    target.mLyUserName = null;
    target.mLyTitle = null;
    target.mLyNumber = null;
    target.mLyAddress = null;
    target.mLyPhone = null;
    target.mLyBankname = null;
    target.mLyBankAccount = null;
    target.mLyContent = null;

    // Each anonymous listener captures target, so detaching it stops these views from keeping the
    // activity reachable after unbinding.
    companyView.setOnClickListener(null);
    companyView = null;
    personalView.setOnClickListener(null);
    personalView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
