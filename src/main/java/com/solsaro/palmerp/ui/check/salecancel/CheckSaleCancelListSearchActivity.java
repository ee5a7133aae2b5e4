/*
 * Collects filter criteria for a sales-cancellation review list and hands them back to the calling
 * screen as result extras. onCreate binds the views, wires every field's listeners in initUI, then
 * fetches the user's warehouses once. That fetch fills two shared lists: the stock warehouses and
 * a filtered copy used as dispatch points. The fields above the handlers hold the current filter,
 * and each picker writes into them. Three sources feed those pickers: screens started for a
 * result, date dialogs, and popups whose mode is chosen by popuTagSingle. The search button packs
 * every field into an Intent, sends it with RESULT_OK and finishes.
 */
package com.solsaro.palmerp.ui.check.salecancel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.kufang.delivergoods.DelivergoodsUserListActivity;
import com.solsaro.palmerp.ui.salemanager.ClientListActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.PartNumberFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckSaleCancelListSearchActivity extends BaseActivity {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_name_show)
    TextView tvCompanyNameShow;
    @BindView(R.id.iv_del_company_name)
    ImageView ivDelCompanyName;
    @BindView(R.id.tv_sale_man)
    TextView tvSaleMan;
    @BindView(R.id.tv_sale_man_show)
    TextView tvSaleManShow;
    @BindView(R.id.iv_del_sale_man)
    ImageView ivDelSaleMan;
    @BindView(R.id.tv_create_man)
    TextView tvCreateMan;
    @BindView(R.id.tv_create_man_show)
    TextView tvCreateManShow;
    @BindView(R.id.iv_del_create_man)
    ImageView ivDelCreateMan;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_del_start_date)
    ImageView ivDelStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_del_end_date)
    ImageView ivDelEndDate;
    @BindView(R.id.tv_check_start_date)
    TextView tvCheckStartDate;
    @BindView(R.id.iv_del_check_start_date)
    ImageView ivDelCheckStartDate;

    @BindView(R.id.tv_check_end_date)
    TextView tvCheckEndDate;
    @BindView(R.id.iv_del_check_end_date)
    ImageView ivDelCheckEndDate;
    @BindView(R.id.tv_register_status)
    TextView tvRegisterStatus;
    @BindView(R.id.tv_register_status_show)
    TextView tvRegisterStatusShow;
    @BindView(R.id.iv_del_register_status)
    ImageView ivDelRegisterStatus;
    @BindView(R.id.tv_package_point)
    TextView tvPackagePoint;
    @BindView(R.id.tv_package_point_show)
    TextView tvPackagePointShow;
    @BindView(R.id.iv_del_package_point)
    ImageView ivDelPackagePoint;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_warehouse_show)
    TextView tvWarehouseShow;
    @BindView(R.id.iv_del_warehouse)
    ImageView ivDelWarehouse;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Reused only while non-null; the status field's click handler sets it to null first, so each
     * opening builds a fresh window around the refilled list.
     */
    private PopupWindow popupWindowSingle;//单选弹出popuwindow
    private PopupWindow popupWindowMoreNature;//多选属性弹出popuwindow

    /**
     * Rebuilt on every multi-select opening over whichever list popuTagSingle picks. The dismiss
     * listener then reads selections from the lists themselves, not from this adapter.
     */
    private LitviewAdapterMoreNature adapterMoreNature;

    /**
     * Chosen client id, or 0 when none is chosen; the clear button and Reset both set it back to
     * 0.
     */
    private long AssCompanyId;
    /**
     * Code from CheckStatusCode sent as the status filter; it stays null until a status row is
     * picked or Reset writes "".
     */
    private String CheckStatus;
    /**
     * Ids of the chosen salesman and reviewer, widened from the int the picker screens return. 0
     * means unset.
     */
    private long Salesman;
    private long CheckUser;
    /**
     * Contract-date bounds as "yyyy-MM-dd HH:mm:ss" strings: the begin value ends in 00:00:00 and
     * the end value in 23:59:59. Both stay null until picked, and clearing sets them to "".
     */
    private String BeginContractDate;
    private String EndContractDate;
    /**
     * Review-date bounds, built the same way as the contract-date pair.
     */
    private String CheckStartDate;
    private String CheckEndDate;
    /**
     * Captured once when the activity is created; all four date dialogs open on this day rather
     * than on a previously picked one.
     */
    private Calendar c = Calendar.getInstance();
    /**
     * Parallel to CheckStatusCode by index. The tapped row position indexes both arrays, so their
     * order and length must stay in step.
     */
    private String[] CheckStatusName = {"全部", "未审", "已审", "拒绝", "部分审"};
    private String[] CheckStatusCode = {"", "D118001", "D118002", "D118003", "D118004"};
    /**
     * Popup mode shared by the adapters and listeners: 0 is the status list, 1 the dispatch
     * points, 2 the stock warehouses. It is set just before each popup opens.
     */
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();

    /**
     * Loads every warehouse the user can see and keeps those of the logged-in merchant.
     * warehouseListEnd gets the original objects, and packagePointEnd gets independent copies of
     * the ones that can receive and are not shared. The call is asynchronous, so a popup opened
     * before it returns shows an empty list.
     */
    private void getPackagePointList() {
        Map<String, Object> params = new HashMap<>();
        // Request filters passed as they stand: merchant 0, warehouse type "0" and the user's
        // shared-warehouse setting from LoginUtil.
        params.put("MerchantId", 0);
        params.put("WarehouseType", "0");
        params.put("IsWarehouseShared", LoginUtil.getIsWarehouseShared());
        requestEnqueue(true, initApi(UserAuthApi.class).getUserAllWarehouseList(RequestBodyBuilder.toRequestBody(params)), new Callback<MchAndWarehouseListBean>() {
            @Override
            public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
                // A status of "1" in the body marks success; any other status or an HTTP error
                // falls through to the message toast.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    List<MchAndWarehouseListBean.ContentBean> contentList = response.body().getContent();
                    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListBeanList = new ArrayList<>();
                    for (int i = 0; i < contentList.size(); i++) {
                        // Only entries whose merchant id equals the logged-in merchant contribute
                        // their warehouse lists; the lists of several matching entries are
                        // concatenated.
                        if (LoginUtil.getMchId(CheckSaleCancelListSearchActivity.this) == contentList.get(i).getMerchantId()) {
                            warehouseListBeanList.addAll(contentList.get(i).getWarehouseList());
                        }
                    }
                    if (warehouseListBeanList.size() > 0) {
                        warehouseListEnd.addAll(warehouseListBeanList);
                        // Serializing to JSON and parsing back creates new bean objects, so
                        // ticking a dispatch point never sets the select flag on the same
                        // warehouse in warehouseListEnd.
                        Gson gson = new Gson();
                        List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListCopyBeanList = gson.fromJson(gson.toJson(warehouseListBeanList), new TypeToken<List<MchAndWarehouseListBean.ContentBean.WarehouseListBean>>() {
                        }.getType());
                        for (int j = 0; j < warehouseListCopyBeanList.size(); j++) {
                            // A warehouse becomes a dispatch-point option only when it can receive
                            // and is not shared.
                            if (warehouseListCopyBeanList.get(j).isReceive() && !warehouseListCopyBeanList.get(j).isShared()) {
                                packagePointEnd.add(warehouseListCopyBeanList.get(j));
                            }
                        }
                    }
                } else {
                    // With no body there is no message to show, so the failure passes silently.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }

            }

            // A network failure shows a toast; both lists stay empty and the pickers open with no
            // rows.
            @Override
            public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {
                showToast("网络异常，请稍后重试", false);
            }
        });
    }

    private void initUI() {
        titleNameText.setText("销售撤单审核查询");
        // Labels are spread to a width of four characters so that two- and three-character
        // captions line up.
        tvCompanyNameShow.setText(PartNumberFormatter.spreadCharacters("客户", 4));
        tvSaleManShow.setText(PartNumberFormatter.spreadCharacters("销售员", 4));
        tvCreateManShow.setText(PartNumberFormatter.spreadCharacters("审核人", 4));
        tvPackagePointShow.setText(PartNumberFormatter.spreadCharacters("发货点", 4));
        tvWarehouseShow.setText(PartNumberFormatter.spreadCharacters("备货仓", 4));

        // Opens the client list for a result under request code 101; onActivityResult fills
        // AssCompanyId and the name and reveals the clear icon.
        tvCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSaleCancelListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "1");
                intent.putExtra("type", "1");
                intent.putExtra("ChainFuncType", 1);
                startActivityForResult(intent, 101);
            }
        });

        // Each clear icon resets its id to 0, empties the text and hides itself; it is shown again
        // only when a value is picked.
        ivDelCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AssCompanyId = 0;
                tvCompanyName.setText("");
                ivDelCompanyName.setVisibility(View.GONE);
            }
        });

        // Salesman and reviewer share one user-list screen, told apart by the "type" extra and by
        // request codes 104 and 105.
        tvSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSaleCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "2");
                startActivityForResult(intent, 104);
            }
        });

        ivDelSaleMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Salesman = 0;
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
            }
        });

        tvCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckSaleCancelListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "9");
                startActivityForResult(intent, 105);
            }
        });

        ivDelCreateMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckUser = 0;
                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
            }
        });

        tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(CheckSaleCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // Builds a zero-padded yyyy-MM-dd string from the zero-based
                                // month. For example, month 2 and day 5 become "03" and "05".
                                String createDateString = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                                tvStartDate.setText(createDateString);
                                // Midnight is appended so the begin bound includes the whole
                                // chosen day.
                                BeginContractDate = createDateString + " 00:00:00";
                                ivDelStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                BeginContractDate = "";
            }
        });

        tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(CheckSaleCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String createDateString = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                                tvEndDate.setText(createDateString);
                                // The end bound gets 23:59:59 so records from anywhere in the
                                // chosen day still fall inside the range.
                                EndContractDate = createDateString + " 23:59:59";
                                ivDelEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                EndContractDate = "";
            }
        });

        tvCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(CheckSaleCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String createDateString = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                                tvCheckStartDate.setText(createDateString);
                                // Review dates follow the contract-date pattern: midnight for the
                                // start bound, last second for the end bound.
                                CheckStartDate = createDateString + " 00:00:00";
                                ivDelCheckStartDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
            }
        });

        tvCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog dialog = new DatePickerDialog(CheckSaleCancelListSearchActivity.this, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                String createDateString = year + "-" + ((month + 1) < 10 ? ("0" + (month + 1)) : (month + 1)) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
                                tvCheckEndDate.setText(createDateString);
                                CheckEndDate = createDateString + " 23:59:59";
                                ivDelCheckEndDate.setVisibility(View.VISIBLE);
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        ivDelCheckEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";
            }
        });

        tvRegisterStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 routes the row tap to the status field. Clearing the window and refilling
                // listSingle makes each opening show exactly the CheckStatusName entries.
                popuTagSingle = 0;
                popupWindowSingle = null;
                listSingle.clear();
                for (int i = 0; i < CheckStatusName.length; i++) {
                    listSingle.add(CheckStatusName[i]);
                }
                showPopuWindowSingle(tvRegisterStatus);
            }
        });

        // 重置
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns every field to its unset value: ids 0, dates "", status "" with the
                // caption "全部", and both id lists empty.
                tvCompanyName.setText("");
                AssCompanyId = 0;
                ivDelCompanyName.setVisibility(View.GONE);
                tvRegisterStatus.setText("全部");
                CheckStatus = "";
                tvSaleMan.setText("");
                ivDelSaleMan.setVisibility(View.GONE);
                Salesman = 0;

                tvCreateMan.setText("");
                ivDelCreateMan.setVisibility(View.GONE);
                CheckUser = 0;

                tvStartDate.setText("");
                ivDelStartDate.setVisibility(View.GONE);
                BeginContractDate = "";
                tvEndDate.setText("");
                ivDelEndDate.setVisibility(View.GONE);
                EndContractDate = "";
                tvCheckStartDate.setText("");
                ivDelCheckStartDate.setVisibility(View.GONE);
                CheckStartDate = "";
                tvCheckEndDate.setText("");
                ivDelCheckEndDate.setVisibility(View.GONE);
                CheckEndDate = "";

                selectPockagePoint.clear();
                selectWarehouse.clear();
                tvPackagePoint.setText("");
                tvWarehouse.setText("");
                // Clearing the select flags in both source lists is needed because the popups and
                // their dismiss listeners read ticks from these beans. Without it, reopening a
                // popup would still show the old choices.
                for (int i = 0; i < packagePointEnd.size(); i++) {
                    packagePointEnd.get(i).setSelect(false);
                }
                for (int i = 0; i < warehouseListEnd.size(); i++) {
                    warehouseListEnd.get(i).setSelect(false);
                }
            }
        });

        // 查询
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Unset ids go out as 0, and date and status extras as null or "" depending on
                // whether the field was ever set and cleared.
                intent.putExtra("AssCompanyId", AssCompanyId);
                intent.putExtra("CheckStatus", CheckStatus);
                intent.putExtra("Salesman", Salesman);
                intent.putExtra("CheckUser", CheckUser);
                intent.putExtra("BeginContractDate", BeginContractDate);
                intent.putExtra("EndContractDate", EndContractDate);
                intent.putExtra("CheckStartDate", CheckStartDate);
                intent.putExtra("CheckEndDate", CheckEndDate);
                // The selected ids travel as JSON arrays of longs, for example [12,15], or [] when
                // nothing is ticked.
                intent.putExtra("WarehouseIds", new Gson().toJson(selectWarehouse));
                intent.putExtra("PackagePointIds", new Gson().toJson(selectPockagePoint));
                CheckSaleCancelListSearchActivity.this.setResult(RESULT_OK, intent);
                CheckSaleCancelListSearchActivity.this.finish();
            }
        });
        tvPackagePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 makes the adapter and the dismiss listener work on packagePointEnd and
                // selectPockagePoint.
                popuTagSingle = 1;
                popupWindowMoreNature = null;
                showPopuWindowMoreNature(tvPackagePoint);
            }
        });

        tvWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 2 points the same popup code at warehouseListEnd and selectWarehouse.
                popuTagSingle = 2;
                popupWindowMoreNature = null;
                showPopuWindowMoreNature(tvWarehouse);
            }
        });
    }

    /**
     * Opens a multi-select dropdown under the tapped field for the list chosen by popuTagSingle.
     * Ticks are toggled directly on the list beans while the popup is open. On dismissal the
     * ticked beans are turned into the id list and the comma-joined text for that field.
     */
    private void showPopuWindowMoreNature(View v) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        // With any mode other than 1 or 2 the adapter from the previous opening is reused.
        if (popuTagSingle == 1) {
            adapterMoreNature = new LitviewAdapterMoreNature(this, packagePointEnd);
        } else if (popuTagSingle == 2) {
            adapterMoreNature = new LitviewAdapterMoreNature(this, warehouseListEnd);
        }


        listView.setAdapter(adapterMoreNature);
        // The popup is rebuilt on each open, so its width and height come from the field and
        // list that opened it.
        if (popupWindowMoreNature == null) {
            popupWindowMoreNature = new PopupWindow(contentView,
                    v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindowMoreNature.setOutsideTouchable(true);
            popupWindowMoreNature.setTouchable(true);
            // The first row, if any, is measured to size the popup.
            int itemHeight = 0;
            // For example, eight rows measuring 40 px each give a height of 200 px, three rows
            // give 120 px, and an empty list gives 0.
            if (adapterMoreNature.getCount() > 0) {
                View listItem = adapterMoreNature.getView(0, null, listView);
                listItem.measure(0, 0);
                itemHeight = listItem.getMeasuredHeight();
            }
            // Height is capped at five rows of the list being shown.
            if (adapterMoreNature.getCount() > 5) {
                popupWindowMoreNature.setHeight(itemHeight * 5);
            } else {
                popupWindowMoreNature.setHeight(itemHeight * adapterMoreNature.getCount());
            }
            popupWindowMoreNature.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowMoreNature.showAsDropDown(v);
        } else {
            popupWindowMoreNature.showAsDropDown(v);
        }

        // The arrow icon switches to its expanded image while the popup is open and back on
        // dismissal.
        if (popuTagSingle == 1) {
            ivDelPackagePoint.setImageResource(R.mipmap.icon_pandian_zhankai);
        } else if (popuTagSingle == 2) {
            ivDelWarehouse.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        popupWindowMoreNature.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // The dismiss listener rebuilds the id list from scratch on each close, so an
                // entry unticked since the last close drops out.
                if (popuTagSingle == 1) {
                    ivDelPackagePoint.setImageResource(R.mipmap.icon_pandian_shouqi);
                    selectPockagePoint.clear();
                    String nameStr = "";
                    for (int i = 0; i < packagePointEnd.size(); i++) {
                        if (packagePointEnd.get(i).isSelect()) {
                            nameStr = nameStr + packagePointEnd.get(i).getWarehouseName() + ",";
                            selectPockagePoint.add((long) packagePointEnd.get(i).getId());
                        }
                    }
                    // Removes the trailing comma left by the loop: "A,B," becomes "A,B". An empty
                    // string stays empty.
                    if (!TextUtils.isEmpty(nameStr)) {
                        nameStr = nameStr.substring(0, nameStr.length() - 1);
                    }
                    tvPackagePoint.setText(nameStr);
                } else if (popuTagSingle == 2) {
                    ivDelWarehouse.setImageResource(R.mipmap.icon_pandian_shouqi);
                    selectWarehouse.clear();

                    String nameStr = "";
                    for (int i = 0; i < warehouseListEnd.size(); i++) {
                        if (warehouseListEnd.get(i).isSelect()) {
                            nameStr = nameStr + warehouseListEnd.get(i).getWarehouseName() + ",";
                            selectWarehouse.add((long) warehouseListEnd.get(i).getId());
                        }
                    }
                    if (!TextUtils.isEmpty(nameStr)) {
                        nameStr = nameStr.substring(0, nameStr.length() - 1);
                    }
                    tvWarehouse.setText(nameStr);
                }
            }
        });
    }

    private LitviewAdapterSingle adapterSingle;

    /**
     * Opens the single-choice dropdown over listSingle under the tapped field. A row tap sets the
     * field text and CheckStatus from the same index and then dismisses the popup.
     */
    private void showPopuWindowSingle(View v) {

        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = contentView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(this, listSingle);
        listView.setAdapter(adapterSingle);
        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(contentView,
                    v.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);
        }

        if (popuTagSingle == 0) {
            ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_zhankai);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popuTagSingle == 0) {
                    tvRegisterStatus.setText(listSingle.get(position));
                    // Row 0 maps to the empty code, the same value Reset sets.
                    CheckStatus = CheckStatusCode[position];
                }
                popupWindowSingle.dismiss();
            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popuTagSingle == 0) {
                    ivDelRegisterStatus.setImageResource(R.mipmap.icon_pandian_shouqi);
                }
            }
        });

    }


    /**
     * Text-only adapter over listSingle. Each getView call inflates a new row without reusing
     * convertView, and getItem returns the position rather than the string.
     */
    class LitviewAdapterSingle extends BaseAdapter {
        private Context context;
        private List<String> list;

        public LitviewAdapterSingle(Context context, List<String> list) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
            ImageView ivSelect = convertView.findViewById(R.id.iv_select);
            tvWareHouseName.setText(list.get(position));
            return convertView;
        }
    }

    /**
     * Ids of the ticked dispatch points and stock warehouses. They are rebuilt when the matching
     * popup closes, emptied by Reset and serialized as JSON when the search runs.
     */
    List<Long> selectPockagePoint = new ArrayList<>();

    List<Long> selectWarehouse = new ArrayList<>();
    /**
     * Filled by getPackagePointList: the merchant's warehouses, and the receiving, non-shared
     * copies. Their select flags are the single record of what is ticked.
     */
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> warehouseListEnd = new ArrayList<>();
    List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> packagePointEnd = new ArrayList<>();

    /**
     * Multi-select row adapter. getCount uses the list it was built with, but getView reads names
     * and flags from packagePointEnd or warehouseListEnd according to popuTagSingle. The popup
     * must be opened with the matching mode and list.
     */
    class LitviewAdapterMoreNature extends BaseAdapter {
        private Context context;
        private List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> listEnd;

        public LitviewAdapterMoreNature(Context context, List<MchAndWarehouseListBean.ContentBean.WarehouseListBean> list) {
            this.context = context;
            this.listEnd = list;
        }

        @Override
        public int getCount() {
            return listEnd.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            if (popuTagSingle == 1) {
                TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
                ImageView ivSelect = convertView.findViewById(R.id.iv_select);
                tvWareHouseName.setText(packagePointEnd.get(position).getWarehouseName());
                if (packagePointEnd.get(position).isSelect()) {
                    ivSelect.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ivSelect.setImageResource(R.mipmap.pic_weixuan);
                }

                LinearLayout llHouseName = convertView.findViewById(R.id.ll_house_name);
                llHouseName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row flips the bean's flag, and notifyDataSetChanged redraws
                        // the tick image. The text field is updated only when the popup is
                        // dismissed.
                        packagePointEnd.get(position).setSelect((!packagePointEnd.get(position).isSelect()));
                        notifyDataSetChanged();
                    }
                });
            } else if (popuTagSingle == 2) {
                TextView tvWareHouseName = convertView.findViewById(R.id.tv_ware_house_name);
                ImageView ivSelect = convertView.findViewById(R.id.iv_select);
                tvWareHouseName.setText(warehouseListEnd.get(position).getWarehouseName());
                if (warehouseListEnd.get(position).isSelect()) {
                    ivSelect.setImageResource(R.mipmap.pic_yixuan);
                } else {
                    ivSelect.setImageResource(R.mipmap.pic_weixuan);
                }

                LinearLayout llHouseName = convertView.findViewById(R.id.ll_house_name);
                llHouseName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        warehouseListEnd.get(position).setSelect((!warehouseListEnd.get(position).isSelect()));
                        notifyDataSetChanged();
                    }
                });
            }
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 101) {
                    // The client comes back as a Serializable under "client", inside a bundle
                    // stored as the "bundle" extra.
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean client = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    AssCompanyId = client.getAssCompanyId();
                    tvCompanyName.setText(client.getAssCompanyName());
                    ivDelCompanyName.setVisibility(View.VISIBLE);
                } else if (requestCode == 104) {
                    String name = data.getStringExtra("name");
                    // The user id comes back as an int and is widened into the long field; a
                    // missing extra gives 0, the unset value.
                    Salesman = data.getIntExtra("id", 0);
                    tvSaleMan.setText(name);
                    ivDelSaleMan.setVisibility(View.VISIBLE);
                } else if (requestCode == 105) {
                    String name = data.getStringExtra("name");
                    CheckUser = data.getIntExtra("id", 0);
                    tvCreateMan.setText(name);
                    ivDelCreateMan.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sale_cancel_list_search);
        // Binding must come before initUI, because initUI sets listeners on the bound views.
        ButterKnife.bind(this);
        initBackBtn();
        initUI();
        // Started last and run asynchronously; the two warehouse lists fill in whenever the
        // response arrives.
        getPackagePointList();
    }

}
