/*
 * Describes the navigation action from the home screen to the image screen. It holds a required
 * title and image array in a map and exposes them as a Bundle under "title" and "images", with
 * this action's id. The constructor throws on either null, so both entries exist after it returns.
 * Equality, hashing and the text form all go through the getters over that map.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrano.shecare.R;

import java.util.Arrays;
import java.util.HashMap;

public class ActionHomeFragmentToImageFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * Checks title first, then images. The exception message names whichever was null first. The
     * directions parameter is not read.
     */
    public ActionHomeFragmentToImageFragment(String title, String[] images, HomeFragmentDirections directions) {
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

    @Override
    public int getActionId() {
        return R.id.action_HomeFragment_to_ImageFragment;
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map reach the Bundle. An absent key is skipped rather than
        // written as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("images")) {
            bundle.putStringArray("images", (String[]) this.arguments.get("images"));
        }
        return bundle;
    }

    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through it are seen by later
     * getArguments calls.
     */
    public String[] getImages() {
        return (String[]) this.arguments.get("images");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionHomeFragmentToImageFragment.class != obj.getClass()) {
            return false;
        }
        ActionHomeFragmentToImageFragment actionHomeFragmentToImageFragment = (ActionHomeFragmentToImageFragment) obj;
        // Compares key presence first, so a missing title and a null title count as different.
        if (this.arguments.containsKey("title") != actionHomeFragmentToImageFragment.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionHomeFragmentToImageFragment.getTitle() != null : !getTitle().equals(actionHomeFragmentToImageFragment.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("images") != actionHomeFragmentToImageFragment.arguments.containsKey("images")) {
            return false;
        }
        if (getImages() == null ? actionHomeFragmentToImageFragment.getImages() != null : !getImages().equals(actionHomeFragmentToImageFragment.getImages())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title hash plus 31, times 31, plus Arrays.hashCode of the images, times 31, plus the
        // action id. A null title contributes 0 and a null array hashes to 0.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getImages())) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeFragmentToImageFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("title=");
        sb.append(getTitle());
        sb.append(", ");
        sb.append("images=");
        // Appends the array through String.valueOf, which gives its type and identity hash rather
        // than the addresses.
        sb.append(getImages());
        sb.append("}");
        return sb.toString();
    }
}
