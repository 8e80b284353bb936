/*
 * Adapts the RemoteServiceClient base to one ad request service: it fixes the constructor
 * arguments, returns the interface descriptor and start action strings through overrides, and
 * turns a raw IBinder into an AdRequestService. getAdRequestService casts whatever the base
 * getService returns to that type.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class AdRequestServiceClient extends RemoteServiceClient {
    public AdRequestServiceClient(Context context, Looper looper, ServiceApi.ConnectionCallbacks callbacks, ServiceApi.ConnectionFailedListener failedListener) {
        super(ContextResolver.resolve(context), looper, 8, callbacks, failedListener, null);
    }

    @Override
    @KeepForSdk
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation in the same process when one is registered
        // under this descriptor; otherwise a proxy wraps the binder. This string must stay equal
        // to the one in getServiceDescriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdRequestService");
        return localInterface instanceof AdRequestService ? (AdRequestService) localInterface : new AdRequestServiceProxy(iBinder);
    }

    @Override
    @KeepForSdk
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.request.IAdRequestService";
    }

    @Override
    @KeepForSdk
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.START";
    }

    public final AdRequestService getAdRequestService() throws DeadObjectException {
        // The cast depends on createServiceInterface having produced the object the base returns.
        return (AdRequestService) super.getService();
    }
}
