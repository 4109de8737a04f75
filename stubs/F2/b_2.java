// Plain stand-in for R8's F2.b_2 = play-services Api.ClientKey (the int is R8's merge id).
package F2;

public final class b_2 {
    public b_2(int mergeId) {
    }
}
