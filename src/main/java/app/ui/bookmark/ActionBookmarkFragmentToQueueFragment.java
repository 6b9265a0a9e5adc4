/*
 * Describes the navigation action from the bookmark screen to the queue screen, carrying one
 * required string under the key "_id". getArguments copies that value into a Bundle, and getId
 * reads it back. equals and hashCode are built from that value and the action id.
 */
package app.ui.bookmark;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrano.shecare.R;

import java.util.HashMap;

public class ActionBookmarkFragmentToQueueFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * A null id throws before anything is stored. The directions argument is unused here.
     */
    public ActionBookmarkFragmentToQueueFragment(String id, BookmarkFragmentDirections directions) {
        this.arguments = new HashMap();
        if (id != null) {
            this.arguments.put("_id", id);
            return;
        }
        throw new IllegalArgumentException("Argument \"_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_BookmarkFragment_to_QueueFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The containsKey check leaves "_id" out of the Bundle if the entry has been removed from
        // the public map.
        if (this.arguments.containsKey("_id")) {
            bundle.putString("_id", (String) this.arguments.get("_id"));
        }
        return bundle;
    }

    public String getId() {
        return (String) this.arguments.get("_id");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionBookmarkFragmentToQueueFragment.class != obj.getClass()) {
            return false;
        }
        ActionBookmarkFragmentToQueueFragment actionBookmarkFragmentToQueueFragment = (ActionBookmarkFragmentToQueueFragment) obj;
        // A map without "_id" is unequal to one mapping "_id" to null, even though getId returns
        // null for both.
        if (this.arguments.containsKey("_id") != actionBookmarkFragmentToQueueFragment.arguments.containsKey("_id")) {
            return false;
        }
        if (getId() == null ? actionBookmarkFragmentToQueueFragment.getId() != null : !getId().equals(actionBookmarkFragmentToQueueFragment.getId())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id "a" (hashCode 97), this gives (97 + 31) * 31 = 3968, and the action id is then
        // added.
        return (((getId() != null ? getId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionBookmarkFragmentToQueueFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        // The label reads "Id=", while the Bundle key is "_id".
        sb.append("Id=");
        sb.append(getId());
        sb.append("}");
        return sb.toString();
    }
}
