// Thin adapter (rule 4) for the served androidx.core 1.3.2: the minified name s.i.m.o_2 of
// ViewCompat, as far as the card slider's transformer calls it (a = setElevation).
package s.i.m;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class o_2 {
    private o_2() {
    }

    /** ViewCompat.setElevation(view, elevation) */
    public static void a(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
