// Plain stand-in for R8's app.telemetry.a_2 = play-services IClientTelemetryService binder proxy
// (binder, descriptor, R8 merge id).
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public final class a_2 implements IInterface {
    private final IBinder binder;

    public a_2(IBinder binder, String descriptor, int mergeId) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
