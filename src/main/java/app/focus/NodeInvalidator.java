/*
 * Holds four C_2 trackers plus a scope and an owner. onValueRead records a value in a tracker and,
 * when the summed d counts reach exactly one, passes scope a B_2 naming invalidateNodes.
 */
package app.focus;

import B.E0_2;

import b.B_2;

import n.C_2;
import n.G;

public final class NodeInvalidator {
    public final C_2 dirtyTracker;
    public final C_2 drawTracker;
    public final C_2 focusTracker;
    public final C_2 layoutTracker;
    public final B_2 owner;
    public final E0_2 scope;

    public NodeInvalidator(E0_2 scope2, B_2 owner) {
        this.scope = scope2;
        this.owner = owner;
        // G.a is only read here; the value is not used.
        int ignored = G.a;
        this.focusTracker = new C_2();
        this.dirtyTracker = new C_2();
        this.layoutTracker = new C_2();
        this.drawTracker = new C_2();
    }

    public final boolean hasPendingInvalidations() {
        // drawTracker is not consulted here.
        return this.focusTracker.h() || this.layoutTracker.h() || this.dirtyTracker.h();
    }

    public final void onValueRead(C_2 tracker, Object value) {
        // The sum leaves out drawTracker. Example: totals 0, 0 and 1 schedule the call, but a
        // total of 2 does not.
        if (tracker.a(value) && this.focusTracker.d + this.dirtyTracker.d + this.layoutTracker.d == 1) {
            this.scope.invoke(new B_2(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 2));
        }
    }
}
