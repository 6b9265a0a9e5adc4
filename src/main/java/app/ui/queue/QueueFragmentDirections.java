package app.ui.queue;

/**
 * Has no fields; an instance only tags which screen a navigation action starts from.
 */
public class QueueFragmentDirections {

    public QueueFragmentDirections() {
    }

    /** To the image viewer with this title and these image addresses. */
    public static ActionQueueFragmentToImageFragment actionQueueFragmentToImageFragment(String title, String[] images) {
        return new ActionQueueFragmentToImageFragment(title, images, null);
    }
}
