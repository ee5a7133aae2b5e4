/*
 * Splits a combo part into its sub-parts: the screen shows the combo's stock per warehouse and the
 * sub-part rows, lets the user set quantities, target warehouses, positions and costs, and then
 * posts one split request. Loading is a chain of callbacks in a fixed order: onCreate runs initUI,
 * then initWarehouse; initWarehouse fills wareHouses and calls initWarehouseStock; that sets
 * totalPartNum and calls initPartData; initPartData fills listPart and starts
 * getPartWarehouseList(0), which steps through the rows one request at a time. The two adapters
 * share listWarehouse and listPart with the activity, and every row edit is followed by
 * notifyDataSetChanged. Submitting runs checks, then checkWarehouseOnePosition, then submitData.
 * Labels go either to a connected Bluetooth TSC printer through sendLabel or to the server as
 * remote print tasks through printQRcode.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.kufangbrowse.CangWeiListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.AssembleDetailStockListVO;
import com.solsaro.palmerp.vo.AssembleListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.CheckWarehouseOnePositionVO;
import com.solsaro.palmerp.vo.MorePositionInfoVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PartWarehouseListVO;
import com.solsaro.palmerp.vo.UserWareHouseVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.solsaro.palmerp.widget.NormalShowDialog;
import com.solsaro.palmerp.widget.WareHousePurchasePrintCodeDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.CheckDialogCallBack;
import callback.ItemClickListener;
import callback.PartItemActionListener;

import app.permission.LabelPrintHelper;
import app.permission.MoneyFormatter;
import app.permission.DragTouchHelper;
import app.permission.ScreenUtil;
import app.permission.WarehouseFilter;

import app.network.Logger;

import com.gprinter.command.LabelCommand;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

/**
 * Reads brandId, partId, averageCostPrice, partName, partNumber, spec and brandName from the
 * launching intent, so callers must supply these extras; missing ids and price default to 0.
 */
public class DisassembleDetailActivity extends BaseActivity {

