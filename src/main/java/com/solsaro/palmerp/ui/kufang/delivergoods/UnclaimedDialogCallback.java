/*
 * Handles the prompt choice that reopens the pending box list. It shows a selection dialog for the
 * earlier response's boxes, and the chosen boxes are then submitted against the query's package.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import retrofit2.Response;

class UnclaimedDialogCallback implements NormalShowDialog.DialogCallBack {
    final UnclaimedBoxNumberCallback outer;
    private final Response response;

    UnclaimedDialogCallback(UnclaimedBoxNumberCallback callback, Response response) {
        outer = callback;
        this.response = response;
    }

    @Override
    public void onitemclick(int dialogType, int position) {
        // The stored Response is raw, so its body must be cast. Its content is non-empty because
        // this callback is created only in the branch with pending boxes.
        outer.fragment.wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(
                outer.fragment.getActivity(),((DeliverGoodsClaimBoxUnListVO) response.body()).getContent(),
                new UnclaimedPrintCallback(UnclaimedDialogCallback.this), true);
        outer.fragment.wareHousePackageBoxPrintDialog.show();
    }
}
