package com.syrano.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Glide's generated request manager in the package of the app's Glide module: what Glide.with
 * returns (see GeneratedRequestManagerFactory). It is app.image.ImageRequests under this name.
 */
public final class ImageRequests extends app.image.ImageRequests {

	/**
	 * Takes the same four arguments as the superclass and hands them on unchanged, so both build
	 * one request manager.
	 */
	public ImageRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
						 @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
		super(glide, lifecycle, treeNode, context);
	}
}
