/*
 * Wraps android.util.Log under a single tag and appends error lines to per-day files. info and
 * infoFormat print only while ENABLED is true, while debug and the error methods print regardless.
 * writeErrorLog only logs a complaint to logcat until initLogPath has set the log directory.
 */
package app.network;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Logger {
    private static String logPath;
    /**
     * Public and mutable, so any caller can switch info output on or off at runtime.
     */
    public static boolean ENABLED = false;

    public static String getRootDirectory() {
        return getLogDirectory() + "/exampleco/erp";
    }

    public static String getLogDirectory() {
        if (isExternalStorageMounted()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // When external storage is not mounted, a fixed non-path string is returned, so
        // getRootDirectory and the log path built from it are not absolute paths.
        return "不适用";
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static void initLogPath() {
        Logger.logPath = Logger.getRootDirectory() + "/Logs";
    }

    public static void debug(String message)
    {
        if (message == null) return;
        Log.d("PALMERP", message);
    }

    private static String message(String message, Object... args) {
        // Formatting happens only when arguments are given, so a message such as "100%" passed
        // with no arguments is logged as is instead of going through String.format.
        if (args.length != 0)
            message = String.format(message, args);
        return message;
    }

    public static void info(String message)
    {
        if (message == null || !Logger.ENABLED) return;
        Log.i("PALMERP", message);
    }

    /**
     * Logs a message formatted with {@link String#format} when logging is enabled.
     *
     * @param message
     */
    public static void infoFormat(String message, Object... args) {
        // The message is formatted before ENABLED is checked, so the formatting cost is paid even
        // when nothing is printed.
        message = message(message, args);
        if (message == null || !Logger.ENABLED) return;
        Log.i("PALMERP", message);
    }

    public static void error(String message)
    {
        if (message == null) return;
        Log.e("PALMERP", message);
    }

    /**
     * Logs an error message formatted with {@link String#format}.
     *
     * @param message
     */
    public static void errorFormat(String message, Object... args) {
        if (message == null) return;
        message = message(message, args);
        Log.e("PALMERP", message);
    }

    private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US);
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static void writeErrorLog(String errorTitle, String errorMessage) {
        if (logPath == null) {
            Log.e("PALMERP", "logPath == null ，未初始化LogToFile");
            return;
        }
        info(errorMessage);
        Date date = new Date();
        // One file per day, named error_ plus the yyyy-MM-dd date, under logPath; the second
        // FileOutputStream argument opens it in append mode, so each call adds one timestamped
        // line.
        String fileName = logPath + "/error_" + dateFormat.format(new Date()) + ".log";
        String log = timeFormat.format(date) + " " + errorTitle + " " + errorMessage + "\n";
        info("-----" + fileName);
        File logFilePath = new File(Logger.logPath);
        // Missing directories are created first; the result of mkdirs is not checked, and a
        // failure surfaces as FileNotFoundException below.
        if (!logFilePath.exists()) {
            logFilePath.mkdirs();
        }
        BufferedWriter bw = null;
        try {
            FileOutputStream fos = new FileOutputStream(fileName, true);
            bw = new BufferedWriter(new OutputStreamWriter(fos));
            bw.write(log);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    // Closing the writer flushes it and closes the wrapped stream.
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
