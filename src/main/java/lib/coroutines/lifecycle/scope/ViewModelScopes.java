package lib.coroutines.lifecycle.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's coroutine scope (lifecycle-viewmodel-ktx's viewModelScope), for Java callers.
 */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    /** The scope cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        // Every call for one view model gives the same scope; clearing the model cancels all
        // coroutines launched in it.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
