package com.syrano.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.click.ImageSliderAdapter
import com.syrano.shecare.R
import com.syrano.ui.MainActivity

/**
 * The image viewer every "…ToImageFragment" action opens: its "title" argument above its "images"
 * argument, one image a page (the placeholder art where an image cannot load).
 */
class ImageFragment : Fragment() {

    /**
     * The drawer stays off while images are shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty, hidden title and a pager with no pages.
        val title = arguments?.getString("title").orEmpty()
        val images = arguments?.getStringArray("images") ?: arrayOf()

        val textViewTitle = view.findViewById<TextView>(R.id.textViewImageTitle)
        textViewTitle.text = title
        textViewTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE

        // No listener: tapping an image here opens nothing further.
        view.findViewById<ViewPager2>(R.id.viewPagerImages).adapter =
            ImageSliderAdapter(requireActivity(), images, null)
    }
}
