// Stand-in for Anko's AnkoAsyncContext (org.jetbrains.anko:anko-commons, which no registry serves):
// the receiver of a doAsync block, held weakly so that a block still running does not keep a
// finished view or activity alive.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class AnkoAsyncContext<T> {
    public final WeakReference<T> weakRef;

    public AnkoAsyncContext(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
