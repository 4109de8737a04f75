// Plain stand-in for R8's com.google.android.gms.common.internal.a_2 = play-services GmsClient: m = getMinApkVersion,
// n = createServiceInterface, o = getApiFeatures, p = getGetServiceRequestExtraArgs, r = getServiceDescriptor,
// s = getStartServiceAction, t = getUseDynamicLookup.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a_2 {
    public a_2(Context context, Looper looper, int serviceId, L1.a_2 clientSettings, Z1.k_2 connectionCallbacks, Z1.k_2 failureListener) {
    }

    protected abstract int m();

    protected abstract IInterface n(IBinder binder);

    protected abstract X1.c_2[] o();

    protected abstract Bundle p();

    protected abstract String r();

    protected abstract String s();

    protected abstract boolean t();
}
