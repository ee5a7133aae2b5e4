// Stand-in for the Urovo PDA platform API (android.device.*, on Urovo devices only): the barcode scanner.
// There is no scan engine here; a code the user (or a test run) enters is delivered with deliverCode,
// which broadcasts it the way the Urovo scanner does in intent output mode: the action of parameter
// 200000 with the text under the extra named by parameter 200002 and the bytes under "barocode".
package android.device;

import android.content.Context;
import android.content.Intent;
import android.device.scanner.configuration.Triggering;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ScanManager {
    /** Parameter id of the broadcast action. */
    private static final int WEDGE_INTENT_ACTION_NAME = 200000;
    /** Parameter id of the extra that carries the code as text. */
    private static final int WEDGE_INTENT_DATA_STRING_TAG = 200002;
    private static final Map<Integer, String> sParameters = new HashMap<>();
    private static final Map<Integer, Integer> sProperties = new HashMap<>();
    private static boolean sOpen;
    private static int sOutputMode;
    private static Triggering sTriggerMode = Triggering.HOST;

    static {
        sParameters.put(WEDGE_INTENT_ACTION_NAME, "android.intent.ACTION_DECODE_DATA");
        sParameters.put(WEDGE_INTENT_DATA_STRING_TAG, "barcode_string");
    }

    public boolean openScanner() {
        synchronized (ScanManager.class) {
            sOpen = true;
        }
        return true;
    }

    /** 0 sends codes as broadcasts (intent output), 1 types them into the focused field. */
    public boolean switchOutputMode(int mode) {
        synchronized (ScanManager.class) {
            sOutputMode = mode;
        }
        return true;
    }

    public void setTriggerMode(Triggering mode) {
        synchronized (ScanManager.class) {
            sTriggerMode = mode;
        }
    }

    public String[] getParameterString(int[] ids) {
        String[] values = new String[ids.length];
        synchronized (ScanManager.class) {
            for (int i = 0; i < ids.length; i++) {
                values[i] = sParameters.get(ids[i]);
            }
        }
        return values;
    }

    public int setPropertyInts(int[] ids, int[] values) {
        synchronized (ScanManager.class) {
            for (int i = 0; i < ids.length && i < values.length; i++) {
                sProperties.put(ids[i], values[i]);
            }
        }
        return 0;
    }

    /** Whether the scanner is open (powered). */
    public boolean getScannerState() {
        synchronized (ScanManager.class) {
            return sOpen;
        }
    }

    /** Decoding runs while the user holds the scan key; here a code comes through deliverCode. */
    public boolean startDecode() {
        synchronized (ScanManager.class) {
            return sOpen;
        }
    }

    public boolean stopDecode() {
        return true;
    }

    /**
     * Delivers a code as a scan: broadcasts it when the scanner is open in intent output mode and
     * returns whether it was sent. This is how a code the user enters reaches the app here.
     */
    public static boolean deliverCode(Context context, String code) {
        String action;
        String tag;
        synchronized (ScanManager.class) {
            if (!sOpen || sOutputMode != 0) {
                return false;
            }
            action = sParameters.get(WEDGE_INTENT_ACTION_NAME);
            tag = sParameters.get(WEDGE_INTENT_DATA_STRING_TAG);
        }
        byte[] bytes = code.getBytes(StandardCharsets.UTF_8);
        Intent intent = new Intent(action);
        intent.putExtra(tag, code);
        intent.putExtra("barocode", bytes);
        intent.putExtra("length", bytes.length);
        context.sendBroadcast(intent);
        return true;
    }
}
