package com.syrano.ui.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channels.ObjectsEquality
import app.channels.paging.ChannelsAdapter
import app.ui.channels.ChannelsViewModel
import app.util.ChannelClickListener
import com.syrano.data.model.QChannels
import com.syrano.shecare.R
import com.syrano.ui.MainActivity

/**
 * The channels screen: the channels from the channels table, paged, each ticked when it is in the
 * stored channel set that filters the feed. A tap adds the channel to the set or takes it out.
 */
class ChannelsFragment : Fragment(), ChannelClickListener {

    private lateinit var channelsViewModel: ChannelsViewModel
    private lateinit var channelsAdapter: ChannelsAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to the fragment, so it is the same instance across view
        // recreations.
        channelsViewModel = ViewModelProvider(this).get(ChannelsViewModel::class.java)
        return inflater.inflate(R.layout.fragment_channels, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter comes with each view. The field always holds the current one for
        // onChannelClick.
        channelsAdapter = ChannelsAdapter(this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewChannelList)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = channelsAdapter

        // The observer is tied to viewLifecycleOwner, so it ends with this view.
        channelsViewModel.channels.observe(viewLifecycleOwner, Observer {
            channelsAdapter.submitList(it)
        })
    }

    override fun onChannelClick(channel: QChannels, position: Int) {
        // The flag holds whether the row was ticked at the tap: a ticked channel leaves the set,
        // any other joins it.
        ObjectsEquality.setChannelChosen(requireContext(), channel._id, !channel.isEnabled)
        // Only the tapped row is rebound, at the position the adapter reported. The rest of the
        // list is not resubmitted.
        channelsAdapter.notifyItemChanged(position)
    }

    /**
     * The drawer stays off on the channels screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(false)
    }
}
