/*
 * The binder-side base for a reward item. asInterface turns an IBinder into a RewardItem.
 * dispatchTransaction answers incoming calls by transaction code, using the getType and getAmount
 * methods of the subclass.
 */
package com.beltenia.changhongremotecontrol;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RewardItemStub extends BinderBase implements RewardItem {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    /**
     * Returns null for a null binder. It returns the local object when the binder is in this
     * process and already implements RewardItem, and otherwise a proxy that wraps the remote
     * binder.
     */
    public static RewardItem asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        if (queryLocalInterface instanceof RewardItem) {
            return (RewardItem) queryLocalInterface;
        }
        return new RewardItemProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 replies with the type string and code 2 with the amount. Any other code returns
        // false so the caller can handle it. The no-exception marker is written before each value.
        if (code == 1) {
            String type = getType();
            reply.writeNoException();
            reply.writeString(type);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int amount = getAmount();
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
        }
    }
}
