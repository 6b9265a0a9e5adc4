// Stand-in for Anko's AsyncKt (org.jetbrains.anko:anko-commons, which no registry serves): doAsync
// runs a block on a background pool with its receiver in an AnkoAsyncContext, and uiThread hands
// that receiver to a block on the main thread, unless the receiver is gone.
package org.jetbrains.anko;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncKt {

    private static final ExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    /**
     * Anko's own default handler prints the stack trace; this stub writes it to the log under the
     * tag "Anko" instead.
     */
    private static final Function1<Throwable, Unit> CRASH_LOGGER = throwable -> {
        Log.e("Anko", "doAsync block failed", throwable);
        return Unit.INSTANCE;
    };

    private AsyncKt() {
    }

    /** receiver.doAsync(exceptionHandler, task); with no handler, a failure is logged. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Future<Unit> doAsync(T receiver, Function1 exceptionHandler, Function1 task) {
        final Function1<Throwable, ?> handler = exceptionHandler == null ? CRASH_LOGGER : exceptionHandler;
        final AnkoAsyncContext<T> context = new AnkoAsyncContext<>(new WeakReference<>(receiver));
        return EXECUTOR.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable throwable) {
                handler.invoke(throwable);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * context.uiThread(f): runs f with the receiver on the main thread, at once when called there;
     * false when the receiver is gone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> boolean uiThread(AnkoAsyncContext<T> context, Function1 f) {
        final T receiver = context.weakRef.get();
        if (receiver == null) {
            return false;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            f.invoke(receiver);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> f.invoke(receiver));
        }
        return true;
    }
}