  /**
   * Message codes handled by handler: CONN_PRINTER and CONN_PRINTER_SINGLE send the labels to the
   * server when no Bluetooth printer is connected, and PRINTER_COMMAND_ERROR reports a connected
   * printer that does not use the TSC command set.
   */
  private static final int CONN_PRINTER = 0x12;
  private static final int CONN_PRINTER_SINGLE = 0x16;
  private static final int PRINTER_COMMAND_ERROR = 0x008;
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_part_name)
  TextView tvPartName;
  @BindView(R.id.tv_part_number)
  TextView tvPartNumber;
  @BindView(R.id.tv_part_spe)
  TextView tvPartSpe;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.ll_part_brand_spe)
  LinearLayout llPartBrandSpe;
  @BindView(R.id.rv_warehouse)
  NoSRecycleView rvWarehouse;
  @BindView(R.id.rv_part)
  NoSRecycleView rvPart;
  @BindView(R.id.rl_print_layout)
  RelativeLayout rlPrintLayout;
  @BindView(R.id.tv_cost_price)
  TextView tvCostPrice;
  @BindView(R.id.tv_ke_num)
  TextView tvKeNum;
  @BindView(R.id.tv_before_cost_price)
  TextView tvBeforeCostPrice;
  @BindView(R.id.tv_end_cost_price)
  TextView tvEndCostPrice;
  @BindView(R.id.tv_reset)
  TextView tvReset;
  @BindView(R.id.tv_submit)
  DrawableCenterTextView tvSubmit;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.iv_part)
  ImageView ivPart;
  @BindView(R.id.iv_order)
  ImageView ivOrder;
  @BindView(R.id.ll_part_info)
  LinearLayout llPartInfo;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.iv_add_bottom)
  ImageView ivAddBottom;
  private ErpApi warehouseApi;
  private long brandId;
  private long partId;
  private DisassembleDetailWarehouseAdapter disassembleDetailWarehouseAdapter;
  private List<AssembleDetailStockListVO.ContentBean> listWarehouse = new ArrayList<>();
  private List<AssembleListVO.ContentBean> listPart = new ArrayList<>();
  private DisassembleDetailPartAdapter disassembleDetailPartAdapter;
  private LitviewAdapter adapter;
  /**
   * 1 while the popup lists warehouses and 2 while it lists positions; showPopuWindow and its item
   * click handler branch on this value.
   */
  private int popuTag;
  private PopupWindow popupWindow;
  ListView listView;
  /**
   * Row index in listPart that is waiting for a position picked in CangWeiListActivity (request
   * code 100).
   */
  private int positioSelect;
  /**
   * Combo units to split, summed from the selectAmount of each warehouse row; every sub-part
   * quantity is comboAmount times this value.
   */
  private int totalPartNum = 0;
  /**
   * Sub-part cost of one combo unit, the sum of the prorated averageCostPrice times comboAmount
   * over all rows.
   */
  private double costItemPrice = 0;
  /**
   * Per-unit cost of the combo from the intent; the cost before the split is this times
   * totalPartNum.
   */
  private double averageCostPrice = 0;
  /**
   * Rows queued for batch printing; printQRcode walks it by index when sending remote tasks in
   * sequence.
   */
  private List<AssembleListVO.ContentBean> contentBeansPrint = new ArrayList<>();
  List<UserWareHouseVO.ContentBean> wareHouses = new ArrayList<>();
  /**
   * Strings shown in the popup; LitviewAdapter holds this same list object, so refilling it before
   * showPopuWindow changes what the popup shows.
   */
  private List<String> list = new ArrayList<>();
  private BluetoothAdapter mBluetoothAdapter;
  private ThreadPool threadPool;
  /**
   * Created on the UI thread, so background print tasks post here to show toasts or to start
   * remote printing back on the main thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case PRINTER_COMMAND_ERROR:
          showToast("使用打印机指令错误", false);
          break;
        case CONN_PRINTER: {
          // No printer is connected, so the batch is sent as remote tasks starting at index 0;
          // printQRcode then moves on to the following rows by itself.
          printQRcode(contentBeansPrint.get(0), true, 0);
        }
        break;
        case CONN_PRINTER_SINGLE: {
          // contentBean is set in btnLabelPrint just before the background task starts; the null
          // check covers the field having been cleared since then.
          if (contentBean != null) {
            printQRcode(contentBean, false, 0);
          }
        }
        break;
        case 1:
          showToast("打印任务发送成功", true);
          break;
        default:
          break;
      }
    }
  };
  /**
   * Index into the DeviceConnFactoryManager array; it stays 0 here, so the first connection slot
   * is always the one used.
   */
  private int id = 0;
  private UserAuthApi loginApi;
  /**
   * The row of the current single-label print, read by the CONN_PRINTER_SINGLE fallback.
   */
  AssembleListVO.ContentBean contentBean;

  /**
   * Sends one row per sub-part with a 1-based RowNo and asks the server whether each part already
   * has a position in its chosen warehouse. A failed call, a non-"1" status or an empty result
   * goes straight to submitData, so this check never blocks a split. If some rows return Result
   * -1, a dialog asks whether to use the existing positions; confirming rewrites those rows and
   * submits, and cancelling submits nothing.
   */
  private void checkWarehouseOnePosition() {
    ErpApi bindWarehouseApi = initApiPc(ErpApi.class);
    List<Map<String, Object>> mapList = new ArrayList<>();
    for (int i = 0; i < listPart.size(); i++) {
      Map<String, Object> param = new HashMap<>();
      param.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
      param.put("MerchantId", LoginUtil.getMchId(this));
      param.put("PartId", listPart.get(i).getPartId());
      param.put("BrandId", listPart.get(i).getBrandId());
      param.put("WarehouseId", listPart.get(i).getWarehouseId());
      param.put("PositionId", listPart.get(i).getPositionId());
      param.put("RowNo", i + 1);
      mapList.add(param);
    }
    Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(mapList);
    Callback<CheckWarehouseOnePositionVO> registerUserApiCallback = new Callback<CheckWarehouseOnePositionVO>() {
      @Override
      public void onResponse(Call<CheckWarehouseOnePositionVO> call, Response<CheckWarehouseOnePositionVO> response) {
        if (!response.isSuccessful()
            || !TextUtils.equals("1", response.body().getStatus())) {
          submitData();
          return;
        }
        // Collects 1-based indexes of rows whose Result is -1, keeping at most 20 of them. For
        // example, -1 at response indexes 2 and 5 gives rowNumbers "3,6," and errorCount 2, and
        // the trailing comma is cut off below.
        if (response.body().getContent() != null && response.body().getContent().size() != 0) {
          String rowNumbers = "";
          int errorCount = 0;
          for (int i = 0; i < response.body().getContent().size(); i++) {
            if (response.body().getContent().get(i).getResult() == -1) {
              errorCount++;
              if (errorCount <= 20) { // 只取前20个行号
                rowNumbers += (i + 1) + ",";
              }
            }
          }

          if (!TextUtils.isEmpty(rowNumbers)) {
            rowNumbers = rowNumbers.substring(0, rowNumbers.length() - 1);
          }

          if (errorCount == 0) {
            submitData();
            return;
          }

          String msg;
          if (errorCount > 20) {
            msg = rowNumbers + "...等共" + errorCount + "行";
          } else {
            msg = rowNumbers + "行";
          }


          // Only errorCount goes into the dialog text.
          String str = "当前有" + errorCount + "行配件已有仓位，是否把本次入库仓位修改成已有仓位？";
          SpannableStringBuilder s = new SpannableStringBuilder(str);
          new NormalShowDialog(DisassembleDetailActivity.this, s, "提示", "确认", "取消", false
              , new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int i, int j) {
              // Matches rows to results by partId and brandId instead of position in the list, and
              // moves each matched -1 row to the server's OldPositionId; a part and brand that
              // appear twice in listPart are both changed.
              for (int k = 0; k < listPart.size(); k++) {
                for (int l = 0; l < response.body().getContent().size(); l++) {
                  if (listPart.get(k).getPartId()
                      == response.body().getContent().get(l).getPartId() &&
                      listPart.get(k).getBrandId()
                          == response.body().getContent().get(l).getBrandId() &&
                      response.body().getContent().get(l).getResult() == -1) {
                    listPart.get(k)
                        .setPositionId((int) response.body().getContent().get(l).getOldPositionId());
                  }
                }
              }
              submitData();

            }
          }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int i, int j) {

            }
          }).show();
        } else {
          submitData();
        }

      }

      @Override
      public void onFailure(Call<CheckWarehouseOnePositionVO> call, Throwable t) {
        submitData();
      }
    };
    requestEnqueue(true, bindWarehouseApi.checkWarehouseOnePosition(RequestBodyBuilder.toRequestBody(json)), registerUserApiCallback);
  }

  /**
   * Loads the positions that hold this part in the given warehouse and sets them as the row's
   * choices. With index -1 (a warehouse picked by hand) only that row is updated. With a row index
   * it then moves on to the next row of the startup chain.
   */
  private void getMorePositionInfo(int warehouseId, int count, AssembleListVO.ContentBean contentBean, int index) {
    Map<String, Object> param = new HashMap<>();
    param.put("PartId", contentBean.getPartId());
    param.put("BrandId", contentBean.getBrandId());
    param.put("WarehouseId", warehouseId);

    Callback<MorePositionInfoVO> registerUserApiCallback = new Callback<MorePositionInfoVO>() {
      @Override
      public void onResponse(Call<MorePositionInfoVO> call, Response<MorePositionInfoVO> response) {
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")
            && response.body().getContent() != null) {

          // Walks backwards so that removing an entry does not shift the ones still to be checked;
          // positions of types D060005 and D060006 are dropped.
          for (int i = response.body().getContent().size() - 1; i >= 0; i--) {
            if (TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060005")
                || TextUtils.equals(response.body().getContent().get(i).getPositionType(), "D060006")) {
              response.body().getContent().remove(i);
            }
          }

          // Keeps only the first count positions. For example, count 2 with 4 positions left keeps
          // indexes 0 and 1; count 0 empties the list, and the row's position is then left
          // unchanged.
          if (response.body().getContent().size() > count) {
            for (int i = response.body().getContent().size() - 1; i >= count; i--) {
              response.body().getContent().remove(i);
            }
          }
          contentBean.setMaxPosition(count);
          contentBean.setPositionList(response.body().getContent());
          // Chooses the first remaining position as the default, so the order the server returns
          // sets the default.
          if (response.body().getContent().size() > 0) {
            contentBean.setPositionId(response.body().getContent().get(0).getPositionId());
            contentBean.setPositionName(response.body().getContent().get(0).getPositionName());
          }
          disassembleDetailPartAdapter.notifyDataSetChanged();
        }
        // Continues the per-row chain only when called from the chain and rows remain. A failed
        // request also ends the chain, because onFailure does nothing.
        if (index != -1 && index < listPart.size() - 1) {
          getPartWarehouseList(index + 1);
        }
      }

      @Override
      public void onFailure(Call<MorePositionInfoVO> call, Throwable t) {

      }
    };
    requestEnqueue(true, warehouseApi.getInventoryItemByWarehouseId(RequestBodyBuilder.toRequestBody(param)), registerUserApiCallback);
  }

  /**
   * Handles one step of the chain that sets default warehouses: it asks the server which
   * warehouses hold this sub-part and uses the first one returned, but only if the user may use
   * it. When it may, getMorePositionInfo fills the positions and carries the chain on. Otherwise
   * this method goes straight to row index + 1. Rows are handled one at a time, and a non-success
   * response stops the chain at that row.
   */
  private void getPartWarehouseList(int index) {
    Map<String, Object> param = new HashMap<>();
    param.put("PartId", listPart.get(index).getPartId());
    param.put("BrandId", listPart.get(index).getBrandId());
    Callback<PartWarehouseListVO> registerUserApiCallback = new Callback<PartWarehouseListVO>() {
      @Override
      public void onResponse(Call<PartWarehouseListVO> call, Response<PartWarehouseListVO> response) {
        if (response.isSuccessful()
            && TextUtils.equals(response.body().getStatus(), "1")) {
          if (response.body().getContent() != null && response.body().getContent().size() > 0) {
            for (int i = 0; i < wareHouses.size(); i++) {
              // Only the first returned warehouse is compared with wareHouses, so a later match in
              // the response is never used.
              if (response.body().getContent().get(0).getId() == wareHouses.get(i).getId()) {
                listPart.get(index).setWarehouseId(response.body().getContent().get(0).getId());
                listPart.get(index).setWarehouseName(response.body().getContent().get(0).getWarehouseName());
                getMorePositionInfo(response.body().getContent().get(0).getId(),
                    response.body().getContent().get(0).getPartPositionCount(),
                    listPart.get(index), index);
                return;
              }
            }
            if (index != -1 && index < listPart.size() - 1) {
              getPartWarehouseList(index + 1);
            }
          } else {
            if (index != -1 && index < listPart.size() - 1) {
              getPartWarehouseList(index + 1);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<PartWarehouseListVO> call, Throwable t) {

      }
    };
    requestEnqueue(false, warehouseApi.getInventoryWarehouseById(RequestBodyBuilder.toRequestBody(param)), registerUserApiCallback);
  }

  /**
   * Replaces listPart with the combo's sub-parts and prorates the combo's cost over them by each
   * sub-part's own cost share. noPrice is the sum of the server's averageCostPrice times
   * comboAmount. Each new unit price is old / noPrice * averageCostPrice, so the prorated prices
   * times comboAmount add up to the combo's unit cost. For example, sub-parts costing 10 and 30
   * (comboAmount 1 each) with a combo cost of 20 become 5 and 15. Depends on totalPartNum, so it
   * runs after initWarehouseStock has summed the stock.
   */
  private void initPartData() {
    Map<String, Object> param = new HashMap<>();
    param.put("PartId", partId);
    param.put("BrandId", brandId);
    Callback<AssembleListVO> registerUserApiCallback = new Callback<AssembleListVO>() {
      @Override
      public void onResponse(Call<AssembleListVO> call, Response<AssembleListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          listPart.clear();
          listPart.addAll(response.body().getContent());
          costItemPrice = 0;
          double noPrice = 0;
          for (int i = 0; i < listPart.size(); i++) {
            noPrice += listPart.get(i).getAverageCostPrice() * listPart.get(i).getComboAmount();
          }
          for (int i = 0; i < listPart.size(); i++) {
            AssembleListVO.ContentBean contentBean = listPart.get(i);
            listPart.get(i).setBeiAmount(listPart.get(i).getComboAmount() * totalPartNum);
            listPart.get(i).setPrintAmount(listPart.get(i).getComboAmount() * totalPartNum);
            // When every sub-part costs 0 there is no share to prorate by, so every row gets 0
            // instead of dividing by zero.
            if (noPrice == 0) {
              listPart.get(i).setAverageCostPrice(0);
            } else {
              listPart.get(i).setAverageCostPrice(contentBean.getAverageCostPrice() / noPrice * averageCostPrice);
            }
            // With totalPartNum 3 in the example above, beiAmount is 3, so the row totals are 15
            // and 45, and they add up to 60 = 20 * 3.
            listPart.get(i).setTotalCosePrice(listPart.get(i).getAverageCostPrice() * listPart.get(i).getBeiAmount());
            double averageCostPrice = listPart.get(i).getAverageCostPrice();
            int comboAmount = listPart.get(i).getComboAmount();
            costItemPrice += listPart.get(i).getAverageCostPrice() * listPart.get(i).getComboAmount();
          }
          disassembleDetailPartAdapter.setTotalPartNum(totalPartNum);
          disassembleDetailPartAdapter.notifyDataSetChanged();
          // The cost after the split is the per-unit sub-part cost times the units, which equals
          // the cost before the split unless rounding intervenes.
          tvEndCostPrice.setText(MoneyFormatter.formatAmountSpan(costItemPrice * totalPartNum));
          // Starts the sequential warehouse and position defaults at the first row; an empty list
          // starts nothing.
          if (listPart.size() > 0) {
            getPartWarehouseList(0);
          }
        }
      }

      @Override
      public void onFailure(Call<AssembleListVO> call, Throwable t) {

      }
    };
    requestEnqueue(true, warehouseApi.getBrandPartComboDetails(RequestBodyBuilder.toRequestBody(param)), registerUserApiCallback);
  }

  /**
   * Wires the two lists, the header buttons, the reset and submit actions and the floating print
   * panel. The part adapter reports every row action through one callback, and the type argument
   * picks the action.
   */
  private void initUI() {
    titleNameText.setText("拆装");
    warehouseApi = initApi(ErpApi.class);
    loginApi = initApi(UserAuthApi.class);
    brandId = getIntent().getLongExtra("brandId", 0);
    partId = getIntent().getLongExtra("partId", 0);
    averageCostPrice = getIntent().getDoubleExtra("averageCostPrice", 0);
    tvCostPrice.setText(MoneyFormatter.formatAmountSpan(averageCostPrice));
    btnText.setVisibility(View.VISIBLE);
    btnText.setText("添加子件");
    // Opens the part search with the current rows (cast to Serializable) and waits for request
    // code 300, which onActivityResult turns into a new row.
    btnText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(DisassembleDetailActivity.this, DisassembleSearchPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", (Serializable) listPart);
        intent.putExtra("bundle", bundle);
        startActivityForResult(intent, 300);
      }
    });
    String partName = getIntent().getStringExtra("partName");
    String partNumber = getIntent().getStringExtra("partNumber");
    String spe = getIntent().getStringExtra("spec");
    String brand = getIntent().getStringExtra("brandName");
    tvPartName.setText(partName);
    tvPartNumber.setText(partNumber);
    tvPartSpe.setText(spe);
    tvPartBrand.setText(brand);
    // A change in a warehouse quantity recomputes totalPartNum and rescales every sub-part
    // quantity and cost through subWarehouseNum, then passes the new total to the part adapter.
    disassembleDetailWarehouseAdapter = new DisassembleDetailWarehouseAdapter(this, listWarehouse, new ItemClickListener() {
      @Override
      public void onitemclick(int index, int tag) {
        subWarehouseNum();
        disassembleDetailPartAdapter.setTotalPartNum(totalPartNum);
        disassembleDetailPartAdapter.notifyDataSetChanged();
      }
    });

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rvWarehouse.setLayoutManager(linearLayoutManager);
    rvWarehouse.setAdapter(disassembleDetailWarehouseAdapter);

    disassembleDetailPartAdapter = new DisassembleDetailPartAdapter(this, listPart, new PartItemActionListener() {
      @Override
      public void onitemclick(int index, int type, TextView tv) {
        // Type 2 opens the warehouse popup. The popup entries follow wareHouses order, so the
        // position clicked is also the index into wareHouses.
        if (type == 2) {
          popuTag = 1;
          popupWindow = null;
          list.clear();
          for (int i = 0; i < wareHouses.size(); i++) {
            list.add(wareHouses.get(i).getWarehouseName());
          }
          showPopuWindow(tv, listPart.get(index));

        } else if (type == 3) {
          if (listPart.get(index).getPositionList() == null || listPart.get(index).getPositionList().size() == 0) {
            return;
          }
          popuTag = 2;
          popupWindow = null;
          list.clear();
          for (int i = 0; i < listPart.get(index).getPositionList().size(); i++) {
            list.add(listPart.get(index).getPositionList().get(i).getPositionName());
          }
          showPopuWindow(tv, listPart.get(index));
        } else if (type == 4) {
          if (listPart.get(index).getWarehouseId() != 0) {
            positioSelect = index;
            Intent intent1 = new Intent(DisassembleDetailActivity.this, CangWeiListActivity.class);
            intent1.putExtra("wareHouseId", listPart.get(index).getWarehouseId());
            intent1.putExtra("positionId", listPart.get(index).getPositionId());
            startActivityForResult(intent1, 100);
          } else {
            showToast("请先选择仓库", false);
          }
        } else if (type == 5) {
          String msg = "确定要删除吗？";
          SpannableStringBuilder s = new SpannableStringBuilder(msg);
          new NormalShowDialog(DisassembleDetailActivity.this, s, "提示", "确定", "取消", false
              , new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int i, int j) {
              listPart.remove(index);
              subPartNum();
              disassembleDetailPartAdapter.notifyDataSetChanged();
            }
          }, new NormalShowDialog.DialogCallBack() {
            @Override
            public void onitemclick(int i, int j) {
            }
          }).show();
        } else if (type == 6) {
          double todayPrice = averageCostPrice * totalPartNum;
          double allPrice = 0;
          for (int i = 0; i < listPart.size(); i++) {
            allPrice += listPart.get(i).getTotalCosePrice();
          }
          if (Double.parseDouble(MoneyFormatter.twoDecimalFormat.format(todayPrice)) != Double.parseDouble(MoneyFormatter.twoDecimalFormat.format(allPrice))) {
            double chaPrice = Double.parseDouble(MoneyFormatter.twoDecimalFormat.format(todayPrice))
                - Double.parseDouble(MoneyFormatter.twoDecimalFormat.format(allPrice));
            if (listPart.get(index).getTotalCosePrice() + chaPrice >= 0) {
              listPart.get(index).setTotalCosePrice(listPart.get(index).getTotalCosePrice() + chaPrice);
              if (listPart.get(index).getBeiAmount() == 0) {
                listPart.get(index).setAverageCostPrice(0);
              } else {
                listPart.get(index)
                    .setAverageCostPrice(listPart.get(index).getTotalCosePrice() / listPart.get(index).getBeiAmount());
              }
              disassembleDetailPartAdapter.notifyDataSetChanged();
              subPartNum();
            } else {
              showToast("成本价不能为负值", false);
            }
          }

        } else if (type == 7) {
          if (listPart.get(index).getPrintAmount() > 1) {
            listPart.get(index).setPrintAmount(listPart.get(index).getPrintAmount() - 1);
          }
          disassembleDetailPartAdapter.notifyDataSetChanged();
        } else if (type == 8) {
          listPart.get(index).setPrintAmount(listPart.get(index).getPrintAmount() + 1);
          disassembleDetailPartAdapter.notifyDataSetChanged();
        } else if (type == 9) {
          if (listPart.get(index).getWarehouseId() == 0 || listPart.get(index).getPositionId() == 0) {
            showToast("请先选择入库仓库仓位", false);
            return;
          }
          int printAmount = listPart.get(index).getPrintAmount();
          WareHousePurchasePrintCodeDialog wareHousePurchasePrintCodeDialog = new WareHousePurchasePrintCodeDialog(DisassembleDetailActivity.this, new CheckDialogCallBack() {
            @Override
            public void onBtnConfire(int position, int amount, long bianma, String txm, String remark) {
              // Clears the single-print target before btnLabelPrint sets it again for this row.
              contentBean = null;
              listPart.get(index).setPrintAmount(position);
              btnLabelPrint(listPart.get(index));
            }

            @Override
            public void onScan() {

            }
          }, printAmount);
          wareHousePurchasePrintCodeDialog.show();

        } else if (type == 10) {
          if (!listPart.get(index).isSelect()
              && (listPart.get(index).getWarehouseId() == 0 || listPart.get(index).getPositionId() == 0)) {
            showToast("请先选择入库仓库仓位", false);
            return;
          }
          listPart.get(index).setSelect(!listPart.get(index).isSelect());
          disassembleDetailPartAdapter.notifyDataSetChanged();
        } else {
          subPartNum();
        }
      }
    });
    LinearLayoutManager LinearLayoutManager1 = new LinearLayoutManager(this);
    rvPart.setLayoutManager(LinearLayoutManager1);
    rvPart.setAdapter(disassembleDetailPartAdapter);

    // Reset reloads stock and sub-parts from the server, which drops quantity edits, added
    // sub-parts and chosen warehouses.
    tvReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String msg = "确定要恢复默认吗？";
        SpannableStringBuilder s = new SpannableStringBuilder(msg);
        new NormalShowDialog(DisassembleDetailActivity.this, s, "提示", "确定", "取消", false
            , new NormalShowDialog.DialogCallBack() {
          @Override
          public void onitemclick(int i, int j) {
            initWarehouseStock();
          }
        }, new NormalShowDialog.DialogCallBack() {
          @Override
          public void onitemclick(int i, int j) {
          }
        }).show();

      }
    });
    // Checks before the split, in order: the unit count is above zero, the costs before and after
    // match once each is formatted to two decimals, and every row is in use and has a warehouse
    // and a position. The sub-part quantities must not add up to 0. Only then does the position
    // check run, and that check always leads to submitData unless the user cancels its dialog.
    tvSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (totalPartNum > 0) {
          double todayPrice = averageCostPrice * totalPartNum;
          double allPrice = 0;
          for (int i = 0; i < listPart.size(); i++) {
            allPrice += listPart.get(i).getTotalCosePrice();
          }
          if (!TextUtils.equals(MoneyFormatter.twoDecimalFormat.format(todayPrice), MoneyFormatter.twoDecimalFormat.format(allPrice))) {
            showToast("拆后成本必须等于拆前成本", false);
            return;
          }
          int num = 0;
          for (int i = 0; i < listPart.size(); i++) {
            if (!listPart.get(i).isIsUsed()) {
              showToast("存在停用的子件，不允许拆装", false);
              return;
            }
            if (listPart.get(i).getWarehouseId() == 0) {
              showToast("子件第"+(i + 1)+"行仓库不能为空", false);
              return;
            }
            if (listPart.get(i).getPositionId() == 0) {
              showToast("子件第"+(i + 1)+"行仓位不能为空", false);
              return;
            }
            num += (listPart.get(i).getBeiAmount());
          }
          if (num == 0) {
            showToast("子件拆装数不能为0", false);
            return;
          }
          checkWarehouseOnePosition();
        } else {
          showToast("拆装数不能为0", false);
        }
      }
    });


    shdzAddThree.setVisibility(View.VISIBLE);
    shdzAddThree.setImageResource(R.drawable.icon_dayinji);

    // Opens the Bluetooth device list; onResume updates this icon when the user comes back.
    shdzAddThree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startActivity(BluetoothDeviceList.class);
      }
    });
    rlPrintLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rlPrintLayout.setVisibility(View.GONE);
      }
    });

    // Builds the batch from the selected rows and stops at the first selected row that has no
    // warehouse or position, so nothing is printed unless every selected row is complete.
    // btnLabelPrintBatch relies on contentBeansPrint being non-empty.
    ivPart.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        contentBean = null;
        contentBeansPrint.clear();
        for (int i = 0; i < listPart.size(); i++) {
          if (listPart.get(i).isSelect()) {
            if (listPart.get(i).getWarehouseId() == 0 || listPart.get(i).getPositionId() == 0) {
              showToast("请先选择仓库仓位", false);
              contentBeansPrint.clear();
              return;
            }
            contentBeansPrint.add(listPart.get(i));
          }
        }
        if (contentBeansPrint.size() == 0) {
          showToast("请先勾选配件打印", false);
          return;
        }
        btnLabelPrintBatch();
      }
    });

    ivAddBottom.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rlPrintLayout.setVisibility(View.VISIBLE);
        ivAddBottom.setVisibility(View.GONE);
      }
    });
    ivAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rlPrintLayout.setVisibility(View.GONE);
        ivAddBottom.setVisibility(View.VISIBLE);
      }
    });

    // Replaces the listener set earlier on the same view, so tapping the panel both hides it and
    // shows the floating button.
    rlPrintLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rlPrintLayout.setVisibility(View.GONE);
        ivAddBottom.setVisibility(View.VISIBLE);

      }
    });
    // The panel is shown first and hidden again inside the posted runnable, after the screen
    // position of ivAdd has been read. That position, less the status bar height, places the
    // draggable floating button on top of ivAdd.
    DragTouchHelper.makeDraggable(ivAddBottom);
    rlPrintLayout.setVisibility(View.VISIBLE);
    ivAddBottom.post(new Runnable() {
      @Override
      public void run() {
        int[] location = new int[2];
        ivAdd.getLocationOnScreen(location);

        int targetX = location[0];
        int targetY = location[1] - ScreenUtil.getStatusBarHeight(DisassembleDetailActivity.this);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAddBottom.getLayoutParams();
        params.leftMargin = targetX;
        params.topMargin = targetY;
        ivAddBottom.setLayoutParams(params);
        rlPrintLayout.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Loads the warehouses this user may use, removes the types excluded by WarehouseFilter and
   * appends the rest to wareHouses. Only then does it load stock, so that later warehouse matching
   * has the full list. A failed request stops the whole loading chain after a toast.
   */
  private void initWarehouse() {
    Callback<UserWareHouseVO> registerUserApiCallback = new Callback<UserWareHouseVO>() {
      @Override
      public void onResponse(Call<UserWareHouseVO> call, Response<UserWareHouseVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          List<UserWareHouseVO.ContentBean> filtered = response.body().getContent();
          WarehouseFilter.removeExcludedWarehouseTypes(filtered);
          wareHouses.addAll(filtered);
          initWarehouseStock();
        } else {
          if (response.body() != null)
            showToast(response.body().getMessage(), false);
        }
      }

      @Override
      public void onFailure(Call<UserWareHouseVO> call, Throwable t) {
        showToast("网络请求失败", false);
      }
    };
    requestEnqueue(false, loginApi.getUserWarehouseList(String.valueOf(0)), registerUserApiCallback);


  }

  /**
   * Loads the combo's stock per warehouse, keeps the rows with positive stock and preselects all
   * of each row's stock. For example, stocks 5, 0 and 3 leave two rows and totalPartNum 8. It then
   * reloads the sub-parts, because their quantities depend on totalPartNum.
   */
  private void initWarehouseStock() {
    Map<String, Object> param = new HashMap<>();
    param.put("PartId", partId);
    param.put("BrandId", brandId);
    Callback<AssembleDetailStockListVO> registerUserApiCallback = new Callback<AssembleDetailStockListVO>() {
      @Override
      public void onResponse(Call<AssembleDetailStockListVO> call, Response<AssembleDetailStockListVO> response) {
        if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
          listWarehouse.clear();
          listWarehouse.addAll(response.body().getContent());
          totalPartNum = 0;
          // Walks backwards so that rows can be removed in place without skipping the next one.
          for (int i = listWarehouse.size() - 1; i >= 0; i--) {
            if (listWarehouse.get(i).getStockAmount() > 0) {
              totalPartNum += listWarehouse.get(i).getStockAmount();
              listWarehouse.get(i).setSelectAmount(listWarehouse.get(i).getStockAmount());
            } else {
              listWarehouse.remove(i);
            }

          }
          disassembleDetailWarehouseAdapter.notifyDataSetChanged();
          initPartData();
          tvKeNum.setText(totalPartNum + "");
          tvBeforeCostPrice.setText(MoneyFormatter.formatAmountSpan(averageCostPrice * totalPartNum));
        }
      }

      @Override
      public void onFailure(Call<AssembleDetailStockListVO> call, Throwable t) {

      }
    };
    requestEnqueue(true, warehouseApi.getBrandPartComboInventory(RequestBodyBuilder.toRequestBody(param)), registerUserApiCallback);
  }

  /**
   * Posts a remote barcode print task for one row to every barcode print server the user has
   * selected, and does nothing without one. With isRefresh it works through contentBeansPrint in
   * order: each success sends the row at position + 1, and the last one shows the success toast.
   * For example, three rows are sent as 0, 1, 2 and then the toast. A failed or rejected task
   * stops the sequence there. Single prints (isRefresh false) show no success toast.
   */
  private void printQRcode(AssembleListVO.ContentBean contentBean, boolean isRefresh, int position) {
    Logger.info("打印配件编码--" + contentBean.getPartNumber());
    List<Integer> integers = new ArrayList<>();
    Map<String, Object> pageParam = new HashMap<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
    if (printerListBeans == null) {
      showToast("需要连接蓝牙打印机或配置打印服务站", false);
      return;
    }
    for (int i = 0; i < printerListBeans.size(); i++) {
      if (printerListBeans.get(i).isSelect()) {
        integers.add(printerListBeans.get(i).getId());
      }
    }
    if (integers.size() == 0) {
      showToast("需要连接蓝牙打印机或配置打印服务站", false);
      return;
    }
    pageParam.put("PrintServerIds", integers);
    pageParam.put("PrintType", "D108003");
    pageParam.put("TemplateId", LoginUtil.getBarCodeTemplateId(this));
    pageParam.put("MchId", LoginUtil.getMchId(this));//商户Id
    pageParam.put("DepartmentId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
    pageParam.put("BrandPartId", contentBean.getBrandPartId());
    pageParam.put("PartId", contentBean.getPartId());
    pageParam.put("PartNumber", contentBean.getPartNumber());//配件编码
    pageParam.put("PartAliase", contentBean.getPartAliase());//配件中文名称
    pageParam.put("BrandId", contentBean.getPrintBrandId());//品牌Id
    pageParam.put("BrandName", contentBean.getPrintBrandName());//品牌名称
    pageParam.put("PartQualityId", contentBean.getPartQualityId());//品质Id
    pageParam.put("PartQualityName", contentBean.getPartQualityName());//品质名称
    pageParam.put("Spec", contentBean.getSpec());//规格型号
    pageParam.put("WarehouseId", contentBean.getWarehouseId());//仓库Id
    pageParam.put("WarehouseName", contentBean.getWarehouseName());//仓库名称
    pageParam.put("PositionId", contentBean.getPositionId());//仓位id
    pageParam.put("PositionName", contentBean.getPositionName());//仓位名称
    pageParam.put("InStorageTime", LabelPrintHelper.getCurrentDate());//入库日期
    pageParam.put("ShopName", PreferenceBindShopUtil.getMchName());//商家名称
    pageParam.put("PrintCount", contentBean.getPrintAmount());//打印数量
    pageParam.put("OENumber", contentBean.getOENumber());//OE号
    pageParam.put("BoxQuantity", contentBean.getBoxQuantity());//装箱数量
    pageParam.put("PartStandard", contentBean.getPartStandard());//规格
    pageParam.put("PartAliaseEx", contentBean.getPartAliaseEx());//中文别名
    pageParam.put("ManufacturerNumber", contentBean.getManufacturerNumber());//厂商零件号
    pageParam.put("Remark", contentBean.getRemark());//备注
    pageParam.put("BusinessType", "D039001");
    requestEnqueue(true, warehouseApi.addRemotePrintBarcodeTask(RequestBodyBuilder.toRequestBody(pageParam)),
        new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful()
                && response.body().getStatus().equals("1")) {
              if (isRefresh) {
                if (contentBeansPrint.size() - 1 > position) {
                  printQRcode(contentBeansPrint.get(position + 1), true, position + 1);
                } else {
                  showToast("打印任务发送成功", true);
                }
              }
            } else if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {

          }
        });
  }

  /**
   * Builds one TSC label for the row and sends it at once to printer slot id. The layout is chosen
   * by the stored printer template, and a template value matching none of the listed ones uses
   * printPartLabel. Null text fields are printed as empty strings, and brandPartId is cast to int
   * for the label.
   */
  private void sendLabel(AssembleListVO.ContentBean contentBeansPrint) {

    LabelCommand labelCommand = new LabelCommand();
    labelCommand.addTear(EscCommand.ENABLE.ON);
    labelCommand.addGap(2);
    labelCommand.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
    labelCommand.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
    labelCommand.addReference(0, 0);
    labelCommand.addCls();

    if (LoginUtil.getPrinterTemplate(this).equals("70")) {
      LabelPrintHelper.drawPartLabel(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity());
    } else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
      LabelPrintHelper.drawPackageLogoLabel(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity(),
          contentBeansPrint.getWarehouseName() != null ? contentBeansPrint.getWarehouseName() : "");
    } else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
      LabelPrintHelper.drawRackLabelCompact(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity());
    } else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
      LabelPrintHelper.drawShelfLabel(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity());
    } else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
      LabelPrintHelper.drawPartInfoLabel(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity(),
          contentBeansPrint.getWarehouseName() != null ? contentBeansPrint.getWarehouseName() : "");
    } else {
      LabelPrintHelper.printPartLabel(labelCommand,
          contentBeansPrint.getPartNumber() != null ? contentBeansPrint.getPartNumber() : "",
          contentBeansPrint.getPartAliase() != null ? contentBeansPrint.getPartAliase() : "",
          contentBeansPrint.getSpec() != null ? contentBeansPrint.getSpec() : "",
          contentBeansPrint.getPrintBrandName() != null ? contentBeansPrint.getPrintBrandName() : "",
          contentBeansPrint.getPartQualityName() != null ? contentBeansPrint.getPartQualityName() : "",
          LabelPrintHelper.getCurrentDate(),
          contentBeansPrint.getPositionName() != null ? contentBeansPrint.getPositionName() : "",
          (int) contentBeansPrint.getBrandPartId(),
          contentBeansPrint.getOENumber() != null ? contentBeansPrint.getOENumber() : "",
          contentBeansPrint.getBoxQuantity());
    }

    // Prints one copy per call, so callers loop printAmount times to get more labels.
    labelCommand.addPrint(1, 1);
    labelCommand.addSound(2, 100);
    labelCommand.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
    Vector<Byte> datas = labelCommand.getCommand();
    DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
    if (deviceConnFactoryManager == null) {
      showToast("sendLabel: 打印机为空", false);
      return;
    }
    deviceConnFactoryManager.sendDataImmediately(datas);
  }

  /**
   * Updates the printer icon from the stored connection state each time the screen returns, for
   * example after the Bluetooth device list.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (LoginUtil.getPrinterState(this)) {
      shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
    } else {
      shdzAddThree.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
    }
  }

  /**
   * Shows plain strings in the popup, inflating a new row view for each position.
   */
  class LitviewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public LitviewAdapter(Context context, List<String> list) {
      this.context = context;
      this.list = list;
    }

    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

      View v = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
      TextView textView = v.findViewById(R.id.tv_ware_house_name);
      textView.setText(list.get(position));
      return v;
    }
  }

  /**
   * Shows the warehouse or position choices below the tapped field. Callers null popupWindow
   * beforehand, so each call builds a new window around the current list. With more than 5 entries
   * the height is capped at five times the first row's measured height, and the list scrolls. The
   * arrow icon on the field is swapped on open and restored on dismiss.
   */
  private void showPopuWindow(TextView v, AssembleListVO.ContentBean contentBean) {
    if (popupWindow == null) {
      View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
      listView = view.findViewById(R.id.listview_popuwindow);
      adapter = new LitviewAdapter(this, list);
      listView.setAdapter(adapter);
      popupWindow = new PopupWindow(view, v.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);//宽 高
      popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      if (adapter.getCount() > 5) {
        View listItem = adapter.getView(0, null, listView);
        listItem.measure(0, 0);
        int pupHeight = listItem.getMeasuredHeight();
        popupWindow.setHeight(pupHeight * 5);
      }
      // A background drawable is set here, together with outside touch, so that touching outside
      // the window closes it.
      popupWindow.setBackgroundDrawable(new ColorDrawable(0));
      popupWindow.showAsDropDown(v);
    } else {
      popupWindow.showAsDropDown(v);
    }

    Drawable drawable_shouqi = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
    drawable_shouqi.setBounds(0, 0, drawable_shouqi.getMinimumWidth(), drawable_shouqi.getMinimumHeight());
    if (popuTag == 1) {
      v.setCompoundDrawables(null, null, drawable_shouqi, null);
    } else if (popuTag == 2) {
      v.setCompoundDrawables(null, null, drawable_shouqi, null);
    }

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A new warehouse clears the row's position, then fetches that warehouse's positions with
        // index -1, so the startup chain is not resumed.
        if (popuTag == 1) {
          UserWareHouseVO.ContentBean contentBean2 = wareHouses.get(position);
          contentBean.setWarehouseName(contentBean2.getWarehouseName());
          contentBean.setWarehouseId(contentBean2.getId());
          contentBean.setPositionId(0);
          contentBean.setPositionName("");
          disassembleDetailPartAdapter.notifyDataSetChanged();
          getMorePositionInfo(contentBean2.getId(), contentBean2.getPartPositionCount(), contentBean, -1);

          popupWindow.dismiss();
        } else if (popuTag == 2) {
          // Indexes the row's positionList directly, since the popup list was built from it in the
          // same order.
          MorePositionInfoVO.ContentBean contentBean2 = contentBean.getPositionList().get(position);
          contentBean.setPositionId(contentBean2.getPositionId());
          contentBean.setPositionName(contentBean2.getPositionName());
          disassembleDetailPartAdapter.notifyDataSetChanged();
          popupWindow.dismiss();
        }
      }
    });

    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Drawable drawable_zhankai = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
        drawable_zhankai.setBounds(0, 0, drawable_zhankai.getMinimumWidth(), drawable_zhankai.getMinimumHeight());
        if (popuTag == 1) {
          v.setCompoundDrawables(null, null, drawable_zhankai, null);
        } else if (popuTag == 2) {
          v.setCompoundDrawables(null, null, drawable_zhankai, null);
        }
      }
    });
  }

  /**
   * Recomputes totalPartNum from the warehouse selections and the cost after the split from the
   * row totals as they stand, without rescaling any row, so hand edits to sub-part rows are kept.
   */
  private void subPartNum() {
    totalPartNum = 0;
    for (int i = 0; i < listWarehouse.size(); i++) {
      totalPartNum += listWarehouse.get(i).getSelectAmount();
    }
    double endCostPrice = 0;
    for (int i = 0; i < listPart.size(); i++) {
      endCostPrice += listPart.get(i).getTotalCosePrice();
    }
    tvEndCostPrice.setText(MoneyFormatter.formatAmountSpan(endCostPrice));

  }

  /**
   * Recomputes totalPartNum and resets every sub-part row from it: beiAmount and printAmount
   * become comboAmount * totalPartNum, and the row total becomes unit price * beiAmount. For
   * example, comboAmount 2, 4 units and unit price 5 give beiAmount 8 and a total of 40. Both cost
   * labels are then refreshed.
   */
  private void subWarehouseNum() {
    totalPartNum = 0;
    for (int i = 0; i < listWarehouse.size(); i++) {
      totalPartNum += listWarehouse.get(i).getSelectAmount();
    }
    double endCostPrice = 0;
    for (int i = 0; i < listPart.size(); i++) {
      listPart.get(i).setBeiAmount(listPart.get(i).getComboAmount()*totalPartNum);
      listPart.get(i).setPrintAmount(listPart.get(i).getComboAmount()*totalPartNum);
      listPart.get(i).setTotalCosePrice(listPart.get(i).getAverageCostPrice() * listPart.get(i).getBeiAmount());
      endCostPrice += listPart.get(i).getTotalCosePrice();
    }
    tvBeforeCostPrice.setText(MoneyFormatter.formatAmountSpan(averageCostPrice * totalPartNum));
    tvEndCostPrice.setText(MoneyFormatter.formatAmountSpan(endCostPrice));
  }

  /**
   * Posts the split: ComboList has one entry per warehouse row with a nonzero amount, using the
   * combo's ids and unit cost, and SubList has one entry per sub-part row. Sub-part unit prices
   * are sent as two-decimal strings. Success closes the screen; a rejection shows the server
   * message when there is one.
   */
  private void submitData() {

    Map<String, Object> jsonMap = new HashMap<>();
    List<Map<String, Object>> proxyPartsResList = new ArrayList<>();
    for (int i = 0; i < listWarehouse.size(); i++) {
      Map<String, Object> param = new HashMap<>();
      if (listWarehouse.get(i).getSelectAmount() != 0) {
        param.put("SplitAmount", listWarehouse.get(i).getSelectAmount());
        param.put("WarehouseId", listWarehouse.get(i).getWarehouseId());
        param.put("PositionId", listWarehouse.get(i).getPositionId());
        param.put("BrandId", brandId);
        param.put("PartId", partId);
        param.put("AverageCostPrice", averageCostPrice);
        proxyPartsResList.add(param);
      }
    }

    List<Map<String, Object>> partList = new ArrayList<>();
    for (int i = 0; i < listPart.size(); i++) {

      Map<String, Object> param1 = new HashMap<>();
      param1.put("SplitAmount", listPart.get(i).getBeiAmount());
      param1.put("WarehouseId", listPart.get(i).getWarehouseId());
      param1.put("PositionId", listPart.get(i).getPositionId());
      param1.put("BrandId", listPart.get(i).getBrandId());
      param1.put("PartId", listPart.get(i).getPartId());
      param1.put("AverageCostPrice", MoneyFormatter.twoDecimalFormat.format(listPart.get(i).getAverageCostPrice()));
      partList.add(param1);
    }
    jsonMap.put("ComboList", proxyPartsResList);
    jsonMap.put("SubList", partList);
    Map<String, Object> json = RequestBodyBuilder.wrapWithHeader(jsonMap);
    ErpApi platformApi = initApiPc(ErpApi.class);
    requestEnqueue(true, platformApi.splitBrandPartCombo(RequestBodyBuilder.toRequestBody(json)),
        new Callback<BaseVO>() {
          @Override
          public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
            if (response.isSuccessful()
                && TextUtils.equals("1", response.body().getStatus())) {
              showToast("拆装成功", true);
              finish();
            } else if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
              showToast(response.body().getMessage(), false);
            }
          }

          @Override
          public void onFailure(Call<BaseVO> call, Throwable t) {
            showToast("网络请求失败", false);
          }
        });
  }

  /**
   * Prints one row's labels. A selected remote print server or a stored Bluetooth printer state is
   * required. With Bluetooth turned off, the stored printer state and MAC are cleared and the row
   * goes to remote printing. Otherwise a background task sends printAmount labels when slot id is
   * connected in TSC mode, and asks the handler for remote printing when it is not connected.
   * Without a Bluetooth adapter the toast is shown and the background attempt still runs.
   */
  public void btnLabelPrint(AssembleListVO.ContentBean contentBean) {
    list.clear();
    List<Integer> integers = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
    if (printerListBeans != null) {
      for (int i = 0; i < printerListBeans.size(); i++) {
        if (printerListBeans.get(i).isSelect()) {
          integers.add(printerListBeans.get(i).getId());
        }
      }
    } else {
      if (!LoginUtil.getPrinterState(this)) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    if (integers.size() == 0) {
      if (!LoginUtil.getPrinterState(this)) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    // Kept in a field so that the handler's CONN_PRINTER_SINGLE case can print the same row.
    this.contentBean = contentBean;
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /** 若设备上没有蓝牙硬件或者没有蓝牙模块 */
    if (mBluetoothAdapter == null) {
      showToast("该设备不支持蓝牙或没有蓝牙模块", false);
    } else {
      if (!mBluetoothAdapter.isEnabled()) { //没有打开蓝牙
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        printQRcode(contentBean, false, 0);
        return;
      }
    }
    threadPool = ThreadPool.getInstantiation();
    threadPool.addTask(new Runnable() {
      @Override
      public void run() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
          if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
            for (int j = 0; j < contentBean.getPrintAmount(); j++) {
              sendLabel(contentBean);
            }
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
          } else {
            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
          }
        } else {
          handler.obtainMessage(CONN_PRINTER_SINGLE).sendToTarget();
        }
      }
    });
  }

  /**
   * Does the same as btnLabelPrint for the rows in contentBeansPrint. Over Bluetooth it sends
   * printAmount labels for each row that is still selected, and rows with amount 0 or less are
   * skipped. The remote fallback sends the whole list through the chain in printQRcode.
   */
  public void btnLabelPrintBatch() {
    list.clear();
    List<Integer> integers = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> printerListBeans = LoginUtil.getBarcodePrinter(this);
    if (printerListBeans != null) {
      for (int i = 0; i < printerListBeans.size(); i++) {
        if (printerListBeans.get(i).isSelect()) {
          integers.add(printerListBeans.get(i).getId());
        }
      }
    } else {
      if (!LoginUtil.getPrinterState(this)) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    if (integers.size() == 0) {
      if (!LoginUtil.getPrinterState(this)) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /** 若设备上没有蓝牙硬件或者没有蓝牙模块 */
    if (mBluetoothAdapter == null) {
      showToast("该设备不支持蓝牙或没有蓝牙模块", false);
    } else {
      if (!mBluetoothAdapter.isEnabled()) { //没有打开蓝牙
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        printQRcode(contentBeansPrint.get(0), true, 0);
        return;
      }
    }
    threadPool = ThreadPool.getInstantiation();
    threadPool.addTask(new Runnable() {
      @Override
      public void run() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null &&
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
          if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
            for (int i = 0; i < contentBeansPrint.size(); i++) {
              AssembleListVO.ContentBean contentBean = contentBeansPrint.get(i);
              if (contentBean.isSelect()) {
                if (contentBean.getPrintAmount() > 0) {
                  for (int j = 0; j < contentBean.getPrintAmount(); j++) {
                    sendLabel(contentBean);
                  }
                }
              }
            }
            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
          } else {
            handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
          }
        } else {
          handler.obtainMessage(CONN_PRINTER).sendToTarget();
        }
      }
    });
  }

  /**
   * Request 100 writes the picked position into the row saved in positioSelect. Request 300
   * appends a new sub-part built from the search result, with comboAmount 1, printAmount 1 and in
   * use. Its beiAmount and row total are not set here; they are computed later, for example by
   * subWarehouseNum when a warehouse quantity changes.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 100 && resultCode == RESULT_OK) {
      if (data != null) {
        int positionId = data.getIntExtra("positionId", 0);
        String positionName = data.getStringExtra("positionName");
        listPart.get(positioSelect).setPositionId(positionId);
        listPart.get(positioSelect).setPositionName(positionName);
        disassembleDetailPartAdapter.notifyDataSetChanged();
      }
    }
    if (requestCode == 300 && resultCode == RESULT_OK) {
      if (data != null) {
        AssembleListVO.ContentBean contentBean = new AssembleListVO.ContentBean();
        contentBean.setAverageCostPrice(data.getDoubleExtra("AverageCostPrice", 0));
        contentBean.setBrandId(data.getLongExtra("BrandId", 0));
        contentBean.setBrandName(data.getStringExtra("BrandName"));
        contentBean.setOENumber(data.getStringExtra("OENumber"));
        contentBean.setPartAliase(data.getStringExtra("PartAliase"));
        contentBean.setPartNumber(data.getStringExtra("PartNumber"));
        contentBean.setSpec(data.getStringExtra("Spec"));
        contentBean.setPartId(data.getLongExtra("PartId", 0));
        contentBean.setPartQualityName(data.getStringExtra("PartQualityName"));
        contentBean.setPartQualityId(data.getLongExtra("PartQualityId",0));
        contentBean.setBoxQuantity(data.getIntExtra("BoxQuantity", 0));
        contentBean.setBrandPartId(data.getLongExtra("BrandPartId", 0));
        contentBean.setPartStandard(data.getStringExtra("PartStandard"));
        contentBean.setRemark(data.getStringExtra("Remark"));
        contentBean.setPrintBrandId(data.getLongExtra("PrintBrandId", 0));
        contentBean.setPrintBrandName(data.getStringExtra("PrintBrandName"));
        contentBean.setComboAmount(1);
        contentBean.setPrintAmount(1);
        contentBean.setIsUsed(true);
        listPart.add(contentBean);
        disassembleDetailPartAdapter.notifyDataSetChanged();
      }
    }

  }

  /**
   * Views are bound before initUI uses them, and initWarehouse then starts the loading chain that
   * fills both lists.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_disassemble_detail);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    initWarehouse();
  }
}
