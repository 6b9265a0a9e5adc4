package app.valsarel;

import com.syrano.valsarel.ValsaRelViewSyrano;
import com.syrano.valsarel.data.database.MetaDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What one ValsaRelViewSyrano.setLink call works with, under the names PreviewLoader and
 * RichPreviewListener read: the address, the card showing it, the listener told of the outcome
 * and the cache database. MetaDataLoader is the background step of the call.
 */
public abstract class SetLinkAction extends Lambda implements Function1 {
    public final String url;
    public final ValsaRelViewSyrano view;
    public final LoadOutcomeCallback listener;
    public final MetaDatabase database;

    /**
     * Parameter order differs from field order: view, database, url, listener.
     */
    protected SetLinkAction(ValsaRelViewSyrano view, MetaDatabase database, String url, LoadOutcomeCallback listener) {
        // Arity 1, matching Function1; subclasses supply invoke.
        super(1);
        this.url = url;
        this.view = view;
        this.listener = listener;
        this.database = database;
    }
}
