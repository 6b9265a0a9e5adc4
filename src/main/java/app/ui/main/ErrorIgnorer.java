package app.ui.main;

/**
 * Failure listener shared through INSTANCE because it holds no state.
 */
public final class ErrorIgnorer implements m.f.a.d.a.h.a {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    // Failures are ignored.
    @Override // m.f.a.d.a.h.a
    public final void a(Exception exc) {
    }
}
