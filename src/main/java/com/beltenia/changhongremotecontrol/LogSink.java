package com.beltenia.changhongremotecontrol;

public interface LogSink {
    void logDebug(LogContext context, String str);

    void logError(LogContext context, String str, Throwable th);

    void logInfo(LogContext context, String str);

    void logVerbose(LogContext context, String str);
}
