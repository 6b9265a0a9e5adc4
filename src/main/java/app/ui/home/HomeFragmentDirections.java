package app.ui.home;

/*
* Type passed to the constructors of the home screen's actions.
*/
public class HomeFragmentDirections {
}
