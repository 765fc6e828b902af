/*
 * Binds item_file_select, a LinearLayout root holding an icon and three text views for a name, a
 * path and a time. The two inflate overloads and bind share one path. inflate builds the tree,
 * optionally adds it to the parent, and hands it to bind. bind verifies the four IDs before
 * building a holder whose fields are final and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemFileSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView fileImgIcon;

    @NonNull
    public final TextView fileTvName;

    @NonNull
    public final TextView fileTvPath;

    @NonNull
    public final TextView fileTvTime;

    private ItemFileSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileImgIcon,
            @NonNull TextView fileTvName, @NonNull TextView fileTvPath, @NonNull TextView fileTvTime) {
        this.root = rootView;
        this.fileImgIcon = fileImgIcon;
        this.fileTvName = fileTvName;
        this.fileTvPath = fileTvPath;
        this.fileTvTime = fileTvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching gives the root proper layout params while
        // leaving the add to the check below. That check needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_file_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up file_img_icon, file_tv_name, file_tv_path and file_tv_time in that order. The first
     * null result stops the method with a NullPointerException carrying that ID's resource name.
     * For example, if the icon is missing, none of the three text views are looked up.
     */
    @NonNull
    public static ItemFileSelectBinding bind(@NonNull View rootView) {
        ImageView fileImgIcon = rootView.findViewById(R.id.file_img_icon);
        if (fileImgIcon == null) {
            String missingId = rootView.getResources().getResourceName(R.id.file_img_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView fileTvName = rootView.findViewById(R.id.file_tv_name);
        if (fileTvName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.file_tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView fileTvPath = rootView.findViewById(R.id.file_tv_path);
        if (fileTvPath == null) {
            String missingId = rootView.getResources().getResourceName(R.id.file_tv_path);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView fileTvTime = rootView.findViewById(R.id.file_tv_time);
        if (fileTvTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.file_tv_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Requires a LinearLayout root; any other class throws a ClassCastException at this cast.
        return new ItemFileSelectBinding((LinearLayout) rootView, fileImgIcon, fileTvName,
                fileTvPath, fileTvTime);
    }
}
