/*
 * Confirms shipment of one or more transfer-out orders passed in through the intent, shown as a
 * dialog-styled screen. Tapping the add button starts a chain of requests that run one at a time:
 * initPackageInfo loads each order's package head, getWechatSendUserBatch resolves a WeChat open
 * id per merchant when an inMerchantIds list was given, sendPackageInfo confirms each package, and
 * editStatus posts the confirmed contract ids and closes with RESULT_OK when the server accepts
 * them. Each step starts the next only from its callback, and the steps share the activity's list
 * fields as state. The steps depend on orders, orderContractIds and inMerchantIds being
 * index-aligned. The sender, send time, remark and WeChat recipients are read from the form when
 * each package is sent.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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
import com.solsaro.palmerp.vo.BindWxUserVO;
import com.solsaro.palmerp.vo.PcResultNormalVO;
import com.solsaro.palmerp.vo.SpeedySalePackageDetailsBean;
import com.solsaro.palmerp.widget.BlackLoadingDialog;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * The loading dialog opened by the add tap is dismissed where the chain stops: an empty confirmed
 * list, any editStatus response, a failed package-head request, or no package loaded at all.
 */
public class TransferOutListDialogActivity extends BaseActivity {

    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_send_user_name)
    TextView tvSendUserName;
    @BindView(R.id.tv_send_date)
    TextView tvSendDate;
    @BindView(R.id.tv_wechat_send)
    TextView tvWechatSend;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.ll_root_view)
    LinearLayout llRootView;
    @BindView(R.id.ll_content_view)
    LinearLayout llContentView;
    @BindView(R.id.ll_wechat_send_layout)
    LinearLayout llWechatSendLayout;
    @BindView(R.id.tv_send_remark)
    EditText tvSendRemark;
    @BindView(R.id.iv_del_send_remark)
    ImageView ivDelSendRemark;

    /**
     * Captured once when the activity is created, so the date and time pickers always open at that
     * moment rather than at the last chosen value.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Order ids from the intent; index i matches orderContractIds index i and, in batch mode,
     * inMerchantIds index i.
     */
    private ArrayList<String> orders = new ArrayList<>();
    private ArrayList<String> orderContractIds = new ArrayList<>();
    /**
     * Grows in step with packageDetailsBeans, so index p of both lists refers to the same package.
     */
    List<String> contractIdList = new ArrayList<>();
    /**
     * The subset of contractIdList whose confirmation returned result 1; editStatus posts this
     * list as a JSON array.
     */
    List<String> contractIdListEnd = new ArrayList<>();
    /**
     * Receiving merchant for each order. When it is null or empty, single-merchant mode is used,
     * which relies on InMerchantId and the popup's selection instead of per-order lookups.
     */
    private ArrayList<Integer> inMerchantIds = new ArrayList<>();
    /**
     * Both merchant ids default to 0 when the intent lacks the extra.
     */
    private int ParentMerchantId;
    private int InMerchantId;
    /**
     * Starts as the logged-in user and is replaced by the pick from the user list; a value of 0
     * blocks sending.
     */
    private int sendUserId;
    private ErpApi warehouseApi;
    private ErpApi warehouseApiPc;
    public BlackLoadingDialog dialogShow;
    List<SpeedySalePackageDetailsBean> packageDetailsBeans = new ArrayList<>();
    /**
     * Caches merchant id to resolved open-id string across taps, since the add handler never
     * clears it, so a merchant whose lookup succeeded is not requested again.
     */
    Map<Integer, String> mapOpenId = new HashMap<>();
    /**
     * Holds one entry per inMerchantIds index, possibly null, filled in index order by the batch
     * lookup.
     */
    List<String> openIdsBatch = new ArrayList<>();
    /**
     * Records the order index that each loaded package came from. For example, orders 0, 1 and 2
     * where order 1 fails give [0, 2], so package 1 reads openIdsBatch[2].
     */
    List<Integer> packageOrderPos = new ArrayList<>();
    private PopupWindow popupWindowSelectMore;
    /**
     * Recipient candidates shown in the popup; each bean's select flag is toggled there and read
     * back when the popup closes.
     */
    private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();
    /**
     * Open ids attached to every package in single-merchant mode; it is rebuilt from the selected
     * beans whenever the popup closes.
     */
    List<String> selectWechatList = new ArrayList<>();
    private LitviewAdapterSelectMore adapterSelectMore;
    private ArrayList<Integer> listWarehouse = new ArrayList<>();
    private ArrayList<Integer> mchList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_out_list_dialog);
        // Binding must follow setContentView and come before initUI, which uses the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Final step of the send chain. With no confirmed contract, it only hides the loading dialog,
     * so the screen stays open for another try.
     */
    private void editStatus() {
        if (contractIdListEnd.size() == 0){
            dialogShow.dismiss();
            return;
        }
        // The body is a bare JSON string array of the confirmed contract ids; for example, two
        // confirmed ids produce a two-element array.
        requestEnqueue(false, warehouseApi.updateAllotOutSendStatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(contractIdListEnd))), new Callback<BaseVO>() {

            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                dialogShow.dismiss();
                if (response.isSuccessful()) {
                    // Only status "1" finishes with RESULT_OK. Any other status shows the server
                    // message, if there is one, and leaves the screen open.
                    if (response.body().getStatus().equals("1")) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(response.body().getMessage())){
                            showToast(response.body().getMessage(), false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialogShow.dismiss();
            }
        });
    }

    /**
     * Single-merchant lookup of the WeChat user bound to InMerchantId, started from initUI. A
     * returned open id becomes the only popup candidate and the preselected recipient. The bean is
     * marked selected only when getSelOpenIds is non-empty, but selectWechatList receives the open
     * id either way.
     */
    private void getWechatSendUser() {
        requestEnqueue(true, initApiPc(ErpApi.class).isBindingWxUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(InMerchantId))), new Callback<BindWxUserVO>() {

            @Override
            public void onResponse(Call<BindWxUserVO> call, Response<BindWxUserVO> response) {
                if (response.isSuccessful()) {
                    if (TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null && !TextUtils.isEmpty(response.body().getContent().getOpenId())) {
                        AssUserListVO.Content bean = new AssUserListVO.Content();
                        bean.setOpenId(response.body().getContent().getOpenId());
                        bean.setContactor(response.body().getContent().getContactor());
                        bean.setHandphone(response.body().getContent().getHandphone());
                        if (!TextUtils.isEmpty(response.body().getContent().getSelOpenIds())) {
                            bean.setSelect(true);
                        }
                        contentBeansSelectWechatUser.add(bean);
                        tvWechatSend.setText(response.body().getContent().getContactor());
                        selectWechatList.clear();
                        selectWechatList.add(response.body().getContent().getOpenId());
                    }
                }
                // Shows the row only when a recipient was found, which overrides the VISIBLE
                // setting that initUI applied right after starting this call.
                if (selectWechatList.size() > 0) {
                    llWechatSendLayout.setVisibility(View.VISIBLE);
                } else {
                    llWechatSendLayout.setVisibility(View.GONE);
                }
            }

            // On a network failure, the row keeps the visibility that initUI set.
            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }

    /**
     * Walks inMerchantIds recursively from pos, one request at a time. It appends one open-id
     * string per merchant (null when unresolved) to openIdsBatch, then starts sending at package 0 once the last
     * index is done.
     */
    private void getWechatSendUserBatch(final int pos) {
        // A merchant already in the cache needs no request, and the chain continues synchronously,
        // so a run of cached merchants recurses without waiting.
        if (mapOpenId.keySet().contains(inMerchantIds.get(pos))){
            openIdsBatch.add(mapOpenId.get(inMerchantIds.get(pos)));
            lookUpNextMerchantOrSend(pos);
        }else {
            requestEnqueue(false, initApiPc(ErpApi.class).isBindingWxUser(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(inMerchantIds.get(pos)))), new Callback<BindWxUserVO>() {

                @Override
                public void onResponse(Call<BindWxUserVO> call, Response<BindWxUserVO> response) {
                    if (response.isSuccessful()) {
                        // A looked-up entry is added only for status "1" with content; otherwise a
                        // null entry keeps the index. The chain moves to the next merchant either way.
                        if (TextUtils.equals("1", response.body().getStatus()) && response.body().getContent() != null){
                            // Stores getSelOpenIds rather than getOpenId; sendPackageInfo later
                            // wraps this single string as a one-element list.
                            openIdsBatch.add(response.body().getContent().getSelOpenIds());
                            mapOpenId.put(inMerchantIds.get(pos), response.body().getContent().getSelOpenIds());
                        }
                    }
                    // Pads with null only when nothing was added above, so the list size becomes
                    // pos + 1. For example, at pos 2 with size 2 a null is appended; after a
                    // status-1 add the size is already 3.
                    if (openIdsBatch.size() <= pos) {
                        openIdsBatch.add(null);
                    }

                    lookUpNextMerchantOrSend(pos);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A network failure also appends null, so later merchants keep their index.
                    openIdsBatch.add(null);
                    lookUpNextMerchantOrSend(pos);
                }
            });
        }

    }

    /**
     * Looks up the merchant after pos, or, after the last merchant, starts sending at package 0.
     */
    private void lookUpNextMerchantOrSend(int pos) {
        // For example, with three merchants, pos 0 and pos 1 continue the lookup and pos 2 starts
        // sending.
        if (pos < inMerchantIds.size() - 1){
            getWechatSendUserBatch(pos + 1);
        }else {
            sendPackageInfo(0);
        }
    }

    /**
     * Loads the package head of orders[pos] and recurses to pos + 1 from the callback, so only one
     * request is in flight. It reads orders[0] directly, so orders must be non-empty. An order
     * whose head is missing or not status "1" is skipped, while each kept package records its
     * contract id and order index in the parallel lists.
     */
    private void initPackageInfo(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("Id", orders.get(pos));

        requestEnqueue(false, warehouseApi.getQuickSalePackageHead(RequestBodyBuilder.toRequestBody(map)), new Callback<SpeedySalePackageDetailsBean>() {

            @Override
            public void onResponse(Call<SpeedySalePackageDetailsBean> call, Response<SpeedySalePackageDetailsBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1") && response.body().getContent() != null
                    ) {
                        packageDetailsBeans.add(response.body());
                        contractIdList.add(orderContractIds.get(pos));
                        packageOrderPos.add(pos);
                    }
                    if (pos < orders.size() - 1) {
                        initPackageInfo(pos + 1);
                    } else {
                        // With at least one package, batch mode first resolves open ids, and the
                        // last lookup starts sendPackageInfo(0). Single-merchant mode sends right
                        // away using selectWechatList.
                        if (packageDetailsBeans.size() != 0){
                            if (inMerchantIds != null && inMerchantIds.size() > 0){
                                getWechatSendUserBatch(0);
                            }else {
                                sendPackageInfo(0);
                            }

                        }else {
                            // No order produced a package, so a failure toast appears and the
                            // screen stays open.
                            dialogShow.dismiss();
                            showToast("发货失败", false);
                        }

                    }
                } else {
                    // A non-2xx response stops the chain at this order before any package has been
                    // sent.
                    dialogShow.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialogShow.dismiss();
            }
        });

    }

    /**
     * Reads the intent extras, wires the view listeners, seeds the sender and send time, and
     * chooses between single and batch recipient mode.
     */
    private void initUI() {

        ParentMerchantId = getIntent().getIntExtra("ParentMerchantId", 0);
        InMerchantId = getIntent().getIntExtra("InMerchantId", 0);
        dialogShow = new BlackLoadingDialog(TransferOutListDialogActivity.this, false);
        warehouseApi = initApi(ErpApi.class);
        warehouseApiPc = initApiPc(ErpApi.class);
        // The list extras replace the field initializers. inMerchantIds may therefore be null, and
        // it is checked for null wherever it selects a mode.
        orders = getIntent().getStringArrayListExtra("orders");
        orderContractIds = getIntent().getStringArrayListExtra("orderContractIds");
        inMerchantIds = getIntent().getIntegerArrayListExtra("inMerchantIds");

        tvClear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSendUserName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the user list to pick a sender; the reply arrives in onActivityResult
                // under request code 102.
                Intent intent = new Intent(TransferOutListDialogActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("ParentMerchantId", ParentMerchantId);
                intent.putExtra("type", "12");
                intent.putExtra("IsUsed", true);
                startActivityForResult(intent, 102);
            }
        });

        tvSendDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The date picker chains into a time picker, and only picking both updates the
                // field.
                new DatePickerDialog(TransferOutListDialogActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Builds yyyy-MM-dd with a one-based, zero-padded month; for example,
                        // month index 0 and day 5 become "-01-05".
                        final String dataStr = year + "-" + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-"
                                + ((dayOfMonth) < 10 ? "0" + dayOfMonth : dayOfMonth);
                        new TimePickerDialog(TransferOutListDialogActivity.this,R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // For example, hour 9 and minute 5 become 09:05:00, which matches
                                // the yyyy-MM-dd HH:mm:ss default, so SendTime has one format
                                // either way.
                                String timeStr = (hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay))
                                        + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":00";
                                tvSendDate.setText(dataStr + " " + timeStr);
                            }
                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Sending needs a sender id other than 0. The contract, package and open-id lists are
        // cleared so a repeated tap starts from empty lists.
        tvAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sendUserId != 0){
                    contractIdList.clear();
                    contractIdListEnd.clear();
                    packageDetailsBeans.clear();
                    openIdsBatch.clear();
                    packageOrderPos.clear();
                    dialogShow.show();

                    // Starts the chain at the first order; the loading dialog stays up until one
                    // of the chain's end points dismisses it.
                    initPackageInfo(0);
                }else {
                    showToast("请选择发货人");
                }
            }
        });

        ivDelSendRemark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tvSendRemark.setText("");
            }
        });

        tvSendRemark.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the remark has text.
                if (tvSendRemark.length() > 0) {
                    ivDelSendRemark.setVisibility(View.VISIBLE);
                } else {
                    ivDelSendRemark.setVisibility(View.GONE);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The default send time is the current moment, in the same pattern that the pickers
        // produce.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvSendDate.setText(simpleDateFormat.format(new Date()));

        // The sender defaults to the logged-in user, so sending works without opening the user
        // list.
        sendUserId = LoginUtil.getUserId(this);
        tvSendUserName.setText(LoginUtil.getUserName(this));

        // Passing null still makes the content view clickable, so taps inside it are consumed and
        // do not reach the root view's finish listener.
        llContentView.setOnClickListener(null);

        // Tapping outside the content area closes the screen without sending anything.
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvWechatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only once the lookup has supplied at least one candidate.
                if (contentBeansSelectWechatUser.size() > 0) {
                    showPopuWindowSelectMore(tvWechatSend);
                }
            }
        });
        // Batch mode hides the WeChat row because recipients come from per-merchant lookups at
        // send time.
        if (inMerchantIds == null || inMerchantIds.size() == 0){
            getWechatSendUser();
            llWechatSendLayout.setVisibility(View.VISIBLE);
        }else {
            llWechatSendLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Confirms shipment of packageDetailsBeans[pos] using the form's current sender, time and
     * remark, then continues with the next package whatever the outcome.
     */
    private void sendPackageInfo(int pos) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", packageDetailsBeans.get(pos).getContent().getPackageId());
        map.put("ParentMerchantId", ParentMerchantId);
        map.put("SendUser", sendUserId);
        map.put("SendUserName", tvSendUserName.getText().toString());
        map.put("SendTime", tvSendDate.getText().toString().trim());
        map.put("ConfirmRemark", tvSendRemark.getText().toString());
        // In single-merchant mode every package gets the full selectWechatList. In batch mode
        // package pos gets only the open ids of its order's merchant, and OpenIds is left out when
        // none was resolved.
        if (inMerchantIds == null || inMerchantIds.size() == 0){
            map.put("OpenIds", selectWechatList);
        }else {
            // Maps the package index back to its order index, because skipped orders leave gaps.
            int orderPos = packageOrderPos.get(pos);
            // The size check guards against an order index that the batch lookup never reached.
            if (openIdsBatch.size() > orderPos && openIdsBatch.get(orderPos) != null){
                List<String> openIdsLsit = new ArrayList<>();
                openIdsLsit.add(openIdsBatch.get(orderPos));
                map.put("OpenIds", openIdsLsit);
            }
        }
        requestEnqueue(false, initApiPcNormal(ErpApi.class).businessPackageSendConfirm(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PcResultNormalVO>() {

            @Override
            public void onResponse(Call<PcResultNormalVO> call, Response<PcResultNormalVO> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")
                            && response.body().getContent().getResult() ==1 
                    ) {
                        // The contract id is taken at the same index pos, which is valid because
                        // contractIdList grows in step with packageDetailsBeans.
                        contractIdListEnd.add(contractIdList.get(pos));
                    }else {
                        if (!TextUtils.isEmpty(response.body().getMessage())){
                            showToast(response.body().getMessage(), false);
                        }
                    }

                }
                // A rejected package does not stop the chain. After the last index the confirmed
                // contract ids are posted through editStatus.
                sendNextPackageOrFinish(pos);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure shows a failure toast but still moves on, so one lost package
                // does not block the others.
                showToast("发货失败", false);
                sendNextPackageOrFinish(pos);
            }
        });
    }

    /**
     * Sends the package after pos, or, after the last package, posts the confirmed contract ids
     * through editStatus.
     */
    private void sendNextPackageOrFinish(int pos) {
        // For example, with two packages, pos 0 sends package 1 and pos 1 calls editStatus.
        if (pos < packageDetailsBeans.size() - 1) {
            sendPackageInfo(pos + 1);
        } else {
            editStatus();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply with data updates the sender. A reply without an id extra sets
        // sendUserId to 0, which the add button then rejects.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK && data != null) {
                String name = data.getStringExtra("name");
                tvSendUserName.setText(name);
                sendUserId = data.getIntExtra("id", 0);
            }
        }
    }

    /**
     * Lists recipient candidates as contactor and phone with a selected or unselected icon. It
     * holds the same list object as the popup, so toggling a bean and notifying the adapter
     * redraws it.
     */
    class LitviewAdapterSelectMore extends BaseAdapter {
        private Context context;
        private List<AssUserListVO.Content> list;

        public LitviewAdapterSelectMore(Context context, List<AssUserListVO.Content> list) {
            super();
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call, and a missing contactor or phone is shown as
            // empty text.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tvWareHouseName = inflate.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = inflate.findViewById(R.id.iv_select);
            tvWareHouseName.setText((list.get(i).getContactor() == null ? "" : list.get(i).getContactor()) + " "
                    + (list.get(i).getHandphone() == null ? "" : list.get(i).getHandphone()));
            if (list.get(i).isSelect()) {
                ivSelect.setImageResource(R.mipmap.pic_yixuan);
            } else {
                ivSelect.setImageResource(R.mipmap.pic_weixuan);
            }
            return inflate;
        }
    }

    /**
     * Opens a dropdown under the WeChat field; a tap on a row toggles that candidate, and
     * dismissing the popup writes the selection back.
     */
    private void showPopuWindowSelectMore(View view) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_connect = inflate.findViewById(R.id.listview_popuwindow);
        adapterSelectMore = new LitviewAdapterSelectMore(this, contentBeansSelectWechatUser);
        listview_connect.setAdapter(adapterSelectMore);
        // The width matches the anchor, and the true focusable flag lets an outside tap dismiss
        // the popup.
        popupWindowSelectMore = new PopupWindow(inflate, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindowSelectMore.setOutsideTouchable(true);
        popupWindowSelectMore.setTouchable(true);
        popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Height is measured from the first row and capped at five rows. For example, eight
        // candidates with 40px rows give 200px and the list scrolls, while three candidates give
        // 120px.
        if (adapterSelectMore.getCount() > 5) {
            View item = adapterSelectMore.getView(0, null, listview_connect);
            item.measure(0, 0);
            int measuredHeight = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(measuredHeight * 5);
        } else if (adapterSelectMore.getCount() > 1) {
            View item = adapterSelectMore.getView(0, null, listview_connect);
            item.measure(0, 0);
            int measuredHeight = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(measuredHeight * adapterSelectMore.getCount());
        } else {
            // With exactly one candidate, the popup is one row high.
            View item = adapterSelectMore.getView(0, null, listview_connect);
            item.measure(0, 0);
            int measuredHeight = item.getMeasuredHeight();
            popupWindowSelectMore.setHeight(measuredHeight * 1);
        }
        popupWindowSelectMore.showAsDropDown(view);
        // Shows the expanded arrow while the popup is open; the dismiss listener switches the icon
        // back.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        tvWechatSend.setCompoundDrawables(null, null, drawable1, null);
        listview_connect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contentBeansSelectWechatUser.get(position).setSelect(!contentBeansSelectWechatUser.get(position).isSelect());
                adapterSelectMore.notifyDataSetChanged();
            }
        });
        //popupwindow消失的监听
        popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //改变显示的图片
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvWechatSend.setCompoundDrawables(null, null, drawable, null);
                List<String> list = new ArrayList<>();
                String result = "";
                // For example, selected contactors A and B give "A,B" once the trailing comma is
                // cut. With nothing selected, the field becomes empty and no open ids are sent.
                for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                    if (contentBeansSelectWechatUser.get(i).isSelect()) {
                        list.add(contentBeansSelectWechatUser.get(i).getOpenId());
                        result = result + contentBeansSelectWechatUser.get(i).getContactor() + ",";
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    result = result.substring(0, result.length() - 1);
                }
                tvWechatSend.setText(result);
                selectWechatList.clear();
                selectWechatList.addAll(list);
            }
        });
    }

}
