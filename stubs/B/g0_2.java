// Plain stand-in for R8's B.g0_2: the merged play-services TaskApiCall.Builder ('\0', id) and RemoteCall
// (id, telemetryData) classes; e = the Builder's RemoteCall. The int is R8's merge id.
package B;

public final class g0_2 {
    public g0_2 e;

    public g0_2(char unused, int mergeId) {
    }

    public g0_2(int mergeId, Object telemetryData) {
    }
}
