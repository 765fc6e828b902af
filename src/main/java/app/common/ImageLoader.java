package app.common;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads an image into a SimpleDraweeView, decoded at the view's size.
 */
public class ImageLoader {

    /**
     * Waits until the view is laid out, so the request can be resized to it. A null url clears
     * the image.
     */
    public static void loadImageWhenSized(final String url, final SimpleDraweeView view) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI((Uri) null);
            return;
        }
        view.post(new Runnable() {
            @Override
            public void run() {
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    builder.setResizeOptions(new ResizeOptions(view.getWidth(), view.getHeight()));
                }
                ImageRequest request = builder.build();
                view.setController(Fresco.newDraweeControllerBuilder()
                        .setOldController(view.getController())
                        .setImageRequest(request)
                        .build());
            }
        });
    }
}
