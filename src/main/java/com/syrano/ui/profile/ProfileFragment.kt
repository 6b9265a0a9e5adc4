/*
 * Shows a user's profile screen. A loading overlay covers the layout until the view model's
 * profile LiveData emits, and then the photo, name, id, mobile and about text are filled in. Two
 * observers watch the same LiveData: ProfileObserver keeps the latest value for the photo and call
 * click handlers, while an inline observer fills in the views. The view model is set in
 * onCreateView, so that must run before onViewCreated subscribes to it.
 */
package com.syrano.ui.profile

import android.app.Activity
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.profile.ProfileViewModel
import app.util.AppConfig
import com.syrano.data.model.Profile
import com.syrano.utils.openWebURL
import com.syrano.utils.validateMobileFeature
import com.syrano.shecare.R
import com.syrano.ui.MainActivity

import me.saket.bettermovementmethod.BetterLinkMovementMethod

class ProfileFragment : Fragment() {

    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var loadingView:View
    /**
     * Created along with the fragment rather than the view, so the profile it stores outlives view
     * re-creation. viewUserImage and openCallDialog read the profile only from here.
     */
    private val profileObserver = ProfileObserver(this)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Inflated with no parent, so each view creation gets a fresh instance, and the index
        // check tests that new instance against the constraint layout.
        loadingView = View.inflate(activity, R.layout.layout_loading, null)
        if(requireView().findViewById<ConstraintLayout>(R.id.constraint_profile).indexOfChild(loadingView) == -1){
            requireView().findViewById<ConstraintLayout>(R.id.constraint_profile).addView(loadingView)
        }

        val textViewAbout = requireView().findViewById<TextView>(R.id.textViewAbout)
        // Will match website , e-mail, phone, and location address
        BetterLinkMovementMethod.linkify(Linkify.ALL, textViewAbout).setOnLinkClickListener { _, url ->
            activity?.let{ it.openWebURL(url) }
            true
        }

        profileViewModel.profile.observe(viewLifecycleOwner, profileObserver)
        profileViewModel.profile.observe(viewLifecycleOwner, Observer {
            val cLayout = requireView().findViewById<ConstraintLayout>(R.id.constraint_profile)
            // Runs on every emission, including null, so the overlay is removed even when no
            // profile arrives.
            cLayout.removeView(loadingView)

        if(it != null){
            // Only the exact string "Public" loads the picture and enables the photo click. Any
            // other value, or null, leaves the layout's default image and no click handler.
            if(it.photo_privacy.equals("Public")) {
                Glide.with(this).load(AppConfig.mediaUrl(requireContext(), it.profile_pic)).placeholder(R.drawable.placeholder_user)
                        .apply(RequestOptions.circleCropTransform()).into(requireView().findViewById<ImageView>(R.id.imageViewProfile))

                requireView().findViewById<ImageView>(R.id.imageViewProfile).setOnClickListener {
                    activity?.let {
                        it.validateMobileFeature("pfv"){
                            viewUserImage(it)
                        }
                    }
                }
            }
            requireView().findViewById<TextView>(R.id.textViewName).setText(it.name)
            // An empty userName shows the fallback text; otherwise the fixed domain suffix is
            // appended, so "ann" is shown with that suffix after it.
            requireView().findViewById<TextView>(R.id.textViewSyranoId).setText(if(it.userName.length>0) it.userName+"@service.example" else "currently not available")
          // The number is shown only when contactPrivate is false.
          requireView().findViewById<TextView>(R.id.textViewMobile).setText(if (!it.contactPrivate) it.mobile else "Hidden by user")
            requireView().findViewById<TextView>(R.id.textViewAbout).setText(it.about)

            requireView().findViewById<ImageView>(R.id.imageViewCall).setOnClickListener {
                activity?.let {
                    it.validateMobileFeature("upc"){
                        openCallDialog()
                    }
                }
            }
        }
    })
    }

    /** Opens the profile photo in the image viewer. */
    private fun viewUserImage(activity: Activity) {
        // Does nothing until a non-null profile has reached profileObserver. The activity
        // parameter is not used.
        profileObserver.profile?.let { ProfileClickListener(0, profileObserver, it).onClick(view) }
    }

    /** Dials the profile's number, unless the number is private. */
    private fun openCallDialog() {
        profileObserver.profile?.let { ProfileClickListener(1, profileObserver, it).onClick(view) }
    }

    /** Keeps the profile on screen for the photo and call buttons (ProfileClickListener). */
    class ProfileObserver(@JvmField val fragment: ProfileFragment) : Observer<Profile?> {
        var profile: Profile? = null

        override fun onChanged(value: Profile?) {
            profile = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Needs the host activity to be MainActivity, or the cast throws.
        super.onCreate(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(false)

    }
}
