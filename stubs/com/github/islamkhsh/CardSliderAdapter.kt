// Stand-in for com.github.islamkhsh:cardslider (not served): the adapter a CardSliderViewPager
// pages through. Subclasses bind each card in bindVH.
package com.github.islamkhsh

import androidx.recyclerview.widget.RecyclerView

abstract class CardSliderAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun bindVH(holder: VH, position: Int)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        bindVH(holder, position)
    }
}
