// Plain stand-in for R8's k2.d_2 (play-services telemetry features): a = Feature "CLIENT_TELEMETRY", b = {a}.
package k2;

import X1.c_2;

public final class d_2 {
    public static final c_2 a = new c_2();
    public static final c_2[] b = {a};
}
