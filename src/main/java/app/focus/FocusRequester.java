/*
 * Searches the focus targets registered with a requester and hands eligible nodes to a callback.
 * requestFocus rejects the two shared sentinel instances. For each registered target it starts at
 * that target's node d and walks reachable nodes with an explicit stack, using field i and
 * v0.f_2.b, looking for nodes whose f field has bit 1024 set. A node of type s_2 is passed to
 * onFound directly or through c0.d_2.i, and a v0.n_2 node is expanded into its matching delegates.
 * The result is true when any such call returned true.
 */
package app.focus;

import app.focus.p_2;
import app.focus.s_2;

import d3.c_2;

public final class FocusRequester {
    /**
     * Sentinel instances: requestFocus throws IllegalStateException for either one, so callers
     * must check for them before calling it.
     */
    public static final FocusRequester cancelRequester = new FocusRequester();
    public static final FocusRequester defaultRequester = new FocusRequester();
    /**
     * Registered targets, backed by an initial array of 16 p_2 slots; requestFocus reads the array
     * d and the count f from it.
     */
    public final N.d_2 focusTargets = new N.d_2(new p_2[16]);

    public final boolean requestFocus(final c_2 onFound) {
        boolean found = false;
        if (this == cancelRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else if (this == defaultRequester) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        } else {
            N.d_2 targets = this.focusTargets;
            // When m() returns false, the not-initialized error at the end is thrown instead of
            // searching.
            if (targets.m()) {
                int count = targets.f;
                if (count > 0) {
                    Object[] items = targets.d;
                    int index = 0;
                    do {
                        // Each target is cast to X.n_2 and its field d is the starting node; p
                        // must be true on that node or the unattached-node error is thrown.
                        X.n_2 root = ((X.n_2) (p_2) items[index]).d;
                        if (root.p) {
                            // Explicit stack of nodes still to visit, seeded with root.i when
                            // present or filled by v0.f_2.b from root when i is null.
                            N.d_2 branches = new N.d_2(new X.n_2[16]);
                            X.n_2 child = root.i;
                            if (child == null) {
                                v0.f_2.b(branches, root);
                            } else {
                                branches.b(child);
                            }
                            LOOP:
                            while (branches.m()) {
                                // Takes the entry at the last index, f - 1.
                                X.n_2 node = (X.n_2) branches.o(branches.f - 1);
                                // When bit 1024 is clear in g, the node's chain is not searched;
                                // v0.f_2.b is given the stack and the node instead.
                                if ((node.g & 1024) == 0) {
                                    v0.f_2.b(branches, node);
                                } else {
                                    // Follows i to the first node in the chain with bit 1024 in f;
                                    // once that node and any pending nodes are handled, the break
                                    // below leaves the chain.
                                    for (; node != null; node = node.i) {
                                        if ((node.f & 1024) != 0) {
                                            N.d_2 pending = null;
                                            while (node != null) {
                                                if (node instanceof s_2) {
                                                    s_2 target = (s_2) node;
                                                    // A C0().a of true sends the target straight to
                                                    // onFound; otherwise c0.d_2.i is called with the
                                                    // target, 7 and onFound, and its boolean decides.
                                                    if (target.C0().a ? ((Boolean) onFound.invoke(target)).booleanValue() : c0.d_2.i(target, 7, onFound)) {
                                                        found = true;
                                                        // Leaves only the stack walk for the current target;
                                                        // the do-while still moves on to the next registered
                                                        // target, so found stays true while later targets
                                                        // are still searched.
                                                        break LOOP;
                                                    }
                                                } else if ((node.f & 1024) != 0 && (node instanceof v0.n_2)) {
                                                    // Counts delegates in the r_3 chain with bit 1024 in
                                                    // f. Example: delegates A and C match and B does
                                                    // not; A becomes node, then at C pending gets A,
                                                    // node is set to null and C is added, so matches
                                                    // ends at 2.
                                                    int matches = 0;
                                                    for (X.n_2 delegate = ((v0.n_2) node).r_3; delegate != null; delegate = delegate.i) {
                                                        if ((delegate.f & 1024) != 0) {
                                                            matches++;
                                                            if (matches == 1) {
                                                                node = delegate;
                                                            } else {
                                                                if (pending == null) {
                                                                    pending = new N.d_2(new X.n_2[16]);
                                                                }
                                                                if (node != null) {
                                                                    pending.b(node);
                                                                    node = null;
                                                                }
                                                                pending.b(delegate);
                                                            }
                                                        }
                                                    }
                                                    // With exactly one match, the loop re-examines that
                                                    // delegate as node; with zero or several matches,
                                                    // the next node comes from pending.
                                                    if (matches == 1) {
                                                        continue;
                                                    }
                                                }
                                                // Reached after an s_2 whose call returned false,
                                                // after a node that is not a v0.n_2, or after a
                                                // delegating node without exactly one match; the
                                                // loop ends once this yields null.
                                                node = v0.f_2.f(pending);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                    } while (++index < count);
                }
                return found;
            }
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
    }
}
