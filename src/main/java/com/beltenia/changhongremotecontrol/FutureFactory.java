/*
 * Wraps a TaskSource in a ListenableFuture by building a TaskFutureImpl around it and registering
 * a TaskListener that holds that future as a completion listener on the source, run on
 * ExecutorProvider.defaultExecutor().
 */
package com.beltenia.changhongremotecontrol;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureFactory {
    public static ListenableFuture<Object> createTaskFuture(TaskSource taskSource, TaskConfig taskConfig) {
        TaskFutureImpl future = new TaskFutureImpl(taskSource, null);
        taskSource.addCompletionListener(ExecutorProvider.defaultExecutor(), new TaskListener(future));
        return future;
    }
}
