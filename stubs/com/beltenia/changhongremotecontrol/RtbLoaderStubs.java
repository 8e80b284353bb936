// Stand-ins for the ad SDK's mediation loader parts (not served here), called by
// RewardedRtbAdLoader.
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

interface AdLoader {
    void loadAd(AdRequestConfig requestConfig, AdRequest adRequest, LoaderSlot slot) throws LoadException;

    Object createAd(AdRequestConfig requestConfig, AdRequest adRequest, LoaderSlot slot) throws LoadException, LoadAdException;
}

interface AdLoaderFactory {
    AdLoaderResult createLoader(AdLoadRequest request, AdLoaderBinder binder);
}

interface AdLoaderResult {
    Object getEventHandler();

    Object getRewardHandler();

    Object getLoadedAd();
}

class AdRequestConfig {
    final Data data;

    AdRequestConfig(int formatType, Object requestParcel) {
        data = new Data(new Request(new Format(formatType), requestParcel));
    }

    static class Data {
        final Request request;

        Data(Request request) {
            this.request = request;
        }
    }

    static class Request {
        final Format format;
        final Object requestParcel;

        Request(Format format, Object requestParcel) {
            this.format = format;
            this.requestParcel = requestParcel;
        }
    }

    static class Format {
        final int type;

        Format(int type) {
            this.type = type;
        }
    }
}

class LoaderSlot {
    final Object adapter, listener;
    final String key;

    LoaderSlot(Object adapter, Object listener, String key) {
        this.adapter = adapter;
        this.listener = listener;
        this.key = key;
    }
}

interface RemoteAdService {
    void applyOptions(Object options) throws RemoteException;

    void loadRtbAlternateAd(String bidResponse, String serverParams, Object requestParcel, IInterface context,
                            ServiceCallback callback, ResponseExtras extras) throws RemoteException;

    void loadRtbRewardedAd(String bidResponse, String serverParams, Object requestParcel, IInterface context,
                           ServiceCallback callback, ResponseExtras extras) throws RemoteException;
}

interface ResponseExtras {
}

interface RewardSink {
    void setRewardHandler(Object handler);
}

/** Wraps an object so it can cross a Binder call as an interface. */
final class BinderWrapper extends android.os.Binder implements IInterface {
    final Object wrapped;

    private BinderWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    static BinderWrapper wrap(Object object) {
        return new BinderWrapper(object);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}

class ServiceCallback {
    final RewardedRtbAdLoader loader;
    final LoaderSlot slot;

    ServiceCallback(RewardedRtbAdLoader loader, LoaderSlot slot, Object unused) {
        this.loader = loader;
        this.slot = slot;
    }
}

final class AdLogger {
    static void logError(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}

enum AdKind {
    REWARDED
}

class RewardedListener {
    final AdRequest adRequest;
    final RemoteAdService service;
    final AdKind kind;
    Object handler;

    RewardedListener(AdRequest adRequest, RemoteAdService service, AdKind kind) {
        this.adRequest = adRequest;
        this.service = service;
        this.kind = kind;
    }

    void setHandler(Object handler) {
        this.handler = handler;
    }
}

class AdLoadRequest {
    final AdRequestConfig config;
    final AdRequest adRequest;
    final String key;

    AdLoadRequest(AdRequestConfig config, AdRequest adRequest, String key) {
        this.config = config;
        this.adRequest = adRequest;
        this.key = key;
    }
}

class AdLoaderBinder {
    final RewardedListener listener;

    AdLoaderBinder(RewardedListener listener) {
        this.listener = listener;
    }
}

class LoadException extends Exception {
}

class LoadAdException extends Exception {
}
