/*
 * Describes the navigation action from the bookmark screen to the image screen. A title and an
 * image array are held in a map and handed to the navigation component as a Bundle, together with
 * the action id. The constructor rejects nulls, so both keys are present once it returns. equals,
 * hashCode and toString all read the same map through the two getters.
 */
package app.ui.bookmark;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrano.shecare.R;

import java.util.Arrays;
import java.util.HashMap;

public class ActionBookmarkFragmentToImageFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * Title is checked before images, so when both are null the exception names title. The
     * directions argument is not read by this constructor.
     */
    public ActionBookmarkFragmentToImageFragment(String title, String[] images, BookmarkFragmentDirections directions) {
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
        return R.id.action_BookmarkFragment_to_ImageFragment;
    }

    @Override
    public Bundle getArguments() {
        // A key absent from the map is left out of the Bundle instead of being stored as null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        }
        if (this.arguments.containsKey("images")) {
            bundle.putStringArray("images", (String[]) this.arguments.get("images"));
        }
        return bundle;
    }

    /**
     * The cast is unchecked, so a non-String value put into the public map under "title" fails
     * here with ClassCastException.
     */
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    public String[] getImages() {
        return (String[]) this.arguments.get("images");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionBookmarkFragmentToImageFragment.class != obj.getClass()) {
            return false;
        }
        ActionBookmarkFragmentToImageFragment actionBookmarkFragmentToImageFragment = (ActionBookmarkFragmentToImageFragment) obj;
        // Key presence is compared before the value, so a map with no title differs from one that
        // holds a null title.
        if (this.arguments.containsKey("title") != actionBookmarkFragmentToImageFragment.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() == null ? actionBookmarkFragmentToImageFragment.getTitle() != null : !getTitle().equals(actionBookmarkFragmentToImageFragment.getTitle())) {
            return false;
        }
        if (this.arguments.containsKey("images") != actionBookmarkFragmentToImageFragment.arguments.containsKey("images")) {
            return false;
        }
        if (getImages() == null ? actionBookmarkFragmentToImageFragment.getImages() != null : !getImages().equals(actionBookmarkFragmentToImageFragment.getImages())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the title hash, the content hash of the images and the action id, using multiplier
        // 31. For a null title the first step gives (0 + 31) * 31 = 961, before the images hash is
        // added. Arrays.hashCode returns 0 for a null array.
        return (((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getImages())) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionBookmarkFragmentToImageFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("title=");
        sb.append(getTitle());
        sb.append(", ");
        sb.append("images=");
        // StringBuilder.append(Object) prints the array's type-and-hash form, not its elements.
        sb.append(getImages());
        sb.append("}");
        return sb.toString();
    }
}
