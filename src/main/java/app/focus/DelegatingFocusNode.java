package app.focus;

import app.focus.h;
import app.focus.j_2;
import app.focus.l_2;
import app.focus.m_2;

public final class DelegatingFocusNode extends X.n_2 implements m_2 {
    public l_2 focusState;

    @Override
    public final void R(j_2 target) {
        // Fails fast when focusState is not set.
        this.focusState.getClass();
        // Forwards the target to h.e only after focusState is known to be non-null.
        h.e.invoke(target);
    }
}
