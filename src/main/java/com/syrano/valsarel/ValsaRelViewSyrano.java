package com.syrano.valsarel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrano.shecare.R;
import com.syrano.valsarel.data.database.MetaDatabase;
import com.syrano.valsarel.data.model.MetaData;

import app.valsarel.LinkPreviewBinder;
import app.valsarel.MetaDataLoader;

import org.jetbrains.anko.AsyncKt;

/**
 * A card previewing a linked page: its image, title, description and site. setLink shows the
 * preview cached for the address, or fetches the page and caches what it finds. A tap opens the
 * address in the browser, or, with the default click turned off, goes to the click listener.
 */
public class ValsaRelViewSyrano extends FrameLayout {

    private MetaData metaData;
    private String mainUrl;
    private boolean isDefaultClick = true;
    private LinkPreviewBinder clickListener;

    private final View card;
    private final ImageView imageView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView siteView;
    private final ProgressBar progressBar;

    public ValsaRelViewSyrano(Context context) {
        this(context, null);
    }

    public ValsaRelViewSyrano(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValsaRelViewSyrano(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_valsa_rel_view, this, true);
        card = findViewById(R.id.valsaRelCard);
        imageView = findViewById(R.id.valsaRelImage);
        titleView = findViewById(R.id.valsaRelTitle);
        descriptionView = findViewById(R.id.valsaRelDescription);
        siteView = findViewById(R.id.valsaRelSite);
        progressBar = findViewById(R.id.valsaRelProgress);
        card.setOnClickListener(this::onCardClick);
    }

    /**
     * Previews url: the cached row when there is one, else the fetched page. The listener hears
     * onSuccess once it is shown, or onError when the page could not be had.
     */
    public void setLink(String url, Activity activity, ViewListener viewListener) {
        // Set before loading starts, so setMetaData can drop a preview that arrives late for an
        // earlier address.
        mainUrl = url;
        // Clears title, description, site and image at once, so nothing of the last link shows
        // while this one loads.
        showMetaData(null);
        // With the default click off, a tap does nothing until the new preview is held.
        metaData = null;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        MetaDatabase database = MetaDatabase.getInstance(activity);
        AsyncKt.doAsync(this, null, new MetaDataLoader(this, database, url, viewListener));
    }

    public MetaData getMetaData() {
        return metaData;
    }

    /** Holds and shows the preview; one fetched for an address this card no longer shows is dropped. */
    public void setMetaData(MetaData metaData) {
        // A null preview always gets through and clears the card, and so does any preview while no
        // address is set.
        if (metaData != null && mainUrl != null && !mainUrl.equals(metaData.url)) {
            return;
        }
        this.metaData = metaData;
        showMetaData(metaData);
    }

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    /** With true, a tap opens the address in the browser; with false it goes to the click listener. */
    public void setDefaultClickListener(boolean isDefault) {
        this.isDefaultClick = isDefault;
    }

    public void setClickListener(LinkPreviewBinder clickListener) {
        this.clickListener = clickListener;
    }

    private void showMetaData(MetaData meta) {
        showText(titleView, meta != null ? meta.title : "");
        showText(descriptionView, meta != null ? meta.description : "");
        String site = meta != null ? meta.site : "";
        // An empty site name falls back to the address's host; an address with no host shows
        // whole.
        if (meta != null && site.isEmpty()) {
            String host = Uri.parse(meta.url).getHost();
            site = host != null ? host : meta.url;
        }
        showText(siteView, site);
        // An empty image address clears and hides the view, so an earlier picture never stays
        // behind a new link.
        if (meta == null || meta.image.isEmpty()) {
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
            return;
        }
        imageView.setVisibility(VISIBLE);
        Context context = getContext();
        // Glide refuses to start a load for a destroyed activity and throws, so the load is
        // skipped instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(this).load(meta.image).into(imageView);
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view (GONE), so it takes no room in the card.
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    private void onCardClick(View view) {
        // With the default click off but no listener set, the tap falls through and opens the
        // browser.
        if (!isDefaultClick && clickListener != null) {
            // The listener opens the preview's own address; before it has loaded there is none.
            if (metaData != null) {
                clickListener.bindMetaData(view, metaData);
            }
            return;
        }
        // Before setLink there is no address to open.
        if (mainUrl == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mainUrl));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(getContext() instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser is installed: the tap does nothing.
        }
    }
}
