package com.syrano.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.util.AppConfig
import app.util.PostDates
import app.util.share.DownloadCompleteReceiver
import app.util.share.ShareArticleRunnable
import app.util.share.ShareDocumentCoroutine
import com.syrano.data.model.Attachments
import com.syrano.data.model.Queue
import com.syrano.shecare.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shares a post. A post with a document ("pdf" or "doc") attachment downloads the document and
 * shares the file once the download completes; any other post shares its text in a chooser.
 */
fun Activity.shareQueue(queue: Queue) {
    // Only the first pdf or doc attachment is shared. Any other attachments and the text go
    // nowhere.
    val document = queue.attachments.firstOrNull { it.type == "pdf" || it.type == "doc" }
    if (document != null) {
        downloadDocumentForShare(document)
    } else {
        shareQueueText(queue)
    }
}

/**
 * Shares the images of a post as files. The images are fetched through Glide, which blocks, so
 * ShareArticleRunnable runs on its own thread and posts the chooser back to the UI thread.
 */
fun Activity.shareQueueImages(queue: Queue) {
    val activity = this
    // Each call starts its own thread. Catching here makes a failure show a toast instead of
    // ending the thread.
    Thread {
        try {
            // run() is called directly, so the work happens on this new thread.
            ShareArticleRunnable(activity, queue).run()
        } catch (e: Exception) {
            Timber.e(e, "post id = %s  unable to share the images", queue._id)
            // The toast is shown on the UI thread, since this thread has no Looper.
            activity.runOnUiThread {
                Toast.makeText(activity, "Unable to share this...", Toast.LENGTH_SHORT).show()
            }
        }
    }.start()
}

/** The text a shared post carries: where it comes from, its date, its text and the invitation lines. */
fun Activity.queueShareMessage(queue: Queue): String {
    val appName = getString(R.string.app_name)
    val date = "(" + PostDates.parsAllDateToTimeAgo(PostDates.parseBlogCommentDate(queue.post_time)) + ")"
    return "Shared from $appName \n" +
            "$date \n" +
            "\n ${queue.post_desc} \n\n" +
            "To get authentic information directly from Government of Kerala use $appName App.\n\n" +
            "Download $appName App from ${getString(R.string.domain_syrano_x)}\n\n" +
            "\u0d15\u0d47\u0d30\u0d33 \u0d38\u0d7c\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d3f\u0d7d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d4d \u0d06\u0d27\u0d3f\u0d15\u0d3e\u0d30\u0d3f\u0d15 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d7e \u0d28\u0d47\u0d30\u0d3f\u0d1f\u0d4d\u0d1f\u0d4d \u0d05\u0d31\u0d3f\u0d2f\u0d3e\u0d7b $appName \u0d06\u0d2a\u0d4d\u0d2a\u0d4d \u0d09\u0d2a\u0d2f\u0d4b\u0d17\u0d3f\u0d15\u0d4d\u0d15\u0d41\u0d15.\n\n" +
            "\u0d21\u0d57\u0d23\u0d4d\u0d32\u0d4b\u0d21\u0d4d \u0d1a\u0d46\u0d2f\u0d4d\u0d2f\u0d42 $appName \u0d06\u0d2a\u0d4d\u0d2a\u0d4d ${getString(R.string.domain_syrano_x)}"
}

/** Shares a post's text through an ACTION_SEND chooser. */
fun Activity.shareQueueText(queue: Queue) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, queueShareMessage(queue))
    // createChooser asks every time instead of reusing a remembered default app.
    startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.send_to)))
}

/**
 * Downloads a post's document with DownloadManager into the app's downloads folder; the
 * DownloadCompleteReceiver registered for it shares the file when the download has finished.
 */
fun Activity.downloadDocumentForShare(document: Attachments) {
    val url = AppConfig.mediaUrl(this, document.link)
    // Any type but "doc" gets the PDF type, and shareQueue passes only "pdf" or "doc".
    val mimeType = if (document.type == "doc") "application/msword" else "application/pdf"
    // For example, an unnamed "pdf" attachment becomes "document.pdf". shareDocument later looks
    // for this same name.
    val fileName = if (document.name.isNotEmpty()) document.name else "document." + document.type
    // A file left by an earlier share would make DownloadManager pick another name.
    File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).delete()

    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    // The app-specific external folder is used, so the download needs no storage permission.
    val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)

    val receiver = DownloadCompleteReceiver(this, downloadManager, url, fileName, mimeType)
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    // The broadcast comes from the download provider, another app.
    if (Build.VERSION.SDK_INT >= 33) {
        registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, filter)
    }
    // The receiver is registered before enqueue, so a quick download cannot finish unheard.
    downloadManager.enqueue(request)
}

