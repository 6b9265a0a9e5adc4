/*
 * Holds a rich-link queue row and, acting as its LinkPreviewBinder, turns bound preview metadata
 * into an ACTION_VIEW intent. The intent carries Custom Tabs extras and is started from the row's
 * activity, so the metadata's URL opens in a browser tab.
 */
package app.ui.queue.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrano.valsarel.data.model.MetaData;

import app.valsarel.LinkPreviewBinder;
import app.client.util.listener.QueueClickListener;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.core.content.ContextCompat;

public final class ValsaRelViewHolder extends RecyclerView.ViewHolder implements
        LinkPreviewBinder {

    public Activity activity;

    public QueueClickListener queueClickListener;

    public ValsaRelViewHolder(Activity activity, QueueClickListener
            queueClickListener, View itemView) {
        super(itemView);
        this.activity = activity;
        this.queueClickListener = queueClickListener;
    }

    // Opens the link's URL in a custom tab.
    @Override
    public void bindMetaData(View view, MetaData metaData) {
        Intent intent = new Intent("android.intent.action.VIEW");
        CustomTabColorSchemeParams.Builder builder = new CustomTabColorSchemeParams.Builder();
        // Custom Tabs browsers recognise a tab request by the presence of the session extra, so a
        // null binder is added when the extra is missing; on this freshly built intent the check
        // always passes.
        if (!intent.hasExtra("android.support.customtabs.extra" +
                ".SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra" +
                    ".SESSION", null);
            intent.putExtras(bundle);
        }
        // Allows the browser to open the URL in an instant app when one is available.
        intent.putExtra("android.support.customtabs.extra" +
                ".EXTRA_ENABLE_INSTANT_APPS", true);
        // No colour is set on the builder, so toolbarColor is null, the colour bundle stays empty
        // and the tab uses the browser's default toolbar colour.
        Integer toolbarColor = builder.build().toolbarColor;
        Bundle colorExtras = new Bundle();
        if (toolbarColor != null) {
            colorExtras.putInt("android.support.customtabs.extra" +
                    ".TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(colorExtras);
        intent.setData(Uri.parse(metaData != null ?
                metaData.url : null));
        // Starting from the row's activity rather than an application context means no new-task
        // flag is needed; the null argument means no launch options.
        ContextCompat.startActivity(this.activity, intent, null);
    }
}
