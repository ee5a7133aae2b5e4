/*
 * Screen that saves a package's shipping details and prints its delivery labels. `initUI` fills
 * the form from the launching intent and a serialized package bean, then `initByPartData` looks up
 * receivers for the customer company. The user can pick a receiver (request 101) or a logistics
 * company (request 102), and `onActivityResult` writes the choice back into the shared fields. On
 * confirm, `modifyPackage` checks the form and saves the package header, and only then calls
 * `printerOrder`. That method prints on a connected Bluetooth TSC label printer, through
 * `printOrderByGetOrderInfo` and `sendLabel`. If no such printer is connected, it sends a remote
 * job to the configured print stations through `printerOrderByPrintStation`.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.bluetooth.BluetoothDeviceList;
import com.solsaro.palmerp.ui.bluetooth.DeviceConnFactoryManager;
import com.solsaro.palmerp.ui.bluetooth.PrinterCommand;
import com.solsaro.palmerp.ui.bluetooth.ThreadPool;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsLogicListTransportActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.MasterPorterListActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.ModificationMasterPorterActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MasterPorterVO;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PackagePrintInfoVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.permission.InputUtil;
import app.permission.LabelPrintHelper;
import app.permission.PrinterSelector;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import com.gprinter.command.LabelCommand;
import com.gprinter.command.EscCommand;

public class DeliverLableSetActivity extends BaseActivity {
  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(R.id.titleNameText)
  TextView titleNameText;
  @BindView(R.id.titleNameVtText)
  TextView titleNameVtText;
  @BindView(R.id.shdz_add)
  ImageView shdzAdd;
  @BindView(R.id.btnText)
  TextView btnText;
  @BindView(R.id.shdz_add_two)
  ImageView shdzAddTwo;
  @BindView(R.id.shdz_add_three)
  ImageView shdzAddThree;
  @BindView(R.id.ll_right_btn)
  LinearLayout llRightBtn;
  @BindView(R.id.titleLayout)
  LinearLayout titleLayout;
  @BindView(R.id.tv_client_name)
  TextView tvClientName;
  @BindView(R.id.tv_jiesuan)
  TextView tvJiesuan;
  @BindView(R.id.rl_settlement_type)
  RelativeLayout rlSettlementType;
  @BindView(R.id.tv_send)
  TextView tvSend;
  @BindView(R.id.tv_shou_man)
  TextView tvShouMan;
  @BindView(R.id.iv_add_client)
  ImageView ivAddClient;
  @BindView(R.id.tv_shou)
  TextView tvShou;
  @BindView(R.id.tv_area)
  TextView tvArea;
  @BindView(R.id.tv_unit2)
  TextView tvUnit2;
  @BindView(R.id.tv_tuo_money)
  TextView tvTuoMoney;
  @BindView(R.id.tv_tuoshou_qita_price)
  TextView tvTuoshouQitaPrice;
  @BindView(R.id.tv_sale_money)
  TextView tvSaleMoney;
  @BindView(R.id.ll_qita_tuo)
  LinearLayout llQitaTuo;
  @BindView(R.id.edit_box_num)
  EditText editBoxNum;
  @BindView(R.id.iv_del_box_num)
  ImageView ivDelBoxNum;
  @BindView(R.id.tv_logistics)
  TextView tvLogistics;
  @BindView(R.id.edit_logistic_contract)
  EditText editLogisticContract;
  @BindView(R.id.iv_del_logistic_contract)
  ImageView ivDelLogisticContract;
  @BindView(R.id.tv_logistic_contract_show)
  TextView tvLogisticContractShow;
  @BindView(R.id.edit_logistic_phone)
  EditText editLogisticPhone;
  @BindView(R.id.iv_del_logistic_phone)
  ImageView ivDelLogisticPhone;
  @BindView(R.id.tv_logistic_phone_show)
  TextView tvLogisticPhoneShow;
  @BindView(R.id.edit_remark)
  EditText editRemark;
  @BindView(R.id.iv_del_remark)
  ImageView ivDelRemark;
  @BindView(R.id.tv_remark)
  TextView tvRemark;
  @BindView(R.id.tv_clear)
  TextView tvClear;
  @BindView(R.id.tv_affirm)
  TextView tvAffirm;

  private String assCompanyName;
  private String settlementName;
  private String distributionName;
  private int assCompanyId;
  /**
   * Package details taken from the bundle's "bean". They supply the fees, the starting box count,
   * the logistics data, the package id and the merchant id that the print calls later need.
   */
  private SpeedySalePackageDetailsBean.ContentBean contentBean;
  private long packageId;
  private int reportHeaderId;
  /**
   * Zero means no receiver is chosen yet. `modifyPackage` will not save while it stays zero, and
   * `initByPartData` behaves differently depending on it.
   */
  private int receiverUserId;
  private String salePrice;
  /**
   * The default false here is replaced in `initUI`, which reads the extra with a default of true.
   */
  private boolean hasShowPrice = false;
  /**
   * When true, the receiving company (`ReceiveAssociatecompanyId` and its name) replaces the
   * customer company for the client name and for receiver lookups and edits.
   */
  private boolean IsDropShipping;
  private int ReceiveAssociatecompanyId;
  private String ReceiveAssociatecompanyName;
  private String LogisticsContact;
  private String LogisticsPhone;

  private ErpApi warehouseApi;
  /**
   * The fields from here to `IsDefault` cache the chosen receiver's details. `initByPartData` or
   * result 101 fills them, and they are passed back to the edit screen when an existing receiver
   * is changed.
   */
  private String name;
  private String phoneNum;
  private String address;
  private String telphone;
  private String ProvinceCH;
  private String CityCH;
  private String DistrictCH;
  private int Province;
  private int City;
  private int District;
  private String Remark;
  private boolean IsDefault;
  private BluetoothAdapter mBluetoothAdapter;
  private ThreadPool threadPool;
  /**
   * Index into `DeviceConnFactoryManager`'s connection array. It is never reassigned in this
   * class, so all printer checks and sends use slot 0.
   */
  private int id = 0;
  /**
   * Message codes exchanged between the background print task and the main-thread handler.
   */
  private static final int PRINTER_COMMAND_ERROR = 0x008;
  private static final int CONN_PRINTER = 0x012;
  /**
   * Zero means no logistics company was picked from the list. `modifyPackage` then accepts the
   * shown label text instead.
   */
  private int logisticsId;
  private String TransportType;
  /**
   * Taken from the intent and forwarded unchanged in the print-station task request.
   */
  private long PrintTemplateId;

  /**
   * Runs on the main thread and receives messages posted from the thread-pool task in
   * printerOrder. CONN_PRINTER means no Bluetooth printer is connected, so the job goes to the
   * print station, with the box count that modifyPackage saved, carried in the message.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        // Posted when a printer is connected but is not in TSC label mode, so labels cannot be
        // sent to it.
        case PRINTER_COMMAND_ERROR:
          showToast("使用打印机指令错误", false);
          break;
        case CONN_PRINTER:
          printerOrderByPrintStation((String) msg.obj);
          break;
      }
    }
  };

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_deliver_lable_set);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // `onResume` runs after `onCreate` and on every return from `BluetoothDeviceList`, so this
    // saved connection state decides the printer icon. It replaces the neutral icon that `initUI`
    // sets.
    if (LoginUtil.getPrinterState(this)) {
      shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
    } else {
      shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
    }
  }

  private void initUI() {
    titleNameText.setText("打印发货贴");
    shdzAdd.setVisibility(View.VISIBLE);
    shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji));
    rlSettlementType.setVisibility(View.GONE);
    warehouseApi = initApi(ErpApi.class);
    Bundle bundle = getIntent().getBundleExtra("bundle");
    assCompanyName = getIntent().getStringExtra("assCompanyName");
    settlementName = getIntent().getStringExtra("settlementName");
    distributionName = getIntent().getStringExtra("distributionName");
    assCompanyId = getIntent().getIntExtra("assCompanyId", 0);
    reportHeaderId = getIntent().getIntExtra("reportHeaderId", 0);
    PrintTemplateId = getIntent().getLongExtra("PrintTemplateId", 0);
    salePrice = getIntent().getStringExtra("salePrice");
    // With no extra the price is shown. When false, the sale amount is masked as "-".
    hasShowPrice = getIntent().getBooleanExtra("hasShowPrice", true);
    IsDropShipping = getIntent().getBooleanExtra("IsDropShipping", false);
    ReceiveAssociatecompanyId = getIntent().getIntExtra("ReceiveAssociatecompanyId", 0);
    ReceiveAssociatecompanyName = getIntent().getStringExtra("ReceiveAssociatecompanyName");
    LogisticsContact = getIntent().getStringExtra("LogisticsContact");
    LogisticsPhone = getIntent().getStringExtra("LogisticsPhone");
    // Shows the clear icon only while the box count has text. It is registered before the prefill
    // below, so that `setText` already updates the icon.
    editBoxNum.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
          ivDelBoxNum.setVisibility(View.VISIBLE);
        } else {
          ivDelBoxNum.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    editRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() > 0) {
          ivDelRemark.setVisibility(View.VISIBLE);
        } else {
          ivDelRemark.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Without a bundle none of the display fields are filled and no receiver lookup is made.
    if (bundle != null) {
      contentBean = (SpeedySalePackageDetailsBean.ContentBean) bundle.getSerializable("bean");
      // A drop-shipping package shows the receiving company as the client instead of the ordering
      // company.
      if (IsDropShipping) {
        tvClientName.setText(ReceiveAssociatecompanyName);
      } else {
        tvClientName.setText(assCompanyName);
      }
      tvJiesuan.setText(settlementName);
      tvSend.setText(distributionName);
      if (hasShowPrice) {
        tvSaleMoney.setText(salePrice);
      } else {
        tvSaleMoney.setText("-");
      }
      tvTuoMoney.setText(InputUtil.formatTwoDecimals(contentBean.getConfirmCollectionFee()));
      tvTuoshouQitaPrice.setText(InputUtil.formatTwoDecimals(contentBean.getOtherCollectionFee()));
      // The "other collection fee" row appears only for a positive amount. A zero fee hides it.
      if (contentBean.getOtherCollectionFee() > 0) {
        llQitaTuo.setVisibility(View.VISIBLE);
      } else {
        llQitaTuo.setVisibility(View.GONE);
      }
      // Prefills the box count from the package's print amount and moves the cursor to the end for
      // editing.
      editBoxNum.setText(contentBean.getPrintPackageAmount() + "");
      editBoxNum.setSelection(editBoxNum.getText().toString().length());
      // Builds the logistics label. For example, name "A" with transport "B" gives "A[B]". An
      // empty logistics name leaves the label empty even if a transport name exists.
      String logistics = "";
      if (!TextUtils.isEmpty(contentBean.getLogisticsName())) {
        logistics = contentBean.getLogisticsName();
        if (!TextUtils.isEmpty(contentBean.getTransportName())) {
          logistics += "[" + contentBean.getTransportName() + "]";
        }
      }
      TransportType = contentBean.getTransportType();
      tvLogistics.setText(logistics);
      logisticsId = contentBean.getLogisticsId();
      receiverUserId = contentBean.getReceiveUser();
      editRemark.setText(contentBean.getRemark());
      packageId = contentBean.getPackageId();
      // Runs after `receiverUserId` is set from the bean, because the lookup matches receivers
      // against it.
      initByPartData();
    }
    // Opens the receiver edit screen. With a receiver already chosen, it passes all cached fields
    // so that entry is edited. Otherwise it passes only the company id to create a new one. Both
    // use request 101, so the result is handled the same way as a pick from the list.
    ivAddClient.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (IsDropShipping) {
          if (receiverUserId != 0) {
            Intent intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
            intent.putExtra("id", receiverUserId);
            intent.putExtra("name", name);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("address", address);
            intent.putExtra("telphone", telphone);
            intent.putExtra("ProvinceCH", ProvinceCH);
            intent.putExtra("CityCH", CityCH);
            intent.putExtra("DistrictCH", DistrictCH);
            intent.putExtra("Province", Province);
            intent.putExtra("City", City);
            intent.putExtra("District", District);
            intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
            intent.putExtra("Remark", Remark);
            intent.putExtra("IsDefault", IsDefault);
            startActivityForResult(intent, 101);
          } else {
            Intent intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
            intent.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
            startActivityForResult(intent, 101);
          }
        } else {
          if (receiverUserId != 0) {
            Intent intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
            intent.putExtra("id", receiverUserId);
            intent.putExtra("name", name);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("address", address);
            intent.putExtra("telphone", telphone);
            intent.putExtra("ProvinceCH", ProvinceCH);
            intent.putExtra("CityCH", CityCH);
            intent.putExtra("DistrictCH", DistrictCH);
            intent.putExtra("Province", Province);
            intent.putExtra("City", City);
            intent.putExtra("District", District);
            intent.putExtra("AssCompanyId", assCompanyId);
            intent.putExtra("Remark", Remark);
            intent.putExtra("IsDefault", IsDefault);
            startActivityForResult(intent, 101);
          } else {
            Intent intent = new Intent(DeliverLableSetActivity.this, ModificationMasterPorterActivity.class);
            intent.putExtra("AssCompanyId", assCompanyId);
            startActivityForResult(intent, 101);
          }
        }

      }
    });
    // These two watchers work in `afterTextChanged` and read the field length, but like the others
    // they only toggle the clear icon.
    editLogisticContract.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (editLogisticContract.length() == 0) {
          ivDelLogisticContract.setVisibility(View.GONE);
        } else {
          ivDelLogisticContract.setVisibility(View.VISIBLE);
        }
      }
    });
    ivDelLogisticContract.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        editLogisticContract.setText("");
      }
    });
    editLogisticPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (editLogisticPhone.length() == 0) {
          ivDelLogisticPhone.setVisibility(View.GONE);
        } else {
          ivDelLogisticPhone.setVisibility(View.VISIBLE);
        }
      }
    });
    ivDelLogisticPhone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        editLogisticPhone.setText("");
      }
    });
    // Done after the watchers are attached, so the clear icons match the prefilled contact and
    // phone.
    editLogisticContract.setText(LogisticsContact);
    editLogisticPhone.setText(LogisticsPhone);
  }

  @OnClick({R.id.iv_del_box_num, R.id.tv_shou_man, R.id.iv_del_remark, R.id.tv_logistics, R.id.tv_clear, R.id.tv_affirm, R.id.shdz_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_del_box_num:
        ivDelBoxNum.setVisibility(View.GONE);
        editBoxNum.setText("");
        break;
      // Opens the device list with type 2. The connection it makes is shown through the icon
      // update in `onResume`.
      case R.id.shdz_add:
        Intent intent = new Intent(this, BluetoothDeviceList.class);
        intent.putExtra("type", 2);
        startActivity(intent);
        break;
      // The list screen uses the same request code 101 as the edit screen, so both return the full
      // receiver data.
      case R.id.tv_shou_man:
        Intent intent1 = new Intent(this, MasterPorterListActivity.class);
        if (IsDropShipping) {
          intent1.putExtra("AssCompanyId", ReceiveAssociatecompanyId);
        } else {
          intent1.putExtra("AssCompanyId", assCompanyId);
        }
        startActivityForResult(intent1, 101);
        break;
      case R.id.iv_del_remark:
        editRemark.setText("");
        ivDelRemark.setVisibility(View.GONE);
        break;
      case R.id.tv_logistics:
        Intent intent2 = new Intent(this, DelivergoodsLogicListTransportActivity.class);
        // The chosen company comes back as request 102 with its id, transport type, name, contact
        // and phone.
        intent2.putExtra("IsOnlineOrder", 1);
        startActivityForResult(intent2, 102);
        break;
      case R.id.tv_clear:
        // `finish()` sets `RESULT_OK` again itself, so this first call has no separate effect.
        setResult(RESULT_OK);
        finish();
        break;
      case R.id.tv_affirm:
        modifyPackage();
        break;
    }
  }

  /**
   * Every exit that goes through `finish()` reports `RESULT_OK` to the caller, whether or not
   * anything was saved or printed.
   */
  @Override
  public void finish() {
    setResult(RESULT_OK);
    super.finish();
  }

  /**
   * Loads the receiver list for the relevant company. If `receiverUserId` is set, the matching
   * entry fills the cache and the display line. If none is set and the list has exactly one entry,
   * that entry is selected automatically. With zero or several entries, the user must choose.
   */
  private void initByPartData() {
    int accId = IsDropShipping ? ReceiveAssociatecompanyId : assCompanyId;
    Map<String, Object> map = new HashMap<>();
    map.put("AssCompanyId", accId);
    requestEnqueue(true, warehouseApi.getAssCompanyReceiveInfoList(RequestBodyBuilder.toRequestBody(map)), new Callback<MasterPorterVO>() {
      @Override
      public void onResponse(Call<MasterPorterVO> call, Response<MasterPorterVO> response) {
        // Status "1" is treated as success. Otherwise the server message is shown when there is a
        // body. Network failures are ignored without feedback.
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          if (response.body().getContent() != null) {
            List<MasterPorterVO.ContentBean> data = response.body().getContent();
            if (receiverUserId != 0) {
              for (int i = 0; i < data.size(); i++) {
                if (receiverUserId == data.get(i).getReceiveUserId()) {
                  name = data.get(i).getReceivingPerson();
                  phoneNum = data.get(i).getHandPhone();
                  address = data.get(i).getAddress();
                  telphone = data.get(i).getTelePhone();
                  ProvinceCH = data.get(i).getProvinceCH();
                  CityCH = data.get(i).getCityCH();
                  DistrictCH = data.get(i).getDistrictCH();
                  Province = data.get(i).getProvince();
                  City = data.get(i).getCity();
                  District = data.get(i).getDistrict();
                  Remark = data.get(i).getRemark();
                  IsDefault = data.get(i).isDefault();
                  // The display line is person, phone, then province, city, district and address
                  // joined without spaces.
                  tvShouMan.setText(data.get(i).getReceivingPerson() + " " + data.get(i).getHandPhone() + " " + data.get(i).getProvinceCH() + data.get(i).getCityCH() + data.get(i).getDistrictCH() + data.get(i).getAddress());
                }
              }
            } else {
              if (data.size() == 1) {
                receiverUserId = data.get(0).getReceiveUserId();
                name = data.get(0).getReceivingPerson();
                phoneNum = data.get(0).getHandPhone();
                address = data.get(0).getAddress();
                telphone = data.get(0).getTelePhone();
                ProvinceCH = data.get(0).getProvinceCH();
                CityCH = data.get(0).getCityCH();
                DistrictCH = data.get(0).getDistrictCH();
                Province = data.get(0).getProvince();
                City = data.get(0).getCity();
                District = data.get(0).getDistrict();
                Remark = data.get(0).getRemark();
                IsDefault = data.get(0).isDefault();
                tvShouMan.setText(data.get(0).getReceivingPerson() + " " + data.get(0).getHandPhone() + " " + data.get(0).getProvinceCH() + data.get(0).getCityCH() + data.get(0).getDistrictCH() + data.get(0).getAddress());
              }
            }
          }
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }

      @Override
      public void onFailure(Call<MasterPorterVO> call, Throwable t) {

      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results that are not `RESULT_OK` are ignored, so a cancelled pick keeps the previous
    // receiver or logistics choice.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 101:
          if (resultCode == RESULT_OK && data != null) {
            phoneNum = data.getStringExtra("phoneNum");
            name = data.getStringExtra("name");
            address = data.getStringExtra("address");
            telphone = data.getStringExtra("telphone");
            ProvinceCH = data.getStringExtra("ProvinceCH");
            CityCH = data.getStringExtra("CityCH");
            DistrictCH = data.getStringExtra("DistrictCH");
            Province = data.getIntExtra("Province", 0);
            City = data.getIntExtra("City", 0);
            District = data.getIntExtra("District", 0);
            Remark = data.getStringExtra("Remark");
            IsDefault = data.getBooleanExtra("IsDefault", false);
            // Replaces the receiver id with the returned one. A missing "id" extra gives zero,
            // which `modifyPackage` then rejects.
            receiverUserId = data.getIntExtra("id", 0);
            tvShouMan.setText(name + " " + phoneNum + " " + ProvinceCH + CityCH + DistrictCH + address);
          }
          break;
        case 102:
          if (resultCode == RESULT_OK && data != null) {
            logisticsId = data.getIntExtra("id", 0);
            TransportType = data.getStringExtra("TransportType");
            tvLogistics.setText(data.getStringExtra("name"));
            // The chosen company's contact and phone overwrite whatever was typed in those fields.
            editLogisticContract.setText(data.getStringExtra("Contact"));
            editLogisticPhone.setText(data.getStringExtra("Phone"));
          }
          break;
      }
    }
  }

  /**
   * Checks run in order: box count, then logistics, then receiver, and the first failure shows a
   * message and stops. The package header is saved first, and printing starts only after the
   * server confirms with status "1", so labels reflect the saved data.
   */
  private void modifyPackage() {
    String boxNum = editBoxNum.getText().toString().trim();
    if (TextUtils.isEmpty(boxNum)) {
      showToast("请输入货箱数", false);
      return;
    } else {
      // The trimmed box count is parsed as an int and must not be zero. For example, "0" is
      // rejected but "3" passes.
      if (Integer.parseInt(boxNum) == 0) {
        showToast("货箱数必须大于0", false);
        return;
      }
    }
    String log = tvLogistics.getText().toString().trim();
    // Logistics passes if an id was picked or the label text is non-empty, for example one
    // prefilled from the bean while `logisticsId` is still zero.
    if (logisticsId == 0) {
      if (TextUtils.isEmpty(log)) {
        showToast("请选择物流公司", false);
        return;
      }
    }
    if (receiverUserId == 0) {
      showToast("请选择收货人", false);
      return;
    }
    Map<String, Object> map = new HashMap<>();
    map.put("PackageId", packageId);
    map.put("LogisticsId", logisticsId);
    map.put("PackageAmount", Integer.parseInt(boxNum));
    map.put("ReceiveUser", receiverUserId);
    map.put("TransportType", TransportType);
    map.put("LogisticsContact", editLogisticContract.getText().toString());
    map.put("LogisticsPhone", editLogisticPhone.getText().toString());
    map.put("Remark", editRemark.getText().toString().trim());
    requestEnqueue(true, warehouseApi.updatePackageHead(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
      @Override
      public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          // The validated box count string goes on to printing. The print-station path uses it to
          // number labels.
          printerOrder(boxNum);
        } else {
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }

      @Override
      public void onFailure(Call<BaseVO> call, Throwable t) {

      }
    });
  }

  /**
   * Fetches label data from the mobile v2 API, keyed by merchant id and package id, with the
   * request wrapped in a header. Drop-shipping packages print nothing and show a message instead.
   */
  private void printOrderByGetOrderInfo(String printAmount) {
    ErpApi v2api = initApiMobileV2(ErpApi.class);
    Map<String, Object> map = new HashMap<>();
    map.put("MchId", contentBean.getMerchantId());
    map.put("BusinessId", packageId);
    requestEnqueue(true, v2api.getPrintPackageLabelInfo(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PackagePrintInfoVO>() {
      @Override
      public void onResponse(Call<PackagePrintInfoVO> call, Response<PackagePrintInfoVO> response) {
        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
          if (response.body().getContent() != null) {
            PackagePrintInfoVO.ContentBean printInfo = response.body().getContent();
            if (!printInfo.isDropShipping()) {
              // 待打印数据
              List<PackagePrintInfoVO.PackageBoxListBean> printItems = printInfo.getPackageBoxList();
              if (printItems != null) {
                String tagNumber;
                String wuLiu = printInfo.getLogisticsName();
                if (!TextUtils.isEmpty(printInfo.getTransportName())) {
                  wuLiu += "[" + printInfo.getTransportName() + "]";
                }
                for (int i = 0; i < printItems.size(); i++) {
                  // The tag number is total-dash-position. For example, three boxes give "3-1",
                  // "3-2" and "3-3".
                  tagNumber = printInfo.getPackageBoxList().size() + "-" + (i + 1);
                  sendLabel(printInfo.getReportPrintName(), printInfo.getReportOperatingrange(),
                      printInfo.getAssCompanyName(), printInfo.getContactPhone(), printInfo.getLogisticsReceive(),
                      tagNumber, printInfo.getCollectionFee(), printInfo.getLogisticsFeePaymentType(),
                      printInfo.getLogisticsSend(), printInfo.getLogisticsPhone(), wuLiu, printInfo.getReportPhone(),
                      printInfo.getPackageTime(), printInfo.getPackageRemark(), 
                      "SCD3&pi=" + printInfo.getPackageBoxList().get(i).getPackageId()
                          + "&bn=" + printInfo.getPackageBoxList().get(i).getBoxNumber()
                          + "&pmch=" + PreferenceBindShopUtil.getParentMchId(),
                      printInfo.getPackageUser(), printInfo.getSalesMan());
                }
              }
            } else {
              showToast("代发货配件不可蓝牙打印发货贴", false);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<PackagePrintInfoVO> call, Throwable t) {

      }
    });
  }

  /**
   * Decides the print route. It continues only if at least one stored tag printer is selected or
   * the saved Bluetooth printer state is true. Disabled Bluetooth, or a printer that is not
   * connected, leads to the print station. A connected TSC printer leads to direct label printing.
   */
  private void printerOrder(String printAmount) {
    List<Integer> selectedPrinterId = new ArrayList<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(this);
    // The selected ids gathered here are used only to decide whether any print route exists.
    // `printerOrderByPrintStation` selects its own ids by merchant.
    if (tagPrinter != null) {
      for (int i = 0; i < tagPrinter.size(); i++) {
        if (tagPrinter.get(i).isSelect()) {
          selectedPrinterId.add(tagPrinter.get(i).getId());
        }
      }
    } else {
      if (!LoginUtil.getPrinterState(this)) {
        showToast("需要连接蓝牙打印机或配置打印服务站", false);
        return;
      }
    }
    if (selectedPrinterId.size() == 0 && !LoginUtil.getPrinterState(this)) {
      showToast("需要连接蓝牙打印机或配置打印服务站", false);
      return;
    }
    mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // A device without a Bluetooth adapter shows a message but still goes on to the connection
    // check below, which then routes to the print station.
    if (mBluetoothAdapter == null) {
      showToast("该设备不支持蓝牙或没有蓝牙模块", false);
    } else {
      // 判断蓝牙是否打开
      if (!mBluetoothAdapter.isEnabled()) {
        // Bluetooth is off, so the saved printer state and MAC are cleared before the print
        // station is used.
        LoginUtil.setPrinterState(false);
        LoginUtil.setPrinterMac("0");
        printerOrderByPrintStation(printAmount);
        return;
      }
    }
    // The connection check runs on the thread pool. Its results return to the main thread through
    // the handler or `runOnUiThread`, because the follow-up code makes requests and shows toasts.
    threadPool = ThreadPool.getInstantiation();
    threadPool.addTask(new Runnable() {
      @Override
      public void run() {
        //判断打印机连接状态
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null
            || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
          // Example: one station selected, Bluetooth on, and slot 0 empty or disconnected. This
          // posts `CONN_PRINTER`, and the handler sends the job to the print station.
          handler.obtainMessage(CONN_PRINTER, printAmount).sendToTarget();
          return;
        }
        //判断当前打印机使用的是何种模式
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
          //切换到主线程获取打印信息
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              printOrderByGetOrderInfo(printAmount);
            }
          });
        } else {
          handler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
        }
      }
    });
  }

  /**
   * Sends a remote label job. Only printers that `PrinterSelector` picks for this merchant are
   * used, and an empty result asks the user to configure a print station. On success the server
   * message is shown and the screen closes with `RESULT_OK`.
   */
  private void printerOrderByPrintStation(String printAmount) {
    List<Integer> selectedPrinterId = new ArrayList<>();
    List<String> tagNumbers = new ArrayList<>();
    Map<String, Object> map = new HashMap<>();
    List<OrderPrinterListBean.ContentBean.PrinterListBean> tagPrinter = LoginUtil.getTagPrinter(this);
    if (tagPrinter != null) {
      // 发送打印任务
      selectedPrinterId.addAll(PrinterSelector.getSelectedPrinterIds(
          tagPrinter, contentBean.getMerchantId()));
      if (selectedPrinterId.size() == 0) {
        showToast("请先配置打印服务站", false);
        return;
      }
      map.put("PrintServerIds", selectedPrinterId);
      // Tag numbers come from the typed box count. For example, "3" gives "3-1", "3-2" and "3-3",
      // one per label.
      Integer b = Integer.parseInt(printAmount);
      for (int i = 0; i < b; i++) {
        tagNumbers.add(printAmount + "-" + (i + 1));
      }
      map.put("TagNumber", tagNumbers);
      // The print type and business type codes are fixed values sent as they are.
      map.put("PrintType", "D108002");
      map.put("MchId", contentBean.getMerchantId());
      map.put("DepId", LoginUtil.getUserDepartment(LoginUtil.getPhone(this)));
      map.put("BusinessType", "D076009");
      map.put("BusinessId", packageId);
      map.put("ReportId", reportHeaderId);
      map.put("PrintTemplateId", PrintTemplateId);
      requestEnqueue(true, warehouseApi.addRemotePrintTagTask(RequestBodyBuilder.toRequestBody(map)), new Callback<BaseVO>() {
        @Override
        public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
          if (response.isSuccessful() && response.body().getStatus().equals("1")) {
            showToast(response.body().getMessage(), true);
            setResult(RESULT_OK);
            finish();
          } else {
            if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
          }
        }

        @Override
        public void onFailure(Call<BaseVO> call, Throwable t) {

        }
      });
    } else {
      showToast("请先配置打印服务站", false);
    }
  }

  /**
   * Builds one TSC label command and sends it to the printer in connection slot `id`. Setup comes
   * first: tear-off on, a gap of 2, backward direction, status reply on, origin 0,0, and a cleared
   * buffer. Then the layout is drawn, and one copy is printed with a beep and a drawer pulse.
   */
  private void sendLabel(String reportPrintName, String reportOperatingrange,
                         String assCompanyName, String contactPhone, String logisticsReceive,
                         String tagNumber, String collectionFee, String logisticsFeePaymentType,
                         String logisticsSend, String logisticsPhone, String logisticsName,
                         String reportPhone, String packageTime, String packageRemark,
                         String qrCodeContent, String packageUserName, String salesMan) {
    LabelCommand builder = new LabelCommand();
    builder.addTear(EscCommand.ENABLE.ON);
    builder.addGap(2);
    builder.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
    builder.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
    builder.addReference(0, 0);
    builder.addCls();
    String tagTemplateSize = LoginUtil.getPrinterTemplateDelivery(this);
    // A saved template size of "80" uses the small layout, which is given no QR content. Any other
    // value uses the full layout with the QR code.
    if (tagTemplateSize.equals("80")) {
      LabelPrintHelper.drawPackageSheetSmall(builder, reportPrintName, reportOperatingrange, assCompanyName, contactPhone,
          logisticsReceive, tagNumber, collectionFee, logisticsFeePaymentType, logisticsSend,
          logisticsPhone, logisticsName, reportPhone, packageTime, packageRemark,
          packageUserName, salesMan);
    } else {
      LabelPrintHelper.drawPackageSheet(builder, reportPrintName, reportOperatingrange, assCompanyName, contactPhone,
          logisticsReceive, tagNumber, collectionFee, logisticsFeePaymentType, logisticsSend,
          logisticsPhone, logisticsName, reportPhone, packageTime, packageRemark,
          qrCodeContent, packageUserName, salesMan);
    }
    builder.addPrint(1, 1);
    builder.addSound(2, 100);
    builder.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
    Vector<Byte> data = builder.getCommand();
    // The command is built before this check, so a missing printer only shows a message and
    // nothing is sent.
    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
      showToast("sendLabel: 打印机为空", false);
      return;
    }
    DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(data);
  }
}
