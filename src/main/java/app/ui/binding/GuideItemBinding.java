/*
 * Wraps the inflated fragment_guide layout, whose root must be a LinearLayout, and hands out its
 * title text, cover picture and enter button as typed fields. Either inflate call builds the view
 * and passes it to bind, which looks up each required child by id in turn and throws as soon as
 * one is missing, naming the id it stopped on.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_guide: the page title, its picture and the enter button, all required.
 */
public final class GuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final SimpleDraweeView guideImage;

  @NonNull
  public final TextView enterButton;

  private GuideItemBinding(@NonNull LinearLayout rootView, @NonNull TextView guideText,
      @NonNull SimpleDraweeView guideImage, @NonNull TextView enterButton) {
    this.root = rootView;
    this.guideText = guideText;
    this.guideImage = guideImage;
    this.enterButton = enterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind sees the layout's own root. When
    // asked, it is added to the parent afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view. At that point id still holds that
    // view's id, which the lines after the block turn into its resource name for the message.
    missingId: {
      id = R.id.guide_tv_title;
      TextView guideText = rootView.findViewById(id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_img_cover;
      SimpleDraweeView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guide_tv_ok;
      TextView enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails here with a
      // ClassCastException rather than the missing-view message.
      return new GuideItemBinding((LinearLayout) rootView, guideText, guideImage, enterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
