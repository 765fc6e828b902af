/*
 * Binds the dialog_code_verifi layout: two buttons, a text entry, two images and a title, under a
 * LinearLayout root. As in the sibling binders, both inflate overloads end in bind, which checks
 * six IDs and throws a NullPointerException naming the first missing one. The seventh field,
 * lLayoutBg, is not found by ID but reuses the root, so it is always the same object that getRoot
 * returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrovik.invoice.R;

/**
 * 用于访问视图的辅助类。
 */
public final class DialogCodeVerifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final EditText codeVerifiEtResult;

    @NonNull
    public final ImageView codeVerifiImgIcon;

    @NonNull
    public final ImageView imgLine;

    /**
     * Same object as root, so any change made through either field, for example to the background,
     * lands on one view.
     */
    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView txtTitle;

    private DialogCodeVerifiBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
            @NonNull Button btnPos, @NonNull EditText codeVerifiEtResult, @NonNull ImageView codeVerifiImgIcon,
            @NonNull ImageView imgLine, @NonNull LinearLayout lLayoutBg, @NonNull TextView txtTitle) {
        this.root = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.codeVerifiEtResult = codeVerifiEtResult;
        this.codeVerifiImgIcon = codeVerifiImgIcon;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCodeVerifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeVerifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. A non-null parent is required when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_code_verifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_neg, btn_pos, code_verifi_et_result, code_verifi_img_icon and img_line, then
     * aliases the root, then checks txt_title. When every ID is present, rootView reaches the
     * constructor twice: once as root and once as lLayoutBg.
     */
    @NonNull
    public static DialogCodeVerifiBinding bind(@NonNull View rootView) {
        Button btnNeg = rootView.findViewById(R.id.btn_neg);
        if (btnNeg == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_neg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button btnPos = rootView.findViewById(R.id.btn_pos);
        if (btnPos == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_pos);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        EditText codeVerifiEtResult = rootView.findViewById(R.id.code_verifi_et_result);
        if (codeVerifiEtResult == null) {
            String missingId = rootView.getResources().getResourceName(R.id.code_verifi_et_result);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView codeVerifiImgIcon = rootView.findViewById(R.id.code_verifi_img_icon);
        if (codeVerifiImgIcon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.code_verifi_img_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView imgLine = rootView.findViewById(R.id.img_line);
        if (imgLine == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img_line);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // 根视图本身即为 lLayoutBg
        LinearLayout lLayoutBg = (LinearLayout) rootView;
        // The root cast just above runs before this check. A root that is not a LinearLayout
        // therefore fails with a ClassCastException, even if txt_title is also missing.
        TextView txtTitle = rootView.findViewById(R.id.txt_title);
        if (txtTitle == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txt_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This second cast targets the same object as the first, so the earlier cast has already
        // settled whether it succeeds.
        return new DialogCodeVerifiBinding((LinearLayout) rootView, btnNeg, btnPos,
                codeVerifiEtResult, codeVerifiImgIcon, imgLine, lLayoutBg, txtTitle);
    }
}
