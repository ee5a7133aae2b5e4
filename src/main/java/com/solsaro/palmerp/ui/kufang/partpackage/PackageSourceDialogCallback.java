/*
 * Waits for the user's choice in the source-type dialog and then packs the box with that type. It
 * holds the values PackageHeaderListCallback worked out, and reaches the fragment, the clicked row
 * and the reply through that stored callback when the confirm button fires.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import com.solsaro.palmerp.vo.PartPackageSecondVO;

import java.util.Set;

import callback.CheckDialogCallBack;

import retrofit2.Response;

/**
 * Carries the values worked out in PackageHeaderListCallback to the source-type dialog, so the
 * box can be packed once the user picks a type.
 */
class PackageSourceDialogCallback implements CheckDialogCallBack{
    final PackageHeaderListCallback headerListCallback;
    /**
     * The reply is kept so the first order's receiving user can be read when the user confirms.
     */
    final Response<PartPackageSecondVO> response;
    final int logisticsIdEnd;
    /**
     * These are raw sets, so the report header id has to be cast back to Integer when it is read.
     */
    final Set logisticsPaymentTypes;
    final String logisticsPaymentTypeEnd;
    final Set reprotHeadId;
    final String logisticsContractEnd;
    final String logisticsPhoneEnd;

    PackageSourceDialogCallback(PackageHeaderListCallback headerListCallback, Response<PartPackageSecondVO> response, int logisticsIdEnd, Set logisticsPaymentTypes, String logisticsPaymentTypeEnd, Set reprotHeadId, String logisticsContractEnd, String logisticsPhoneEnd){
        this.headerListCallback = headerListCallback;
        this.response = response;
        this.logisticsIdEnd = logisticsIdEnd;
        this.logisticsPaymentTypes = logisticsPaymentTypes;
        this.logisticsPaymentTypeEnd = logisticsPaymentTypeEnd;
        this.reprotHeadId = reprotHeadId;
        this.logisticsContractEnd = logisticsContractEnd;
        this.logisticsPhoneEnd = logisticsPhoneEnd;
    }

    /**
     * Only the sourceType argument is used. The payment type and report header id fall back to ""
     * and 0 unless each set holds exactly one value, matching the direct call in
     * PackageHeaderListCallback.
     */
    @Override
    public void onBtnConfire(int position, int type, long id, String text, String sourceType)
    {
        this.headerListCallback.fragment.packageBoxData(this.headerListCallback.positionBean.getAssCompanyId(),
                this.response.body().getContent().get(0).getReceiveUserId(),
                this.logisticsIdEnd, this.headerListCallback.fragment.param1, sourceType, this.logisticsPaymentTypes.size() == 1 ? this.logisticsPaymentTypeEnd : "",
                this.reprotHeadId.size() == 1 ? (Integer)this.reprotHeadId.iterator().next() : 0, this.logisticsContractEnd, this.logisticsPhoneEnd);
    }

    @Override
    public void onScan(){

    }
}
