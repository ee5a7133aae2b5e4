/*
 * Collects shared shipping details (sender, send time, remark and WeChat recipients) for a batch
 * of orders handed over in the Intent, then confirms their shipment one order at a time. onCreate
 * binds the views and calls initUI, which reads parallel per-order lists from the Intent, fills in
 * defaults and, for a single AssId, loads that AssId's WeChat contacts for the popup picker.
 * Tapping add checks for a sender and then either submits at once or first loads the contacts of
 * every AssId. submitSend then works through the orders, recording any failure in hasError, and
 * finishes with RESULT_OK after the last one.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.AssUserListVO;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.widget.BlackLoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity styled as a dialog: its state lives in fields that initUI sets and the submit chain
 * reads, and it closes itself once every order has been sent.
 */
public class QuickListDialogActivity extends BaseActivity {


    @BindView(R.id.tv_clear)
    TextView tvClear;

    @BindView(R.id.tv_send_num)
    TextView tvSendNum;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;

    /**
     * Order ids, one request per entry; the position in this list is the index shared with assIds
     * and the optional logistics lists.
     */
    private ArrayList<String> orders = new ArrayList<>();
    private ArrayList<String> logistics = new ArrayList<>();
    /**
     * The logistics lists are optional: when one is null or empty its field is left out of every
     * request; when present it must have an entry for each position in orders.
     */
    private ArrayList<String> LogisticsFeeSettlementTypes = new ArrayList<>();
    private ArrayList<String> TrackingNumbers = new ArrayList<>();
    private ArrayList<String> LogisticsCostFees = new ArrayList<>();
    private ArrayList<String> LogisticsFeePaymentTypes = new ArrayList<>();
    /**
     * AssIds in the same order as orders; a size of one switches the screen to the single-AssId
     * path with the WeChat recipient picker.
     */
    private ArrayList<Integer> assIds = new ArrayList<>();
    private int parentMerchantId;
    private int mchId;
    private ErpApi warehouseApi;


    /**
     * Loading dialog shown when submission starts and dismissed only after the last order's
     * request finishes.
     */
    public BlackLoadingDialog dialogShow;

    /**
     * Id of the sender sent as SendUser; 0 means none chosen and blocks submission.
     */
    private int sendUserId;
    @BindView(R.id.iv_del_send_remark)
    ImageView ivDelSendRemark;
    @BindView(R.id.tv_send_remark)
    EditText tvSendRemark;

    @BindView(R.id.cb_send_user)
    CheckBox cbSendUser;

    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;

    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    /**
     * Captured when the activity is created, so both pickers always start at that moment, not at
     * the last picked value.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Contacts of all AssIds, filled only on the multi-AssId path; submitSend takes each order's
     * OpenIds from the first entry matching its AssId.
     */
    private List<AssUserListVO.Content> contents = new ArrayList<>();
    /**
     * Set by any failed order and never cleared; it only suppresses the final success toast.
     */
    private boolean hasError = false;

    /**
     * Contacts of the single AssId that have a non-empty openId; the popup adapter holds this same
     * list, so toggling isSelect there changes these entries.
     */
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();

    private LitviewAdapterSelectMore adapterSelectMore;
    private PopupWindow popupWindowSelectMore;

