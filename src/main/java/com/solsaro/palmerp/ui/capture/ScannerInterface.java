/*
 * Stand-in for the PDA vendor's scanner-service interface (the SDK class the app drove through
 * this name). The vendor SDK is not available, so this class is written from the app's calls:
 * every setting and trigger is sent as a broadcast to the device's scanner service, which answers
 * with "android.intent.action.SCANRESULT" broadcasts carrying the code in "value". On a device or
 * host without that service the broadcasts simply reach no one.
 */
package com.solsaro.palmerp.ui.capture;

import android.content.Context;
import android.content.Intent;

/**
 * Settings and trigger for the built-in barcode scanner of a PDA, sent to its scanner service.
 */
public class ScannerInterface {

    /** Action of the settings broadcast; the setting is the extra named by its key. */
    public static final String ACTION_SCANNER_SETTINGS = "com.solsaro.palmerp.scanner.SETTINGS";
    /** Action that starts (extra "start" true) or stops (false) a scan. */
    public static final String ACTION_SCANNER_TRIGGER = "com.solsaro.palmerp.scanner.TRIGGER";

    private final Context context;

    public ScannerInterface(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private void sendSetting(String key, int value) {
        Intent intent = new Intent(ACTION_SCANNER_SETTINGS);
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }

    private void sendSetting(String key, boolean value) {
        Intent intent = new Intent(ACTION_SCANNER_SETTINGS);
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }

    private void sendSetting(String key, String value) {
        Intent intent = new Intent(ACTION_SCANNER_SETTINGS);
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }

    /** How results are delivered: 0 into the focused input field, 1 by broadcast. */
    public void setOutputMode(int mode) {
        sendSetting("output_mode", mode);
    }

    public void enablePlayBeep(boolean enable) {
        sendSetting("play_beep", enable);
    }

    public void enableFailurePlayBeep(boolean enable) {
        sendSetting("failure_play_beep", enable);
    }

    public void enablePlayVibrate(boolean enable) {
        sendSetting("play_vibrate", enable);
    }

    /** Scan timeout in seconds. */
    public void timeOutSet(int seconds) {
        sendSetting("timeout", seconds);
    }

    /** true keeps scanning until stopped; false stops after one code. */
    public void continceScan(boolean enable) {
        sendSetting("continuous_scan", enable);
    }

    /** Pause between two scans in continuous mode, in milliseconds. */
    public void intervalSet(int millis) {
        sendSetting("interval", millis);
    }

    /** Aiming/illumination light. */
    public void lightSet(boolean enable) {
        sendSetting("light", enable);
    }

    public void addPrefix(String prefix) {
        sendSetting("prefix", prefix);
    }

    public void addSuffix(String suffix) {
        sendSetting("suffix", suffix);
    }

    /** Number of characters cut from the start of each code. */
    public void interceptTrimleft(int count) {
        sendSetting("trim_left", count);
    }

    /** Number of characters cut from the end of each code. */
    public void interceptTrimright(int count) {
        sendSetting("trim_right", count);
    }

    /** Key appended after each code: 0 none, 1 enter. */
    public void enableAddKeyValue(int value) {
        sendSetting("add_key_value", value);
    }

    /** Whether failed scans are broadcast as well. */
    public void SetErrorBroadCast(boolean enable) {
        sendSetting("error_broadcast", enable);
    }

    public void scan_start() {
        Intent intent = new Intent(ACTION_SCANNER_TRIGGER);
        intent.putExtra("start", true);
        context.sendBroadcast(intent);
    }

    public void scan_stop() {
        Intent intent = new Intent(ACTION_SCANNER_TRIGGER);
        intent.putExtra("start", false);
        context.sendBroadcast(intent);
    }
}
