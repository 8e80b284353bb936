/*
 * Builds the topics signal for an ad request as a future. It returns an already completed result
 * with an empty string and code -1 in three cases: the signal flag is off, topicsClient reports it
 * is disabled, or the disabled-setting check is on and the request's topicsSetting equals the
 * DISABLED status value. Otherwise it asks topicsProvider for topics and limits the wait to a
 * flag-configured number of milliseconds using scheduler. It then maps the response with
 * TopicsResponseMapper on backgroundExecutor. Any failure along that chain is reported and turned
 * into a result whose code depends on the exception type.
 */
package com.beltenia.changhongremotecontrol;

import android.content.Context;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TopicsSignalFetcher implements AdRequestSource {
    public final TopicsClient topicsClient;
    public final Context context;
    public final ListeningExecutor backgroundExecutor;

    public final ScheduledExecutorService scheduler;
    public final TopicsProvider topicsProvider;

    public final AdParams configSnapshot;

    public TopicsSignalFetcher(
            TopicsClient topicsClient,
            Context context,
            ListeningExecutor backgroundExecutor,
            ScheduledExecutorService scheduler,
            TopicsProvider topicsProvider,
            AdParams configSnapshot
    ) {
        this.topicsClient = topicsClient;
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.topicsProvider = topicsProvider;
        this.configSnapshot = configSnapshot;
    }

    @Override
    public final int getOrder() {
        return 56;
    }

    @Override
    public final ListenableFuture<Object> buildRequest() {
        // The conditions short-circuit from left to right. topicsClient.isEnabled() is not called
        // when the signal flag is off, and the setting comparison is reached only when the check
        // flag is on.
        if (
                !((Boolean) FlagRegistry.getInstance().get(AdFlags.TOPICS_SIGNAL_ENABLED)).booleanValue() ||
                        !topicsClient.isEnabled() ||
                        (((Boolean) FlagRegistry.getInstance().get(AdFlags.TOPICS_CHECK_DISABLED_SETTING)).booleanValue() &&
                                configSnapshot.adRequest.topicsSetting ==
                                        TopicsOptions.Status.DISABLED.getValue())
        ) {
            return Futures.immediateFuture(new TopicsSignalResult("", -1, null));
        }

        ListenableFuture<Object> topicsFuture = topicsProvider.getTopics(
                false
        );

        // Guava's withTimeout fails the returned future with TimeoutException and cancels
        // topicsFuture if the limit passes first. The limit is read from FlagRegistry on every
        // call, so a flag change takes effect on the next request.
        ListenableFuture<Object> withTimeoutFuture = Futures.withTimeout(
                topicsFuture,
                ((Integer) FlagRegistry.getInstance().get(AdFlags.TOPICS_SIGNAL_TIMEOUT_MS)).intValue(),
                TimeUnit.MILLISECONDS,
                scheduler
        );

        FluentFuture<Object> fluentFuture = FluentFuture.from(withTimeoutFuture);

        // The mapper runs only after a topics result arrives in time. A failed or timed-out lookup
        // skips it and goes straight to the catch stage.
        ListenableFuture<Object> topicsResultFuture = Futures.transform(
                fluentFuture,
                TopicsResponseMapper.INSTANCE,
                backgroundExecutor
        );

        // Catching Throwable covers failures from getTopics, from the timeout and from the mapper
        // alike, so for these the caller gets a result value instead of an exception.
        return Futures.catchingAsync(topicsResultFuture, Throwable.class, throwable -> {
            final String functionName = "TopicsSignal.fetchTopicsSignal";

            ErrorReporter errorReporter = ErrorReporter.getInstance(context);

            // Every caught failure is reported before it is mapped to a code.
            errorReporter.report(throwable, functionName);

            final String query = "";

            TopicsSignalResult topicsResponseInfo;

            // Codes by exception type: SecurityException gives 2, IllegalStateException 3,
            // IllegalArgumentException 4, TimeoutException 5, and anything else 0. For example, a
            // topics call that outlasts the timeout yields code 5. The checks use instanceof, so a
            // subclass gets the same code as its parent type.
            if (throwable instanceof SecurityException) {
                topicsResponseInfo = new TopicsSignalResult(query, 2, null);
            } else if (throwable instanceof IllegalStateException) {
                topicsResponseInfo = new TopicsSignalResult(query, 3, null);
            } else if (throwable instanceof IllegalArgumentException) {
                topicsResponseInfo = new TopicsSignalResult(query, 4, null);
            } else if (throwable instanceof TimeoutException) {
                topicsResponseInfo = new TopicsSignalResult(query, 5, null);
            } else {
                topicsResponseInfo = new TopicsSignalResult(query, 0, null);
            }

            return Futures.immediateFuture(topicsResponseInfo);
        }, backgroundExecutor);
    }
}
