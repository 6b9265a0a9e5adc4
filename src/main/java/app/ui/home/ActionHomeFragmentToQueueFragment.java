/*
 * Describes the navigation action from the home screen to the queue screen with one required
 * string stored under "_id". getArguments puts that string into a Bundle, and getId returns it.
 * equals and hashCode depend only on that value and the action id.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.syrano.shecare.R;

import java.util.HashMap;

public class ActionHomeFragmentToQueueFragment implements NavDirections {
    public final HashMap arguments;

    /**
     * Throws on a null id before storing anything. The directions parameter is not read.
     */
    public ActionHomeFragmentToQueueFragment(String id, HomeFragmentDirections directions) {
        this.arguments = new HashMap();
        if (id != null) {
            this.arguments.put("_id", id);
            return;
        }
        throw new IllegalArgumentException("Argument \"_id\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_HomeFragment_to_QueueFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // If "_id" has been removed from the public map, the Bundle is returned empty.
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
        if (obj == null || ActionHomeFragmentToQueueFragment.class != obj.getClass()) {
            return false;
        }
        ActionHomeFragmentToQueueFragment actionHomeFragmentToQueueFragment = (ActionHomeFragmentToQueueFragment) obj;
        if (this.arguments.containsKey("_id") != actionHomeFragmentToQueueFragment.arguments.containsKey("_id")) {
            return false;
        }
        // Null-safe comparison: two null ids are equal, and a null id never equals a non-null one.
        if (getId() == null ? actionHomeFragmentToQueueFragment.getId() != null : !getId().equals(actionHomeFragmentToQueueFragment.getId())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With a null id this is 31 * 31 = 961, plus the action id.
        return (((getId() != null ? getId().hashCode() : 0) + 31) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionHomeFragmentToQueueFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("Id=");
        sb.append(getId());
        sb.append("}");
        return sb.toString();
    }
}
