package app.telemetry;

import B.g0_2;

import D.w_2;

import Y1.e_2;
import Y1.f_2;

import Z1.v_2;

import a2.j_2;

import android.content.Context;

import app.telemetry.b_2;

import s2.g_2;

public final class TelemetryClient extends f_2 {
    public static final w_2 API = new w_2("ClientTelemetry.API", new b_2(0), new F2.b_2(8));

    public TelemetryClient(Context context, w_2 api, Y1.b_2 apiOptions, e_2 settings) {
        super(context, api, apiOptions, settings);
    }

    public final g_2 requestTelemetry(j_2 telemetry) {
        g0_2 builder = new g0_2('\u0000', 16);
        int i = 2;
        X1.c_2[] features = {k2.d_2.a};
        builder.e = new g0_2(22, telemetry);
        v_2 call = new v_2(builder, features, false, 0);
        return b(i, call);
    }
}
