package com.syrano;

import com.syrano.shecare.R;

/**
 * The app's view ids under the name the screens and list items look them up by.
 */
public final class ResourceIds {
    /**
     * These copy R.id values from com.syrano.shecare, so code under com.syrano can look views up
     * without importing that package's R.
     */
    public static final int drawer_layout = R.id.drawer_layout;
    public static final int nav_view = R.id.nav_view;
    public static final int imageViewProfile = R.id.imageViewProfile;
    public static final int textViewName = R.id.textViewName;
    public static final int textViewUsername = R.id.textViewUsername;
    public static final int buttonStartChat = R.id.buttonStartChat;
    public static final int youtube_player_view = R.id.youtube_player_view;
    // The rich-link card of a feed item: the app's ValsaRel name for the layout's richLinkView.
    public static final int valsaRelView = R.id.richLinkView;
    public static final int checkBox = R.id.checkBox;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ResourceIds() {
    }
}
