package app.ui.home;

/*
* Type passed to the constructors of the home screen's actions.
*/
public class HomeFragmentDirections {

    /** To the post detail of the post with this _id. */
    public static ActionHomeFragmentToQueueFragment actionHomeFragmentToQueueFragment(String id) {
        return new ActionHomeFragmentToQueueFragment(id, null);
    }

    /** To the image viewer with this title and these image addresses. */
    public static ActionHomeFragmentToImageFragment actionHomeFragmentToImageFragment(String title, String[] images) {
        return new ActionHomeFragmentToImageFragment(title, images, null);
    }
}
