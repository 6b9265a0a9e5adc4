/*
 * Configures Glide for the whole app. It sizes the memory and disk caches to a quarter of the
 * maximum heap and sets default request options. It also routes GlideUrl loads through an OkHttp
 * client with 60-second connect and read timeouts. Glide calls applyOptions while building its
 * instance and registerComponents once that instance exists.
 */
package com.syrano.utils.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class SyranoXGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // In bytes; a 512 MB heap limit gives 128 MB, used for both the memory cache and the disk
        // cache limit.
        val maxMemory = Runtime.getRuntime().maxMemory() / 4
        builder.setMemoryCache(LruResourceCache(maxMemory))
        // The disk cache lives in the app's internal cache directory.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, maxMemory))

        // The signature is whole days since the epoch (86,400,000 ms each), so cache keys change
        // daily and earlier entries stop matching. SIZE_ORIGINAL with ARGB_8888 decodes at full
        // source size at 4 bytes per pixel.
        val requestOptions = RequestOptions()
            .signature(ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000)))
            .override(Target.SIZE_ORIGINAL)
            .encodeFormat(Bitmap.CompressFormat.JPEG)
            .encodeQuality(100)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .skipMemoryCache(false)

        builder.setDefaultRequestOptions(requestOptions)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        // replace drops Glide's default loader for GlideUrl, so network image loads use this
        // client and its timeouts.
        glide.registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    companion object {
        private val crossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    }
}
