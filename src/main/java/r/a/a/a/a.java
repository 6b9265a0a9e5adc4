package r.a.a.a;

import android.app.Activity;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers of several libraries that the build's minifier merged under one name; each form
 * hands on to the library call it stands for.
 */
public final class a {

    private a() {
    }

    /** Room's column lookup of generated DAO code. */
    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The view model's own coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope a(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Runs a suspending block in one Room transaction. */
    public static <R> Object a(RoomDatabase database, Function1<? super Continuation<? super R>, ?> block,
            Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }

    /** The navigation controller of the NavHostFragment with this id. */
    public static NavController a(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