    /**
     * Fetches the contacts of every AssId in one request, one {AssId, Type} entry per AssId, then
     * starts the submit chain at position 0 whether the fetch succeeded or not.
     */
    private void getAssContractorNew() {
        List<Map<String, Object>> sendList = new ArrayList<>();
        for (int i = 0; i < assIds.size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("AssId", assIds.get(i));
            map.put("Type", 2);
            sendList.add(map);
        }
        requestEnqueue(false, initApiPcNormal(ErpApi.class).getAssContactorNewList(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(sendList))), new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        // Orders whose AssId has no entry here are sent without OpenIds.
                        contents.addAll(response.body().getContent());
                    }
                }
                submitSend(0);
            }

            @Override
            public void onFailure(Call<AssUserListVO> call, Throwable t) {
                submitSend(0);
            }
        });
    }

    /**
     * OpenIds of the WeChat recipients picked for the single-AssId path; rebuilt when contacts
     * load and each time the popup closes.
     */
    List<String> selectWechatList = new ArrayList<>();

    /**
     * Loads the contacts of the one AssId, keeps those with an openId as choices and preselects
     * the ones listed in SelOpenIds, showing their names joined by commas.
     */
    private void getWechatSendUser() {
        Map<String, Object> map = new HashMap<>();
        map.put("AssId", assIds.get(0));
        map.put("Type", 2);
        requestEnqueue(true, initApiPcNormal(ErpApi.class).getAssContactorNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<AssUserListVO>() {
            @Override
            public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (!TextUtils.isEmpty(response.body().getContent().get(i).getOpenId())) {
                                contentBeansSelectWechatUser.add(response.body().getContent().get(i));
                            }
                        }
                        String selectUsers = "";
                        if (response.body().getContent().size() > 0) {
                            // The preselection is read from the first contact in the full
                            // response, even when that contact has no openId.
                            selectUsers = response.body().getContent().get(0).getSelOpenIds();
                        }
                        if (!TextUtils.isEmpty(selectUsers)) {
                            String[] selectIds = selectUsers.split(",");
                            if (selectIds.length > 0) {
                                List<String> userIds = new ArrayList<String>();
                                userIds = Arrays.asList(selectIds);
                                String userName = "";
                                List<String> selectOpenIds = new ArrayList<>();
                                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                                    // Only contacts that have an openId can be matched; for
                                    // example, SelOpenIds "a,b" with choices whose openIds are a
                                    // and c marks only the first as selected.
                                    if (userIds.contains(contentBeansSelectWechatUser.get(i).getOpenId())) {
                                        selectOpenIds.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                        userName = userName + contentBeansSelectWechatUser.get(i).getContactor() + ",";
                                        contentBeansSelectWechatUser.get(i).setSelect(true);
                                    }
                                }
                                if (!TextUtils.isEmpty(userName)) {
                                    // Drops the trailing comma left by the loop, so "Li,Wang,"
                                    // becomes "Li,Wang".
                                    userName = userName.substring(0, userName.length() - 1);
                                }
                                tvWechatSend.setText(userName);
                                selectWechatList.clear();
                                selectWechatList.addAll(selectOpenIds);
                            }
                        }
                    }
                    // After a successful load the recipient row stays visible only if something
                    // was preselected; otherwise it stays as initUI left it.
                    if (selectWechatList.size() > 0) {
                        llWechatSendLayout.setVisibility(View.VISIBLE);
                    } else {
                        llWechatSendLayout.setVisibility(View.GONE);
                    }
                }
                // The content is made visible once loading ends, whether it succeeded or failed.
                llContentView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                llContentView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reads the Intent extras, wires every listener and sets the defaults; it needs the views
     * bound by ButterKnife.bind first.
     */
    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        dialogShow = new BlackLoadingDialog(this, false);
        mchId = getIntent().getIntExtra("mchId", 0);
        parentMerchantId = getIntent().getIntExtra("parentMerchantId", 0);
        // These replace the empty lists set at declaration; the logistics lists may come back
        // null, which submitSend allows for.
        orders = getIntent().getStringArrayListExtra("orders");
        assIds = getIntent().getIntegerArrayListExtra("assIds");
        logistics = getIntent().getStringArrayListExtra("logistics");
        LogisticsFeeSettlementTypes = getIntent().getStringArrayListExtra("LogisticsFeeSettlementTypes");
        TrackingNumbers = getIntent().getStringArrayListExtra("TrackingNumbers");
        LogisticsCostFees = getIntent().getStringArrayListExtra("LogisticsCostFees");
        LogisticsFeePaymentTypes = getIntent().getStringArrayListExtra("LogisticsFeePaymentTypes");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSendUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuickListDialogActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "12");
                intent.putExtra("IsUsed", true);
                intent.putExtra("ParentMerchantId", parentMerchantId);
                intent.putExtra("mchId", mchId);
                intent.putExtra("IsUserShared", true);
                // The picked sender comes back in onActivityResult under request code 102.
                startActivityForResult(intent, 102);
            }
        });
        tvSendDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(QuickListDialogActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1; month 0 and day 5 give
                        // "-01-05" after the year.
                        final String dataStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
                        TimePickerDialog dialog = new TimePickerDialog(QuickListDialogActivity.this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Pads to two digits and fixes seconds at 00, so hour 9 and minute
                                // 7 become "09:07:00", the same shape as the default "yyyy-MM-dd
                                // HH:mm:ss" text.
                                final String timeStr = (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay)) + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":00";
                                tvSendDate.setText(dataStr + " " + timeStr);
                            }
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
                        dialog.show();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sender id of 0 (none chosen, or an empty picker result) blocks submission.
                if (sendUserId != 0) {
                    dialogShow.show();
                    // With one AssId the recipients are already in selectWechatList; otherwise
                    // every AssId's contacts must be loaded first, and that request starts the
                    // chain.
                    if (assIds.size() == 1) {
                        submitSend(0);
                    } else {
                        getAssContractorNew();
                    }
                } else {
                    showToast("请选择发货人", false);
                }
            }
        });
        // Shows how many orders will be confirmed.
        tvSendNum.setText(String.valueOf(orders.size()));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        // The default send time is now, in the same format the pickers produce, because this text
        // is sent as SendTime.
        tvSendDate.setText(formatter.format(curDate));
        // The logged-in user is the default sender; a remembered sender set further down overrides
        // it.
        sendUserId = LoginUtil.getUserId(this);
        tvSendUserName.setText(LoginUtil.getUserName(this));

        ivDelSendRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSendRemark.setText("");
            }
        });

        tvSendRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tvSendRemark.length() > 0) {
                    ivDelSendRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelSendRemark.setVisibility(View.GONE);
                }
            }
        });

        tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBeansSelectWechatUser.size() > 0) {
                    // The popup only opens when at least one contact has an openId, so the adapter
                    // always has a row 0 to measure.
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });
        // The WeChat recipient row is used only for a single AssId; in that case the content stays
        // hidden until getWechatSendUser finishes.
        if (assIds.size() == 1) {
            getWechatSendUser();
            llWechatSendLayout.setVisibility(View.VISIBLE);
        } else {
            llWechatSendLayout.setVisibility(View.GONE);
            llContentView.setVisibility(View.VISIBLE);
        }
        // A remembered sender is stored per merchant id and used only if its id is positive; the
        // checkbox mirrors whether remembering is on.
        if (LoginUtil.getMemorySendUser()) {
            int userId = LoginUtil.getSendUserId(mchId);
            if (userId > 0) {
                sendUserId = userId;
                tvSendUserName.setText(LoginUtil.getSendUserName(mchId));
            }
            cbSendUser.setChecked(true);
        } else {
            cbSendUser.setChecked(false);
        }

        // The checkbox only toasts on click; its checked state is read when each response arrives
        // in submitSend and written to the saved preference.
        cbSendUser.setOnCheckedChangeListener(null);
        cbSendUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cbSendUser.isChecked()) {
                    showToast("记住发货人", true);
                } else {
                    showToast("取消记住发货人", true);
                }
            }
        });
    }

    /**
     * Builds a new adapter and popup on each call over the shared contact list, sizes it to show
     * up to five rows and copies the selection back when it closes.
     */
    private void showPopuWindowSelectMore(View view) {

        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listviewPopuwindow = popupWindowView.findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(QuickListDialogActivity.this, contentBeansSelectWechatUser);
        listviewPopuwindow.setAdapter(adapterSelectMore);

        // The popup is as wide as the anchor and focusable, so taps outside dismiss it.
        popupWindowSelectMore = new PopupWindow(popupWindowView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true); // 显示的视图框大小，是否处理焦点
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置背景透明

        // Height is the first row's unconstrained measured height times the visible row count,
        // capped at five: with 48px rows, 8 contacts give 240px and 3 give 144px.
        if (adapterSelectMore.getCount() > 5) {
            View item = adapterSelectMore.getView(0, null, listviewPopuwindow);
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View item = adapterSelectMore.getView(0, null, listviewPopuwindow);
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * adapterSelectMore.getCount());
        } else {
            View item = adapterSelectMore.getView(0, null, listviewPopuwindow);
            item.measure(0, 0);
            int height = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(height * 1);
        }
        popupWindowSelectMore.showAsDropDown(view);// 显示的视图
        // Switches the row's right-hand icon while the popup is open; onDismiss puts the other
        // icon back.
        Drawable dr = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, dr, null);

        listviewPopuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row only toggles isSelect; selectWechatList is not updated until the
                // popup is dismissed.
                contentBeansSelectWechatUser.get(position).setSelect(!contentBeansSelectWechatUser.get(position).isSelect());
                adapterSelectMore.notifyDataSetChanged();
            }
        });

        // On dismiss, selectWechatList and the label are rebuilt from the entries marked isSelect,
        // names joined by commas.
        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dr = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, dr, null);
                List<String> selectedList = new ArrayList<>();
                String userName = "";
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        selectedList.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        userName = userName + contentBeansSelectWechatUser.get(i).getContactor() + ",";
                    }
                }
                if (!TextUtils.isEmpty(userName)) {
                    userName = userName.substring(0, userName.length() - 1);
                }
                tvWechatSend.setText(userName);
                selectWechatList.clear();
                selectWechatList.addAll(selectedList);
            }
        });
    }

    /**
     * Confirms the order at position, then calls itself with position + 1 from the callback until
     * the last order is done, so requests run one after another and never overlap.
     */
    private void submitSend(final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", orders.get(position));
        // Each optional list is read at the same position as the order id, so any non-empty list
        // must be at least as long as orders.
        if (null != logistics && logistics.size() != 0) {
            map.put("LogisticsId", logistics.get(position));
        }
        if (null != LogisticsFeeSettlementTypes && LogisticsFeeSettlementTypes.size() != 0) {
            map.put("LogisticsFeeSettlementType", LogisticsFeeSettlementTypes.get(position));
        }
        if (null != TrackingNumbers && TrackingNumbers.size() != 0) {
            map.put("TrackingNumber", TrackingNumbers.get(position));
        }
        if (null != LogisticsCostFees && LogisticsCostFees.size() != 0) {
            map.put("LogisticsCostFee", LogisticsCostFees.get(position));
        }
        if (null != LogisticsFeePaymentTypes && LogisticsFeePaymentTypes.size() != 0) {
            map.put("LogisticsFeePaymentType", LogisticsFeePaymentTypes.get(position));
        }
        // The sender, time and remark come from the shared fields and are the same for every order
        // in the batch.
        map.put("ParentMerchantId", parentMerchantId);
        map.put("SendUser", sendUserId);
        map.put("SendUserName", tvSendUserName.getText().toString());
        map.put("SendTime", tvSendDate.getText().toString().trim());
        map.put("ConfirmRemark", tvSendRemark.getText().toString());
        // The single-AssId path sends the picked recipients; otherwise the recipients come from
        // the loaded contacts of the AssId at this position.
        if (assIds.size() == 1) {
            map.put("OpenIds", selectWechatList);
        } else {
            // An exception while matching contacts is swallowed, and the order is then sent
            // without OpenIds.
            try {
                for (int i = 0; i < contents.size(); i++) {
                    if (contents.get(i).getAssId() == assIds.get(position)) {
                        if (!TextUtils.isEmpty(contents.get(i).getSelOpenIds())) {
                            map.put("OpenIds", contents.get(i).getSelOpenIds().split(","));
                        }
                        break;
                    }
                }
            } catch (Exception e) {

            }
        }
        requestEnqueue(false, initApiPcNormal(ErpApi.class).confirmBusinessPackageSend(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // The chain moves to the next order after every response or failed request. A
                // status other than "1" counts as an error, but the remaining orders are still
                // sent.
                if (response.isSuccessful()) {
                    if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {

                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                            showToast(response.body().getMessage(), false);
                            hasError = true;
                        }
                    }
                    // The remember-sender preference is written on every successful HTTP response,
                    // so it is saved once for each order.
                    if (cbSendUser.isChecked()) {
                        LoginUtil.saveMemorySendUser(true);
                        LoginUtil.saveSendUserId(sendUserId, mchId);
                        LoginUtil.saveSendUserName(tvSendUserName.getText().toString(), mchId);
                    } else {
                        LoginUtil.saveMemorySendUser(false);
                    }
                    // Goes on with the next order, or at the end dismisses the loading dialog,
                    // shows the success toast only if no order failed, and returns RESULT_OK.
                    if (position < orders.size() - 1) {
                        submitSend(position + 1);
                    } else {
                        dialogShow.dismiss();
                        if (!hasError) {
                            showToast("发货成功", true);
                        }
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // A non-2xx response is handled like a network failure, with a null Throwable.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // A failure marks the batch as failed but does not stop it; the remaining orders
                // are still sent.
                hasError = true;
                showToast("发货失败", false);
                if (position < orders.size() - 1) {
                    submitSend(position + 1);
                } else {
                    dialogShow.dismiss();
                    // RESULT_OK is returned even when the last order failed.
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        });
    }

    /**
     * Adapter for the WeChat recipient popup: one row per contact with an openId, showing its
     * name, phone and selected state.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {

        private Context context; //运行上下文
        private List<AssUserListVO.Content> list; //数据集合

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the contact; callers read from the list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored, which also lets
            // showPopuWindowSelectMore measure a row by passing null.
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);

            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);

            // Shows "name phone", with a null field replaced by an empty string.
            tv_ware_house_name.setText((list.get(position).getContactor() == null ? "" : list.get(position).getContactor()) + " " + ((list.get(position).getHandphone() == null ? "" : list.get(position).getHandphone())));

            if (list.get(position).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);
            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the sender picker opened from tvSendUserName; a missing id gives 0, and tvAdd
        // then refuses to submit.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                tvSendUserName.setText(name);
                sendUserId = data.getIntExtra("id", 0);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_list_dialog);
        ButterKnife.bind(this);
        // initUI must run after bind, because it uses the bound views at once.
        initUI();
    }

}
