/*
 * Handles the reply to a check-task lookup for one part and decides what the fragment does next
 * based on how many task entries come back. With no entries it asks whether to add the part, then
 * creates a check task at a position: directly if positionNewsInList has exactly one entry,
 * otherwise after a position picker. With exactly one entry it opens KufangCheckPositionActivity
 * for it, and with several it first lets the user pick one. Network failures and non-success
 * replies leave the screen unchanged.
 */
package com.solsaro.palmerp.ui.kufang.check;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.solsaro.palmerp.vo.KufangCheckListVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPositionDialog;
import com.solsaro.palmerp.widget.WarehouseCheckSelectPositionPartDialog;

import java.util.List;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

class PartCheckTaskListCallback implements Callback<KufangCheckListVO> {
    /**
     * Host fragment; it supplies the context for dialogs and intents and receives the started
     * activity's result under request code 200.
     */
    final KufangCheckUnFragment fragment;
    final KufangCheckListVO.ContentBean contentBean;
    /**
     * Untyped list whose elements are cast to MorePositionInfoVO.ContentBean when a task is
     * created, so it must contain only that type.
     */
    final List positionNewsInList;

    /**
     * Network failures are ignored with no UI change.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call<KufangCheckListVO> call, Throwable t) {
    }

    PartCheckTaskListCallback(KufangCheckUnFragment kufangCheckUnFragment, List list, KufangCheckListVO.ContentBean contentBean) {
        this.fragment = kufangCheckUnFragment;
        this.positionNewsInList = list;
        this.contentBean = contentBean;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<KufangCheckListVO> call, Response<KufangCheckListVO> response) {
        // Only an HTTP success whose body status equals "1" is handled; any other reply does
        // nothing.
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
            // Null content is treated the same as an empty list.
            if (response.body().getContent() == null || response.body().getContent().size() == 0) {
                // The part is not in the check task list yet: offer to add it
                SpannableStringBuilder builder = new SpannableStringBuilder("该配件不在盘点任务列表, 是否添加？");
                NormalShowDialog normalShowDialog = new NormalShowDialog(this.fragment.getActivity(), builder, "提示", "确定", "取消", false, new NormalShowDialog.DialogCallBack() {
                    @Override // com.solsaro.palmerp.widget.NormalShowDialog.DialogCallBack
                    public void onitemclick(int i, int i2) {
                        // With exactly one known position the task is created without asking; for
                        // any other size the picker dialog is shown with the whole list.
                        if (positionNewsInList.size() == 1) {
                            fragment.createCheckTaskHasPosition(contentBean, (MorePositionInfoVO.ContentBean) positionNewsInList.get(0));
                        } else {
                            new WarehouseCheckSelectPositionPartDialog(fragment.getActivity(), positionNewsInList, new WarehouseCheckSelectPositionPartDialog.DialogCallBack() {
                                @Override // com.solsaro.palmerp.widget.WarehouseCheckSelectPositionPartDialog.DialogCallBack
                                public void onitemclick(MorePositionInfoVO.ContentBean bean) {
                                    fragment.createCheckTaskHasPosition(contentBean, bean);
                                }
                            }).show();
                        }
                    }
                }, new NormalShowDialog.DialogCallBack() {
                    // Cancel callback: declining leaves everything unchanged.
                    @Override // com.solsaro.palmerp.widget.NormalShowDialog.DialogCallBack
                    public void onitemclick(int i, int i2) {
                    }
                });
                normalShowDialog.show();
            } else if (response.body().getContent().size() == 1) {
                // Single entry: it is opened directly with the same six extras that the picker
                // path sends, so KufangCheckPositionActivity receives one format either way.
                Intent intent = new Intent(this.fragment.getContext(), KufangCheckPositionActivity.class);
                intent.putExtra("warehouseName", response.body().getContent().get(0).getWarehouseName());
                intent.putExtra("positionName", response.body().getContent().get(0).getPositionName());
                intent.putExtra("positionId", response.body().getContent().get(0).getPositionId());
                intent.putExtra("warehouseId", response.body().getContent().get(0).getWarehouseId());
                intent.putExtra("partId", response.body().getContent().get(0).getPartId());
                intent.putExtra("brandId", response.body().getContent().get(0).getBrandId());
                // Request code 200 is also used by the picker path, so the fragment's result
                // handling cannot tell the two paths apart by code.
                this.fragment.startActivityForResult(intent, 200);
            } else {
                // Several entries: the user chooses one, and the choice is forwarded exactly as in
                // the single-entry branch.
                WarehouseCheckSelectPositionDialog warehouseCheckSelectPositionDialog = new WarehouseCheckSelectPositionDialog(this.fragment.getActivity(), response.body().getContent(), new WarehouseCheckSelectPositionDialog.DialogCallBack() {
                    @Override // com.solsaro.palmerp.widget.WarehouseCheckSelectPositionDialog.DialogCallBack
                    public void onitemclick(KufangCheckListVO.ContentBean bean) {
                        Intent intent2 = new Intent(fragment.getContext(), KufangCheckPositionActivity.class);
                        intent2.putExtra("warehouseName", bean.getWarehouseName());
                        intent2.putExtra("positionName", bean.getPositionName());
                        intent2.putExtra("positionId", bean.getPositionId());
                        intent2.putExtra("warehouseId", bean.getWarehouseId());
                        intent2.putExtra("partId", bean.getPartId());
                        intent2.putExtra("brandId", bean.getBrandId());
                        fragment.startActivityForResult(intent2, 200);
                    }
                });
                warehouseCheckSelectPositionDialog.show();
            }
        }
    }
}
