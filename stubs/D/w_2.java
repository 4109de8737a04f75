// Plain stand-in for R8's D.w_2 = play-services Api(name, clientBuilder, clientKey).
package D;

public final class w_2 {
    public w_2(String name, app.telemetry.b_2 clientBuilder, F2.b_2 clientKey) {
    }
}
