package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.syrano.utils.image.ImageRequests;

/**
 * What Glide's annotation processor writes beside GeneratedAppGlideModuleImpl: every
 * RequestManager Glide hands out (Glide.with) is the app's ImageRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
	@NonNull
	@Override
	public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
								@NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		// Glide calls this when it needs a manager for a lifecycle it has not seen yet; returning
		// ImageRequests here is what makes Glide.with hand out that type.
		return new ImageRequests(glide, lifecycle, treeNode, context);
	}
}
