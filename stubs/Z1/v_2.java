// Plain stand-in for R8's Z1.v_2 = play-services TaskApiCall built by TaskApiCall.Builder.build().
package Z1;

public final class v_2 {
    public v_2(B.g0_2 builder, X1.c_2[] features, boolean autoResolveMissingFeatures, int methodKey) {
    }
}
