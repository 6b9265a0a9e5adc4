package app.ui.profile;

/**
 * Has no fields; an instance only tags which screen a navigation action starts from.
 */
public class ProfileFragmentDirections {


    public ProfileFragmentDirections() {
    }

}
