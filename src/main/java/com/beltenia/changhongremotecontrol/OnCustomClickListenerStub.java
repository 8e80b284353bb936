/*
 * Receives custom-click calls over a Binder for the IOnCustomClickListener descriptor and forwards
 * them to onCustomClick, which subclasses implement. asInterface works in the other direction: it
 * wraps a binder as an OnCustomClickListener, returning the local object when the binder lives in
 * this process and a proxy otherwise.
 */
package com.beltenia.changhongremotecontrol;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomClickListenerStub extends BinderBase implements OnCustomClickListener {
    public OnCustomClickListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static OnCustomClickListener asInterface(IBinder binder) {
        IInterface localInterface;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        return localInterface instanceof OnCustomClickListener ? (OnCustomClickListener) localInterface
                : new OnCustomClickListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled here; for any other code the method returns false
        // without reading data.
        if (code != 1) {
            return false;
        }

        NativeCustomTemplateAd templateAd;
        // Arguments must be read in the order they were written: first the ad's binder, then the
        // asset name. A null binder becomes a null ad, and a binder with no matching local object
        // is wrapped in a proxy.
        IBinder templateBinder = data.readStrongBinder();
        if (templateBinder == null) {
            templateAd = null;
        } else {
            IInterface localInterface = templateBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            templateAd = localInterface instanceof NativeCustomTemplateAd ? (NativeCustomTemplateAd) localInterface
                    : new NativeCustomTemplateAdProxy(templateBinder);
        }

        String assetName = data.readString();
        ParcelHelper.enforceNoDataAvail(data);
        onCustomClick(templateAd, assetName);
        // Written only after onCustomClick returns normally, so the caller reads a success header
        // only when the click was handled without throwing.
        reply.writeNoException();
        return true;
    }
}
