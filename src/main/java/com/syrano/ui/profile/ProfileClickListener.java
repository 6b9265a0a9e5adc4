/*
 * Handles two taps on the profile screen; target is a ProfileFragment.ProfileObserver whose
 * fragment supplies the context and navigation, and profile is the Profile shown. kind 0 opens the
 * profile picture in the image screen through the navigation graph, and kind 1 opens the dialer
 * with the profile's mobile number unless the contact is private. Any other kind throws a
 * NullPointerException.
 */
package com.syrano.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.profile.ActionProfileFragmentToImageFragment;
import app.util.AppConfig;

import com.syrano.data.model.Profile;

/**
 * Click handler on the profile screen; {@code kind} 0 opens the profile picture, 1 dials the number.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final Object profile;
    public final Object target;
    public final int kind;

    public ProfileClickListener(final int kind, final Object target, final Object profile) {
        this.kind = kind;
        this.target = target;
        this.profile = profile;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                // A private contact only gets a short toast; the dialer is not opened.
                if (((Profile) this.profile).getContactPrivate()) {
                    Toast.makeText(
                            ((ProfileFragment.ProfileObserver) this.target).fragment.requireContext(),
                            "Phone number is private",
                            Toast.LENGTH_SHORT
                    ).show();
                    return;
                }
                try {
                    // The number is appended to the tel: scheme as it is, so a null mobile gives
                    // the text tel:null.
                    Object action = "tel:" + ((Profile) this.profile).getMobile();
                    Uri parse = Uri.parse((String) action);
                    final ProfileFragment.ProfileObserver profileObserver = (ProfileFragment.ProfileObserver) this.target;
                    // ACTION_DIAL only fills in the dialer, so the user still places the call and
                    // no call permission is required.
                    action = new Intent(
                            "android.intent.action.DIAL",
                            parse
                    );
                    profileObserver.fragment.startActivity((Intent) action);
                    return;
                } catch (final Exception obj) {
                    Toast.makeText(
                            ((ProfileFragment.ProfileObserver) this.target).fragment.requireContext(),
                            "Unable to use this feature on your phone",
                            Toast.LENGTH_SHORT
                    ).show();
                    obj.printStackTrace();
                    return;
                }
            }
            case 0: {
                // The picture path is turned into a full media URL through AppConfig and wrapped
                // in a one-element array, which the direction's constructor takes along with the
                // profile name.
                final String[] array = {AppConfig.mediaUrl(((ProfileFragment.ProfileObserver) this.target).fragment.requireContext(), ((Profile) this.profile).getProfile_pic())};
                final ActionProfileFragmentToImageFragment actionProfileFragmentToImageFragment;
                actionProfileFragmentToImageFragment = new ActionProfileFragmentToImageFragment(
                        ((Profile) this.profile).getName(),
                        array
                );
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        actionProfileFragmentToImageFragment,
                        "ProfileFragmentDirection\u2026                        )"
                );
                // findNavController finds the NavController hosting the fragment, and navigate
                // moves to the image screen with these arguments.
                NavHostFragment.findNavController(((ProfileFragment.ProfileObserver) this.target).fragment)
                        .navigate(actionProfileFragmentToImageFragment);
                return;
            }
        }
    }
}
