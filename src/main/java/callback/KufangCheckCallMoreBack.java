package callback;

import java.util.List;

/**
 * Buttons of the add-part-to-box dialog: the scan button, and confirm with the count and the
 * scanned relation codes.
 */
public interface KufangCheckCallMoreBack {
    void onScan();

    void onBtnConfire(int count, int brandPartId, int amount, String pictureKey, String originalPictureKey,
                      List<String> relationCodes);
}
