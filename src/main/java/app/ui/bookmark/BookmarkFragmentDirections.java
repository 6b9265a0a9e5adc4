package app.ui.bookmark;

/*
* Type passed to the constructors of the bookmark screen's actions.
*/
public class BookmarkFragmentDirections {
}
