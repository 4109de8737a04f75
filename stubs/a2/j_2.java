// Plain stand-in for R8's a2.j_2 = play-services TelemetryData.
package a2;

public final class j_2 {
}
