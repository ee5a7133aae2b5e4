/*
 * Lets the user create a new logistics company record or edit an existing one, then returns its id
 * and name to the caller with RESULT_OK. In edit mode the record is loaded first, and updateUI
 * fills the form from it. Both modes then load the transport-type dictionary through getDirect. In
 * edit mode that call comes only after TransportTypeList has been filled, so the saved codes can
 * be marked as selected. Two popup pickers choose one settlement type and any number of transport
 * types, and the region screen supplies province and city ids. setData validates the form and
 * builds the shared request map, then hands it to modify or add.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.partpackage.RegionListActivity;
import com.solsaro.palmerp.vo.AddLogisticsTipsBean;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.LogisticsDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.api.ErpApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @ClassName: AddLogisticsActivity
 * @Description: 新增或修改物流公司
 */
public class AddLogisticsActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.edit_link_man)
    EditText editLinkMan;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.edit_unit_name_short)
    EditText editUnitNameShort;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Shows "province city" from either the region picker result or the loaded record; the ids
     * themselves live in Province and City.
     */
    @BindView(R.id.tv_area_name)
    TextView tvAreaName;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_address_name)
    EditText editAddressName;
    @BindView(R.id.cbox_is_get)
    CheckBox cboxIsGet;
    @BindView(R.id.tv_xiane)
    TextView tvXiane;
    @BindView(R.id.iv_is_can_tuo)
    ImageView ivIsCanTuo;
    @BindView(R.id.tv_tuo_tips)
    TextView tvTuoTips;
    /**
     * Holds the collection limit as digits while collection is allowed; otherwise it shows the
     * placeholder "—" and is made non-editable with InputType.TYPE_NULL.
     */
    @BindView(R.id.edit_gua_amount_supplier)
    EditText editGuaAmountSupplier;
    @BindView(R.id.tv_jie)
    TextView tvJie;
    /**
     * Settlement-type selector; its text is one of the two labels offered by the popup, and
     * DefaultSettlementType holds the matching code.
     */
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.cbox_is_dan)
    CheckBox cboxIsDan;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.iv_del_unit_name_short)
    ImageView ivDelUnitNameShort;
    @BindView(R.id.iv_del_mobile)
    ImageView ivDelMobile;
    @BindView(R.id.iv_del_phone)
    ImageView ivDelPhone;
    @BindView(R.id.iv_del_gua_amount_supplier)
    ImageView ivDelGuaAmountSupplier;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.iv_del_link_man)
    ImageView ivDelLinkMan;
    @BindView(R.id.iv_del_address_name)
    ImageView ivDelAddressName;
    @BindView(R.id.tv_transport)
    TextView tvTransport;  //运输方式
    @BindView(R.id.tv_transport_show)
    TextView tvTransportShow;

    /**
     * City id; 0 means no city chosen, and setData refuses to submit while it is 0.
     */
    private int City;
    /**
     * Province id; 0 means unset and blocks submission just like City.
     */
    private int Province;
    /**
     * Id of the record being edited, taken from the intent; it is sent as "Id" on update and
     * returned as "id" in the result.
     */
    private int LogisticsId;
    /**
     * 0 means add mode. initUI treats any other value as edit mode, but setData only sends an
     * update when the value is exactly 1.
     */
    private int isModify = 0;
    /**
     * Sent as "MerchantId" in every add or update request.
     */
    private int mchId;
    private int popuTag;
    private String LogisticsName;
    private String Phone;
    private String Tel;
    private String Contact;
    private String Address;
    private String Remark;
    /**
     * Collection limit sent to the server. setData re-derives it from the limit field, except when
     * that field shows "—", in which case the previous value is kept.
     */
    private long CollectionLimit;
    /**
     * Settlement code: "D072001" for the 现款 label and "D072002" for the 挂账 label, as mapped in the
     * popup click handler and in updateUI.
     */
    private String DefaultSettlementType;
    /**
     * Comma-joined dictionary codes with no trailing comma, for example "A,B". It stays null in
     * add mode until the transport picker has been dismissed once.
     */
    private String TransportTypeList;   //默认运输方式
    private boolean IsReceipt;
    private boolean IsMilkRun;
    private boolean IsOnlineOrder;
    /**
     * Mirrors the selected state of ivIsCanTuo; when true, setData requires CollectionLimit to be
     * greater than 0.
     */
    private boolean IsAllowCollection;

    private ErpApi warehouseApi;
    /**
     * Backing list for the settlement popup; it is cleared and refilled with the two labels each
     * time tv_jiesuan is tapped.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;
    /**
     * Set to null before each settlement popup so that a new window is built around the freshly
     * inflated list.
     */
    private PopupWindow popupWindow;
    private LitviewAdapterMore adapterMore;
    private PopupWindow popupWindowMore;
    /**
     * Each entry carries its own select flag, so the selection survives between openings of the
     * transport popup.
     */
    private List<BackOutCauseBean.ContentBean> backOutCauseBeans = new ArrayList<>();  //运输方式的集合

    /**
     * Request body shared by setData, modify and add; setData clears it first, so no key from an
     * earlier attempt is left behind.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_add);
        // Binding has to happen before initUI, because initUI and the listeners it registers use
        // the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);

        // All extras default when absent: isModify 0 gives add mode, and LogisticsId and mchId
        // default to 0.
        IsOnlineOrder = getIntent().getBooleanExtra("IsOnlineOrder", false);
        isModify = getIntent().getIntExtra("isModify", 0);
        LogisticsId = getIntent().getIntExtra("LogisticsId", 0);
        mchId = getIntent().getIntExtra("mchId", 0);

        // Add mode starts with cash settlement and with collection off: the limit field shows "—"
        // and accepts no input.
        if (isModify == 0) {
            titleNameText.setText("新增物流公司");
            tvAffirm.setText("新增");
            DefaultSettlementType = "D072001";
            editGuaAmountSupplier.setBackground(null);
            editGuaAmountSupplier.setText("—");
            ivDelGuaAmountSupplier.setVisibility(View.GONE);
            editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
            // In add mode there are no saved codes to restore, so the dictionary is fetched right
            // away. In edit mode the fetch waits until updateUI has set TransportTypeList.
            getDirect();
        } else {
            tvAffirm.setText("修改");
            titleNameText.setText("修改物流公司");
            // The form is filled asynchronously by updateUI once the record arrives; the text
            // watchers registered below are active by then.
            searchLogistics();
        }
        setTextListener();
        //选择运输方式
        tvTransport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field forces showPopuWindowMore to build a new window around the
                // newly inflated list, whose click listener is the one attached.
                popupWindowMore = null;
                showPopuWindowMore(tvTransport);
            }
        });
    }

    //从服务器读取运输方式
    private void getDirect() {
        // Appends the dictionary entries for group 185 to backOutCauseBeans. Only a status of "1"
        // is handled, and failures are ignored, so the list stays empty and the transport popup
        // then shows no rows.
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantDictByGroupId(185),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        if (response.body() != null && response.body().getStatus().equals("1")) {
                            List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                            backOutCauseBeans.addAll(content);
                            // When the record being edited already has codes, each dictionary
                            // entry whose code appears in them is flagged, and the transport text
                            // shows their names.
                            if (isModify != 0 && !TextUtils.isEmpty(TransportTypeList)) {
                                // For example, TransportTypeList "A,C" with entries A, B and C
                                // flags A and C and builds "nameA,nameC," in dictionary order.
                                String[] ms = TransportTypeList.split(",");
                                String keyMer = "";
                                String roleName = "";
                                for (int i = 0; i < backOutCauseBeans.size(); i++) {
                                    for (int j = 0; j < ms.length; j++) {
                                        if (TextUtils.equals(backOutCauseBeans.get(i).getDictCode(), ms[j])) {
                                            backOutCauseBeans.get(i).setSelect(true);
                                            roleName = roleName + backOutCauseBeans.get(i).getDictName() + ",";
                                        }
                                    }
                                }
                                // Drops the trailing comma. When no code matched, keyMer stays
                                // empty and the text is cleared.
                                if (!TextUtils.isEmpty(roleName)) {
                                    keyMer = roleName.substring(0, roleName.length() - 1);
                                }
                                tvTransport.setText(keyMer);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 编辑监听事件
     */
    private void setTextListener() {
        // Each watcher shows the field's clear icon exactly when the text is non-empty; the icons'
        // click handlers depend on this.
        editUnitNameShort.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelUnitNameShort.setVisibility(View.GONE);
                } else {
                    ivDelUnitNameShort.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editAddressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelAddressName.setVisibility(View.GONE);
                } else {
                    ivDelAddressName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editLinkMan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelLinkMan.setVisibility(View.GONE);
                } else {
                    ivDelLinkMan.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelMobile.setVisibility(View.GONE);
                } else {
                    ivDelMobile.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPhone.setVisibility(View.GONE);
                } else {
                    ivDelPhone.setVisibility(View.VISIBLE);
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
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelRemark.setVisibility(View.GONE);
                } else {
                    ivDelRemark.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editGuaAmountSupplier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the limit at 9 characters, so a digit-only value always fits Long.parseLong
                // in setData. Typing "1234567890" resets the text to "123456789"; the setText call
                // fires this watcher again with 9 characters, which ends the cycle. The cursor is
                // then moved to the end.
                String str = s.toString();
                if (str.length() > 9) {
                    editGuaAmountSupplier.setText(str.substring(0, 9));
                    editGuaAmountSupplier.requestFocus();
                    editGuaAmountSupplier.setSelection(editGuaAmountSupplier.getText().length());
                }
                if (TextUtils.isEmpty(str)) {
                    ivDelGuaAmountSupplier.setVisibility(View.GONE);
                } else {
                    ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取物流公司信息
     */
    private void searchLogistics() {
        // The local map shadows the field, so loading a record never disturbs the submit payload.
        Map<String, Object> map = new HashMap<>();
        map.put("Id", LogisticsId);
        requestEnqueue(true, warehouseApi.getLogisticsById(RequestBodyBuilder.toRequestBody(map)),
                new Callback<LogisticsDetailsBean>() {

                    @Override
                    public void onResponse(Call<LogisticsDetailsBean> call, Response<LogisticsDetailsBean> response) {
                        // Success needs both an HTTP success and status "1"; a missing record gets
                        // a message rather than an empty form. Network failures are ignored
                        // silently.
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            if (response.body().getContent() != null) {
                                updateUI(response.body().getContent());
                            } else {
                                showToast("物流公司不存在", false);
                            }
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<LogisticsDetailsBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 给listview赋值
     */
    class LitviewAdapter extends BaseAdapter {

        private Context context;
        private List<String> list;

        /**
         * Keeps a reference to the caller's list, which here is the activity's list field.
         * Refilling that field before showing the popup is what changes the rows.
         */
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
            // Returns the position, not the label, so click handlers read the label from the list
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every call; convertView is never reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView wareName = convertView.findViewById(R.id.tv_ware_house_name);
            wareName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * 显示PopupWindow
     */
    private void showPopuWindow(View anchor) {
        // 初始化设置PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        // A new ListView and adapter are made on every call, but the content view is only attached
        // when the window is created. That is why callers null popupWindow first.
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // 创建PopupWindow实例,宽度与锚点控件相同,高度自适应
            popupWindow = new PopupWindow(contentView, anchor.getWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // 设置触摸外部时消失
            popupWindow.setOutsideTouchable(true);
            // 设置可以触摸
            popupWindow.setTouchable(true);
            // A ColorDrawable of 0 is fully transparent, so the window adds no visible frame
            // around the list.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(anchor);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        // 箭头
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        // setCompoundDrawables draws using the drawable's bounds, so the bounds must be set first
        // or the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvJiesuan.setCompoundDrawables(null, null, drawable, null);
        /**
         * 设置listView的item的点击事件
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label to its settlement code. A label outside the two cases
                // would change the text but leave DefaultSettlementType unchanged.
                tvJiesuan.setText(list.get(position));
                switch (list.get(position)) {
                    case "现款":
                        DefaultSettlementType = "D072001";
                        break;
                    case "挂账":
                        DefaultSettlementType = "D072002";
                        break;
                }
                popupWindow.dismiss();
            }
        });
        /**
         * 设置popupWindow消失的监听事件
         */
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 箭头
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvJiesuan.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    @OnClick({R.id.tv_clear, R.id.tv_affirm, R.id.tv_area_name, R.id.tv_jiesuan, R.id.iv_is_can_tuo,
            R.id.iv_del_unit_name_short, R.id.iv_del_link_man, R.id.iv_del_mobile,
            R.id.iv_del_phone, R.id.iv_del_remark, R.id.iv_del_gua_amount_supplier, R.id.iv_del_address_name,
            2131231334})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the region picker with type 1. Request code 100 is the one onActivityResult
            // checks for.
            case R.id.tv_area_name:
                //省市区区域选择
                Intent intent = new Intent(AddLogisticsActivity.this, RegionListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 100);
                break;
            // Toggles collection. Turning it off shows the placeholder and blocks input; turning
            // it on makes the field numeric with a starting value of "0".
            case R.id.iv_is_can_tuo://是否允许托收
                if (ivIsCanTuo.isSelected()) {
                    ivIsCanTuo.setSelected(false);
                    editGuaAmountSupplier.setBackground(null);
                    editGuaAmountSupplier.setText("—");
                    ivDelGuaAmountSupplier.setVisibility(View.GONE);
                    editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
                    IsAllowCollection = false;
                    tvTuoTips.setVisibility(View.GONE);
                } else {
                    ivIsCanTuo.setSelected(true);
                    editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_TEXT);
                    editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_NUMBER);
                    editGuaAmountSupplier.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
                    // Starting at "0" means the user must enter a positive limit before setData
                    // will accept the form while collection is on.
                    editGuaAmountSupplier.setText("0");
                    ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
                    IsAllowCollection = true;
                    tvTuoTips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_jiesuan:  //挂账或现款
                // Nulling the window and refilling the list before showing it means each opening
                // shows exactly the two settlement labels.
                popupWindow = null;
                list.clear();
                list.add("现款");
                list.add("挂账");
                showPopuWindow(tvJiesuan);
                break;
            case R.id.tv_clear:
                finish();
                break;
            case R.id.tv_affirm:
                setData();
                break;
            // Each clear icon empties its field and the cached value. The watcher on that field
            // would also hide the icon once the text becomes empty.
            case R.id.iv_del_unit_name_short:
                editUnitNameShort.setText("");
                LogisticsName = "";
                ivDelUnitNameShort.setVisibility(View.GONE);
                break;
            case R.id.iv_del_address_name:
                ivDelAddressName.setVisibility(View.GONE);
                editAddressName.setText("");
                Address = "";
                break;
            case R.id.iv_del_link_man:
                ivDelLinkMan.setVisibility(View.GONE);
                Contact = "";
                editLinkMan.setText("");
                break;
            case R.id.iv_del_mobile:
                ivDelMobile.setVisibility(View.GONE);
                editMobile.setText("");
                Phone = "";
                break;
            case R.id.iv_del_phone:
                ivDelPhone.setVisibility(View.GONE);
                Tel = "";
                editPhone.setText("");
                break;
            case R.id.iv_del_remark:
                Remark = "";
                ivDelRemark.setVisibility(View.GONE);
                editRemark.setText("");
                break;
            case R.id.iv_del_gua_amount_supplier:
                ivDelGuaAmountSupplier.setVisibility(View.GONE);
                editGuaAmountSupplier.setText("");
                // Clearing the field gives an empty string, which setData also turns into 0, so
                // with collection on the submit is blocked.
                CollectionLimit = 0;
                break;
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Validates the form and builds the request. Fields are checked in order: name, then city,
        // contact and mobile. Only the first failure is reported, and nothing is sent.
        map.clear();
        // Trimming means whitespace-only input counts as empty in the checks below.
        LogisticsName = editUnitNameShort.getText().toString().trim();
        Contact = editLinkMan.getText().toString().trim();
        Phone = editMobile.getText().toString().trim();
        Tel = editPhone.getText().toString().trim();
        Remark = editRemark.getText().toString().trim();
        Address = editAddressName.getText().toString().trim();
        if (TextUtils.isEmpty(LogisticsName)) {
            showToast("请输入物流名称", false);
            return;
        } else if (Province == 0 || City == 0) {
            showToast("请选择所在城市", false);
            return;
        } else if (TextUtils.isEmpty(Contact)) {
            showToast("请输入联系人", false);
            return;
        } else if (TextUtils.isEmpty(Phone)) {
            showToast("请输入手机号码", false);
            return;
        }
        // Empty text gives 0; "—" leaves CollectionLimit at its current value, which is 0 in add
        // mode or the loaded value in edit mode. Anything else is parsed, so "500" gives 500.
        String string = editGuaAmountSupplier.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            CollectionLimit = 0;
        } else if (!string.equals("—")) {
            CollectionLimit = Long.parseLong(string);
        }
        // The limit only has to be positive when collection is allowed. With collection off,
        // whatever CollectionLimit holds is still sent.
        if (IsAllowCollection) {
            if (CollectionLimit <= 0) {
                showToast("托收限额必须大于0", false);
                return;
            }
        }
        // The two flags are read straight from the checkboxes, not from IsMilkRun and IsReceipt,
        // so user changes are included.
        map.put("MerchantId", mchId);
        map.put("LogisticsName", LogisticsName);
        map.put("Contact", Contact);
        map.put("Phone", Phone);
        map.put("Tel", Tel);
        map.put("Province", Province);
        map.put("City", City);
        map.put("Address", Address);
        map.put("IsMilkRun", cboxIsGet.isChecked());
        map.put("IsAllowCollection", IsAllowCollection);
        map.put("CollectionLimit", CollectionLimit);
        map.put("IsReceipt", cboxIsDan.isChecked());
        map.put("Remark", Remark);
        map.put("DefaultSettlementType", DefaultSettlementType);
        map.put("IsPlatform", "0");
        // The codes come from the loaded record or from the last dismissal of the transport popup;
        // in add mode without a selection the value is null.
        map.put("TransportTypeList", TransportTypeList);
        // Only an update request carries "Id"; add sends the map without it.
        if (isModify == 1) {
            map.put("Id", LogisticsId);
            modify();
        } else {
            add();
        }
    }

    /**
     * 修改物流公司
     */
    private void modify() {
        // Sends the shared map built by setData. On success it returns the existing id and the
        // submitted name, then closes; a failure shows the server message and keeps the form open.
        requestEnqueue(true, warehouseApi.updateLogistics(RequestBodyBuilder.toRequestBody(map)),
                new Callback<BaseVO>() {

                    @Override
                    public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            Intent intent = new Intent();
                            intent.putExtra("id", LogisticsId);
                            intent.putExtra("name", LogisticsName);
                            setResult(Activity.RESULT_OK, intent);
                            showToast(response.body().getMessage(), true);
                            finish();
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
     * 添加物流公司
     */
    private void add() {
        // Creates the record; the id in the result comes from the server response, not from
        // LogisticsId.
        requestEnqueue(true, warehouseApi.addLogistics(RequestBodyBuilder.toRequestBody(map)),
                new Callback<AddLogisticsTipsBean>() {

                    @Override
                    public void onResponse(Call<AddLogisticsTipsBean> call, Response<AddLogisticsTipsBean> response) {
                        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                            AddLogisticsTipsBean.ContentBean content = response.body().getContent();
                            Intent intent = new Intent();
                            intent.putExtra("id", content.getId());
                            intent.putExtra("name", LogisticsName);
                            setResult(Activity.RESULT_OK, intent);
                            showToast(response.body().getMessage(), true);
                            finish();
                        } else if (response.body() != null) {
                            showToast(response.body().getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddLogisticsTipsBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 更新内容
     */
    private void updateUI(LogisticsDetailsBean.ContentBean content) {
        // Fills every field and its cached value from the loaded record, showing each clear icon
        // only when its value is non-empty.
        LogisticsName = content.getLogisticsName();
        editUnitNameShort.setText(LogisticsName);
        editUnitNameShort.setSelection(editUnitNameShort.getText().toString().length());
        if (!TextUtils.isEmpty(LogisticsName)) {
            ivDelUnitNameShort.setVisibility(View.VISIBLE);
        }
        Province = content.getProvince();
        City = content.getCity();
        // When both names are empty strings the joined " " trims to empty and is cleared, so the
        // field falls back to its empty state.
        tvAreaName.setText(content.getProvinceName() + " " + content.getCityName());
        if (TextUtils.isEmpty(tvAreaName.getText().toString().trim())) {
            tvAreaName.setText("");
        }
        Address = content.getAddress();
        editAddressName.setText(Address);
        if (!TextUtils.isEmpty(Address)) {
            ivDelAddressName.setVisibility(View.VISIBLE);
        }
        Contact = content.getContact();
        editLinkMan.setText(Contact);
        if (!TextUtils.isEmpty(Contact)) {
            ivDelLinkMan.setVisibility(View.VISIBLE);
        }
        Phone = content.getPhone();
        editMobile.setText(Phone);
        if (!TextUtils.isEmpty(Phone)) {
            ivDelMobile.setVisibility(View.VISIBLE);
        }
        Tel = content.getTel();
        editPhone.setText(Tel);
        if (!TextUtils.isEmpty(Tel)) {
            ivDelPhone.setVisibility(View.VISIBLE);
        }
        Remark = content.getRemark();
        editRemark.setText(Remark);
        if (!TextUtils.isEmpty(Remark)) {
            ivDelRemark.setVisibility(View.VISIBLE);
        }
        // The loaded limit is shown first; if collection turns out to be off, the branch below
        // replaces the text with "—" while CollectionLimit keeps the loaded number.
        CollectionLimit = content.getCollectionLimit();
        editGuaAmountSupplier.setText(String.valueOf(CollectionLimit));
        editGuaAmountSupplier.setSelection(editGuaAmountSupplier.getText().toString().length());
        ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);

        // Both checkboxes are set from the record; after that, setData reads only the checkboxes.
        IsMilkRun = content.isMilkRun();
        cboxIsGet.setChecked(IsMilkRun);
        IsReceipt = content.isReceipt();
        cboxIsDan.setChecked(IsReceipt);

        IsAllowCollection = content.isAllowCollection();
        ivIsCanTuo.setSelected(IsAllowCollection);

        // Applies the same two field states as the collection toggle, except that the loaded limit
        // is kept instead of being reset to "0".
        if (ivIsCanTuo.isSelected()) {
            editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_TEXT);
            editGuaAmountSupplier.setInputType(InputType.TYPE_CLASS_NUMBER);
            editGuaAmountSupplier.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius_15dp));
            ivDelGuaAmountSupplier.setVisibility(View.VISIBLE);
            tvTuoTips.setVisibility(View.VISIBLE);
        } else {
            editGuaAmountSupplier.setBackground(null);
            editGuaAmountSupplier.setText("—");
            ivDelGuaAmountSupplier.setVisibility(View.GONE);
            editGuaAmountSupplier.setInputType(InputType.TYPE_NULL);
            tvTuoTips.setVisibility(View.GONE);
        }

        // Codes other than the two listed leave the settlement text as it was.
        DefaultSettlementType = content.getDefaultSettlementType();
        switch (DefaultSettlementType) {
            case "D072001":
                tvJiesuan.setText("现款");
                break;
            case "D072002":
                tvJiesuan.setText("挂账");
                break;
        }
        // TransportTypeList has to be set before getDirect runs, because getDirect's response
        // handler uses it to flag the saved transport types.
        TransportTypeList = content.getTransportTypeList();
        getDirect();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only accepted for the region request code 100 with RESULT_OK and data.
        // Missing id extras fall back to 0, which setData then rejects.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            //获取省、市的ID
            Province = data.getIntExtra("areaId", 0);
            City = data.getIntExtra("cityId", 0);
            String proviceName = data.getStringExtra("areaName");
            String cityName = data.getStringExtra("cityName");
            tvAreaName.setText(proviceName + " " + cityName);
        }
    }


    /**
     * 给listview赋值
     */
    class LitviewAdapterMore extends BaseAdapter {

        private Context context;

        /**
         * Reads rows straight from the activity's backOutCauseBeans, so dictionary entries and
         * their select flags are shared with the popup and its dismiss handler.
         */
        public LitviewAdapterMore(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return backOutCauseBeans.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView wareName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);
            wareName.setText(backOutCauseBeans.get(position).getDictName());

            // The row icon reflects the entry's select flag; there is one image for selected and
            // one for unselected.
            if (backOutCauseBeans.get(position).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return convertView;
        }
    }

    /**
     * 显示PopupWindow
     */
    private void showPopuWindowMore(View anchor) {
        // 初始化设置PopupWindow
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // Like the settlement popup, only the first window built holds its content view, which is
        // why the caller nulls popupWindowMore beforehand.
        adapterMore = new LitviewAdapterMore(this);
        listView.setAdapter(adapterMore);
        if (popupWindowMore == null) {
            // 创建PopupWindow实例,宽度与锚点控件相同,高度自适应
            popupWindowMore = new PopupWindow(contentView, anchor.getWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT, true);
            // 设置触摸外部时消失
            popupWindowMore.setOutsideTouchable(true);
            // 设置可以触摸
            popupWindowMore.setTouchable(true);
            popupWindowMore.setBackgroundDrawable(new ColorDrawable(0));
            popupWindowMore.showAsDropDown(anchor);
        } else {
            popupWindowMore.showAsDropDown(anchor);
        }

        // 箭头
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvTransport.setCompoundDrawables(null, null, drawable, null);
        /**
         * 设置listView的item的点击事件
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click only toggles the entry's flag and redraws. TransportTypeList and the
                // label are rebuilt when the popup is dismissed.
                backOutCauseBeans.get(position).setSelect(!backOutCauseBeans.get(position).isSelect());
                adapterMore.notifyDataSetChanged();
            }
        });
        /**
         * 设置popupWindow消失的监听事件
         */
        popupWindowMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Rebuilds the label and TransportTypeList from all flagged entries in dictionary
            // order. For example, flagged entries with codes A and C give names "nameA,nameC" and
            // codes "A,C".
            @Override
            public void onDismiss() {
                // 箭头
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTransport.setCompoundDrawables(null, null, drawable, null);
                // 拼接所有选中的运输方式名称和编码，用逗号分隔
                TransportTypeList = "";
                String roleName = "";
                for (int i = 0; i < backOutCauseBeans.size(); i++) {
                    if (backOutCauseBeans.get(i).isSelect()) {
                        roleName = roleName + backOutCauseBeans.get(i).getDictName() + ",";
                        TransportTypeList = TransportTypeList + backOutCauseBeans.get(i).getDictCode() + ",";
                    }
                }
                String keyMer = "";
                if (!TextUtils.isEmpty(roleName)) {
                    keyMer = roleName.substring(0, roleName.length() - 1);
                    // Both strings lose their trailing comma together. With nothing selected, both
                    // end up empty, and the label is cleared.
                    TransportTypeList = TransportTypeList.substring(0, TransportTypeList.length() - 1);
                } else {
                    TransportTypeList = "";
                }
                tvTransport.setText(keyMer);
            }
        });
    }
}
