package com.solsaro.palmerp.ui.kufang.partpackage.pv2;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.salemanager.ordergoodsmanager.ShowBigImageByUrlActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.PackageOperateBoxListVO;
import com.solsaro.palmerp.vo.PackageUnInputPartVO;
import com.solsaro.palmerp.vo.PartImageListBean;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinConfireDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewBoxJoinOperateDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxAddPartDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxAddPartScanDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxDeleteDialog;
import com.solsaro.palmerp.widget.WarehousePackageNewSelectBoxJoinDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.PartWarehouseApi;
import app.api.RequestBodyBuilder;
import callback.ApiCallback;
import net.ApiCall;
import net.ApiResponse;
import app.permission.LabelPrintHelper;

public class PackageBoxOperateActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerView;
  @BindView(R.id.tv_scan_tip)
  TextView tvScanTip;

  private int ParentMerchantId;  //总商家ID
  private long mchId;  //商家ID
  private long PackagePointId;
  private long assId;
  private long ReceiveAssCompanyId;

  private PackageBoxOperatePartListAdapter packageBoxOperatePartListAdapter;

  private List<PackageUnInputPartVO.ContentBean> partListBeans = new ArrayList<>();
  private String scanData;


  /**
   * Reloads the part list for one box. BusinessItemId of 0 means no row to scroll to; otherwise
   * the list scrolls to the row with that id once the data arrives.
   */
  private void getBoxDetail(int BoxIndex, long BusinessItemId) {
    // The old rows are cleared and shown as empty before the request goes out, so a slow or failed
    // request never leaves the previous box's parts on screen.
    partListBeans.clear();
    packageBoxOperatePartListAdapter.notifyDataSetChanged();
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("BoxIndex", BoxIndex);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);
    // The request carries BoxIndex, so only the items of that box come back; the same query
    // without BoxIndex is used when a scan is matched.
    requestEnqueue(true, initApiPc(ErpApi.class).queryBusinessBoxItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PackageUnInputPartVO>() {
      @Override
      public void onFailure(ApiCall<PackageUnInputPartVO> apiCall, Throwable throwable) {
        if (recyclerView != null) {
          recyclerView.t();
          recyclerView.w();
        }
      }

      @Override
      public void onResponse(ApiCall<PackageUnInputPartVO> apiCall, ApiResponse<PackageUnInputPartVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          // The list is cleared again here because it may have been filled while this request was
          // in flight.
          partListBeans.clear();
          if (response.body().getContent() != null) {
            partListBeans.addAll(response.body().getContent());
          }
          packageBoxOperatePartListAdapter.notifyDataSetChanged();
          // The adapter is told the box number only after the rows change, so the header matches
          // the list that was just loaded.
          packageBoxOperatePartListAdapter.setBoxNumber(BoxIndex);
          if (BusinessItemId != 0) {
            for (int i = 0; i < partListBeans.size(); i++) {
              // The scroll position is i + 1 because position 0 of the XRecyclerView is its
              // refresh header. There is no break, so if several rows share the id, the last match
              // wins.
              if (partListBeans.get(i).getBusinessItemId() == BusinessItemId) {
                recyclerView.scrollToPosition(i + 1);
              }
            }
          }
          // A scan that arrived while the box was loading is kept in scanData and replayed here,
          // once the rows it must match are present. It is then cleared so it runs only once.
          if (!TextUtils.isEmpty(scanData)) {
            scanData(scanData);
            scanData = null;
          }
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
        // Both callbacks end the refresh and load-more states, so the list spinner stops whether
        // the request succeeds or fails.
        if (recyclerView != null) {
          recyclerView.t();
          recyclerView.w();
        }
      }
    });
  }

  WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxDeleteDialog;
  WarehousePackageNewSelectBoxDeleteDialog warehousePackageNewSelectBoxPrintDialog;
  WarehousePackageNewSelectBoxJoinDialog warehousePackageNewSelectBoxJoinDialog;

  private List<PackageOperateBoxListVO.ContentBean> integerBoxPrint = new ArrayList<>();
  WarehousePackageNewSelectBoxAddPartDialog warehousePackageNewSelectBoxAddPartDialog;

  /**
   * Builds the box choice dialog for adding the selected parts. Only the first selected part's
   * distribution and source type drive which box is pre-checked, so the caller must pass a
   * non-empty list.
   */
  private void getCanAddPartBoxs(List<PackageUnInputPartVO.ContentBean> contentBeansSelectPart) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAdd(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(ApiCall<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(ApiCall<PackageOperateBoxListVO> apiCall, ApiResponse<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          //在默认的箱子上打勾，否则就在其他里面的打勾
          boolean disMatch = false;
          // Parts whose source type is D085011 skip the matching pass. They always fall through to
          // the first box without a distribution type, which may be the blank entry added below.
          if (!TextUtils.equals("D085011", contentBeansSelectPart.get(0).getSourceType())) {
            for (int i = 0; i < list.size(); i++) {
              // A box matches when both its distribution type and source type equal the part's, or
              // when both are empty. Only the first match in list order is checked.
              if (TextUtils.equals(contentBeansSelectPart.get(0).getDistributionType(), list.get(i).getDistributionType())
                  && TextUtils.equals(contentBeansSelectPart.get(0).getSourceType(), list.get(i).getSourceType())
                  ||
                  TextUtils.isEmpty(list.get(i).getDistributionType()) && TextUtils.isEmpty(list.get(i).getSourceType())) {
                list.get(i).setSelect(true);
                disMatch = true;
                break;
              }
            }
          }
          // An empty ContentBean is always appended as an extra choice. Its empty distribution
          // type makes it the fallback target when no earlier box qualifies.
          PackageOperateBoxListVO.ContentBean contentBean = new PackageOperateBoxListVO.ContentBean();
          list.add(contentBean);
          if (!disMatch) {
            for (int i = 0; i < list.size(); i++) {
              if (TextUtils.isEmpty(list.get(i).getDistributionType())) {
                list.get(i).setSelect(true);
                break;
              }
            }
          }
          warehousePackageNewSelectBoxAddPartDialog = new WarehousePackageNewSelectBoxAddPartDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxAddPartDialog.DialogCallBack() {
            @Override
            public void onitemclick(int position) {
              // The position indexes the local list, including the appended blank entry, so the
              // dialog must show the list in the same order.
              addBoxPart(contentBeansSelectPart, list.get(position).getBoxIndex());
            }
          }, list, contentBeansSelectPart.get(0).getDistributionType(), contentBeansSelectPart.get(0).getSourceType());
          warehousePackageNewSelectBoxAddPartDialog.show();
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  /**
   * Checks a scanned part against the items already in boxes, using the same query as getBoxDetail
   * but without BoxIndex, so items from every box come back.
   */
  private void getPackagedParts(PackageUnInputPartVO.ContentBean selectScanBean) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).queryBusinessBoxItems(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PackageUnInputPartVO>() {
      @Override
      public void onFailure(ApiCall<PackageUnInputPartVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(ApiCall<PackageUnInputPartVO> apiCall, ApiResponse<PackageUnInputPartVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageUnInputPartVO.ContentBean> list = new ArrayList<>();
          // Unlike the other handlers, getContent() is used here without a null check.
          for (int i = 0; i < response.body().getContent().size(); i++) {
            if (response.body().getContent().get(i).getBusinessItemId() == selectScanBean.getBusinessItemId()) {
              list.add(response.body().getContent().get(i));
            }
          }
          // An empty result means the scanned item is in no box yet, and the user is asked to pick
          // a box first.
          if (list.size() != 0) {
            // Sounds play only when the LoginUtil.getSendVoiceOff() setting returns true; the
            // on-screen tip is updated either way.
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playSaomaSuccessTwo(PackageBoxOperateActivity.this);
            }
            tvScanTip.setText("扫码成功，请选择要装入的箱子");
            // The scanned bean goes last, after the boxed matches, so the dialog lists existing
            // boxes plus the scanned entry.
            list.add(selectScanBean);
            WarehousePackageNewSelectBoxAddPartScanDialog warehousePackageNewSelectBoxAddPartScanDialog = new WarehousePackageNewSelectBoxAddPartScanDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxAddPartScanDialog.DialogCallBack() {
              @Override
              public void onitemclick(PackageUnInputPartVO.ContentBean contentBean) {
                // A chosen scan packs exactly one unit: packing quantity is set to 1 and the
                // unpacked count drops by one. For example, 5 unpacked becomes 4. The count is
                // changed on the bean before the add request is sent.
                contentBean.setPackingQuantity(1);
                contentBean.setUnPackageCnt(contentBean.getUnPackageCnt() - 1);
                addBoxPartSingleScan(contentBean, contentBean.getBoxIndex());
              }
            }, list);
            warehousePackageNewSelectBoxAddPartScanDialog.show();
          } else {
            if (LoginUtil.getSendVoiceOff()) {
              LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
            }
            tvScanTip.setText("请先选择箱子");
          }
        } else {
          if (LoginUtil.getSendVoiceOff()) {
            LabelPrintHelper.playScanFail(PackageBoxOperateActivity.this);
          }
          tvScanTip.setText("扫码失败");
        }
      }
    });
  }

  //0 打印发货贴，其他值打印箱条码
  private void getPrintBoxList(int isPrintBox) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAdd(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(ApiCall<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(ApiCall<PackageOperateBoxListVO> apiCall, ApiResponse<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          if (list.size() == 0) {
            showToast("暂无可打印的箱子", false);
            return;
          }
          // The delete dialog class is reused as a multi-select box picker for printing, with a
          // different title.
          warehousePackageNewSelectBoxPrintDialog = new WarehousePackageNewSelectBoxDeleteDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxDeleteDialog.DialogCallBack() {
            @Override
            public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
              warehousePackageNewSelectBoxPrintDialog.dismiss();
              // Both branches replace integerBoxPrint with the chosen boxes before printing, so
              // the print methods read the selection from that field rather than from a parameter.
              if (isPrintBox == 0) {
                integerBoxPrint.clear();
                integerBoxPrint.addAll(contentBeans);
                btnLabelPrint();
              } else {
                integerBoxPrint.clear();
                integerBoxPrint.addAll(contentBeans);
                printQRcode(isPrintBox);
              }
            }
          }, list, isPrintBox == 0 ? "打印发货贴" : "打印箱条码");
          warehousePackageNewSelectBoxPrintDialog.show();
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  //0 拆箱，1 合并箱子
  private void getDeleteBoxList(int isDel) {
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("MerchantId", mchId);
    map.put("PackagePointId", PackagePointId);
    map.put("AssId", assId);
    map.put("ReceiveAssociateCompanyId", ReceiveAssCompanyId);

    requestEnqueue(true, initApiPc(ErpApi.class).getBusinessBoxSummaryForAdd(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PackageOperateBoxListVO>() {
      @Override
      public void onFailure(ApiCall<PackageOperateBoxListVO> apiCall, Throwable throwable) {
      }

      @Override
      public void onResponse(ApiCall<PackageOperateBoxListVO> apiCall, ApiResponse<PackageOperateBoxListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          List<PackageOperateBoxListVO.ContentBean> list = new ArrayList<>();
          if (response.body().getContent() != null) {
            list.addAll(response.body().getContent());
          }
          if (list.size() == 0) {
            showToast("暂无箱子", false);
            return;
          }

          if (isDel == 0) {
            warehousePackageNewSelectBoxDeleteDialog = new WarehousePackageNewSelectBoxDeleteDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxDeleteDialog.DialogCallBack() {
              @Override
              public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
                deleteBoxBatch(contentBeans, isDel);
              }
            }, list, "拆箱");
            warehousePackageNewSelectBoxDeleteDialog.show();
          } else if (isDel == 1) {
            // The loop walks backwards so that remove(i) does not shift the elements still to be
            // checked. Boxes with zero parts cannot be merged and are dropped.
            for (int i = list.size() - 1; i >= 0; i--) {
              if (list.get(i).getPartAmount() == 0) {
                list.remove(i);
              }
            }
            if (list.size() == 0) {
              showToast("暂无可合并箱子", false);
              return;
            }
            // A merge runs through three dialogs in a row: pick the boxes, then set up the merge
            // into a map list, then confirm. joinBox receives the map list and the confirm flag.
            warehousePackageNewSelectBoxJoinDialog = new WarehousePackageNewSelectBoxJoinDialog(PackageBoxOperateActivity.this, new WarehousePackageNewSelectBoxJoinDialog.DialogCallBack() {
              @Override
              public void onitemclick(List<PackageOperateBoxListVO.ContentBean> contentBeans) {
                WarehousePackageNewBoxJoinOperateDialog warehousePackageNewBoxJoinOperateDialog;
                warehousePackageNewBoxJoinOperateDialog = new WarehousePackageNewBoxJoinOperateDialog(PackageBoxOperateActivity.this, new WarehousePackageNewBoxJoinOperateDialog.DialogCallBack() {
                  @Override
                  public void onitemclick(List<Map<String, Object>> mapList) {
                    WarehousePackageNewBoxJoinConfireDialog warehousePackageNewBoxJoinConfireDialog = new WarehousePackageNewBoxJoinConfireDialog(PackageBoxOperateActivity.this, new WarehousePackageNewBoxJoinConfireDialog.DialogCallBack() {
                      @Override
                      public void onitemclick(boolean isbool) {
                        joinBox(mapList, isbool);
                      }
                    });
                    warehousePackageNewBoxJoinConfireDialog.show();
                  }
                }, contentBeans);
                warehousePackageNewBoxJoinOperateDialog.show();
              }
            }, list, "选择箱子");
            warehousePackageNewSelectBoxJoinDialog.show();
          }
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }


  /**
   * Loads the images of a box, using ImageType 18 with the box's BusinessBoxId. showBoxInfo is
   * called only when a successful response has content, so failures show nothing.
   */
  private void getImages(PackageOperateBoxListVO.ContentBean contentBean) {
    PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("BusinessId", contentBean.getBusinessBoxId());
    map.put("ImageType", 18);
    map.put("ParentMerchantId", ParentMerchantId);
    requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PartImageListBean>() {
      @Override
      public void onResponse(ApiCall<PartImageListBean> apiCall, ApiResponse<PartImageListBean> response) {
        // Here the status is compared with equals on getStatus(), which throws if the status is
        // null. The other handlers use TextUtils.equals instead.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            showBoxInfo(contentBean, response.body().getContent());
          }
        }
      }

      @Override
      public void onFailure(ApiCall<PartImageListBean> apiCall, Throwable throwable) {
      }
    });
  }

  /**
   * Loads part images, using ImageType 1 keyed by part and brand, and opens the full-screen viewer
   * at the first image.
   */
  private void getImageList(long PartId, long BrandId) {
    PartWarehouseApi partWarehouseApi = initApiPc(PartWarehouseApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("ParentMerchantId", ParentMerchantId);
    map.put("PartId", PartId);
    map.put("BrandId", BrandId);
    map.put("ImageType", 1);
    requestEnqueue(true, partWarehouseApi.getBusinessImageList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.toParams(map))), new ApiCallback<PartImageListBean>() {
      @Override
      public void onResponse(ApiCall<PartImageListBean> apiCall, ApiResponse<PartImageListBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            List<String> listimage = new ArrayList<>();
            for (int i = 0; i < response.body().getContent().size(); i++) {
              listimage.add(response.body().getContent().get(i).getImageUrl());
            }
            Intent intent = new Intent(PackageBoxOperateActivity.this, ShowBigImageByUrlActivity.class);
            // The list is passed as a Serializable extra; ArrayList implements Serializable, so
            // the cast holds.
            intent.putExtra("imgList", (Serializable) listimage);
            intent.putExtra("position", 0);
            // The shop name extra is added only when merchant config D080201 equals "1". Its value
            // comes from config D080202.
            if (TextUtils.equals("1", LoginUtil.getMchConfig("D080201"))) {
              intent.putExtra("image_is_show_shop_name", LoginUtil.getMchConfig("D080202"));
            }
            startActivity(intent);
          }
        }
      }

      @Override
      public void onFailure(ApiCall<PartImageListBean> apiCall, Throwable throwable) {
      }
    });
  }


}
