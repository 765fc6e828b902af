/*
 * Binds the activity_add_payable layout. inflate creates the view tree, and bind looks up eleven
 * child views by ID and keeps them as final fields beside the LinearLayout root. bind either
 * returns a complete binding or throws an error naming the first ID it could not find, so every
 * field is non-null once an instance exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;
import com.syrovik.invoice.widget.layout.CustomLayoutInputView;

public final class AddPayableBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayout, so binding a root of another type fails
   * with ClassCastException before any lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPayableTvCompany;

  @NonNull
  public final TextView addPayableTvPersonal;

  @NonNull
  public final CustomLayoutInputView lyAddress;

  @NonNull
  public final CustomLayoutInputView lyBankAccount;

  @NonNull
  public final CustomLayoutInputView lyBankname;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final CustomLayoutInputView lyNumber;

  @NonNull
  public final CustomLayoutInputView lyPhone;

  @NonNull
  public final CustomLayoutInputView lyTitle;

  @NonNull
  public final CustomLayoutInputView lyUserName;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private AddPayableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPayableTvCompany, @NonNull TextView addPayableTvPersonal,
      @NonNull CustomLayoutInputView lyAddress, @NonNull CustomLayoutInputView lyBankAccount,
      @NonNull CustomLayoutInputView lyBankname, @NonNull LinearLayout lyContent,
      @NonNull CustomLayoutInputView lyNumber, @NonNull CustomLayoutInputView lyPhone,
      @NonNull CustomLayoutInputView lyTitle, @NonNull CustomLayoutInputView lyUserName,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.addPayableTvCompany = addPayableTvCompany;
    this.addPayableTvPersonal = addPayableTvPersonal;
    this.lyAddress = lyAddress;
    this.lyBankAccount = lyBankAccount;
    this.lyBankname = lyBankname;
    this.lyContent = lyContent;
    this.lyNumber = lyNumber;
    this.lyPhone = lyPhone;
    this.lyTitle = lyTitle;
    this.lyUserName = lyUserName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPayableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout's own root, which is
    // what bind needs. Any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_add_payable, parent, false);
    // parent is marked @Nullable but is dereferenced here, so a caller passing attachToParent true
    // must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPayableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // ID. Running through to the return statement is the only way to succeed.
    missingId: {
      id = R.id.add_payable_tv_company;
      TextView addPayableTvCompany = rootView.findViewById(id);
      if (addPayableTvCompany == null) {
        break missingId;
      }

      id = R.id.add_payable_tv_personal;
      TextView addPayableTvPersonal = rootView.findViewById(id);
      if (addPayableTvPersonal == null) {
        break missingId;
      }

      id = R.id.ly_address;
      CustomLayoutInputView lyAddress = rootView.findViewById(id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_bank_account;
      CustomLayoutInputView lyBankAccount = rootView.findViewById(id);
      if (lyBankAccount == null) {
        break missingId;
      }

      id = R.id.ly_bankname;
      CustomLayoutInputView lyBankname = rootView.findViewById(id);
      if (lyBankname == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_number;
      CustomLayoutInputView lyNumber = rootView.findViewById(id);
      if (lyNumber == null) {
        break missingId;
      }

      id = R.id.ly_phone;
      CustomLayoutInputView lyPhone = rootView.findViewById(id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.ly_title;
      CustomLayoutInputView lyTitle = rootView.findViewById(id);
      if (lyTitle == null) {
        break missingId;
      }

      id = R.id.ly_user_name;
      CustomLayoutInputView lyUserName = rootView.findViewById(id);
      if (lyUserName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view, in the order listed above.
      return new AddPayableBinding((LinearLayout) rootView, addPayableTvCompany,
          addPayableTvPersonal, lyAddress, lyBankAccount, lyBankname, lyContent, lyNumber, lyPhone,
          lyTitle, lyUserName, tvOk);
    }
    // getResourceName turns the int ID into its package:type/name text for the exception message.
    // An ID that is not a resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
