// Stand-ins for the small library types (not served here) that the vendored providers, runnables
// and helpers of the package root call. Each member does the one thing its name says.
package com.beltenia.changhongremotecontrol;

import android.content.Context;
import android.webkit.WebView;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AbstractFuture;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** Guava's own annotation is package-private. */
@interface ElementTypesAreNonnullByDefault {
}

/** Guava's own annotation is package-private. */
@interface ParametricNullness {
}

class LogContext {
}

class Event {
}

class ListenerEvent {
}

class ViewParams {
}

class Result {
}

interface ResultHolder {
    Result getResult();
}

interface SetBinding extends javax.inject.Provider {
    @Override
    Set get();
}

interface SetHolder extends javax.inject.Provider {
    Set getSet();

    @Override
    default Object get() {
        return getSet();
    }
}

/** An unchangeable copy of a set. */
class ImmutableSetWrapper {
    final Set set;

    ImmutableSetWrapper(Set set) {
        this.set = ImmutableSet.copyOf(set);
    }
}

class SetResult {
    final Set set;

    SetResult(Set set) {
        this.set = set;
    }
}

class TokenModule {
}

interface ProviderConfig {
    String getProviderToken();
}

interface ListenerAction {
    void accept(Object listener);
}

class RequestPayload {
}

interface RequestListener {
    void dispatch(RequestPayload payload);
}

/** Collects distinct flags in the order they were first added. */
class FlagSetBuilder {
    private final Set<Integer> flags = new LinkedHashSet<>();

    void add(int flag) {
        flags.add(flag);
    }

    FlagSet build() {
        return new FlagSet(flags.stream().mapToInt(Integer::intValue).toArray());
    }
}

class FlagSet {
    private final int[] flags;

    FlagSet(int[] flags) {
        this.flags = flags;
    }

    int size() {
        return flags.length;
    }

    int get(int index) {
        return flags[index];
    }
}

class Flags {
    private final FlagSet flagSet;

    Flags(FlagSet flagSet, Object unused) {
        this.flagSet = flagSet;
    }

    static FlagSet flagSetOf(Flags flags) {
        return flags.flagSet;
    }
}

interface CipherProvider {
    Object getCipher(String transformation, Provider provider) throws GeneralSecurityException;
}

interface Parser {
    Object parse(DocumentReader reader, BufferedReader streamReader) throws DocumentReader.ReadException, IOException;
}

/** Reads a whole document as text. */
class DocumentReader {
    static class ReadException extends Exception {
        ReadException(String message) {
            super(message);
        }
    }

    static String readDocument(DocumentReader reader, BufferedReader in, boolean strict) throws ReadException, IOException {
        StringBuilder text = new StringBuilder();
        for (int c; (c = in.read()) != -1; ) {
            text.append((char) c);
        }
        return text.toString();
    }
}

interface ServiceInitializer {
    void start(Context context, Object options);
}

interface ResultCallback {
    void onResult(Object value);
}

class CallbackHolder {
    final Object lock = new Object();
    ResultCallback callback;

    static Object lockOf(CallbackHolder holder) {
        return holder.lock;
    }

    static ResultCallback callbackOf(CallbackHolder holder) {
        return holder.callback;
    }
}

/** A task that completes once and tells its listeners. */
interface TaskSource {
    Object getResult();

    void addCompletionListener(Executor executor, TaskListener listener);
}

final class ResultConverter {
    /** A task's result is handed to its callback unchanged. */
    static Object convert(Object result) {
        return result;
    }
}

class TaskConfig {
}

class TaskFutureImpl extends AbstractFuture<Object> {
    final TaskSource task;

    TaskFutureImpl(TaskSource task, Object unused) {
        this.task = task;
    }

    @Override
    protected boolean set(Object value) {
        return super.set(value);
    }
}

/** Completes the future with the task's result. */
class TaskListener {
    private final TaskFutureImpl future;

    TaskListener(TaskFutureImpl future) {
        this.future = future;
    }

    void onComplete(TaskSource task) {
        future.set(task.getResult());
    }
}

final class ExecutorProvider {
    static Executor defaultExecutor() {
        return Runnable::run;
    }
}

class PlaybackController {
    private final Runnable action;

    PlaybackController(Runnable action) {
        this.action = action;
    }

    static void execute(PlaybackController controller) {
        controller.action.run();
    }
}

final class ScriptInjector {
    static void inject(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}

interface AdSessionConfig {
    Object build();
}

class AdOwner {
}

class MediaContext {
}

/** A session's settings, in the order create received them. */
final class AdSessionFactory {
    static Object[] create(String partner, String version, String apiFramework, AdOwner owner, String customData,
                           WebView view, String url, String extra, MediaContext media) {
        return new Object[]{partner, version, apiFramework, owner, customData, view, url, extra, media};
    }
}

interface AsyncTransform {
    PendingResult apply(Object input);
}

interface Requester {
    PendingResult submit(JSONObject request);
}

class RequestClient {
    private final Requester requester;

    RequestClient(Requester requester) {
        this.requester = requester;
    }

    Requester getRequester() {
        return requester;
    }
}

class PendingResult {
}

abstract class TreeNode {
    final Object value;

    TreeNode(Object value) {
        this.value = value;
    }

    abstract int getSize();

    abstract TreeNode balanceLeft(boolean add, boolean index);

    abstract TreeNode balanceRight(boolean add, boolean index);

    abstract TreeNode insert(Object x, Object y, Comparator comparator);

    abstract TreeNode subTree(int from, int to);
}

/** No native library ships with this build; load records that loading was asked for. */
final class NativeLoader {
    static boolean loaded;

    static void load() {
        loaded = true;
    }
}

final class IteratorFactory {
    static Iterator newIterator() {
        return Collections.emptyIterator();
    }
}
