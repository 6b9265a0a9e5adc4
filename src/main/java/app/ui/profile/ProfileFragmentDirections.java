package app.ui.profile;

/**
 * Has no fields; an instance only tags which screen a navigation action starts from.
 */
public class ProfileFragmentDirections {


    public ProfileFragmentDirections() {
    }

    /** To the image viewer with this title and these image addresses. */
    public static ActionProfileFragmentToImageFragment actionProfileFragmentToImageFragment(String title, String[] images) {
        return new ActionProfileFragmentToImageFragment(title, images, null);
    }

}
