package app.ui.bookmark;

/*
* Type passed to the constructors of the bookmark screen's actions.
*/
public class BookmarkFragmentDirections {

    /** To the post detail of the post with this _id. */
    public static ActionBookmarkFragmentToQueueFragment actionBookmarkFragmentToQueueFragment(String id) {
        return new ActionBookmarkFragmentToQueueFragment(id, null);
    }

    /** To the image viewer with this title and these image addresses. */
    public static ActionBookmarkFragmentToImageFragment actionBookmarkFragmentToImageFragment(String title, String[] images) {
        return new ActionBookmarkFragmentToImageFragment(title, images, null);
    }
}
