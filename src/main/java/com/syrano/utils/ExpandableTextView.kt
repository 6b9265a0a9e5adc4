/*
 * Shows a shortened copy of its text ending in a coloured "...Read More" marker, and switches
 * between short and full text on each tap. setText stores the full text and builds the short copy,
 * and refreshText hands whichever copy trimEnabled selects to the base class. Changing trimLength
 * rebuilds the short copy and redisplays. The cut is widened when it would split the last URL in
 * the text.
 */
package com.syrano.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.util.Linkify
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.syrano.shecare.R
import java.util.regex.Pattern

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * Read from styleable index 0 in init, defaulting to 320.
     */
    private var trimLengthValue: Int
    var originalText: CharSequence? = null
        private set
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null
    private var trimEnabled = true

    var trimLength: Int
        get() = this.trimLengthValue
        set(trimLength) {
            this.trimLengthValue = trimLength
            trimmedText = getTrimmedText()
            refreshText()
        }

    /**
     * With trimLength 320 and a 400-character text without links, 400 > 321, so characters 0 to
     * 320 are kept and the marker appended. A 50-character URL starting at 300 ends at 349,
     * crosses 321, and widens the cut to 350.
     */
    private fun getTrimmedText(): CharSequence? {
        try {
            val text = originalText.toString()
            // The configured length, widened below for this text alone.
            var trimLengthValue = this.trimLengthValue

            val allLinks = ArrayList<String>()
            val p = Pattern.compile("((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;\$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE)
            val m = p.matcher(text)
            while (m.find()) {
                allLinks.add(text.substring(m.start(0), m.end(0)))
            }

            // Only the last match is checked; indexOf then finds its first occurrence, which may
            // be earlier if the URL repeats.
            val lastURL = if (allLinks.size > 0) allLinks[allLinks.size - 1] else ""

            var startIndex = -1
            if (!TextUtils.isEmpty(lastURL)) {
                startIndex = text.indexOf(lastURL, 0, false)
            }
            val endIndex = if (TextUtils.isEmpty(lastURL)) -1 else startIndex + lastURL.length - 1

            // Extend the trim length so that a link crossing the cut is not split
            if (!(startIndex == -1 || endIndex == -1 || startIndex >= trimLengthValue + 1 || endIndex <= trimLengthValue + 1)) {
                trimLengthValue = endIndex + 1
            }

            // A null originalText becomes the string "null" above, which matches no link, so null
            // reaches this point and is returned.
            if (originalText == null) return originalText

            if (originalText!!.length > trimLengthValue + 1) {
                val span = SpannableString("\t" + "...Read More")
                span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, span.length, 0)

                // The end index is exclusive, so trimLengthValue + 1 characters are kept.
                return SpannableStringBuilder(originalText!!, 0, trimLengthValue + 1).append(span)
            } else {
                return originalText
            }
        } catch (e: Exception) {
            // Any failure falls back to showing the full text.
            return originalText
        }

    }

    private val displayableText: CharSequence?
        get() = if (trimEnabled) trimmedText else originalText

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        trimLengthValue = array.getInt(0, 320)
        array.recycle()

        // Each tap flips the mode; Linkify then runs on the text just displayed.
        setOnClickListener {
            trimEnabled = !trimEnabled
            refreshText()
            Linkify.addLinks(this@ExpandableTextView, Linkify.ALL)
            linksClickable = true
        }
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        originalText = text
        trimmedText = getTrimmedText()
        // Saved so every refreshText reuses the caller's buffer type.
        bufferType = type
        refreshText()
    }

    fun refreshText() {
        // Calls super.setText, not the override, so the full text in originalText is not replaced
        // by the short copy.
        super.setText(displayableText, bufferType)
    }
}
