// Plain stand-in for R8's a2.k_2 = play-services TelemetryLoggingOptions (b = api name).
package a2;

public final class k_2 {
    public String b;
}
