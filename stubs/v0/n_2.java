// Plain stand-in for R8's v0.n_2 = compose-ui DelegatingNode (r_3 = delegate).
package v0;

public class n_2 extends X.n_2 {
    public X.n_2 r_3;
}
