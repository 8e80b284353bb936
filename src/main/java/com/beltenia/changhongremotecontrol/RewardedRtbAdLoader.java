/*
 * Loads rewarded ads through a remote adapter held in a LoaderSlot. loadAd first applies the
 * request's adapter settings, then starts one of two remote loads with the bid response, server
 * parameters as a string, the request parcel, the wrapped context and a ServiceCallback bound to
 * this loader and the slot. createAd builds a RewardedListener and asks the factory for a loader.
 * It then wires that result's event handler into the listener and its reward handler into the
 * slot's listener, and returns the loaded ad. Both methods cast slot.adapter to RemoteAdService,
 * so a slot holding any other adapter type throws ClassCastException.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbAdLoader implements AdLoader {
    public final Context context;
    public final AdLoaderFactory adLoader;

    public RewardedRtbAdLoader(Context context, AdLoaderFactory loaderFactory) {
        this.context = context;
        adLoader = loaderFactory;
    }

    @Override
    public void loadAd(AdRequestConfig requestConfig, AdRequest adRequest, LoaderSlot slot) throws LoadException {
        try {
            ((RemoteAdService) slot.adapter).applyOptions(adRequest.adapterSetting);
            // A request whose format type is 3 goes to loadRtbAlternateAd; every other type goes
            // to loadRtbRewardedAd.
            if (requestConfig.data.request.format.type == 3) {
                ((RemoteAdService) slot.adapter).loadRtbAlternateAd(adRequest.bidResponse, adRequest.serverParams.toString(), requestConfig.data.request.requestParcel, BinderWrapper.wrap(context), new ServiceCallback(this, slot, null), (ResponseExtras) slot.listener);
            } else {
                ((RemoteAdService) slot.adapter).loadRtbRewardedAd(adRequest.bidResponse, adRequest.serverParams.toString(), requestConfig.data.request.requestParcel, BinderWrapper.wrap(context), new ServiceCallback(this, slot, null), (ResponseExtras) slot.listener);
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged, so loadAd returns normally without throwing
            // LoadException.
            AdLogger.logError("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public Object createAd(AdRequestConfig requestConfig, AdRequest adRequest, LoaderSlot slot) throws LoadException, LoadAdException {
        RewardedListener listener = new RewardedListener(adRequest, (RemoteAdService) slot.adapter, AdKind.REWARDED);
        AdLoaderResult loaderResult = adLoader.createLoader(new AdLoadRequest(requestConfig, adRequest, slot.key), new AdLoaderBinder(listener));
        // The handler exists only after createLoader returns, so the listener is wired up after
        // the loader is built.
        listener.setHandler(loaderResult.getEventHandler());
        ((RewardSink) slot.listener).setRewardHandler(loaderResult.getRewardHandler());
        return loaderResult.getLoadedAd();
    }
}
