/*
 * Checks and parses scanned package box text: isValidBoxCode accepts text with exactly four
 * comma-separated fields, while parseBoxScanResult reads ampersand-separated pieces into a result
 * object.
 */
package app.permission;

import com.solsaro.palmerp.vo.KufangPackageBoxScanResultVO;

public class PackageBoxParser {
    public static boolean isValidBoxCode(String content) {
        String[] params = content.split(",");
        if (params == null || params.length != 4) {
            return false;
        } else {
            return true;
        }
    }

    public static KufangPackageBoxScanResultVO parseBoxScanResult(String content) {
        KufangPackageBoxScanResultVO vo = new KufangPackageBoxScanResultVO();
        String[] params = content.split("&");
        for (int i = 0; i < params.length; i++) {
            String item = params[i];
            if (item.startsWith("pi")) {
                // substring(3) drops the two-letter prefix and one separator, so pi=123 sets 123;
                // a later piece with the same prefix overwrites an earlier one.
                vo.setPi(item.substring(3));
            }
            if (item.startsWith("bn")) {
                vo.setBn(item.substring(3));
            }
            if (item.startsWith("bi")) {
                vo.setBi(item.substring(3));
            }
        }
        return vo;
    }
}
