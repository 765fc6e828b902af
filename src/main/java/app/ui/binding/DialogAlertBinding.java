/*
 * Binds the dialog_alert layout, whose CardView root holds a title, a message, a divider and a
 * button. Callers use either inflate overload or pass an existing tree to bind. Every path ends in
 * bind, which checks the four IDs in turn and throws on the first absent one, so a built instance
 * never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bainuo.doctor.common.widget.CustomTextView;
import com.syrovik.invoice.R;

/**
 * 用于访问视图的辅助类。
 */
public final class DialogAlertBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final CustomTextView btn;

    /**
     * Typed as plain View, so any view class is accepted under the divider ID. Only title, message
     * and btn must be CustomTextView instances.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final CustomTextView message;

    @NonNull
    public final CustomTextView title;

    private DialogAlertBinding(@NonNull CardView rootView, @NonNull CustomTextView btn, @NonNull View divider,
            @NonNull CustomTextView message, @NonNull CustomTextView title) {
        this.root = rootView;
        this.btn = btn;
        this.divider = divider;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies layout params for the root. If attachToParent is true
        // it must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        // Lookup order is btn, divider, message, title. If both message and title are absent, the
        // exception names message, because the title check is never reached.
        CustomTextView btn = rootView.findViewById(R.id.btn);
        if (btn == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(R.id.divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CustomTextView message = rootView.findViewById(R.id.message);
        if (message == null) {
            String missingId = rootView.getResources().getResourceName(R.id.message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        CustomTextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires a CardView root; any other root class throws a ClassCastException at this cast.
        return new DialogAlertBinding((CardView) rootView, btn, divider, message, title);
    }
}
