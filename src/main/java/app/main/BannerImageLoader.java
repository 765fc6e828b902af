/*
 * Supplies banner slides: createImageView inflates one image view per slide, and displayImage
 * loads a BannerInfo's icon into it through the Fresco drawee view.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.briletec.model.BannerInfo;
import com.syrovik.invoice.R;

import common.banner.BannerImageProvider;

public class BannerImageLoader implements BannerImageProvider<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        // The root of item_image_banner must be a SimpleDraweeView or this cast throws; with a
        // null parent, the root's layout attributes are not applied.
        return (SimpleDraweeView)LayoutInflater.from(context).inflate(R.layout.item_image_banner,null);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        SimpleDraweeView draweeView = (SimpleDraweeView)imageView;
        // A path of any other type, including null, leaves the image unchanged.
        if( path instanceof BannerInfo){
            draweeView.setImageURI(((BannerInfo)path).getIcon());
        }
    }
}
