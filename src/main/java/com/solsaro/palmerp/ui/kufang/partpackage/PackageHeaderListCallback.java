/*
 * Handles the reply that lists the orders waiting to be packed at one delivery point, and then
 * either opens NewPackageListActivity or packs a box at once. It folds the orders into sets of
 * distinct source types, logistics names, payment types and non-zero report header ids, and takes
 * the logistics details from the first order that has a logistics id. The activity's extras come
 * from these sets, the clicked row (positionBean) and the fragment's param1 and mchId. When type
 * and the fragment's packageModelOnkey are both "1" and all orders share one logistics name, it
 * calls fragment.packageBoxData directly, going through PackageSourceDialogCallback when the
 * orders span several source types.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.content.Intent;
import android.text.TextUtils;

import com.solsaro.palmerp.vo.PartPackageFirstVO;
import com.solsaro.palmerp.vo.PartPackageSecondVO;
import com.solsaro.palmerp.widget.WareHousePackageSelectSourceDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrofit callback for one request; its three fields stay package-visible because
 * PackageSourceDialogCallback reads them back when the dialog is confirmed.
 */
class PackageHeaderListCallback
    implements Callback<PartPackageSecondVO> {
  final WaitPackageFragment fragment;
  /**
   * Compared with "1" to decide whether logistics names are shown and whether one-key packing may
   * run; it is also passed on as the type extra.
   */
  final String type;
  final PartPackageFirstVO.ContentBean positionBean;

  PackageHeaderListCallback(WaitPackageFragment fragment, String type, PartPackageFirstVO.ContentBean positionBean)
  {
    this.fragment = fragment;
    this.type = type;
    this.positionBean = positionBean;
  }

  @Override
  public void onFailure(Call<PartPackageSecondVO> call, Throwable throwable)
  {
  }

  @Override
  public void onResponse(Call<PartPackageSecondVO> call, Response<PartPackageSecondVO> response)
  {
    // Only a successful HTTP reply whose body status is the string "1" is handled; any other reply
    // leaves the screen as it is.
    if (response.isSuccessful() && response.body().getStatus().equals("1"))
    {
      Set<String> sourceTypes = new HashSet<>();
      Set<String> logisticsNames = new HashSet<>();
      Set<Integer> reprotHeadId = new HashSet<>();
      Set<String> logisticsPaymentTypes = new HashSet<>();
      if (response.body().getContent() != null && response.body().getContent().size() != 0)
      {
        List<PartPackageSecondVO.ContentBean> content = response.body().getContent();
        String logisticsName = null;
        String logisticsContractEnd = null;
        String logisticsPhoneEnd = null;
        // Starts as an empty string rather than null. After the loop it holds the last non-empty
        // payment type, which is used only when all orders share that one type: types X, X pass X,
        // while X, Y leave the extra out.
        String logisticsPaymentTypeEnd = "";
        int logisticsIdEnd = 0;
        if (content != null)
        {
          for (int i = 0; i < content.size(); i++)
          {
            PartPackageSecondVO.ContentBean item = content.get(i);
            // Orders that are not online all count under the source type D085001
            if (!item.isOnlineOrder()) {
              sourceTypes.add("D085001");
            } else {
              sourceTypes.add(item.getSourceType());
            }
            // Zero means the order has no report header, so it stays out of the set; the id is
            // passed on only when exactly one distinct non-zero id remains.
            if (item.getReportHeaderId() != 0) {
              reprotHeadId.add(item.getReportHeaderId());
            }
            if (!TextUtils.isEmpty(item.getLogisticsName())) {
              logisticsNames.add(item.getLogisticsName());
            }
            if (!TextUtils.isEmpty(item.getLogisticsFeePaymentType()))
            {
              logisticsPaymentTypes.add(item.getLogisticsFeePaymentType());
              logisticsPaymentTypeEnd = item.getLogisticsFeePaymentType();
            }
            // The first order with a logistics id decides the logistics details
            if (logisticsIdEnd == 0 && item.getLogisticsId() != 0)
            {
              logisticsIdEnd = item.getLogisticsId();
              // The name, contact and phone come from the same order as the id, so the four always
              // match; they are used only when logisticsNames holds exactly one name.
              logisticsName = item.getLogisticsName();
              logisticsContractEnd = item.getLogisticsContact();
              logisticsPhoneEnd = item.getLogisticsPhone();
            }
          }
        }
        // Puts a comma after each distinct type and keeps the trailing one, so types A and B give
        // "A,B,". The order follows the HashSet's iteration order, which is not fixed.
        String sourceTypeText = "";
        if (sourceTypes.size() > 0)
        {
          for (String sourceType : sourceTypes) {
            sourceTypeText = sourceTypeText + sourceType + ",";
          }
        }
        String logisticsNamesText;
        if (logisticsNames.size() > 0)
        {
          String joined = "";
          for (String name : logisticsNames) {
            joined = joined + name + ",";
          }
          // Drops the last comma, so names P and Q give "P,Q".
          logisticsNamesText = joined.substring(0, joined.length() - 1);
        }
        else
        {
          logisticsNamesText = "";
        }
        Intent intent = new Intent(fragment.getActivity(), NewPackageListActivity.class);

        if (TextUtils.equals("1", type)) {
          intent.putExtra("IsShowLogisticsNames", true);
        } else {
          intent.putExtra("IsShowLogisticsNames", false);
        }
        if (logisticsPaymentTypes.size() == 1) {
          intent.putExtra("logisticsPaymentType", logisticsPaymentTypeEnd);
        }
        intent.putExtra("SourceType", sourceTypeText);
        // Counts every order in the reply; duplicates that collapse in the sets do not reduce it.
        intent.putExtra("OrderNum", content.size());
        intent.putExtra("LogisticsNames", logisticsNamesText);
        intent.putExtra("AssCompanyId", positionBean.getAssCompanyId());
        intent.putExtra("AssCompanyName", positionBean.getAssCompanyName());
        intent.putExtra("DeliveryShelfName", positionBean.getDeliveryShelfName());
        intent.putExtra("PackagePointId", fragment.param1);
        if (reprotHeadId.size() == 1) {
          // The cast picks the Serializable overload of putExtra, so the id is stored as an
          // Integer object.
          intent.putExtra("ReportHeaderId", (Serializable) reprotHeadId.iterator().next());
        }
        intent.putExtra("type", type);
        intent.putExtra("mchId", fragment.mchId);
        // The receiving user and the drop-shipping, online and settlement flags are all read from
        // the first order only.
        if (content.size() >= 1)
        {
          intent.putExtra("ReceiveUserId", content.get(0).getReceiveUserId());
          intent.putExtra("IsDropShipping", content.get(0).isDropShipping());
          intent.putExtra("ReceiveAssociatecompanyId", content.get(0).getReceiveAssociatecompanyId());
          if (logisticsNames.size() == 1)
          {
            intent.putExtra("LogisticsId", logisticsIdEnd);
            intent.putExtra("LogisticsName", logisticsName);
            intent.putExtra("logisticsContract", logisticsContractEnd);
            intent.putExtra("logisticsPhone", logisticsPhoneEnd);
          }
          intent.putExtra("IsOnlineOrder", content.get(0).isOnlineOrder());
          intent.putExtra("isChangeSettlementType", content.get(0).isChangeSettlementType());
        }
        // One-key packing is taken only when type and the fragment's packageModelOnkey are both
        // "1"; in every other case the activity is just opened.
        if (TextUtils.equals("1", type) && TextUtils.equals("1", fragment.packageModelOnkey))
        {
          if (content.size() >= 1 && logisticsNames.size() == 1)
          {
            if (sourceTypes.size() > 1)
            {
              // Several source types: the user picks one before packing
              List<String> sourceNames = new ArrayList<>();
              if (sourceTypes.size() > 0)
              {
                for (String sourceType : sourceTypes) {
                  sourceNames.add(sourceType);
                }
              }
              // The dialog's confirm button hands the chosen type to PackageSourceDialogCallback,
              // which makes the same packageBoxData call as the single-type branch below.
              new WareHousePackageSelectSourceDialog(fragment.getActivity(),
                  new PackageSourceDialogCallback(this, response, logisticsIdEnd, logisticsPaymentTypes,
                      logisticsPaymentTypeEnd, reprotHeadId, logisticsContractEnd, logisticsPhoneEnd),
                  sourceNames).show();
            }
            else if (sourceTypes.size() == 1)
            {
              // With one source type the box is packed straight away. The payment type and report
              // header id are passed only when each is unique, and fall back to "" and 0
              // otherwise.
              fragment.packageBoxData(positionBean.getAssCompanyId(), content.get(0).getReceiveUserId(),
                  logisticsIdEnd, fragment.param1, sourceTypes.iterator().next(),
                  logisticsPaymentTypes.size() == 1 ? logisticsPaymentTypeEnd : "",
                  reprotHeadId.size() == 1 ? reprotHeadId.iterator().next() : 0,
                  logisticsContractEnd, logisticsPhoneEnd);
            }
          }
          else
          {
            // With mixed logistics names nothing is packed here; the activity opens with
            // IsAutoPackage set instead.
            intent.putExtra("IsAutoPackage", true);
            fragment.startActivityForResult(intent, 100);
          }
        }
        else
        {
          fragment.startActivityForResult(intent, 100);
        }
      }
      else
      {
        // Reached when the reply holds no orders: a toast is shown and nothing is opened.
        fragment.showToast("当前发货点无可打包配件", false);
      }
    }
  }
}
