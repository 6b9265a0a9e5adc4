/*
 * Kotlin one-argument function that shows link metadata on the host's view. It reuses the MetaData
 * given at construction when there is one. Otherwise it starts a RichPreview fetch for the host's
 * url, with a RichPreviewListener reporting back.
 */
package app.valsarel;

import com.syrano.valsarel.data.model.MetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewLoader extends Lambda implements Function1 {
    public final SetLinkAction host;
    public final MetaData metaData;

    @Override
    public Object invoke(Object valsaRelView) {
        // A null argument throws a NullPointerException from Intrinsics; the argument is otherwise
        // unused.
        if (valsaRelView != null) {
            MetaData cached = this.metaData;
            if (cached == null) {
                RichPreview richPreview = new RichPreview(new RichPreviewListener(this));
                String url = this.host.url;
                // A null host url throws before any fetch starts.
                if (url != null) {
                    richPreview.url = url;
                    richPreview.new FetchTask().execute(new Void[0]);
                } else {
                    Intrinsics.checkNotNullParameter(url, "url");
                    throw null;
                }
            } else {
                // The cached path makes no fetch and reports success before hiding the progress
                // indicator.
                this.host.view.setMetaData(cached);
                this.host.listener.onSuccess(true);
                this.host.view.hideProgress();
            }

            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(valsaRelView, "it");
            throw null;
        }
    }

    public PreviewLoader(SetLinkAction host, MetaData metaData) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.host = host;
        this.metaData = metaData;
    }
}
