/*
 * Reads the required "_id" string handed to the queue screen out of a navigation Bundle into a map
 * and exposes it through getId; equals, hashCode and toString use only that value.
 */
package app.ui.queue;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QueueFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public QueueFragmentArgs() {
    }

    public static QueueFragmentArgs fromBundle(Bundle bundle) {
        QueueFragmentArgs __result = new QueueFragmentArgs();
        // Set before any read so the Bundle can unmarshal its contents with this app's classes.
        bundle.setClassLoader(QueueFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages; only a non-null
        // string yields a result.
        if (bundle.containsKey("_id")) {
            String Id = bundle.getString("_id");
            if (Id != null) {
                __result.arguments.put("_id", Id);
                return __result;
            }
            throw new IllegalArgumentException("Argument \"_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"_id\" is missing and does not have an android:defaultValue");
    }

    public String getId() {
        return (String) this.arguments.get("_id");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || QueueFragmentArgs.class != object.getClass()) {
            return false;
        }
        QueueFragmentArgs that = (QueueFragmentArgs) object;
        if (this.arguments.containsKey("_id") != that.arguments.containsKey("_id")) {
            return false;
        }
        return getId() != null ? getId().equals(that.getId()) : that.getId() == null;
    }

    public int hashCode() {
        // A null id, as in an instance from the no-arg constructor, hashes to 31.
        return 31 + (getId() != null ? getId().hashCode() : 0);
    }

    public String toString() {
        return "QueueFragmentArgs{Id=" + getId() + "}";
    }
}
