// Thin adapter (rule 4) for the served navigation-common 2.3.0: the minified name s.t.m_2 of
// androidx.navigation.NavDirections, whose getActionId is written b and getArguments a.
package s.t;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface m_2 extends NavDirections {

    /** getActionId() */
    int b();

    /** getArguments() */
    Bundle a();

    @Override
    default int getActionId() {
        return b();
    }

    @Override
    default Bundle getArguments() {
        return a();
    }
}
