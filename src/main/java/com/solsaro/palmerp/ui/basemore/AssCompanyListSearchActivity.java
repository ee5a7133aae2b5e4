/*
 * Collects filter criteria for searching business partner units and hands them back to the calling
 * screen as intent extras when the search button is pressed. onCreate binds the views, wires every
 * field in initUI, then fetches the label dictionary into lableList, which the multi-select popup
 * shows and toggles. The fixed-choice fields share one single-select popup, and popuTagSingle
 * decides which field a picked row fills and which dictionary code it stores in the filter fields
 * near the end of the class. Person and unit-name fields open other screens and are filled in
 * onActivityResult by request code 100, 101 or 102.
 */
package com.solsaro.palmerp.ui.basemore;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;

import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;
import app.permission.PartNumberFormatter;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 查询往来单位
 */
public class AssCompanyListSearchActivity extends BaseActivity {

    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_belong_man_show)
    TextView tvBelongManShow;
    @BindView(R.id.tv_asscompany_code_show)
    TextView tvAsscompanyCodeShow;
    @BindView(R.id.ed_asscompany_name)
    TextView edAsscompanyName;
    @BindView(R.id.iv_del_asscompany_name)
    ImageView ivDelAsscompanyName;
    @BindView(R.id.tv_ass_level)
    TextView tvAssLevel;
    @BindView(R.id.iv_del_ass_level)
    ImageView ivDelAssLevel;
    @BindView(R.id.tv_ass_type)
    TextView tvAssType;
    @BindView(R.id.iv_del_ass_type)
    ImageView ivDelAssType;
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.iv_del_settlement_type)
    ImageView ivDelSettlementType;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.iv_del_customer_type)
    ImageView ivDelCustomerType;
    @BindView(R.id.tv_supplier_type)
    TextView tvSupplierType;
    @BindView(R.id.iv_del_supplier_type)
    ImageView ivDelSupplierType;
    @BindView(R.id.tv_ass_lable)
    TextView tvAssLable;
    @BindView(R.id.iv_del_ass_lable)
    ImageView ivDelAssLable;
    @BindView(R.id.tv_finance_man)
    TextView tvFinanceMan;
    @BindView(R.id.iv_del_finance_man)
    ImageView ivDelFinanceMan;
    @BindView(R.id.tv_belong_man)
    TextView tvBelongMan;
    @BindView(R.id.iv_del_belong_man)
    ImageView ivDelBelongMan;
    @BindView(R.id.ed_asscompany_code)
    EditText edAsscompanyCode;
    @BindView(R.id.iv_del_asscompany_code)
    ImageView ivDelAsscompanyCode;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Dictionary codes of the labels currently checked. They are rebuilt from lableList each time
     * the multi-select popup is dismissed, and sent as a string array on search.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Adapter from the latest showPopuWindow call. It is kept in a field so the item click handler
     * refreshes the list that is actually on screen.
     */
    private LitviewAdapter adapter;

    /**
     * Tells the shared single-select popup which field it serves: 1 level, 2 unit type, 3
     * settlement, 4 customer type, 5 supplier type. Each field's click handler sets it before
     * showing the popup, and the item click and dismiss handlers read it at event time.
     */
    private int popuTagSingle = 0;
    private PopupWindow popupWindowSingle;//单选pwindow
    private LitviewAdapterSingle adapterSingle;
    /**
     * Options for the single-select popup now open. Every click handler puts an empty string at
     * index 0, so picking the first row clears that filter.
     */
    private List<String> listSingle = new ArrayList<>();

    /**
     * Label dictionary entries loaded by getTypeList. Their select flags hold the multi-select
     * state across popup openings until reset clears them.
     */
    private List<BackOutCauseBean.ContentBean> lableList = new ArrayList<>();
    private int popuTag = 0;
    private PopupWindow popupWindow;//多选pwindow

    /**
     * Requests the dictionary entries for groupId through UserAuthApi and appends them to
     * lableList only when the group is 153. Any other group is fetched but its entries are not
     * kept.
     */
    private void getTypeList(int groupId) {
        Call<BackOutCauseBean> call = initApi(UserAuthApi.class).getMerchantDictByGroupId(groupId);
        requestEnqueue(true, call, new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                // Success needs both an HTTP success and a body status of "1". Otherwise the
                // server's message is toasted, but only when a body was returned.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    // This local list shadows the field of the same name, which is why the append
                    // below names the outer instance explicitly.
                    List<BackOutCauseBean.ContentBean> lableList = response.body().getContent();
                    if (lableList != null && groupId == 153) {
                        // Entries are appended, not swapped in, so every call adds to whatever the
                        // list already holds.
                        AssCompanyListSearchActivity.this.lableList.addAll(lableList);
                    }


                } else {
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            // Network failures are silent. The label popup then simply shows no rows.
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
            }
        });
    }


    /**
     * Sets the title and field captions, then attaches every listener. It needs the views bound
     * first, so onCreate calls it after ButterKnife.bind.
     */
    private void initUI() {
        titleNameText.setText("往来单位/查单位");
        tvBelongManShow.setText(PartNumberFormatter.spreadCharacters(("归属人"), 4));
        tvAsscompanyCodeShow.setText(PartNumberFormatter.spreadCharacters(("识别码"), 4));

        // Each single-select handler follows the same order: set the tag, null the window so
        // showPopuWindowSingle builds a new one sized to this field and holding the freshly
        // inflated list, refill listSingle, then show it.
        tvAssLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTagSingle = 1;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("A类");
                listSingle.add("B类");
                showPopuWindowSingle(tvAssLevel);
            }
        });
        tvAssType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTagSingle = 2;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("客户");
                listSingle.add("供应商");
                listSingle.add("客户|供应商");
                showPopuWindowSingle(tvAssType);
            }
        });
        // Settlement options depend on the chosen unit type, so with no type chosen only a toast
        // asks for one. The three type codes follow the mapping noted in the search handler: 1
        // customer, 2 supplier, 3 both.
        tvSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(AssType)) {
                    if (TextUtils.equals("D014001", AssType)) {
                        popuTagSingle = 3;
                        popupWindowSingle = null;
                        listSingle.clear();
                        listSingle.add("");
                        listSingle.add("挂账");
                        listSingle.add("财务现款");
                        listSingle.add("物流托收");
                        listSingle.add("送货取款");
                        listSingle.add("平台托收");
                        listSingle.add("业务代收");
                        showPopuWindowSingle(tvSettlementType);
                    } else if (TextUtils.equals("D014002", AssType)) {
                        popuTagSingle = 3;
                        popupWindowSingle = null;
                        listSingle.clear();
                        listSingle.add("");
                        listSingle.add("挂账");
                        listSingle.add("财务现款");
                        listSingle.add("物流托收");
                        listSingle.add("取货付款");
                        showPopuWindowSingle(tvSettlementType);
                    } else if (TextUtils.equals("D014003", AssType)) {
                        popuTagSingle = 3;
                        popupWindowSingle = null;
                        listSingle.clear();
                        listSingle.add("");
                        listSingle.add("客户-挂账");
                        listSingle.add("客户-财务现款");
                        listSingle.add("客户-物流托收");
                        listSingle.add("客户-送货取款");
                        listSingle.add("客户-平台托收");
                        listSingle.add("客户-业务代收");

                        listSingle.add("供应商-挂账");
                        listSingle.add("供应商-财务现款");
                        listSingle.add("供应商-物流托收");
                        listSingle.add("供应商-取货付款");
                        showPopuWindowSingle(tvSettlementType);
                    }
                } else {
                    showToast("请先选择单位类型", false);
                }
            }
        });
        tvCustomerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTagSingle = 4;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("普通客户");
                listSingle.add("集团客户");
                listSingle.add("集团下属");
                showPopuWindowSingle(tvCustomerType);
            }
        });
        tvSupplierType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTagSingle = 5;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("普通供应商");
                listSingle.add("工厂供应商");
                listSingle.add("代销供应商");
                listSingle.add("核心供应商");
                showPopuWindowSingle(tvSupplierType);
            }
        });
        // Label filter: the popup is rebuilt for the same reason as the single-select ones, and
        // the check state itself lives in lableList.
        tvAssLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuTag = 2;
                popupWindow = null;
                showPopuWindow(tvAssLable);
            }
        });
        // The unit name is not typed here. The field opens the client list with request code 102,
        // and onActivityResult writes the chosen client's name back.
        edAsscompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssCompanyListSearchActivity.this, ClientListActivity.class);
                intent.putExtra("SearchType", "0");
                intent.putExtra("mchId", LoginUtil.getMchId(AssCompanyListSearchActivity.this));
                startActivityForResult(intent, 102);

            }


        });
        // Clearing the name also hides its delete icon, keeping the icon shown only while a name
        // is set.
        ivDelAsscompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edAsscompanyName.setText("");
                ivDelAsscompanyName.setVisibility(View.GONE);

            }
        });

        // The delete icon for the code field follows its text: visible when the field holds at
        // least one character, hidden when it is empty.
        edAsscompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edAsscompanyCode.length() > 0) {
                    ivDelAsscompanyCode.setVisibility(View.VISIBLE);
                } else {
                    ivDelAsscompanyCode.setVisibility(View.GONE);
                }
            }
        });
        // Emptying the text triggers afterTextChanged above, which is what hides this icon.
        ivDelAsscompanyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edAsscompanyCode.setText("");

            }
        });

        // Finance person picker uses request code 100. The returned id is stored in Responsible.
        tvFinanceMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssCompanyListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "23");
                startActivityForResult(intent, 100);
            }
        });
        ivDelFinanceMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0 stands for no person chosen, the same default used when the picker's result
                // carries no id.
                Responsible = 0;
                tvFinanceMan.setText("");
                ivDelFinanceMan.setVisibility(View.GONE);
            }
        });

        // Owner picker uses request code 101. The returned id goes into SalesMan.
        tvBelongMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AssCompanyListSearchActivity.this, DelivergoodsUserListActivity.class);
                intent.putExtra("type", "24");
                startActivityForResult(intent, 101);
            }
        });
        ivDelBelongMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesMan = 0;
                tvBelongMan.setText("");
                ivDelBelongMan.setVisibility(View.GONE);
            }
        });

        // Reset clears each shown text together with the code or id behind it. It also unchecks
        // every label entry so the next label popup opens with nothing selected.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edAsscompanyName.setText("");
                ivDelAsscompanyName.setVisibility(View.GONE);

                tvAssLevel.setText("");
                CustomerLevel = "";
                tvAssType.setText("");
                AssType = "";
                tvSettlementType.setText("");
                Payment = "";
                tvFinanceMan.setText("");
                ivDelFinanceMan.setVisibility(View.GONE);
                Responsible = 0;
                tvBelongMan.setText("");
                ivDelBelongMan.setVisibility(View.GONE);
                SalesMan = 0;
                tvCustomerType.setText("");
                GroupPropery = "";
                tvSupplierType.setText("");
                SupplierType = "";
                tvAssLable.setText("");
                labels.clear();
                for (BackOutCauseBean.ContentBean bean : lableList) {
                    bean.setSelect(false);
                }
                edAsscompanyCode.setText("");
            }
        });
        // Builds the result intent from the current filter fields, returns it with RESULT_OK and
        // closes the screen.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("AssName", edAsscompanyName.getText().toString());

                intent.putExtra("CustomerLevel", CustomerLevel);
                // With no unit type chosen, all three type codes are sent comma-joined, so the
                // search covers customers, suppliers and combined units.
                if (!TextUtils.isEmpty(AssType)) {
                    intent.putExtra("AssType", AssType);
                } else {
                    intent.putExtra("AssType", "D014001,D014002,D014003");//1=客户，2=供应商，3=客户|供应商
                }
                intent.putExtra("Payment", Payment);
                intent.putExtra("Responsible", Responsible);
                intent.putExtra("SalesMan", SalesMan);
                intent.putExtra("GroupPropery", GroupPropery);
                intent.putExtra("SupplierType", SupplierType);

                // Labels travel as a String[] inside a Bundle under "bundle", and only when at
                // least one is checked. Otherwise the intent has no bundle extra at all.
                if (labels.size() > 0) {
                    String[] lables = new String[labels.size()];
                    for (int i = 0; i < labels.size(); i++) {
                        lables[i] = labels.get(i);

                    }
                    Bundle bundleData = new Bundle();
                    bundleData.putStringArray("labels", lables);
                    intent.putExtra("bundle", bundleData);
                }
                intent.putExtra("IdentificationNum", edAsscompanyCode.getText().toString());
                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    /**
     * Shows the label list as a dropdown under v, with the same width as v. A new list view and
     * adapter over lableList are made on every call, so the rows always reflect the current select
     * flags.
     */
    private void showPopuWindow(View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = popuView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, lableList);
        this.adapter = adapter;
        listview_popuwindow.setAdapter(adapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // A background drawable is needed for taps outside the window to dismiss it. The color
            // is fully transparent, so nothing is drawn.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.showAsDropDown(v);
        } else {
            popupWindow.showAsDropDown(v);

        }

        // The arrow icon beside the label field shows the expanded state while the popup is open.
        // The dismiss listener switches it back.
        ivDelAssLable.setImageResource(R.mipmap.icon_pandian_zhankai);

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Toggles the entry's flag in place. Nothing else is recorded until dismiss, and
                // the adapter redraws every row from these flags.
                lableList.get(position).setSelect(!lableList.get(position).isSelect());
                AssCompanyListSearchActivity.this.adapter.notifyDataSetChanged();

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                ivDelAssLable.setImageResource(R.mipmap.icon_pandian_shouqi);

                // 按当前勾选状态重新生成标签编码
                labels.clear();
                // Names are joined with a trailing comma that is trimmed afterwards. For example,
                // checking A and B gives "A,B," then "A,B". Checking none leaves the text empty,
                // and labels stays empty.
                String str = "";
                for (int i = 0; i < lableList.size(); i++) {
                    if (lableList.get(i).isSelect()) {
                        str += lableList.get(i).getDictName() + ",";
                        labels.add(lableList.get(i).getDictCode());
                    }

                }

                if (!TextUtils.isEmpty(str)) {
                    str = str.substring(0, str.length() - 1);

                }
                tvAssLable.setText(str);

            }
        });

    }

    /**
     * Draws one row per label entry, showing the checked or unchecked image according to the
     * entry's select flag.
     */
    class LitviewAdapter extends BaseAdapter {
        private Context context;
        private List<BackOutCauseBean.ContentBean> list;

        public LitviewAdapter(Context context, List<BackOutCauseBean.ContentBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position, not the entry. The click handlers read entries straight from
            // the list instead of through this method.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call. The recycled view passed in is not reused.
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(i).getDictName());
            if (list.get(i).isSelect()) {
                iv_select.setImageResource(R.mipmap.pic_yixuan);

            } else {
                iv_select.setImageResource(R.mipmap.pic_weixuan);
            }

            return view;

        }
    }

    /**
     * Same dropdown setup as showPopuWindow, but over listSingle. Picking a row stores a code and
     * closes the popup at once.
     */
    private void showPopuWindowSingle(View v) {
        View popuView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listview_popuwindow = popuView.findViewById(R.id.listview_popuwindow);
        LitviewAdapterSingle adapterSingle = new LitviewAdapterSingle(this, listSingle);
        this.adapterSingle = adapterSingle;
        listview_popuwindow.setAdapter(adapterSingle);

        if (popupWindowSingle == null) {
            popupWindowSingle = new PopupWindow(popuView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindowSingle.showAsDropDown(v);
        } else {
            popupWindowSingle.showAsDropDown(v);

        }

        // Only tags 1 to 3 switch an arrow icon. Customer and supplier type fields show no open or
        // closed state.
        if (popuTagSingle == 1) {
            ivDelAssLevel.setImageResource(R.mipmap.icon_pandian_zhankai);

        } else if (popuTagSingle == 2) {
            ivDelAssType.setImageResource(R.mipmap.icon_pandian_zhankai);

        } else if (popuTagSingle == 3) {
            ivDelSettlementType.setImageResource(R.mipmap.icon_pandian_zhankai);

        }

        listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Translates the clicked position into the stored code for the current field.
                // Example: with tag 1, position 2 shows "B类" and sets CustomerLevel to D016002.
                if (popuTagSingle == 1) {
                    tvAssLevel.setText(listSingle.get(position));
                    if (position == 0) {
                        CustomerLevel = "";//客户等级 D016001=A类，D016002=B类

                    } else if (position == 1) {
                        CustomerLevel = "D016001";//客户等级 D016001=A类，D016002=B类

                    } else if (position == 2) {
                        CustomerLevel = "D016002";//客户等级 D016001=A类，D016002=B类

                    }
                } else if (popuTagSingle == 2) {
                    tvAssType.setText(listSingle.get(position));
                    if (position == 0) {
                        AssType = "";

                    } else if (position == 1) {
                        AssType = "D014001";
                    } else if (position == 2) {
                        AssType = "D014002";
                    } else if (position == 3) {
                        AssType = "D014003";
                    }

                    // Changing the unit type clears the settlement choice, because the settlement
                    // options and codes depend on the type.
                    tvSettlementType.setText("");
                    Payment = "";
                } else if (popuTagSingle == 3) {
                    tvSettlementType.setText(listSingle.get(position));
                    //结算方式 D019001=挂账，D019002=财务现款，D019003=物流托收，D019004=送货取款，D019005=平台托收，D019006=业务代收，D020001=挂账（供应商），D020002=财务现款（供应商），D020003=物流托收（供应商），D020004=取货付款（供应商）
                    if (TextUtils.equals("D014001", AssType)) {
                        if (position == 0) {
                            Payment = "";

                        } else if (position == 1) {
                            Payment = "D019001";
                        } else if (position == 2) {
                            Payment = "D019002";
                        } else if (position == 3) {
                            Payment = "D019003";
                        } else if (position == 4) {
                            Payment = "D019004";
                        } else if (position == 5) {
                            Payment = "D019005";
                        } else if (position == 6) {
                            Payment = "D019006";
                        }
                    } else if (TextUtils.equals("D014002", AssType)) {
                        if (position == 0) {
                            Payment = "";
                        } else if (position == 1) {
                            Payment = "D020001";
                        } else if (position == 2) {
                            Payment = "D020002";
                        } else if (position == 3) {
                            Payment = "D020003";
                        } else if (position == 4) {
                            Payment = "D020004";
                        }
                    } else if (TextUtils.equals("D014003", AssType)) {
                        if (position == 0) {
                            Payment = "";
                        } else if (position == 1) {
                            Payment = "D019001";
                        } else if (position == 2) {
                            Payment = "D019002";
                        } else if (position == 3) {
                            Payment = "D019003";
                        } else if (position == 4) {
                            Payment = "D019004";
                        } else if (position == 5) {
                            Payment = "D019005";
                        } else if (position == 6) {
                            Payment = "D019006";
                        } else if (position == 7) {
                            Payment = "D020001";
                        } else if (position == 8) {
                            Payment = "D020002";
                        } else if (position == 9) {
                            Payment = "D020003";
                        } else if (position == 10) {
                            Payment = "D020004";
                        }
                    }
                } else if (popuTagSingle == 4) {
                    // Customer type codes follow the row order: positions 1 to 3 map to D007001 to
                    // D007003.
                    tvCustomerType.setText(listSingle.get(position));
                    if (position == 0) {
                        GroupPropery = "";

                    } else if (position == 1) {
                        GroupPropery = "D007001";

                    } else if (position == 2) {
                        GroupPropery = "D007002";

                    } else if (position == 3) {
                        GroupPropery = "D007003";

                    }
                } else if (popuTagSingle == 5) {
                    // Supplier type codes are not consecutive: position 4 maps to D008010. So the
                    // code cannot be worked out from the position, and edits to the options list
                    // must keep this table in step.
                    tvSupplierType.setText(listSingle.get(position));
                    if (position == 0) {
                        SupplierType = "";

                    } else if (position == 1) {
                        SupplierType = "D008001";

                    } else if (position == 2) {
                        SupplierType = "D008002";

                    } else if (position == 3) {
                        SupplierType = "D008003";

                    } else if (position == 4) {
                        SupplierType = "D008010";
                    }
                }

                // Closing here fires the dismiss listener, which restores the arrow icon for tags
                // 1 to 3.
                popupWindowSingle.dismiss();

            }
        });
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


                if (popuTagSingle == 1) {
                    ivDelAssLevel.setImageResource(R.mipmap.icon_pandian_shouqi);

                } else if (popuTagSingle == 2) {
                    ivDelAssType.setImageResource(R.mipmap.icon_pandian_shouqi);

                } else if (popuTagSingle == 3) {
                    ivDelSettlementType.setImageResource(R.mipmap.icon_pandian_shouqi);

                }
            }
        });

    }

    /**
     * Draws each option string as a plain text row. Every row uses the same layout, including the
     * blank first row.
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
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            ImageView iv_select = view.findViewById(R.id.iv_select);
            tv_ware_house_name.setText(list.get(i));

            return view;

        }
    }


    /**
     * Only results with RESULT_OK and data are used. A cancelled picker leaves the fields
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Both person pickers return "name" and "id". A missing id becomes 0, the same
                // value that means no person chosen.
                if (requestCode == 100) {
                    String padName = data.getStringExtra("name");
                    Responsible = data.getIntExtra("id", 0);
                    tvFinanceMan.setText(padName);

                    ivDelFinanceMan.setVisibility(View.VISIBLE);

                } else if (requestCode == 101) {
                    String padName = data.getStringExtra("name");
                    SalesMan = data.getIntExtra("id", 0);
                    tvBelongMan.setText(padName);

                    ivDelBelongMan.setVisibility(View.VISIBLE);

                } else if (requestCode == 102) {
                    // The client list returns the chosen client as a serializable "client" entry
                    // inside a "bundle" extra. Only its unit name is kept.
                    Bundle bundle = data.getBundleExtra("bundle");
                    ClientListBean.ContentBean contentBean = (ClientListBean.ContentBean) bundle.getSerializable("client");
                    edAsscompanyName.setText(contentBean.getAssCompanyName());
                    ivDelAsscompanyName.setVisibility(View.VISIBLE);


                }

            }


        }

    }


    /**
     * Filter state read by the search handler. The String fields start as null, not empty, until a
     * popup choice or reset sets them.
     */
    private String AssName;
    private String CustomerLevel;
    private String AssType;
    private String Payment;
    /**
     * Person ids from the two pickers. 0 means no person is chosen.
     */
    private long Responsible;
    private long SalesMan;
    private String GroupPropery;
    private String SupplierType;
    private String IdentificationNum;

    /**
     * The layout must be set and bound before initUI touches the views. The label fetch comes last
     * and fills lableList after the screen is wired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ass_company_list_search);
        ButterKnife.bind(this);

        initBackBtn();
        initUI();

        // 153 为单位标签的字典分组
        getTypeList(153);
    }
}
