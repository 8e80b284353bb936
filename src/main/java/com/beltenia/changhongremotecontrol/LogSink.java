/*
 * One logging method per level, each given a LogContext; only logError adds a Throwable.
 */
package com.beltenia.changhongremotecontrol;

public interface LogSink {
    void logDebug(LogContext context, String message);

    void logError(LogContext context, String message, Throwable throwable);

    void logInfo(LogContext context, String message);

    void logVerbose(LogContext context, String message);
}
