// Thin adapter (rule 4) for the served better-link-movement-method 2.2.0: the minified name
// y.a.a.a$c of BetterLinkMovementMethod.OnLinkClickListener, whose onClick is written a.
package y.a.a.a;

import android.widget.TextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public interface c extends BetterLinkMovementMethod.OnLinkClickListener {

    /** onClick(textView, url): true when the click is handled. */
    boolean a(TextView textView, String url);

    @Override
    default boolean onClick(TextView textView, String url) {
        return a(textView, url);
    }
}
