/*
 * Holds a fixed placeholder string in LiveData for a notifications screen; text is the same object
 * as mutableText, exposed only as read-only LiveData.
 */
package app.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public NotificationsViewModel() {
        MutableLiveData<String> m = new MutableLiveData<>();
        m.setValue("This is notifications Fragment");
        mutableText = m;
        text = mutableText;
    }

}
