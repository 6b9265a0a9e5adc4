package app.ui.queue;

/**
 * Has no fields; an instance only tags which screen a navigation action starts from.
 */
public class QueueFragmentDirections {

    public QueueFragmentDirections() {
    }
}
