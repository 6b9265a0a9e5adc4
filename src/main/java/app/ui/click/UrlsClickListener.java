/*
 * Turns a tap on a view into an onUrlsClick call on the stored QueueClickListener, handing over
 * the fixed URL array; a null listener makes the tap a no-op.
 */
package app.ui.click;

import android.view.View;

import app.client.util.listener.QueueClickListener;

public final class UrlsClickListener implements View.OnClickListener {

    public final QueueClickListener listener;

    public final String[] urls;

    public UrlsClickListener(QueueClickListener listener, String[] urls) {
        this.listener = listener;
        this.urls = urls;
    }

    @Override
    public final void onClick(View view) {
        if (null != this.listener) {
            this.listener.onUrlsClick(urls);
        }
    }
}
