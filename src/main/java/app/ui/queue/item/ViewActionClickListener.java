package app.ui.queue.item;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

/**
 * Click handler for the controls of a player view; {@code kind} selects the action.
 * The target is the player's DefaultPlayerUiController, and each action is passed on as a click
 * on the control of its UI that carries it.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * kind must be 0 to 3; any other value throws NullPointerException from throw null.
     */
    public ViewActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 3: {
                ((DefaultPlayerUiController) this.target).getRootView().findViewById(R.id.menu_button).performClick();
                return;
            }
            case 2: {
                ((DefaultPlayerUiController) this.target).getRootView().findViewById(R.id.fullscreen_button).performClick();
                return;
            }
            case 1: {
                // The play/pause button pauses a playing video and plays a paused one.
                ((DefaultPlayerUiController) this.target).getRootView().findViewById(R.id.play_pause_button).performClick();
                return;
            }
            case 0: {
                // A click on the panel fades the controls in or out.
                ((DefaultPlayerUiController) this.target).getRootView().findViewById(R.id.panel).performClick();
                return;
            }
        }
    }
}
