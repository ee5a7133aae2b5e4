/*
 * Handles one choice in the scan-flow prompt by submitting only the scanned box and ignoring the
 * dialog arguments. For example, with bn "3" and pi "12" it calls claimBoxSubmit(12, [3], true,
 * logisticsId, "", parentMerchantId).
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.List;

class ScanDialogCallback implements NormalShowDialog.DialogCallBack {
    private final UnclaimedBoxNumberCallback outer;

    ScanDialogCallback(UnclaimedBoxNumberCallback callback) {
        outer = callback;
    }

    @Override
    public void onitemclick(int dialogType, int position) {
        List<Integer> list = new ArrayList<>();
        list.add(Integer.parseInt(outer.scanResult.getBn()));
        outer.fragment.claimBoxSubmit(Integer.parseInt(outer.scanResult.getPi()),
                list, true, outer.logisticsId, "", outer.parentMerchantId);
    }
}
