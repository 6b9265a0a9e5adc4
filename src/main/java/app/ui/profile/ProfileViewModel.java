/*
 * Builds a ProfileRepository from the Application and exposes that repository's profile LiveData
 * directly as its own field, so observers see whatever the repository publishes.
 */
package app.ui.profile;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.channels.model.ProfileRepository;

import com.syrano.data.model.Profile;

public final class ProfileViewModel extends AndroidViewModel {

    public final ProfileRepository profileRepository;
    public final LiveData<Profile> profile;


    public ProfileViewModel(Application application) {
        super(application);

        this.profileRepository = new ProfileRepository(application);
        this.profile = this.profileRepository.profile;

    }


}
