/*
 * Exercises small library components one by one: each test builds an object, calls it and checks
 * what comes back or what reached its inputs. stream() builds framed byte input for the seeker
 * test; the other tests feed plain collections, lambdas, and a WebView whose shadow records
 * scripts. The context field is the Robolectric application and is passed only where a component
 * needs a Context.
 */
package com.beltenia.changhongremotecontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.StringReader;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

/** The vendored library parts: seeking, tables, flags, sequences, ciphers, providers and runnables. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Frames every 16 bytes: sync word 0xFFF8, then the frame's first sample as 8 bytes. */
    private static DefaultExtractorInput stream(long... samples) {
        // One extra all-zero 16-byte block follows the frames, e.g. two samples give 48 bytes, so
        // the last frame is followed by bytes with no sync word.
        byte[] data = new byte[16 * samples.length + 16];
        for (int i = 0; i < samples.length; i++) {
            data[16 * i] = (byte) 0xFF;
            data[16 * i + 1] = (byte) 0xF8;
            for (int b = 0; b < 8; b++) {
                // Big-endian: b=0 shifts by 56 and b=7 by 0, so 300 ends in the bytes 0x01, 0x2C
                // at offsets 8 and 9 of its frame.
                data[16 * i + 2 + b] = (byte) (samples[i] >>> (8 * (7 - b)));
            }
        }
        return new DefaultExtractorInput(data);
    }

    @Test
    public void syncScanSeekerFindsUnderAndOverestimates() throws Exception {
        // The assert at the end shows scanForSync returns the second StreamMetadata value, 1000,
        // when the input has no 0xFFF8 at all.
        SyncScanSeeker seeker = new SyncScanSeeker(new StreamMetadata(16, 1000), 0xFFF8, new SyncSampleIndex());
        // 350 lies between the frames' samples 300 and 400, so the frame at byte 0 holds the
        // target.
        TimestampSearchResult found = seeker.searchForTimestamp(stream(300, 400), 350);
        assertEquals(TimestampSearchResult.TARGET_FOUND, found.type);
        assertEquals(0, found.position);
        // 450 is past the last frame's 400, so the result points at that frame, at byte 16, and is
        // underestimated.
        TimestampSearchResult under = seeker.searchForTimestamp(stream(300, 400), 450);
        assertEquals(TimestampSearchResult.UNDERESTIMATED, under.type);
        assertEquals(400, under.timestamp);
        assertEquals(16, under.position);
        // 50 is before the first frame's 300, so the search reports that frame's sample as an
        // overestimate.
        TimestampSearchResult over = seeker.searchForTimestamp(stream(300, 400), 50);
        assertEquals(TimestampSearchResult.OVERESTIMATED, over.type);
        assertEquals(300, over.timestamp);
        assertEquals(1000, seeker.scanForSync(new DefaultExtractorInput(new byte[40])));
    }

    @Test
    public void forwardingTableHandsEveryCallToItsDelegate() {
        Table<String, String, Integer> delegate = HashBasedTable.create();
        // The subclass supplies only delegate(); every call below is checked against the
        // HashBasedTable behind it.
        ForwardingTable<String, String, Integer> table = new ForwardingTable<String, String, Integer>() {
            @Override
            public Table<String, String, Integer> delegate() {
                return delegate;
            }
        };
        table.put("row", "col", 1);
        assertEquals(Integer.valueOf(1), delegate.get("row", "col"));
        assertTrue(table.contains("row", "col"));
        assertEquals(Map.of("col", 1), table.row("row"));
        // equals is answered by the delegate, so the wrapper equals a table with the same content.
        assertTrue(table.equals(delegate));
        assertEquals(Integer.valueOf(1), table.remove("row", "col"));
        assertTrue(delegate.isEmpty());
    }

    @Test
    public void flagsBuilderAddsAllConditionalAndCopiedFlags() {
        // 21 distinct flags added through addAll give a set of 21.
        Flags first = new FlagsBuilder().addAll(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21).build();
        assertEquals(21, Flags.flagSetOf(first).size());
        // 30 and 32 are added, 31 is dropped by its false condition, and 21 flags are copied: 1 +
        // 1 + 21 = 23; get(1) = 32 and get(2) = 1 show insertion order is kept.
        FlagSet merged = Flags.flagSetOf(new FlagsBuilder().add(30).addIf(31, false).addIf(32, true).addFromSet(first).build());
        assertEquals(23, merged.size());
        assertEquals(32, merged.get(1));
        assertEquals(1, merged.get(2));
        assertEquals(2, Flags.flagSetOf(new FlagsBuilder().addAll(1, 2).build()).size());
    }

    @Test
    public void sequenceAndCipherFactories() throws Exception {
        SequenceGenerator sequence = new SequenceGenerator();
        // Starts at "0" and nextValue increments first, so two calls give "1" and "2";
        // getLastValue reads without advancing.
        assertEquals("0", sequence.getLastValue());
        assertEquals("1", sequence.nextValue());
        assertEquals("2", sequence.nextValue());
        assertEquals("2", sequence.getLastValue());
        CipherFactory ciphers = new CipherFactory();
        // A null provider takes the default lookup; a given provider is used as is, checked by the
        // same provider coming back.
        assertEquals("AES/ECB/PKCS5Padding", ((Cipher) ciphers.getCipher("AES/ECB/PKCS5Padding", null)).getAlgorithm());
        Cipher aes = Cipher.getInstance("AES");
        assertSame(aes.getProvider(), ((Cipher) ciphers.getCipher("AES", aes.getProvider())).getProvider());
        try {
            // An unknown transformation throws NoSuchAlgorithmException instead of returning null.
            ciphers.getCipher("NoSuchCipher", null);
            throw new AssertionError("unknown cipher accepted");
        } catch (NoSuchAlgorithmException expected) {
        }
    }

    @Test
    public void providersReadTheirSourceOnEveryCall() {
        LazyResultProvider lazy = new LazyResultProvider(Result::new);
        // The two calls return different objects, so a new Result is built on each call instead of
        // being cached.
        assertNotSame(lazy.get(), lazy.fetchResult());
        Set<String> names = new java.util.HashSet<>(List.of("a"));
        // The set is read from the binding when get() runs; two get() calls give different
        // wrappers over the same set.
        SetSupplier supplier = new SetSupplier((SetBinding) () -> names);
        assertEquals(names, ((ImmutableSetWrapper) supplier.get()).set);
        assertNotSame(supplier.get(), supplier.get());
        assertEquals(names, ((SetResult) new SetWrapper((SetHolder) () -> names).get()).set);
        assertEquals("token", new TokenProvider(new TokenModule(), () -> (ProviderConfig) () -> "token").get());
        try {
            // A null token from the config makes get() throw NullPointerException instead of
            // returning null.
            new TokenProvider(new TokenModule(), () -> (ProviderConfig) () -> null).get();
            throw new AssertionError("null token returned");
        } catch (NullPointerException expected) {
        }
        Map<String, String> source = new HashMap<>();
        ReadOnlyMapBase view = new ReadOnlyMapBase(source) {
            public Object get() { return getReadOnlyMap(); }
        };
        // The put comes after construction yet is seen, so getReadOnlyMap is a view over source,
        // not a copy.
        source.put("k", "v");
        assertEquals("v", view.getReadOnlyMap().get("k"));
        try {
            view.getReadOnlyMap().put("k", "w");
            throw new AssertionError("read-only map written");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void runnablesAndDispatchersCallTheirTargets() throws Exception {
        List<Object> seen = new ArrayList<>();
        TaskSource task = new TaskSource() {
            public Object getResult() { return "done"; }
            public void addCompletionListener(Executor executor, TaskListener listener) { executor.execute(() -> listener.onComplete(this)); }
        };
        CallbackHolder holder = new CallbackHolder();
        // The holder has no callback yet, so this run adds nothing; after seen::add is set the
        // next run records the task's "done".
        new CallbackRunnable(holder, task).run();
        holder.callback = seen::add;
        new CallbackRunnable(holder, task).run();
        new DelayedInvoker(new PlaybackController(() -> seen.add("played"))).run();
        new ServiceStarter((ctx, options) -> seen.add(ctx), context, "name").run();
        RequestPayload payload = new RequestPayload();
        new RequestDispatcher(payload).accept((RequestListener) seen::add);
        // The order shows each call reached its target before returning.
        assertEquals(List.of("done", "played", context, payload), seen);
        assertEquals("done", FutureFactory.createTaskFuture(task, new TaskConfig()).get());

        List<JSONObject> submitted = new ArrayList<>();
        PendingResult pending = new PendingResult();
        // The mapper ignores "any", submits an empty JSONObject and returns the client's
        // PendingResult unchanged.
        assertSame(pending, new EmptyRequestMapper(new RequestClient(request -> { submitted.add(request); return pending; })).apply("any"));
        assertEquals(0, submitted.get(0).length());
        // Lines are joined with "\n" and no trailing newline.
        assertEquals("a\nb", new StreamParser().parse(null, new BufferedReader(new StringReader("a\nb"))));

        WebView view = new WebView(context);
        // The script string goes to the WebView's evaluateJavascript, which the shadow records.
        new WebViewScriptRunner(null, view, "run()").run();
        assertEquals("run()", shadowOf(view).getLastEvaluatedJavascript());
        AdOwner owner = new AdOwner();
        MediaContext media = new MediaContext();
        Object[] session = (Object[]) new WebViewAdSessionContext("p", "1.0", "f", owner, "data", view, "url", "x", media).build();
        // build() keeps the argument order; "p", "f" and "x" are replaced by the fixed strings in
        // the expected array, while the version, owner, data, view, url and media pass through
        // unchanged.
        assertArrayEquals(new Object[]{"Google", "1.0", "javascript", owner, "data", view, "url", "", media}, session);
    }

    @Test
    public void emptyStructuresStayEmpty() {
        EmptyNode node = new EmptyNode(3);
        assertEquals(3, node.getSize());
        // insert and subTree return the node itself, so the empty node never grows and keeps the
        // size it was made with.
        assertSame(node, node.insert("x", "y", null));
        assertSame(node, node.subTree(0, 1));
        assertArrayEquals(new int[]{6, 7, 3, 1, 2, 4, 5}, EnumOrdinalMap.ORDINAL_MAP);
        assertTrue(NativeLoader.loaded);
        // A ChainedIterable built with no parts yields an empty iterator.
        assertFalse(new ChainedIterable().iterator().hasNext());
    }
}
