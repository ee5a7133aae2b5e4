/*
 * Parses scanned text that starts with "SCD1" into a scan result with type "WP", filling its
 * fields from "&"-separated key segments. Any other text, including null or empty, gives null.
 */
package app.permission;

import android.text.TextUtils;

import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;

/**
 * 描述: 扫一扫解析类
 */
public class ScanCodeParser {

    public static KufangSiloPositionScanResultVO parseScanResult(String msg) {
        KufangSiloPositionScanResultVO scanResult = null;
        if (!TextUtils.isEmpty(msg) && msg.startsWith("SCD1")) {
            scanResult = new KufangSiloPositionScanResultVO();
            scanResult.setQT("WP");
            // For "SCD1&wi=7&pn=A" the segments give WI "7" and PN "A". The leading "SCD1" segment
            // matches no key and is skipped, and a key that appears twice keeps its last value.
            String strArr[] = msg.split("&");
            for (int i = 0; i < strArr.length; i++) {
                String strMsg = strArr[i];
                if (strMsg.startsWith("wi")) {
                    scanResult.setWI(extractScanValue("wi", strMsg));
                }
                if (strMsg.startsWith("wn")) {
                    scanResult.setWN(extractScanValue("wn", strMsg));
                }
                if (strMsg.startsWith("pi")) {
                    scanResult.setPI(extractScanValue("pi", strMsg));
                }
                if (strMsg.startsWith("pn")) {
                    scanResult.setPN(extractScanValue("pn", strMsg));
                }
            }
        }
        return scanResult;
    }

    /**
     * Skips the key and one separator character. For example, "wi=12" gives "12". A segment that
     * is exactly the key, such as "wi", gives an empty value.
     */
    public static String extractScanValue(String prefixKey, String rawLine) {
        if (rawLine.length() <= prefixKey.length()) {
            return "";
        }
        return rawLine.substring(prefixKey.length() + 1, rawLine.length());
    }
}
