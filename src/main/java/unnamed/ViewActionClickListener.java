package unnamed;

import android.view.View;

import m.a.a.a.a.a;

/**
 * Click handler for the controls of a player view; {@code kind} selects the action.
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
                ((a) this.target).s_3.onClick(((a) this.target).k);
                return;
            }
            case 2: {
                ((a) this.target).r.onClick(((a) this.target).n);
                return;
            }
            case 1: {
                // u picks between x.a() and x.c(); exactly one runs per click.
                if (((a) this.target).u) {
                    ((a) this.target).x.a();
                    return;
                }
                ((a) this.target).x.c();
                return;
            }
            case 0: {
                ((a) this.target).t.a(((a) this.target).t.h_3 ? 0.0f : 1.0f);
                return;
            }
        }
    }
}
