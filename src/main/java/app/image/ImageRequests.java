package app.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The RequestManager that Glide.with returns once SyranoXGlideModule applies (Glide's generated
 * GlideRequests, named ImageRequests here). com.syrano.utils.image.ImageRequests is the same type
 * under the module's package, so a cast to either name holds.
 */
public class ImageRequests extends RequestManager {

	/**
	 * Requests started through this manager pause, resume and clear with the given lifecycle, as
	 * with any RequestManager.
	 */
	public ImageRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
						 @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}
}
