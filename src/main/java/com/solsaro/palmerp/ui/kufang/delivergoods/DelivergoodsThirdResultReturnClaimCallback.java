package com.solsaro.palmerp.ui.kufang.delivergoods;

import com.solsaro.palmerp.vo.DeliverGoodsClaimBoxUnListVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePackageBoxPrintDialog;

import retrofit2.Response;

/**
 * Handles the "return to claim" button of the pending-boxes warning by opening the box picker.
 */
class DelivergoodsThirdResultReturnClaimCallback implements NormalShowDialog.DialogCallBack {
        final Response response;
        final DelivergoodsThirdResultUnclaimedBoxNumberCallback parent;

        DelivergoodsThirdResultReturnClaimCallback(DelivergoodsThirdResultUnclaimedBoxNumberCallback parent, Response response) {
            this.parent = parent;
            this.response = response;
        }

        @Override
        public void onitemclick(int position, int value) {
            // The cast is needed because the stored response is the raw Response type; it holds
            // the list the query callback already found non-empty.
            parent.activity.wareHousePackageBoxPrintDialog = new WareHousePackageBoxPrintDialog(parent.activity, ((DeliverGoodsClaimBoxUnListVO) response.body()).getContent(), new DelivergoodsThirdResultReturnClaimBoxCallback(this), true);
            parent.activity.wareHousePackageBoxPrintDialog.show();
        }
    }
