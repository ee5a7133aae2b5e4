/*
 * Edits and saves one chat group's configuration: the linked counterparty account and its
 * settlement flags, the quote robot, the default quote template, the business-table push switch,
 * validity days, two price-type rules, a markup and a four-slot quote priority. onCreate reads
 * groupId and relationId from the intent, then loads the group detail; updateUI copies it into
 * views and fields and starts the price dictionary load, and the template list load starts only
 * after the detail succeeds. Child screens started with request codes 100 to 400 return new robot,
 * template, account or settlement values, and dropdown popups driven by the shared popType and
 * listType fields change price types and priority slots. submitData checks the priority slots for
 * duplicates, serializes DefaultPriceCfg to JSON, posts all the held state and finishes with
 * RESULT_OK on success.
 */
package com.solsaro.palmerp.ui.basemore.wechatmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.util.PreferenceBindShopUtil;
import com.solsaro.palmerp.vo.WechatManagerDetailVO;
import com.solsaro.palmerp.vo.WechatManagerJoinAssVO;
import com.solsaro.palmerp.vo.WechatPriceListVO;
import com.solsaro.palmerp.vo.WechatRobotList;
import com.solsaro.palmerp.vo.WechatTemplateListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;
import app.network.RetrofitClient;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.network.ProgressHelper;

import app.permission.ImageLoader;
import app.permission.MoneyFormatter;

/**
 * Values that no view shows, such as ids, account details and dictionary codes, are kept in fields
 * and copied straight into the update request, so every field read by submitData must be filled by
 * updateUI or onActivityResult first.
 */
public class WechatManagerConfigActivity extends BaseActivity {

    // 标题
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;

    @BindView(R.id.dctv_submit)
    DrawableCenterTextView dctvSubmit;
    // 加入往来
    @BindView(R.id.tv_join_ass)
    TextView tvJoinAss;
    @BindView(R.id.ll_join_ass)
    LinearLayout llJoinAss;
    @BindView(R.id.iv_join_ass_right)
    ImageView ivJoinAssRight;

    // 往来结算方式
    @BindView(R.id.tv_settlement_type)
    TextView tvSettlementType;
    @BindView(R.id.ll_settlement_type)
    LinearLayout llSettlementType;

    // 配件报价机器人
    @BindView(R.id.ll_robot)
    LinearLayout llRobot;
    @BindView(R.id.tv_robot_header)
    ImageView tvRobotHeader;
    @BindView(R.id.tv_robot)
    TextView tvRobot;

    // 报价默认模板
    @BindView(R.id.ll_template)
    LinearLayout llTemplate;
    @BindView(R.id.tv_template)
    TextView tvTemplate;

    // 推送商机表格
    @BindView(R.id.iv_shangji_switch)
    ImageView ivShangjiSwitch;

