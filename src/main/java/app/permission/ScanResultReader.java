/*
 * Collects barcode text from scanner broadcasts sent by several kinds of device. registerActions
 * adds the broadcast actions to a filter and, when the device scan service answers, replaces
 * actionNames with names read from it. getScanResult then reads extras in a fixed order, one of
 * them named by actionNames[1], so calling registerActions first changes which extra is checked.
 */
package app.permission;

import android.content.Intent;
import android.content.IntentFilter;
import android.device.ScanManager;
import android.device.scanner.configuration.Triggering;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * 扫码广播解析工具，尝试多厂商字段以提高兼容性。
 */
public class ScanResultReader {
    private static String[] actionNames = new String[]{"android.intent.ACTION_DECODE_DATA", "barcode_string"};
    /**
     * Passed to the scan service; the array it returns replaces actionNames whole.
     */
    private static int[] paramIds = new int[]{200000, 200002};

    /**
     * Returns the first non-empty value from, in order: the value extra (only for the SCANRESULT
     * action) or else the extra named by actionNames[1], then scannerdata, the barocode and
     * source_byte byte arrays decoded as UTF-8, SCAN_BARCODE1 and the intent wedge barcode extra.
     * Returns null when none has text.
     */
    public static String getScanResult(Intent intent) {
        String barcodeValue = intent.getStringExtra("value");
        String barcodeString = intent.getStringExtra(actionNames[1]);
        if (intent.getAction().equals("android.intent.action.SCANRESULT")) {
            if (!TextUtils.isEmpty(barcodeValue)) {
                return barcodeValue;
            }
        } else if (!TextUtils.isEmpty(barcodeString)) {
            return barcodeString;
        }

        // 数据可能是字符串也可能是byte，按实际情况解析
        String dataString = intent.getStringExtra("scannerdata");
        try {
            if (!TextUtils.isEmpty(dataString)) {
                return dataString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] allData = intent.getByteArrayExtra("barocode");
        if (allData != null) {
            try {
                String decodedBarcode = new String(allData, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(decodedBarcode)) {
                    return decodedBarcode;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        allData = intent.getByteArrayExtra("source_byte");
        if (allData != null) {
            try {
                String decodedBarcode = new String(allData, StandardCharsets.UTF_8);
                if (!TextUtils.isEmpty(decodedBarcode)) {
                    return decodedBarcode;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String scanBarcode1 = intent.getStringExtra("SCAN_BARCODE1");
        if (!TextUtils.isEmpty(scanBarcode1)) {
            return scanBarcode1;
        }
        String barcodeIntentWedge = intent.getStringExtra("com.android.decode.intentwedge.barcode_string");
        if (!TextUtils.isEmpty(barcodeIntentWedge)) {
            return barcodeIntentWedge;
        }
        return null;
    }

    public static void registerActions(IntentFilter filter) {
        filter.addAction("android.intent.action.SCANRESULT");
        try {
            ScanManager scanManager = new ScanManager();
            scanManager.openScanner();
            scanManager.switchOutputMode(0);
            scanManager.setTriggerMode(Triggering.HOST);
            int[] intArray = new int[1];
            int[] intValue = new int[1];
            intArray[0] = 6;
            intValue[0] = 2;
            scanManager.setPropertyInts(intArray, intValue);
            // Overwrites the shared action names, so later getScanResult calls look up the extra
            // this service names. If any call above throws, the defaults stay and no service
            // action is added.
            actionNames = scanManager.getParameterString(paramIds);
            filter.addAction(actionNames[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These registrars run even when the scan service setup fails.
        ScannerServiceFilterRegistrar.registerFilter(filter);
        ScanFilters.addScanAction(filter);
        SunmiFilterRegistrar.registerFilter(filter);
        NlscanFilterRegistrar.registerFilter(filter);
        DecodeWedgeFilterRegistrar.registerFilter(filter);
    }
}
