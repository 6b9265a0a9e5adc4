/*
 * Failure listener for Play Core tasks, shared through one static instance.
 */
package app.ui.main;

public final class ErrorIgnorer implements com.google.android.play.core.tasks.OnFailureListener {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // Failures are ignored.
    @Override
    public final void onFailure(Exception exc) {
    }
}