    // 有效期默认设置
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.et_sale_day)
    EditText etSaleDay;
    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;
    @BindView(R.id.et_quote_day)
    EditText etQuoteDay;

    // 往来采购价格默认规则
    @BindView(R.id.tv_ass_price_type)
    TextView tvAssPriceType;
    @BindView(R.id.ll_ass_price_type)
    LinearLayout llAssPriceType;
    @BindView(R.id.et_ass_price_markup)
    EditText etAssPriceMarkup;
    @BindView(R.id.iv_ass_price_type)
    ImageView ivAssPriceType;

    @BindView(R.id.tv_sale_price_type)
    TextView tvSalePriceType;
    @BindView(R.id.ll_sale_price_type)
    LinearLayout llSalePriceType;
    @BindView(R.id.iv_sale_price_type)
    ImageView ivSalePriceType;

    // 报价优先级
    @BindView(R.id.tv_price_01)
    TextView tvPrice01;
    @BindView(R.id.ll_price_01)
    LinearLayout llPrice01;
    @BindView(R.id.iv_price_01)
    ImageView ivPrice01;
    @BindView(R.id.tv_price_02)
    TextView tvPrice02;
    @BindView(R.id.ll_price_02)
    LinearLayout llPrice02;
    @BindView(R.id.iv_price_02)
    ImageView ivPrice02;
    @BindView(R.id.tv_price_03)
    TextView tvPrice03;
    @BindView(R.id.ll_price_03)
    LinearLayout llPrice03;
    @BindView(R.id.iv_price_03)
    ImageView ivPrice03;
    @BindView(R.id.tv_price_04)
    TextView tvPrice04;
    @BindView(R.id.ll_price_04)
    LinearLayout llPrice04;
    @BindView(R.id.iv_price_04)
    ImageView ivPrice04;
    @BindView(R.id.shdz_add_three)
    ImageView shdzAddThree;

    /**
     * Refers to the popup most recently opened; each showPopuWindowType call replaces it, and the
     * item click listener dismisses it through this reference.
     */
    private PopupWindow popupWindow;

    /**
     * Enabled templates, cleared and refilled by initDataTemplate; its first entry becomes the
     * default when the push switch is on and no template id is set.
     */
    private List<WechatTemplateListVO.Data.ListBean> templateList = new ArrayList<>();
    /**
     * groupId and relationId come from the intent and default to 0 when missing; both the detail
     * load and the update request send them.
     */
    private long groupId;
    private long relationId;
    /**
     * Zero means no account is linked; updateUI enables the account row only in that case, and the
     * account picker result overwrites it.
     */
    private long assId;
    private String assName;
    private int robotIndex;
    private long robotId;
    /**
     * Taken from the detail and sent back unchanged; nothing on this screen edits it.
     */
    private String msgRemind;
    private long templateId;
    private String templateName;
    /**
     * Robots from the detail, passed serialized to the robot picker.
     */
    private List<WechatRobotList> robotLists = new ArrayList<>();
    /**
     * Price display dictionary; for popTypes 1 and 2 the popup lists these names in the same
     * order, so a clicked position indexes straight back into this list to get the code.
     */
    private List<WechatPriceListVO.Content> priceList = new ArrayList<>();
    /**
     * assPriceType and salePriceType hold dictionary codes, not display names; they are sent as
     * CusPricePro and CusGuidePrice.
     */
    private String assPriceType;
    private String salePriceType;
    /**
     * Priority slot codes; null until the detail or a popup sets them, and empty when the blank
     * first option is picked. TextUtils.isEmpty treats both as an unset slot in submitData.
     */
    private String priceConfig01;
    private String priceConfig02;
    private String priceConfig03;
    private String priceConfig04;
    /**
     * Settlement flags; setSettlementType turns them into the label shown on the settlement row.
     */
    private boolean IsOrderSettlementCredit;
    private boolean IsOrderSettlementLogitics;
    /**
     * Account details copied either from the detail's bound account info or from the account
     * picker result, and sent back on submit.
     */
    private String Handphone;
    private String Contractor;
    private String Assname;
    private String AssShortname;
    private long MerchantId;
    private String MerchantName;
    private double CusCredit;
    private String AssType;
    private String Address;

    /**
     * Option labels for the popup about to open; every dropdown click rebuilds it before calling
     * showPopuWindowType, and the item click reads the chosen label from it by position.
     */
    private List<String> listType = new ArrayList<>();
    /**
     * Which dropdown is open: 1 for the tvAssPriceType row, 2 for the tvSalePriceType row, 3 to 6
     * for priority slots one to four. The show, item click and dismiss code all branch on it.
     */
    private int popType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_manager_config);
        ButterKnife.bind(this);
        initBackBtn();
        // initUI has to run before initData because it reads groupId and relationId from the
        // intent; in the other order the detail request would go out with both ids as 0.
        initUI();
        initData();
    }

    /**
     * Fetches price display names for the parent merchant and the logged-in merchant, with the
     * body wrapped by wrapWithHeader, unlike the other requests here. updateUI calls it only after
     * setting assPriceType and salePriceType so the callback can turn those codes into names.
     */
    private void getAssPriceList() {
        Map paramMap = new HashMap();
        paramMap.put("ParentMerchantId", PreferenceBindShopUtil.getParentMchId());
        paramMap.put("MerchantId", LoginUtil.getMchId(this));
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .getDictPriceDisplayNameList(RequestBodyBuilder.toRequestBody(
                        RequestBodyBuilder.wrapWithHeader(paramMap))), new Callback<WechatPriceListVO>() {
            @Override
            public void onResponse(Call<WechatPriceListVO> call, Response<WechatPriceListVO> response) {
                // Success here means status "1" rather than isSuccess, which the other responses
                // use.
                if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                    // Entries are appended, then every entry whose code equals one of the two
                    // stored codes writes its name into the matching row; with no match the row
                    // keeps its previous text.
                    priceList.addAll(response.body().getContent());
                    for (int i = 0; i < priceList.size(); i++) {
                        if (TextUtils.equals(assPriceType, priceList.get(i).getDictCode())) {
                            tvAssPriceType.setText(priceList.get(i).getDictName());
                        }
                        if (TextUtils.equals(salePriceType, priceList.get(i).getDictCode())) {
                            tvSalePriceType.setText(priceList.get(i).getDictName());
                        }
                    }
                } else {
                    // A failed response with no body shows nothing, and onFailure is empty, so
                    // network errors are silent.
                    if (response.body() != null)
                        showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<WechatPriceListVO> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the group detail by groupId and relationId. On success updateUI runs before
     * initDataTemplate, so the template default check already sees the switch state and templateId
     * from the server.
     */
    private void initData() {
        Map paramMap = new HashMap();
        paramMap.put("groupId", groupId);
        paramMap.put("relationId", relationId);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .getMpRobotGroupDetails(RequestBodyBuilder.toRequestBody(paramMap)), new Callback<WechatManagerDetailVO>() {
            @Override
            public void onResponse(Call<WechatManagerDetailVO> call, Response<WechatManagerDetailVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    updateUI(response.body().getData());
                    initDataTemplate();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<WechatManagerDetailVO> call, Throwable t) {
                if (t.getMessage() != null) {
                    showToast(t.getMessage(), false);
                }
                finish();
            }
        });
    }

    /**
     * Requests enabled templates as a single page of up to 1000 with empty name and remark
     * filters, so the whole list arrives in one call.
     */
    private void initDataTemplate() {
        Map paramMap = new HashMap();
        paramMap.put("flag", "1");
        paramMap.put("status", "enable");
        paramMap.put("pageSize", 1000);
        paramMap.put("pageNumber", 1);
        paramMap.put("templateName", "");
        paramMap.put("templateRemark", "");
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .findMpTemplateList(RequestBodyBuilder.toRequestBody(paramMap)), new Callback<WechatTemplateListVO>() {
            @Override
            public void onResponse(Call<WechatTemplateListVO> call, Response<WechatTemplateListVO> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    templateList.clear();
                    templateList.addAll(response.body().getData().getList());
                    // Picks a default only when the push switch is on, no template id is stored
                    // and the list is not empty. Example: the detail has the flag set to 1 and
                    // templateId 0 and three templates come back, so the first one's id and name
                    // are stored and shown.
                    if (ivShangjiSwitch.isSelected() && templateId == 0 && templateList.size() > 0) {
                        templateId = templateList.get(0).getTemplateId();
                        templateName = templateList.get(0).getTemplateName();
                        tvTemplate.setText(templateList.get(0).getTemplateName());
                    }
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<WechatTemplateListVO> call, Throwable t) {
            }
        });
    }


    /**
     * Reads the intent values and wires every click listener; no request is started here.
     */
    private void initUI() {
        String groupName = getIntent().getStringExtra("groupName");
        titleNameText.setText(groupName);
        groupId = getIntent().getLongExtra("groupId", 0);
        relationId = getIntent().getLongExtra("relationId", 0);

        // Opens the account picker with the current assId under request 300; updateUI disables
        // this row once an account is linked.
        llJoinAss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WechatManagerConfigActivity.this, WechatManagerJoinAssActivity.class);
                intent.putExtra("assId", assId);
                startActivityForResult(intent, 300);
            }
        });
        // Passes the current settlement flags so the settlement screen opens with them preset; the
        // result comes back as request 400.
        llSettlementType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WechatManagerConfigActivity.this, WechatManagerSettlementActivity.class);
                intent.putExtra("IsOrderSettlementCredit", IsOrderSettlementCredit);
                intent.putExtra("IsOrderSettlementLogitics", IsOrderSettlementLogitics);
                startActivityForResult(intent, 400);
            }
        });
        // The robot list goes inside a Bundle as a Serializable; the cast requires the list's
        // runtime type and its elements to be serializable. The result is request 100.
        llRobot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WechatManagerConfigActivity.this, WechatManagerRobotActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("beans", (Serializable) robotLists);
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 100);
            }
        });
        // No current template is passed; the pick returns under request 200.
        llTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WechatManagerConfigActivity.this, WechatManagerTemplateActivity.class);
                startActivityForResult(intent, 200);
            }
        });


        // All four priority slots use the same five options, and the item click maps positions 0
        // to 4 to codes by index, so this order must match that mapping; position 0 is a blank
        // entry that clears the slot.
        tvPrice01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 3;
                listType.clear();
                listType.add("");
                listType.add("上次售价");
                listType.add("上次报价");
                listType.add("执行价");
                listType.add("同类客户上次售价");
                showPopuWindowType(llPrice01);
            }
        });
        tvPrice02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 4;
                listType.clear();
                listType.add("");
                listType.add("上次售价");
                listType.add("上次报价");
                listType.add("执行价");
                listType.add("同类客户上次售价");
                showPopuWindowType(llPrice02);
            }
        });
        tvPrice03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 5;
                listType.clear();
                listType.add("");
                listType.add("上次售价");
                listType.add("上次报价");
                listType.add("执行价");
                listType.add("同类客户上次售价");
                showPopuWindowType(llPrice03);

            }
        });
        tvPrice04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 6;
                listType.clear();
                listType.add("");
                listType.add("上次售价");
                listType.add("上次报价");
                listType.add("执行价");
                listType.add("同类客户上次售价");
                showPopuWindowType(llPrice04);
            }
        });
        // Options are built from priceList so position i in the popup is priceList entry i; before
        // the dictionary has loaded the popup opens empty.
        tvAssPriceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 1;
                listType.clear();
                for (int i = 0; i < priceList.size(); i++) {
                    listType.add(priceList.get(i).getDictName());
                }
                showPopuWindowType(llAssPriceType);
            }
        });
        tvSalePriceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popType = 2;
                listType.clear();
                for (int i = 0; i < priceList.size(); i++) {
                    listType.add(priceList.get(i).getDictName());
                }
                showPopuWindowType(llSalePriceType);
            }
        });
        // The selected state is the switch's only store and is what submitData sends as
        // busiCollectFlag. Turning it on with no template set picks the first loaded template, the
        // same rule initDataTemplate applies.
        ivShangjiSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivShangjiSwitch.isSelected()) {
                    ivShangjiSwitch.setSelected(false);
                    ivShangjiSwitch.setImageResource(R.drawable.shezhi_off);
                } else {
                    ivShangjiSwitch.setSelected(true);
                    ivShangjiSwitch.setImageResource(R.drawable.shezhi_no);
                    if (templateId == 0 && templateList.size() > 0) {
                        templateId = templateList.get(0).getTemplateId();
                        templateName = templateList.get(0).getTemplateName();
                        tvTemplate.setText(templateList.get(0).getTemplateName());
                    }
                }
            }
        });

        dctvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Always starts from the base label and appends one label per set flag, joined with the
     * separator character. Example: both flags true gives three labels; both false gives the base
     * label alone.
     */
    private void setSettlementType() {
        String settlementType = "现款";
        if (IsOrderSettlementCredit) {
            settlementType = settlementType + "、挂账";
        }
        if (IsOrderSettlementLogitics) {
            settlementType = settlementType + "、物流托收";
        }
        tvSettlementType.setText(settlementType);
    }

    /**
     * Shows listType as a dropdown under the given row, as wide as that row. The true argument
     * makes the popup focusable, so touches outside it dismiss it and other rows cannot be clicked
     * while it is open, which keeps popType stable until an item is picked.
     */
    private void showPopuWindowType(View view) {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popupWindowView.findViewById(R.id.listview_popuwindow);
        LitviewAdapter adapter = new LitviewAdapter(this, listType);
        listView.setAdapter(adapter);
        popupWindow = new PopupWindow(popupWindowView, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // More than five options caps the height at five rows, measured from the first row's
        // height. Example: rows 48 px high and seven options give 240 px and the list scrolls;
        // five or fewer options wrap their content.
        if (adapter.getCount() > 5) {
            View listItem = adapter.getView(0, null, listView);
            listItem.measure(0, 0);
            int totalHeight = listItem.getMeasuredHeight() * 5;
            popupWindow.setHeight(totalHeight);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAsDropDown(view);
        // Swaps the opened row's arrow to its collapsed-style icon; the dismiss listener below
        // swaps it back.
        if (popType == 1) {
            ivAssPriceType.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 2) {
            ivSalePriceType.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 3) {
            ivPrice01.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 4) {
            ivPrice02.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 5) {
            ivPrice03.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        } else if (popType == 6) {
            ivPrice04.setImageResource(R.mipmap.zhijian_icon_shouqi_hei);
        }

        // Writes the chosen label into the row that popType names and stores the matching code;
        // for popTypes 1 and 2 the code comes from priceList at the same position.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popType == 1) {
                    tvAssPriceType.setText(listType.get(position));
                    assPriceType = priceList.get(position).getDictCode();
                } else if (popType == 2) {
                    tvSalePriceType.setText(listType.get(position));
                    salePriceType = priceList.get(position).getDictCode();
                } else if (popType == 3) {
                    tvPrice01.setText(listType.get(position));
                    // Position to code mapping for slot one, repeated for the other slots: 0 gives
                    // an empty code, and 1 to 4 give the four codes in the order the options were
                    // added in initUI.
                    if (position == 0) {
                        priceConfig01 = "";
                    } else if (position == 1) {
                        priceConfig01 = "salePrice";
                    } else if (position == 2) {
                        priceConfig01 = "quotePrice";
                    } else if (position == 3) {
                        priceConfig01 = "cusPricePro";
                    } else if (position == 4) {
                        priceConfig01 = "otherCustomerPrice";
                    }
                } else if (popType == 4) {
                    tvPrice02.setText(listType.get(position));
                    if (position == 0) {
                        priceConfig02 = "";
                    } else if (position == 1) {
                        priceConfig02 = "salePrice";
                    } else if (position == 2) {
                        priceConfig02 = "quotePrice";
                    } else if (position == 3) {
                        priceConfig02 = "cusPricePro";
                    } else if (position == 4) {
                        priceConfig02 = "otherCustomerPrice";
                    }
                } else if (popType == 5) {
                    tvPrice03.setText(listType.get(position));
                    if (position == 0) {
                        priceConfig03 = "";
                    } else if (position == 1) {
                        priceConfig03 = "salePrice";
                    } else if (position == 2) {
                        priceConfig03 = "quotePrice";
                    } else if (position == 3) {
                        priceConfig03 = "cusPricePro";
                    } else if (position == 4) {
                        priceConfig03 = "otherCustomerPrice";
                    }
                } else if (popType == 6) {
                    tvPrice04.setText(listType.get(position));
                    if (position == 0) {
                        priceConfig04 = "";
                    } else if (position == 1) {
                        priceConfig04 = "salePrice";
                    } else if (position == 2) {
                        priceConfig04 = "quotePrice";
                    } else if (position == 3) {
                        priceConfig04 = "cusPricePro";
                    } else if (position == 4) {
                        priceConfig04 = "otherCustomerPrice";
                    }
                }
                // Dismissing here also runs the dismiss listener, so the arrow icon is restored on
                // both a pick and an outside touch.
                popupWindow.dismiss();
            }
        });

        // Branches on popType at dismiss time; this matches the opened row because popType cannot
        // change while the focusable popup is showing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (popType == 1) {
                    ivAssPriceType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                } else if (popType == 2) {
                    ivSalePriceType.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                } else if (popType == 3) {
                    ivPrice01.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                } else if (popType == 4) {
                    ivPrice02.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                } else if (popType == 5) {
                    ivPrice03.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                } else if (popType == 6) {
                    ivPrice04.setImageResource(R.mipmap.zhijian_icon_xiala_hei);
                }
            }
        });
    }

    /**
     * listView适配器
     **/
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

        /**
         * Returns the position rather than the string; the item click reads labels from listType
         * instead.
         */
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
            view = LayoutInflater.from(context).inflate(R.layout.item_xiajia_check_search_ware, null);
            TextView et_ware_searchname = view.findViewById(R.id.tv_ware_house_name);
            et_ware_searchname.setTextColor(getResources().getColor(R.color.color333));
            et_ware_searchname.setText(list.get(i));
            return view;
        }
    }

    /**
     * Builds the priority config and always adds four level entries, one per slot, even for empty
     * slots, so index k in the list is slot k+1; updateUI reads the slots back by that index.
     */
    private void submitData() {
        DefaultPriceCfg defaultPriceCfg = new DefaultPriceCfg();
        // Display summary of the filled slots. Example: slots one to three labelled A, B and C
        // with slot four empty give "A > B > C"; with slot one empty and slots two and three
        // labelled A and B it gives " > A > B".
        String defaultPriceDesc = "";
        List<DefaultPriceCfg.DefaultPrice> defaultPriceList = new ArrayList<>();
        if (!TextUtils.isEmpty(priceConfig01)) {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice01.getText().toString());
            defaultPrice.setValue(priceConfig01);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + tvPrice01.getText().toString() + " > ";
        } else {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice01.getText().toString());
            defaultPrice.setValue(priceConfig01);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + " > ";
        }
        if (!TextUtils.isEmpty(priceConfig02)) {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice02.getText().toString());
            defaultPrice.setValue(priceConfig02);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + tvPrice02.getText().toString() + " > ";
        } else {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice02.getText().toString());
            defaultPrice.setValue(priceConfig02);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + " > ";
        }
        if (!TextUtils.isEmpty(priceConfig03)) {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice03.getText().toString());
            defaultPrice.setValue(priceConfig03);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + tvPrice03.getText().toString();
        } else {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice03.getText().toString());
            defaultPrice.setValue(priceConfig03);
            defaultPriceList.add(defaultPrice);
        }
        if (!TextUtils.isEmpty(priceConfig04)) {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice04.getText().toString());
            defaultPrice.setValue(priceConfig04);
            defaultPriceList.add(defaultPrice);
            defaultPriceDesc = defaultPriceDesc + " > " + tvPrice04.getText().toString();
        } else {
            DefaultPriceCfg.DefaultPrice defaultPrice = new DefaultPriceCfg.DefaultPrice();
            defaultPrice.setLabel(tvPrice04.getText().toString());
            defaultPrice.setValue(priceConfig04);
            defaultPriceList.add(defaultPrice);
        }
        // Duplicate check over non-empty codes: num counts filled slots and the set keeps distinct
        // codes. Example: slot one salePrice, slot two quotePrice, slot three salePrice gives a
        // set of 2 against num 3, so a toast is shown and nothing is sent. Any number of empty
        // slots is allowed.
        Set<String> strings = new HashSet<>();
        int num = 0;
        if (!TextUtils.isEmpty(priceConfig01)) {
            strings.add(priceConfig01);
            num++;
        }
        if (!TextUtils.isEmpty(priceConfig02)) {
            strings.add(priceConfig02);
            num++;
        }
        if (!TextUtils.isEmpty(priceConfig03)) {
            strings.add(priceConfig03);
            num++;
        }
        if (!TextUtils.isEmpty(priceConfig04)) {
            strings.add(priceConfig04);
            num++;
        }
        if (strings.size() < num) {
            showToast("报价优先级取值顺序不能有重复项", false);
            return;
        }
        defaultPriceCfg.setCurrentLevelDesc(defaultPriceDesc);
        defaultPriceCfg.setLevel(defaultPriceList);
        // Validity days are sent as the raw edit text, with no parsing or range check.
        defaultPriceCfg.setSalePeriod(etSaleDay.getText().toString());
        defaultPriceCfg.setQuotePeriod(etQuoteDay.getText().toString());
        Map paramMap = new HashMap();
        paramMap.put("relationId", relationId);
        paramMap.put("groupId", groupId);
        paramMap.put("robotId", robotId);
        paramMap.put("msgRemind", msgRemind);
        // Sends 1 when the push switch is selected and 0 otherwise.
        paramMap.put("busiCollectFlag", ivShangjiSwitch.isSelected() ? 1 : 0);
        // The priority config travels as a JSON string inside the request map, not as a nested
        // object.
        paramMap.put("defaultPriceCfg", new Gson().toJson(defaultPriceCfg));
        paramMap.put("templateId", templateId);
        // The name is read from the text view because the template picker result updates only the
        // text and templateId, not the templateName field.
        paramMap.put("templateName", tvTemplate.getText().toString());
        paramMap.put("IsOrderSettlementLogitics", IsOrderSettlementLogitics);
        paramMap.put("IsOrderSettlementCredit", IsOrderSettlementCredit);
        paramMap.put("AssName", Assname);
        paramMap.put("Contractor", Contractor);
        paramMap.put("AssShortname", AssShortname);
        paramMap.put("CusPricePro", assPriceType);
        paramMap.put("CusGuidePrice", salePriceType);
        // Empty or non-numeric markup text is caught and sent as 0.
        double cusPriceUprate = 0.000;
        try {
            cusPriceUprate = Double.parseDouble(etAssPriceMarkup.getText().toString());
        } catch (Exception e) {
            cusPriceUprate = 0;
        }
        paramMap.put("CusPriceUprate", cusPriceUprate);
        paramMap.put("MerchantId", MerchantId);
        paramMap.put("MerchantName", MerchantName);
        paramMap.put("AssType", AssType);
        paramMap.put("AssId", assId);
        paramMap.put("Handphone", Handphone);
        paramMap.put("appletQuoteInfo", "");
        paramMap.put("CusCredit", CusCredit);
        paramMap.put("groupAutoBidFlag", -1);
        ProgressHelper.useApi1();
        requestEnqueue(true, RetrofitClient.getInstance().getService(ErpApi.class)
                .updateMpRobotGroup(RequestBodyBuilder.toRequestBody(paramMap)), new Callback<WechatManagerJoinAssVO>() {
            @Override
            public void onResponse(Call<WechatManagerJoinAssVO> call, Response<WechatManagerJoinAssVO> response) {
                // The caller sees RESULT_OK, a successful result; the screen closes
                // only when the server reports success.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    WechatManagerConfigActivity.this.finish();
                } else {
                    if (response.body() != null)
                        showToast(response.body().getMsg(), false);
                }
            }

            @Override
            public void onFailure(Call<WechatManagerJoinAssVO> call, Throwable t) {
            }
        });
    }


    /**
     * Copies the detail into views and fields, then starts the price dictionary load once the
     * price type codes are set.
     */
    private void updateUI(WechatManagerDetailVO.Data data) {

        // Only a flag of exactly 1 turns the switch on; any other value leaves it off.
        if (data.getBusiCollectFlag() == 1) {
            ivShangjiSwitch.setSelected(true);
            ivShangjiSwitch.setImageResource(R.drawable.shezhi_no);
        } else {
            ivShangjiSwitch.setSelected(false);
            ivShangjiSwitch.setImageResource(R.drawable.shezhi_off);
        }
        assId = data.getAssId();
        assName = data.getAssName();
        // The account row can be clicked only while no account is linked (assId 0); a linked
        // account hides the arrow and locks the row.
        if (assId == 0) {
            ivJoinAssRight.setVisibility(View.VISIBLE);
            llJoinAss.setEnabled(true);
        } else {
            ivJoinAssRight.setVisibility(View.GONE);
            llJoinAss.setEnabled(false);
        }
        Handphone = data.getBindErpAssInfo().getHandphone();
        // The phone number, when present, is shown in brackets after the account name.
        if (!TextUtils.isEmpty(Handphone)) {
            tvJoinAss.setText(assName + "[" + Handphone + "]");
        } else {
            tvJoinAss.setText(assName);
        }
        String defaultPriceCfg = data.getDefaultPriceCfg();
        // Stored priority JSON is parsed into the same DefaultPriceCfg that submitData writes.
        // Malformed JSON is caught and printed, leaving the slots and day fields untouched, and a
        // level list shorter than four leaves the later slots as they were.
        try {
            DefaultPriceCfg defaultPriceCfgJson = new Gson().fromJson(defaultPriceCfg, DefaultPriceCfg.class);
            if (defaultPriceCfgJson != null) {
                if (defaultPriceCfgJson.getLevel().size() >= 1) {
                    priceConfig01 = defaultPriceCfgJson.getLevel().get(0).getValue();
                    if (!TextUtils.isEmpty(priceConfig01)) {
                        // Labels are shown only for non-empty codes, so a blank slot keeps its
                        // default text.
                        tvPrice01.setText(defaultPriceCfgJson.getLevel().get(0).getLabel());
                    }
                }
                if (defaultPriceCfgJson.getLevel().size() >= 2) {
                    priceConfig02 = defaultPriceCfgJson.getLevel().get(1).getValue();
                    if (!TextUtils.isEmpty(priceConfig02)) {
                        tvPrice02.setText(defaultPriceCfgJson.getLevel().get(1).getLabel());
                    }
                }
                if (defaultPriceCfgJson.getLevel().size() >= 3) {
                    priceConfig03 = defaultPriceCfgJson.getLevel().get(2).getValue();
                    if (!TextUtils.isEmpty(priceConfig03)) {
                        tvPrice03.setText(defaultPriceCfgJson.getLevel().get(2).getLabel());
                    }
                }
                if (defaultPriceCfgJson.getLevel().size() >= 4) {
                    priceConfig04 = defaultPriceCfgJson.getLevel().get(3).getValue();
                    if (!TextUtils.isEmpty(priceConfig04)) {
                        tvPrice04.setText(defaultPriceCfgJson.getLevel().get(3).getLabel());
                    }
                }
                etSaleDay.setText(defaultPriceCfgJson.getSalePeriod());
                etQuoteDay.setText(defaultPriceCfgJson.getQuotePeriod());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // These values come straight from the detail; templateName is shown as is, and
        // initDataTemplate may replace it with a default afterwards.
        msgRemind = data.getMsgRemind();
        templateId = data.getTemplateId();
        templateName = data.getTemplateName();
        tvTemplate.setText(templateName);

        robotId = data.getRobotId();
        robotIndex = data.getRobotIndex();
        // Only the robot whose id equals robotId gets its avatar and name shown; with no match the
        // robot row stays empty.
        if (data.getRobotList() != null && data.getRobotList().size() != 0) {
            for (int i = 0; i < data.getRobotList().size(); i++) {
                if (robotId == data.getRobotList().get(i).getId()) {
                    ImageLoader.loadAvatar(this, data.getRobotList().get(i).getWxImage(), tvRobotHeader);
                    tvRobot.setText(data.getRobotList().get(i).getWxName());
                }
            }
        }

        // A zero markup is shown as "0"; any other value is shown with two decimal places.
        if (data.getBindErpAssInfo().getCusPriceUprate() == 0) {
            etAssPriceMarkup.setText("0");
        } else {
            etAssPriceMarkup.setText(MoneyFormatter.twoDecimalFormat.format(data.getBindErpAssInfo().getCusPriceUprate()));
        }
        // Both codes must be set before getAssPriceList runs, since its callback matches them
        // against the loaded dictionary.
        assPriceType = data.getBindErpAssInfo().getCusPricePro();
        salePriceType = data.getBindErpAssInfo().getCusGuidePrice();
        if (data.getRobotList() != null) robotLists.addAll(data.getRobotList());
        getAssPriceList();
        IsOrderSettlementCredit = data.getBindErpAssInfo().isIsOrderSettlementCredit();
        IsOrderSettlementLogitics = data.getBindErpAssInfo().isIsOrderSettlementLogitics();
        Contractor = data.getBindErpAssInfo().getContractor();
        AssShortname = data.getBindErpAssInfo().getAssShortname();
        Assname = data.getAssName();
        MerchantName = data.getBindErpAssInfo().getMerchantName();
        MerchantId = data.getBindErpAssInfo().getMerchantId();
        Address = data.getBindErpAssInfo().getAddress();
        CusCredit = data.getBindErpAssInfo().getCusCredit();
        AssType = data.getBindErpAssInfo().getAssType();
        // Runs after both settlement flags are assigned, so the label reflects the server values.
        setSettlementType();
    }

    /**
     * Gson model for the priority config; its field names become the JSON keys, so renaming them
     * changes the stored format that updateUI parses.
     */
    static class DefaultPriceCfg {

        private String currentLevelDesc;
        private String salePeriod;
        private String quotePeriod;
        private List<DefaultPrice> level;

        public String getCurrentLevelDesc() {
            return currentLevelDesc;
        }

        public void setCurrentLevelDesc(String currentLevelDesc) {
            this.currentLevelDesc = currentLevelDesc;
        }

        public String getSalePeriod() {
            return salePeriod;
        }

        public void setSalePeriod(String salePeriod) {
            this.salePeriod = salePeriod;
        }

        public String getQuotePeriod() {
            return quotePeriod;
        }

        public void setQuotePeriod(String quotePeriod) {
            this.quotePeriod = quotePeriod;
        }

        public List<DefaultPrice> getLevel() {
            return level;
        }

        public void setLevel(List<DefaultPrice> level) {
            this.level = level;
        }

        /**
         * One priority slot: the display label shown in the row and the code used for duplicate
         * checks and storage.
         */
        public static class DefaultPrice {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Handles only RESULT_OK results that carry data; a cancelled child screen leaves all state as
     * it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Robot pick: robotId is what submitData sends; the name and avatar update only the
            // views.
            if (requestCode == 100) {
                // 机器人
                robotId = data.getLongExtra("robotId", 0);
                robotIndex = data.getIntExtra("robotIndex", 0);
                tvRobot.setText(data.getStringExtra("robotName"));
                ImageLoader.loadAvatar(this, data.getStringExtra("robotImage"), tvRobotHeader);
            } else if (requestCode == 200) {
                // 模板
                templateId = data.getLongExtra("templateId", 0);
                tvTemplate.setText(data.getStringExtra("templateName"));
            } else if (requestCode == 300) {
                // 加入往来
                WechatManagerJoinAssVO.Data.AssList contentBean = (WechatManagerJoinAssVO.Data.AssList) data.getSerializableExtra("contentBean");
                if (contentBean != null) {
                    assId = contentBean.getAssId();
                    if (!TextUtils.isEmpty(contentBean.getHandphone())) {
                        tvJoinAss.setText(contentBean.getAssName() + "[" + contentBean.getHandphone() + "]");
                    } else {
                        tvJoinAss.setText(contentBean.getAssName());
                    }
                    assPriceType = contentBean.getCusPricePro();
                    salePriceType = contentBean.getCusGuidePrice();
                    for (int i = 0; i < priceList.size(); i++) {
                        if (TextUtils.equals(assPriceType, priceList.get(i).getDictCode())) {
                            tvAssPriceType.setText(priceList.get(i).getDictName());
                        }
                        if (TextUtils.equals(salePriceType, priceList.get(i).getDictCode())) {
                            tvSalePriceType.setText(priceList.get(i).getDictName());
                        }
                    }
                    // Same formatting rule as updateUI: zero shows as "0", anything else with two
                    // decimals.
                    if (contentBean.getCusPriceUprate() == 0) {
                        etAssPriceMarkup.setText("0");
                    } else {
                        etAssPriceMarkup.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCusPriceUprate()));
                    }
                    IsOrderSettlementCredit = contentBean.isIsOrderSettlementCredit();
                    IsOrderSettlementLogitics = contentBean.isIsOrderSettlementLogitics();
                    Contractor = contentBean.getContractor();
                    AssShortname = contentBean.getAssShortname();
                    Assname = contentBean.getAssName();
                    MerchantName = contentBean.getMerchantName();
                    MerchantId = contentBean.getMerchantId();
                    Address = contentBean.getAddress();
                    Handphone = contentBean.getHandphone();
                    CusCredit = contentBean.getCusCredit();
                    AssType = contentBean.getAssType();
                    setSettlementType();
                }
            } else if (requestCode == 400) {
                IsOrderSettlementCredit = data.getBooleanExtra("IsOrderSettlementCredit", false);
                IsOrderSettlementLogitics = data.getBooleanExtra("IsOrderSettlementLogitics", false);
                setSettlementType();
            }
        }
    }

}
