package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syrano.shecare.R;

/**
 * Loads a picture from its address into an ImageView through Glide, with the placeholder art
 * while it loads and where it cannot load.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, String url) {
        // Starting a new load into a view cancels its previous one, so recycled views don't show
        // stale pictures. A null url shows the error placeholder.
        Glide.with(imageView)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(imageView);
    }
}
