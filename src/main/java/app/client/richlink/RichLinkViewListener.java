package app.client.richlink;

import com.syrano.valsarel.ViewListener;

/**
 * A preview listener that shows or hides the card itself: a successful load makes it visible.
 */
public interface RichLinkViewListener extends ViewListener {

    void setLinkVisible(boolean visible);

    /**
     * A failed load, status false, hides the card.
     */
    @Override
    default void onSuccess(boolean status) {
        setLinkVisible(status);
    }
}
