// Stand-in for Anko's AsyncKt (org.jetbrains.anko:anko-commons, which no registry serves), under the
// minified name b0.a.a.b: doAsync runs a block on a background pool with its receiver in an
// AnkoAsyncContext, and uiThread hands that receiver to a block on the main thread, unless the
// receiver is gone.
package b0.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b {

    private static final ExecutorService EXECUTOR =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());

    private static final Function1<Throwable, Unit> CRASH_LOGGER = throwable -> {
        Log.e("Anko", "doAsync block failed", throwable);
        return Unit.INSTANCE;
    };

    private b() {
    }

    /**
     * receiver.doAsync(exceptionHandler, task); bit 1 of defaults set means the handler was left
     * out, and a failure is then logged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Future<Unit> a(T receiver, Function1 exceptionHandler, Function1 task, int defaults) {
        final Function1<Throwable, ?> handler = (defaults & 1) != 0 ? CRASH_LOGGER : exceptionHandler;
        final a<T> context = new a<>(new WeakReference<>(receiver));
        return EXECUTOR.submit(() -> {
            try {
                task.invoke(context);
            } catch (Throwable throwable) {
                if (handler != null) {
                    handler.invoke(throwable);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * context.uiThread(f): runs f with the receiver on the main thread, at once when called there;
     * false when the receiver is gone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> boolean a(a<T> context, Function1 f) {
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
