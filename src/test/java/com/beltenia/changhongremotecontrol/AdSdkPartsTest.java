/*
 * Robolectric tests for the ad-SDK classes in the app package, each built with test-made hosts,
 * lambdas and futures so its output can be read directly. They check how nested sizes become a
 * request's size string, the status code for each Topics outcome and which RTB load call each
 * format picks. They also cover binder dispatch and proxy wrapping, the service client before and
 * after connecting, parcel round trips and message building.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeoutException;

/** The vendored ad-SDK parts, with the test playing their host. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkPartsTest {
    /**
     * Its display density sets the dp values expected in the size test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a request with fixed options, a settings value of 0 and device id dev-1, so only the
     * size differs between calls; get blocks on the factory's future.
     */
    private AdRequestData request(AdSizeInfo size) throws Exception {
        AdRequestFactory factory = new AdRequestFactory(new BaseAdRequestSource(new AdInput()),
                new AdParams(size, "options", new RequestSettings(0)), context, new DeviceInfoProvider(new DeviceState("dev-1")));
        return (AdRequestData) factory.buildRequest().get();
    }

    @Test
    public void requestFactoryListsFixedSizesAfterAFluidBanner() throws Exception {
        float density = context.getResources().getDisplayMetrics().density;
        AdSizeInfo fluid = new AdSizeInfo("fluid", true, 0, 0, 0, 0, null);
        AdSizeInfo medium = new AdSizeInfo("300x250_as", false, 300, 250, 0, 0, null);
        AdSizeInfo adaptive = new AdSizeInfo("adaptive", false, -1, -2, 1080, 150, null);
        AdRequestData multi = request(new AdSizeInfo("multi", false, 0, 0, 0, 0, new AdSizeInfo[]{fluid, medium, adaptive}));
        // The expected order follows the array. The fluid entry is listed as 320x50 and the fixed
        // one as 300x250. The last one is its 1080 by 150 pixels divided by density and truncated,
        // for example 360x50 at density 3.
        assertEquals("320x50|300x250|" + (int) (1080 / density) + "x" + (int) (150 / density), multi.sizes);
        // The format string is the fixed entry's name, not the wrapper's.
        assertEquals("300x250_as", multi.formatString);
        // One fluid entry in the array is enough to mark the request fluid.
        assertTrue(multi.isFluid);
        assertEquals("dev-1", multi.deviceId);
        AdRequestData single = request(medium);
        // A lone size without an array leaves the size list empty.
        assertEquals("", single.sizes);
        assertEquals("300x250_as", single.formatString);
        assertFalse(single.isFluid);
    }

    /**
     * Builds a fetcher whose enabled check returns the given flag and whose topics source always
     * returns the given future. It runs the fetcher with a direct executor and returns the status
     * from the result.
     */
    private static int topicsStatus(boolean enabled, int setting, ListenableFuture<Object> topics) throws Exception {
        // A real scheduler is needed because a topics future that never finishes must still time
        // out to give status 5.
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        try {
            TopicsSignalFetcher fetcher = new TopicsSignalFetcher(() -> enabled, RuntimeEnvironment.getApplication(), Runnable::run,
                    scheduler, force -> topics, new AdParams(null, null, new RequestSettings(setting)));
            return ((TopicsSignalResult) fetcher.buildRequest().get()).status;
        } finally {
            // shutdownNow cancels a pending timeout, so no thread outlives the call.
            scheduler.shutdownNow();
        }
    }

    private static ListenableFuture<Object> failing(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }

    @Test
    public void topicsSignalStatusForDisabledSuccessAndEachError() throws Exception {
        int enabled = TopicsOptions.Status.ENABLED.getValue();
        // -1 when the enabled flag is false or the setting is not ENABLED; the future is null in
        // both cases, so it is never read on these paths.
        assertEquals(-1, topicsStatus(false, enabled, null));
        assertEquals(-1, topicsStatus(true, TopicsOptions.Status.DISABLED.getValue(), null));
        // 1 for a future that completes with a value.
        assertEquals(1, topicsStatus(true, enabled, Futures.immediateFuture("topics")));
        // 2, 3 and 4 stand for SecurityException, IllegalStateException and
        // IllegalArgumentException, in that order.
        assertEquals(2, topicsStatus(true, enabled, failing(new SecurityException())));
        assertEquals(3, topicsStatus(true, enabled, failing(new IllegalStateException())));
        assertEquals(4, topicsStatus(true, enabled, failing(new IllegalArgumentException())));
        // 5 for a TimeoutException, and also for a future that never completes.
        assertEquals(5, topicsStatus(true, enabled, failing(new TimeoutException())));
        assertEquals(5, topicsStatus(true, enabled, SettableFuture.create()));
        // Any other exception falls back to 0.
        assertEquals(0, topicsStatus(true, enabled, failing(new RuntimeException())));
    }

    /** The adapter and listener of a mediation slot, recording what the loader asked of them. */
    static class Adapter implements RemoteAdService, ResponseExtras, RewardSink {
        /**
         * Compared as a whole list, so both the calls made and their order are checked.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Filled by createAd through setRewardHandler.
         */
        Object rewardHandler;

        @Override
        public void applyOptions(Object options) {
            calls.add("options " + options);
        }

        @Override
        public void loadRtbAlternateAd(String bid, String params, Object parcel, IInterface ctx, ServiceCallback cb, ResponseExtras extras) {
            calls.add("alternate " + bid + " " + params);
        }

        @Override
        public void loadRtbRewardedAd(String bid, String params, Object parcel, IInterface ctx, ServiceCallback cb, ResponseExtras extras) throws RemoteException {
            calls.add("rewarded " + bid + " " + params);
            // The loader has to absorb this RemoteException, since the test's later assertions
            // still run after the second loadAd.
            throw new RemoteException();
        }

        @Override
        public void setRewardHandler(Object handler) {
            rewardHandler = handler;
        }
    }

    @Test
    public void rewardedRtbLoaderPicksTheLoadCallByFormatAndWiresCreatedAds() throws Exception {
        AdRequest adRequest = new AdRequest();
        adRequest.bidResponse = "bid";
        adRequest.adapterSetting = "setting";
        Adapter adapter = new Adapter();
        LoaderSlot slot = new LoaderSlot(adapter, adapter, "slot-1");
        List<RewardedListener> listeners = new ArrayList<>();
        // Factory lambda that records each listener the loader builds and returns fixed handler
        // names, so the test can see where each one is wired.
        RewardedRtbAdLoader loader = new RewardedRtbAdLoader(context, (request, binder) -> {
            listeners.add(binder.listener);
            return new AdLoaderResult() {
                public Object getEventHandler() { return "events"; }
                public Object getRewardHandler() { return "rewards"; }
                public Object getLoadedAd() { return "ad"; }
            };
        });
        // Format 3 picks loadRtbAlternateAd and format 1 picks loadRtbRewardedAd. Each first
        // applies the adapter setting as options, then sends the bid with an empty JSON object as
        // params.
        loader.loadAd(new AdRequestConfig(3, null), adRequest, slot);
        loader.loadAd(new AdRequestConfig(1, null), adRequest, slot);
        assertEquals(List.of("options setting", "alternate bid {}", "options setting", "rewarded bid {}"), adapter.calls);
        // createAd returns the factory's loaded ad and puts the event handler on the listener with
        // kind REWARDED. It also gives the reward handler to the adapter.
        assertEquals("ad", loader.createAd(new AdRequestConfig(1, null), adRequest, slot));
        assertEquals("events", listeners.get(0).handler);
        assertEquals(AdKind.REWARDED, listeners.get(0).kind);
        assertEquals("rewards", adapter.rewardHandler);
    }

    /**
     * Opens a transaction parcel with the interface token that a stub checks before it dispatches.
     */
    private static Parcel call(String descriptor) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    @Test
    public void binderStubsDispatchTheirCodesAndWrapForeignBinders() throws Exception {
        String itemDescriptor = "com.google.android.gms.ads.internal.rewarded.client.IRewardItem";
        RewardItemStub item = new RewardItemStub() {
            public String getType() { return "coins"; }
            public int getAmount() { return 5; }
        };
        // asInterface returns a local stub as itself and null as null, and it wraps any other
        // binder in a proxy.
        assertSame(item, RewardItemStub.asInterface(item));
        assertNull(RewardItemStub.asInterface(null));
        assertTrue(RewardItemStub.asInterface(new Binder()) instanceof RewardItemProxy);
        Parcel reply = Parcel.obtain();
        // Code 1 answers with the type: the reply is rewound and its no-exception header read
        // before the string.
        assertTrue(item.transact(1, call(itemDescriptor), reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals("coins", reply.readString());
        reply = Parcel.obtain();
        // Code 2 answers with the amount in the same way.
        assertTrue(item.transact(2, call(itemDescriptor), reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(5, reply.readInt());
        // An unknown code is not handled, so transact returns false.
        assertFalse(item.transact(3, call(itemDescriptor), Parcel.obtain(), 0));

        String clickDescriptor = "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener";
        List<String> clicks = new ArrayList<>();
        OnCustomClickListenerStub listener = new OnCustomClickListenerStub() {
            public void onCustomClick(NativeCustomTemplateAd ad, String assetName) { clicks.add(ad + " " + assetName); }
        };
        assertTrue(OnCustomClickListenerStub.asInterface(new Binder()) instanceof OnCustomClickListenerProxy);
        Parcel click = call(clickDescriptor);
        // A null binder reaches onCustomClick as a null ad, which string concatenation records as
        // null.
        click.writeStrongBinder(null);
        click.writeString("headline");
        assertTrue(listener.transact(1, click, Parcel.obtain(), 0));
        assertFalse(listener.transact(2, call(clickDescriptor), Parcel.obtain(), 0));
        assertEquals(List.of("null headline"), clicks);
    }

    @Test
    public void adRequestServiceClientGivesTheConnectedServiceOrDeadObject() throws Exception {
        // Built with no connection, so no service is available yet.
        AdRequestServiceClient client = new AdRequestServiceClient(context, Looper.getMainLooper(), null, null);
        try {
            // Before onServiceConnected, asking for the service throws DeadObjectException.
            client.getAdRequestService();
            throw new AssertionError("no service before connecting");
        } catch (DeadObjectException expected) {
        }
        // A bare Binder has no local interface, so the client wraps it in a proxy.
        client.onServiceConnected(null, new Binder());
        assertTrue(client.getAdRequestService() instanceof AdRequestServiceProxy);
        AdRequestService local = () -> null;
        Binder localBinder = new Binder();
        // Attaching the local object under the client's descriptor lets queryLocalInterface find
        // it, so createServiceInterface returns it unwrapped.
        localBinder.attachInterface(local, client.getServiceDescriptor());
        assertSame(local, client.createServiceInterface(localBinder));
        assertNull(client.createServiceInterface((IBinder) null));
    }

    @Test
    public void versionInfoParcelNamesItselfAndReadsBackThroughItsCreator() {
        assertEquals("afma-sdk-a-v12451000.12451000.0", VersionInfoParcel.createDefault().versionName);
        VersionInfoParcel version = new VersionInfoParcel(1, 2, false, true);
        assertEquals("afma-sdk-a-v234310000.2.0", version.versionName);
        // Writing, rewinding to position 0 and reading through CREATOR must give back the name,
        // both version numbers and both flags.
        Parcel parcel = Parcel.obtain();
        version.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VersionInfoParcel read = VersionInfoParcel.CREATOR.createFromParcel(parcel);
        assertEquals(version.versionName, read.versionName);
        assertEquals(234310000, read.versionMajor);
        assertEquals(2, read.versionMinor);
        assertTrue(read.isDebug);
        assertTrue(read.isTestMode);
    }

    @Test
    public void clientMessageBuilderKeepsItsValuesAndParseMakesANewMessage() throws Exception {
        ByteBlock payload = new ByteBlock(new byte[]{1, 2});
        ClientMessage message = ClientMessage.newBuilder().setCount(5).setPayload(payload).build();
        assertEquals(5, message.getCount());
        // The built message holds the very payload object that was given to the builder.
        assertSame(payload, message.getPayload());
        // Parsing empty bytes yields a new message with default fields, not the shared default
        // instance.
        ClientMessage parsed = ClientMessage.parseFrom(ByteBlock.EMPTY, new ProtoExtensions());
        assertNotSame(ClientMessage.getDefaultInstance(), parsed);
        assertEquals(0, parsed.getCount());
    }
}
