package app.ui.click

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.client.util.listener.QueueClickListener
import app.util.ImageLoader
import com.github.islamkhsh.CardSliderAdapter
import com.syrano.shecare.R

/**
 * The images of a post, one card each. Tapping one hands all of the post's image addresses to the
 * listener (UrlsClickListener), which opens the image viewer; with no listener the tap does nothing.
 */
class ImageSliderAdapter(
    private val activity: Activity,
    private val images: Array<String>,
    private val queueClickListener: QueueClickListener?
) : CardSliderAdapter<ImageSliderAdapter.ImageViewHolder>() {

    class ImageViewHolder(val imageView: ImageView) : androidx.recyclerview.widget.RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        /**
         * Inflated against parent but not attached. The layout's root must be an ImageView, or the
         * cast throws ClassCastException.
         */
        val imageView = LayoutInflater.from(activity)
            .inflate(R.layout.layout_image_slide, parent, false) as ImageView
        return ImageViewHolder(imageView)
    }

    override fun bindVH(holder: ImageViewHolder, position: Int) {
        ImageLoader.loadImage(holder.imageView, images[position])
        // Set on every bind, so a recycled holder never keeps the previous post's images for its
        // tap.
        holder.imageView.setOnClickListener(UrlsClickListener(queueClickListener, images))
    }

    /**
     * An empty array shows no cards.
     */
    override fun getItemCount(): Int = images.size
}
