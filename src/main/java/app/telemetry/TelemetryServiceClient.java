/*
 * Supplies the service-specific hooks of the base com.google.android.gms client class. n()
 * converts a binder into an interface, o() returns the feature list k2.d_2.b, and p() builds a
 * Bundle from the options. r() and s() return fixed descriptor and action strings, and m() returns
 * a fixed number.
 */
package app.telemetry;

import a2.k_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.telemetry.a_2;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final k_2 options;

    public TelemetryServiceClient(Context context, Looper looper, L1.a_2 clientSettings, k_2 options, Z1.k_2 connectionListener, Z1.k_2 failureListener) {
        // 270 is forwarded to the base constructor, and options is kept for p().
        super(context, looper, 270, clientSettings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields a null interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local a_2 returned by queryLocalInterface is reused; any other result, including null,
        // gets a new a_2 wrapping the binder with the same descriptor.
        return queryLocalInterface instanceof a_2 ? (a_2) queryLocalInterface : new a_2(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final X1.c_2[] o() {
        return k2.d_2.b;
    }

    @Override
    public final Bundle p() {
        // Fails fast when options is not set.
        this.options.getClass();
        Bundle bundle = new Bundle();
        String str = this.options.b;
        // Without options.b, the bundle is returned empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
