/*
 * Builds one shared A_2 client at class load from policy W_2.i and factory b_2.f.
 */
package app.registry;

import L.A_2;
import L.W_2;

import app.registry.b_2;

public abstract class ClientRegistry {
    public static final A_2 client;

    static {
        b_2 factory = b_2.f;
        W_2 policy = W_2.i;
        client = new A_2(policy, factory);
    }
}
