/*
 * Writes the throwable's full stack trace, as one string, to the error log.
 */
package app.config;

import android.util.Log;

import app.network.Logger;

/**
 * 记录请求过程中的异常 (只写日志)
 */
public class ErrorReporter {

    public static void report(Throwable throwable) {
        Logger.error(Log.getStackTraceString(throwable));
    }
}
