// Stand-ins for the ad SDK's Binder plumbing (not served here), called by RewardItemStub,
// OnCustomClickListenerStub and AdRequestServiceClient. They hand on to android.os.Binder.
package com.beltenia.changhongremotecontrol;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

/** A local Binder that checks the interface token, then hands the call to dispatchTransaction. */
abstract class BinderBase extends Binder implements IInterface {
    BinderBase(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}

/** A remote Binder seen through one interface. */
class BinderProxy implements IInterface {
    final IBinder remote;
    final String descriptor;

    BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    Parcel obtain() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}

final class ParcelHelper {
    static void enforceNoDataAvail(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}

interface RewardItem extends IInterface {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}

class RewardItemProxy extends BinderProxy implements RewardItem {
    RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public String getType() throws RemoteException {
        return call(1, obtain()).readString();
    }

    @Override
    public int getAmount() throws RemoteException {
        return call(2, obtain()).readInt();
    }
}

interface NativeCustomTemplateAd extends IInterface {
}

class NativeCustomTemplateAdProxy extends BinderProxy implements NativeCustomTemplateAd {
    NativeCustomTemplateAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }
}

interface OnCustomClickListener extends IInterface {
    void onCustomClick(NativeCustomTemplateAd ad, String assetName) throws RemoteException;
}

class OnCustomClickListenerProxy extends BinderProxy implements OnCustomClickListener {
    OnCustomClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public void onCustomClick(NativeCustomTemplateAd ad, String assetName) throws RemoteException {
        Parcel data = obtain();
        data.writeStrongBinder(ad == null ? null : ad.asBinder());
        data.writeString(assetName);
        call(1, data).recycle();
    }
}

interface AdRequestService extends IInterface {
}

class AdRequestServiceProxy extends BinderProxy implements AdRequestService {
    AdRequestServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}

interface ServiceApi {
    interface ConnectionCallbacks {
    }

    interface ConnectionFailedListener {
    }
}

final class ContextResolver {
    static Context resolve(Context context) {
        return context.getApplicationContext();
    }
}

/** A client of a bound service: the connected Binder is turned into its interface. */
abstract class RemoteServiceClient implements ServiceConnection {
    private IInterface service;

    /**
     * The constructor ignores every argument and binds no service, so getService throws until
     * onServiceConnected is called directly; the SDK's client keeps these arguments and binds on
     * connect.
     */
    RemoteServiceClient(Context context, Looper looper, int serviceId, ServiceApi.ConnectionCallbacks callbacks,
                        ServiceApi.ConnectionFailedListener failedListener, Object settings) {
    }

    abstract IInterface createServiceInterface(IBinder binder);

    abstract String getServiceDescriptor();

    abstract String getStartServiceAction();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }
}
