// Stand-in for the AndroidX ViewBinding runtime interface (androidx.databinding:viewbinding is not
// served by Maven Central).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
