/*
 * Carries a title and an array of image strings as the navigation action from the profile screen
 * to the image screen. The constructor checks both values and stores them in the arguments map.
 * getArguments copies them into a Bundle under the same keys, and getActionId names the graph
 * action the navigation controller follows. equals, hashCode and toString all read that map
 * through the getters.
 */
package app.ui.profile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrano.shecare.R;

import java.util.Arrays;
import java.util.HashMap;

public class ActionProfileFragmentToImageFragment implements NavDirections {
    public final HashMap arguments;

    // The directions argument is never read; it only marks the caller.
    public ActionProfileFragmentToImageFragment(String title, String[] images, ProfileFragmentDirections directions) {
        // Title is checked first, so when both are null the title error is thrown; a failed check
        // aborts construction, so no instance with a half-filled map is returned.
        this.arguments = new HashMap();
        if (title != null) {
            this.arguments.put("title", title);
            if (images != null) {
                this.arguments.put("images", images);
                return;
            }
            throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }

    /** The form ProfileClickListener calls. */
    public ActionProfileFragmentToImageFragment(String title, String[] images) {
        this(title, images, null);
    }

    @Override
    public Bundle getArguments() {
        // Each key is copied only when present; after a successful constructor both are set,
        // giving title as a string and images as a string array.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("title")) {
            result.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("images")) {
            result.putStringArray("images", (String[]) this.arguments.get("images"));
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_ProfileFragment_to_ImageFragment;
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String[] getImages() {
        return (String[]) this.arguments.get("images");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionProfileFragmentToImageFragment.class != object.getClass()) {
            return false;
        }
        ActionProfileFragmentToImageFragment that = (ActionProfileFragmentToImageFragment) object;
        if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("images") != that.arguments.containsKey("images")) {
            return false;
        }
        if (getImages() != null ? !getImages().equals(that.getImages()) : that.getImages() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the title hash, a content hash of the array and the action id with factor 31; for
        // example, a title hashing to h with an empty array gives ((h + 31) * 31 + 1) * 31 +
        // actionId, because Arrays.hashCode of an empty array is 1.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getImages())) * 31) + getActionId();
    }

    public String toString() {
        return "ActionProfileFragmentToImageFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", images=" + getImages() + "}";
    }
}