/**
 * Shares a downloaded document (called by DownloadCompleteReceiver): the file of that name in
 * the app's downloads folder goes out through the FileProvider, with the document's address as
 * text.
 */
fun Activity.shareDocument(url: String, fileName: String, mimeType: String) {
    val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
    // The file is missing if the download failed or the file was removed before the broadcast was
    // handled.
    if (!file.exists()) {
        Timber.e("downloaded %s (%s) not found at %s", fileName, mimeType, file)
        Toast.makeText(this, "Unable to share this...", Toast.LENGTH_SHORT).show()
        return
    }
    @Suppress("UNCHECKED_CAST")
    val share = ShareDocumentCoroutine(this, file, ArrayList<Uri>(), url, null) as suspend CoroutineScope.() -> Unit
    // Lifecycle scope cancels with the activity. Other activities get a MainScope that nothing
    // here cancels.
    val scope = if (this is ComponentActivity) lifecycleScope else MainScope()
    scope.launch(block = share)
}

/**
 * Writes a bitmap to a file of the given name in the cache folder the FileProvider serves.
 * Returns the file, or null when it cannot be written.
 */
fun Activity.saveBitmapForShare(bitmap: Bitmap, fileName: String): File? {
    return try {
        val folder = File(cacheDir, "images")
        // The result of mkdirs is ignored. A missing folder shows up as the stream's IOException
        // below.
        folder.mkdirs()
        val file = File(folder, fileName)
        // For example, "post_42.jpg" is written as JPEG at quality 100. PNG ignores the quality.
        val format = if (fileName.endsWith(".png", ignoreCase = true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // use closes the stream even when compress fails.
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(format, 100, out)) throw IOException("bitmap not written")
        }
        file
    } catch (e: IOException) {
        Timber.e(e, "unable to save %s", fileName)
        null
    }
}

/**
 * Shares a coloured-text post as a picture: its text drawn on its background colour, saved like
 * the shared images and sent through the FileProvider with the post's share text.
 */
fun Activity.shareColoredTextImage(queue: Queue) {
    // With a null root, the layout's own size params are dropped, and the measure below alone sets
    // the size.
    val textView = layoutInflater.inflate(R.layout.layout_share_colored_text, null) as TextView
    textView.text = queue.post_desc
    textView.setBackgroundColor(parseBackgroundColour(queue.bg_colour))
    // The width is fixed at 1080 px and the height follows the text, so longer text gives a taller
    // picture.
    textView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
    // ARGB_8888 takes 4 bytes a pixel. A 1080 × 2000 picture holds about 8.6 MB.
    val bitmap = Bitmap.createBitmap(textView.measuredWidth, textView.measuredHeight, Bitmap.Config.ARGB_8888)
    textView.draw(Canvas(bitmap))

    // The file name is fixed per post, so sharing the same post again overwrites the file.
    val file = saveBitmapForShare(bitmap, "post_" + queue._id + ".jpg")
    if (file == null) {
        Toast.makeText(this, "Unable to share this...", Toast.LENGTH_SHORT).show()
        return
    }
    // getUriForFile throws IllegalArgumentException when the authority or the file's folder is not
    // configured for the provider.
    val uri = FileProvider.getUriForFile(this, "com.syrano.shecare.myUniquefileprovider", file)
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
    shareIntent.putExtra(Intent.EXTRA_TEXT, queueShareMessage(queue))
    shareIntent.type = "image/*"
    // This grant lets the receiving app read the content URI.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(shareIntent, resources.getText(R.string.send_to)))
}

/** A post's bg_colour ("#RRGGBB", with or without the #), or the app's default when it is not a colour. */
private fun Context.parseBackgroundColour(colour: String): Int {
    return try {
        // For example, "FF5722" becomes "#FF5722". A value such as "#12" throws and falls back to
        // the default.
        Color.parseColor(if (colour.startsWith("#")) colour else "#$colour")
    } catch (e: IllegalArgumentException) {
        ContextCompat.getColor(this, R.color.colorColoredTextDefault)
    }
}
