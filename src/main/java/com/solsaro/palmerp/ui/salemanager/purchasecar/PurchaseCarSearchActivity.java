/*
 * Builds the filter form for searching purchase-cart records and hands the chosen criteria back to
 * the calling screen as string extras on a RESULT_OK intent. onCreate binds the views, wires text
 * watchers, then starts two requests: one fills shopList and preselects the bound shop, the other
 * fills registerReasonList. The shop and reason fields share a single dropdown popup whose rows
 * come from the shared list, with popType recording which field it serves. Brand, registering user
 * and handling user are picked in other activities and come back through onActivityResult. Date
 * fields use DatePickerDialog, and every field has a delete icon that clears both its text and its
 * backing value.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ShopListAllVO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.api.UserAuthApi;
import app.api.ErpApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;

public class PurchaseCarSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;
    @BindView(R.id.iv_del_supplier_name)
    ImageView ivDelSupplierName;
    @BindView(R.id.ed_check_time)
    EditText edCheckTime;
    @BindView(R.id.iv_del_check_time)
    ImageView ivDelCheckTime;
    @BindView(R.id.ed_part_name)
    EditText edPartName;
    @BindView(R.id.iv_del_part_name)
    ImageView ivDelPartName;
    @BindView(R.id.ed_part_num)
    EditText edPartNum;
    @BindView(R.id.iv_del_part_num)
    ImageView ivDelPartNum;
    @BindView(R.id.ed_spec)
    EditText edSpec;
    @BindView(R.id.iv_del_spec)
    ImageView ivDelSpec;
    @BindView(R.id.cb_none_product)
    CheckBox cbNoneProduct;
    @BindView(R.id.cb_un_chuli)
    CheckBox cbUnChuli;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.iv_del_brand)
    ImageView ivDelBrand;
    @BindView(R.id.tv_client)
    TextView tvClient;
    @BindView(R.id.iv_del_client)
    ImageView ivDelClient;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;
    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.iv_del_dispose)
    ImageView ivDelDispose;
    @BindView(R.id.tv_dispose_start_date)
    TextView tvDisposeStartDate;
    @BindView(R.id.iv_del_dispose_start_date)
    ImageView ivDelDisposeStartDate;
    @BindView(R.id.tv_dispose_end_date)
    TextView tvDisposeEndDate;
    @BindView(R.id.iv_del_dispose_end_date)
    ImageView ivDelDisposeEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_register_reason)
    TextView tvRegisterReason;

    private ErpApi warehouseApi;
    /**
     * Read once when the activity is created, so every date picker opens on that day rather than
     * on the last date picked.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * Id of the selected shop; 0 means no shop, and the search then leaves out the MerchantId
     * extra. Set by initShopList's preselection or by a dropdown choice.
     */
    private long tvSupplierId;
    /**
     * Handling-user id returned for request 103; 0 means unset, and HandleUser is then left out of
     * the search.
     */
    private int disposeId;
    /**
     * Registering-user id returned for request 102; 0 means unset, and RegisterUser is then left
     * out.
     */
    private int clientId;
    /**
     * Brand id returned for request 100; 0 means unset, and BrandId is then left out.
     */
    private long brandId;
    /**
     * Date strings built by the pickers: start dates end in 00:00:00 and end dates in 23:59:59, so
     * each range covers whole days.
     */
    private String beginCheckTime;
    private String endCheckTime;
    private String beginDisposeTime;
    private String enddisposeTime;
    /**
     * Dict code of the chosen register reason, not its display name; an empty string means no
     * reason. Sent as-is in the RegisterReason extra.
     */
    private String RegisterReason;


    /**
     * Shops in server order. Row i of the shop dropdown maps to shopList.get(i - 1), because row 0
     * is the blank clearing entry.
     */
    private List<ShopListAllVO.ContentBean> shopList = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Chooses which field the shared popup serves: 0 for the shop field, 1 for the register-reason
     * field. It is read again in the item-click and dismiss listeners, so it must be set before
     * showPopuWindow is called.
     */
    private int popType = 0;
    /**
     * Display strings behind the popup, rebuilt before each show. Index 0 is always an empty
     * string, so the rows shift by one against shopList and registerReasonList.
     */
    private List<String> list = new ArrayList<>();
    private LitviewAdapter adapter;

    /**
     * Restores the form to its defaults for the reset button. This means empty fields, no ids and
     * hidden delete icons, plus two defaults that are not blank: the "unhandled" box checked and a
     * check-time value of 30.
     */
    private void clearView() {
        supplierId = 0;
        ivDelSupplierName.setVisibility(View.GONE);
        tvSupplierName.setText("");

        edCheckTime.setText("");
        ivDelCheckTime.setVisibility(View.GONE);

        edPartName.setText("");
        ivDelPartName.setVisibility(View.GONE);

        edPartNum.setText("");
        ivDelPartNum.setVisibility(View.GONE);

        edSpec.setText("");
        ivDelSpec.setVisibility(View.GONE);

        clientId = 0;
        ivDelClient.setVisibility(View.GONE);
        tvClient.setText("");

        tvCheckStartDate.setText("");
        beginCheckTime = "";
        ivDelCheckStartDate.setVisibility(View.GONE);

        tvCheckEndDate.setText("");
        endCheckTime = "";
        ivDelCheckEndDate.setVisibility(View.GONE);

        disposeId = 0;
        tvDispose.setText("");
        ivDelDispose.setVisibility(View.GONE);

        tvDisposeStartDate.setText("");
        beginDisposeTime = "";
        ivDelDisposeStartDate.setVisibility(View.GONE);

        tvDisposeEndDate.setText("");
        enddisposeTime = "";
        ivDelDisposeEndDate.setVisibility(View.GONE);

        // The shop id is cleared here as well, so after a reset the search sends no MerchantId,
        // even if initShopList had preselected the bound shop.
        tvSupplierId = 0;
        cbNoneProduct.setChecked(false);
        cbUnChuli.setChecked(true);
        // The earlier blank assignment is overwritten, so the field ends as "30". Its watcher sees
        // non-empty text, so the check-time delete icon is shown again.
        edCheckTime.setText("30");
        tvBrand.setText("");
        brandId = 0;
        ivDelBrand.setVisibility(View.GONE);
        RegisterReason = "";
        tvRegisterReason.setText("");
    }

    /**
     * Loads the register-reason options from the merchant dictionary group passed in here. Items
     * are only appended when the body status is "1", and a failure is ignored, so the reason
     * dropdown then shows just the blank row.
     */
    private void getDiscountType() {
        requestEnqueue(true, initApi(UserAuthApi.class).getMerchantDictByGroupId(254),
                new Callback<BackOutCauseBean>() {
                    @Override
                    public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                        if (response.body() != null && response.body().getStatus().equals("1")){
                            List<BackOutCauseBean.ContentBean> content = response.body().getContent();
                            // Appends rather than replaces; the list is only reloaded from
                            // onCreate, so each activity instance fills it once.
                            registerReasonList.addAll(content);
                        }
                    }

                    @Override
                    public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
                    }
                });
    }

    /**
     * Makes each delete icon track whether its edit text is empty, and opens the reason dropdown
     * when the reason field is tapped.
     */
    private void initEdit() {
        edCheckTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts to every change, including the setText calls made by clearView and by the
                // delete handlers, so the icon always matches the text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelCheckTime.setVisibility(View.GONE);
                } else {
                    ivDelCheckTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        edPartName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartName.setVisibility(View.GONE);
                } else {
                    ivDelPartName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edPartNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelPartNum.setVisibility(View.GONE);
                } else {
                    ivDelPartNum.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edSpec.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelSpec.setVisibility(View.GONE);
                } else {
                    ivDelSpec.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The reason field is wired here, not in the @OnClick list, but it feeds the same popup as
        // the shop field.
        tvRegisterReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 1;
                // Dropping the old window makes showPopuWindow build a new one, sized for the
                // current list and anchored to this field's width.
                popupWindow = null;
                list.clear();
                list.add("");
                // If the dictionary request has not returned yet, the list holds only the blank
                // row.
                for (int i = 0; i < registerReasonList.size(); i++) {
                    list.add(registerReasonList.get(i).getDictName());
                }
                showPopuWindow(tvRegisterReason);
            }
        });
    }

    /**
     * Handles every other tap on the form. Pickers open dialogs, activities or the shop dropdown;
     * delete icons clear a field and its backing value; reset calls clearView; search packs the
     * criteria into the result intent and closes the screen.
     */
    @OnClick({R.id.iv_del_supplier_name, R.id.tv_supplier_name, R.id.iv_del_check_time, R.id.iv_del_part_name, R.id.iv_del_part_num,
            R.id.iv_del_spec, R.id.tv_brand, R.id.iv_del_brand, R.id.tv_client, R.id.iv_del_client,
            R.id.tv_check_start_date, R.id.iv_del_check_start_date, R.id.tv_check_end_date, R.id.iv_del_check_end_date, R.id.tv_dispose, R.id.iv_del_dispose,
            R.id.tv_dispose_start_date, R.id.iv_del_dispose_start_date, R.id.tv_dispose_end_date, R.id.iv_del_dispose_end_date,
            R.id.tv_reset, R.id.tv_search,
            })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_supplier_name:
                tvSupplierId = 0;
                ivDelSupplierName.setVisibility(View.GONE);
                tvSupplierName.setText("");
                break;
            // Builds the same blank-first list as the reason field, using the shop names from
            // shopList.
            case R.id.tv_supplier_name:
                popType = 0;
                popupWindow = null;
                list.clear();
                list.add("");
                for (int i = 0; i < shopList.size(); i++) {
                    list.add(shopList.get(i).getMchName());
                }
                showPopuWindow(tvSupplierName);
                break;
            case R.id.iv_del_check_time:
                edCheckTime.setText("");
                ivDelCheckTime.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_name:
                edPartName.setText("");
                ivDelPartName.setVisibility(View.GONE);
                break;
            case R.id.iv_del_part_num:
                edPartNum.setText("");
                ivDelPartNum.setVisibility(View.GONE);
                break;
            case R.id.iv_del_spec:
                edSpec.setText("");
                ivDelSpec.setVisibility(View.GONE);
                break;
            case R.id.tv_brand:
                // Request code 100 is matched in onActivityResult, which expects "name" and a long
                // "id" extra.
                startActivityForResult(new Intent(PurchaseCarSearchActivity.this, PartBrandListActivity.class), 100);
                break;
            case R.id.iv_del_brand:
                brandId = 0;
                tvBrand.setText("");
                ivDelBrand.setVisibility(View.GONE);
                break;
            case R.id.tv_client:
                Intent intent = new Intent(PurchaseCarSearchActivity.this, DelivergoodsUserListActivity.class);
                // The type extra tells DelivergoodsUserListActivity which list to show. The result
                // comes back under request code 102 and fills the registering user.
                intent.putExtra("type","10");
                startActivityForResult(intent, 102);
                break;
            case R.id.iv_del_client:
                clientId = 0;
                ivDelClient.setVisibility(View.GONE);
                tvClient.setText("");
                break;
            case R.id.tv_check_start_date:
                DatePickerDialog checkStartDateDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports a 0-based month, so 1 is added and single digits are
                        // padded with a zero. For example, month 2 and day 5 give "-03-05" after
                        // the year.
                        String checkStartDate = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvCheckStartDate.setText(checkStartDate);
                        beginCheckTime = checkStartDate + " 00:00:00";
                        ivDelCheckStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The returned picker is not used, so this call changes nothing about the dialog.
                checkStartDateDialog.getDatePicker();
                checkStartDateDialog.show();
                break;
            case R.id.iv_del_check_start_date:
                tvCheckStartDate.setText("");
                beginCheckTime = "";
                ivDelCheckStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_check_end_date:
                DatePickerDialog checkEndDateDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String checkEndDate = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvCheckEndDate.setText(checkEndDate);
                        // The end date is stored with 23:59:59, so a range ending on a day
                        // includes that whole day.
                        endCheckTime = checkEndDate + " 23:59:59";
                        ivDelCheckEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                checkEndDateDialog.getDatePicker();
                checkEndDateDialog.show();
                break;
            case R.id.iv_del_check_end_date:
                tvCheckEndDate.setText("");
                endCheckTime = "";
                ivDelCheckEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_dispose:
                Intent intent1 = new Intent(PurchaseCarSearchActivity.this, DelivergoodsUserListActivity.class);
                // The same user-list activity is opened with type "11". Its result comes back
                // under request code 103 and fills the handling user.
                intent1.putExtra("type","11");
                startActivityForResult(intent1, 103);
                break;
            case R.id.iv_del_dispose:
                disposeId = 0;
                tvDispose.setText("");
                ivDelDispose.setVisibility(View.GONE);
                break;
            case R.id.tv_dispose_start_date:
                DatePickerDialog disposeStartDateDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String disposeStartDate = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvDisposeStartDate.setText(disposeStartDate);
                        beginDisposeTime = disposeStartDate + " 00:00:00";
                        ivDelDisposeStartDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                disposeStartDateDialog.getDatePicker();
                disposeStartDateDialog.show();
                break;
            case R.id.iv_del_dispose_start_date:
                tvDisposeStartDate.setText("");
                beginDisposeTime = "";
                ivDelDisposeStartDate.setVisibility(View.GONE);
                break;
            case R.id.tv_dispose_end_date:
                DatePickerDialog disposeEndDateDialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        String disposeEndDate = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                        tvDisposeEndDate.setText(disposeEndDate);
                        enddisposeTime = disposeEndDate + " 23:59:59";
                        ivDelDisposeEndDate.setVisibility(View.VISIBLE);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                disposeEndDateDialog.getDatePicker();
                disposeEndDateDialog.show();
                break;
            case R.id.iv_del_dispose_end_date:
                tvDisposeEndDate.setText("");
                enddisposeTime = "";
                ivDelDisposeEndDate.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                clearView();
                break;
            // Builds the search result. Text fields go in as strings even when empty, the dispose
            // dates are sent as the shown yyyy-MM-dd text without the stored times, and the id
            // extras are only added when nonzero.
            case R.id.tv_search:
                Intent intent2 = new Intent();
                intent2.putExtra("RegisterReason", RegisterReason);
                intent2.putExtra("RegisterDays", edCheckTime.getText().toString());
                intent2.putExtra("HandleBeginDate", tvDisposeStartDate.getText().toString());
                intent2.putExtra("HandleEndDate", tvDisposeEndDate.getText().toString());
                intent2.putExtra("PartAliase", edPartName.getText().toString());
                intent2.putExtra("PartNumber", edPartNum.getText().toString());
                intent2.putExtra("Spec", edSpec.getText().toString());
                if (tvSupplierId!=0){
                    intent2.putExtra("MerchantId", String.valueOf(tvSupplierId));
                }
                if (clientId!=0){
                    intent2.putExtra("RegisterUser", String.valueOf(clientId));
                }
                if (disposeId!=0){
                    intent2.putExtra("HandleUser", String.valueOf(disposeId));
                }
                if (brandId!=0){
                    intent2.putExtra("BrandId", String.valueOf(brandId));
                }
                // A checked "no product" box sends IsShort "1", and an unchecked one sends "0".
                if (cbNoneProduct.isChecked()) {
                    intent2.putExtra("IsShort", String.valueOf(1));
                } else {
                    intent2.putExtra("IsShort", String.valueOf(0));
                }
                // This mapping is inverted: a checked "unhandled" box sends IsHandle "0", and an
                // unchecked one sends "1". That is why the box defaults to checked after a reset.
                if (cbUnChuli.isChecked()) {
                    intent2.putExtra("IsHandle", String.valueOf(0));
                } else {
                    intent2.putExtra("IsHandle", String.valueOf(1));
                }
                // The result is set before finish so the caller receives it. The keyboard is
                // hidden first so it does not stay over the previous screen.
                setResult(RESULT_OK, intent2);
                InputUtil.hideSoftKeyboard();
                finish();
                break;

        }
    }

    /**
     * Fetches all shops into shopList and preselects the one whose id equals the shop stored in
     * PreferenceBindShopUtil. If no shop matches, the field stays empty and the id stays 0.
     */
    private void initShopList() {
        requestEnqueue(true, warehouseApi.getUserMchListByUserId(), new Callback<ShopListAllVO>() {
            @Override
            public void onResponse(Call<ShopListAllVO> call, Response<ShopListAllVO> response) {
                // A response that failed, or has no body or content, is ignored, leaving the shop
                // dropdown with only its blank row.
                if (response.isSuccessful() && response.body() != null && response.body().getContent() != null) {
                    shopList.addAll(response.body().getContent());
                    for (int i = 0; i < shopList.size(); i++) {
                        // Every shop is checked, so if several ids matched, the last one would
                        // win. The delete icon is not made visible by this preselection.
                        if (PreferenceBindShopUtil.getShopId() == shopList.get(i).getId()) {
                            tvSupplierId = shopList.get(i).getId();
                            tvSupplierName.setText(shopList.get(i).getMchName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ShopListAllVO> call, Throwable t) {
            }
        });
    }

    /**
     * warehouseApi must be set here before initShopList runs, because that method calls it
     * directly.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        initEdit();
        titleNameText.setText("采购车查询");
    }

    /**
     * Adapter for the dropdown rows. It holds the same list object as the activity, so rebuilding
     * that list changes what a new adapter shows.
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
            // Returns the position itself rather than the string; the click listener works from
            // the position and never calls getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated for every call, and convertView is never reused.
            // showPopuWindow relies on this when it measures row 0 on its own.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView textView = view.findViewById(R.id.tv_ware_house_name);
            textView.setText(list.get(position));
            return view;
        }
    }

    /**
     * Shows the shared dropdown under the tapped field. It also swaps that field's arrow icon to
     * the open state, and sets the click and dismiss listeners that read popType.
     */
    private void showPopuWindow(View v) {
        View popuView = LayoutInflater.from(this)
                .inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapter = new LitviewAdapter(PurchaseCarSearchActivity.this, list);
        listView.setAdapter(adapter);
        if (popupWindow == null) {
            // The window is as wide as the anchor field and is focusable, so a tap outside or the
            // back key closes it.
            popupWindow = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // More than five rows caps the height at five rows, measured from row 0. For example,
            // a blank row plus seven shops makes eight rows; if a row measures 40, the window
            // height is 200 and the list scrolls. Five rows or fewer keep WRAP_CONTENT.
            if (adapter.getCount() > 5) {
                View listItem = adapter.getView(0, null, listView);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight();
                popupWindow.setHeight(totalHeight * 5);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            // A background drawable is set, so taps outside the window can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);
        }
        // This icon marks the field as open; the dismiss listener puts back the closed icon.
        Drawable drawable_left = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
        drawable_left.setBounds(0, 0, drawable_left.getMinimumWidth(), drawable_left.getMinimumHeight());
        if (popType == 0) {
            tvSupplierName.setCompoundDrawables(null, null, drawable_left, null);
        }else if (popType == 1){
            tvRegisterReason.setCompoundDrawables(null, null, drawable_left, null);
        }

        // the first list entry is an empty placeholder that clears the selection
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (popType == 0) {
                    if (i == 0) {
                        tvSupplierId = 0;
                        tvSupplierName.setText("");
                    } else {
                        // The shift by one undoes the blank row at index 0. Tapping row 3, for
                        // example, picks shopList.get(2).
                        tvSupplierId = shopList.get(i - 1).getId();
                        tvSupplierName.setText(shopList.get(i - 1).getMchName());
                    }
                }else if (popType == 1){
                    if (i == 0){
                        tvRegisterReason.setText("");
                        RegisterReason = "";
                    }else {
                        tvRegisterReason.setText(registerReasonList.get(i - 1).getDictName());
                        // The name is shown, but the dict code is kept for the search extra.
                        RegisterReason = registerReasonList.get(i - 1).getDictCode();
                    }
                }
                // Dismissing runs the dismiss listener, which restores the field's closed arrow.
                popupWindow.dismiss();
            }
        });

        // The listener is set on whichever window is current. It reads popType when it runs, so it
        // updates the field the popup was opened for.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable_down = getResources().getDrawable(R.mipmap.icon_xiala_hei);
                drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
                if (popType == 0) {
                    tvSupplierName.setCompoundDrawables(null, null, drawable_down, null);
                }else if (popType == 1){
                    tvRegisterReason.setCompoundDrawables(null, null, drawable_down, null);

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 100:
                        if (data != null) {
                            String xingzhuang = data.getStringExtra("name");
                            long id = data.getLongExtra("id", 0);
                            // A brand is accepted only when it has a non-empty name and a nonzero
                            // id; otherwise the earlier brand stays.
                            if (!TextUtils.isEmpty(xingzhuang) && id != 0) {
                                tvBrand.setText(xingzhuang);
                                brandId = id;
                                ivDelBrand.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 102:
                        if (data != null){
                            String client = data.getStringExtra("name");
                            tvClient.setText(client);
                            // No such check is made for users. A missing id extra gives 0, so the
                            // name is shown, but RegisterUser is left out of the search.
                            clientId = data.getIntExtra("id",0);
                            ivDelClient.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 103:
                        if (data!=null){
                            String client = data.getStringExtra("name");
                            tvDispose.setText(client);
                            // The handling user follows the same rule: a missing id becomes 0, and
                            // HandleUser is then left out of the search.
                            disposeId = data.getIntExtra("id",0);
                            ivDelDispose.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    private int supplierId;
    /**
     * Register-reason dictionary entries filled by getDiscountType. Row i of the reason dropdown
     * maps to index i - 1, because row 0 is the blank entry.
     */
    List<BackOutCauseBean.ContentBean> registerReasonList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_car_search);
        // The views must be bound before initUI, because initEdit attaches listeners to them.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Both requests run in the background. Their results only fill lists and the shop
        // preselection, so the form can be used before they return.
        initShopList();
        getDiscountType();
    }

}
