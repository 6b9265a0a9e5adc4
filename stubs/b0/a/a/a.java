// Stand-in for Anko's AnkoAsyncContext (org.jetbrains.anko:anko-commons, which no registry serves),
// under the minified name b0.a.a.a: the receiver of a doAsync block, held weakly so that a block
// still running does not keep a finished view or activity alive.
package b0.a.a;

import java.lang.ref.WeakReference;

public final class a<T> {
    public final WeakReference<T> weakRef;

    public a(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
