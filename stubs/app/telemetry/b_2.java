// Plain stand-in for R8's app.telemetry.b_2 = play-services Api.AbstractClientBuilder of the telemetry client
// (the int is R8's merge id).
package app.telemetry;

public final class b_2 {
    public b_2(int mergeId) {
    }
}
