/*
 * Shows a modal dialog that links an online order to a business partner and collects that
 * partner's pricing and settlement options. init() fills the header from the order, copies the
 * partner's stored values into the form through updateUI(), and starts an asynchronous request for
 * the price-type dictionary. The price-type and customer-level fields open a shared single-choice
 * popup, and the chosen row is turned into a code in PriceType or CustomerLevel. The confirm
 * button passes these codes, the parsed numbers and the check boxes to the caller's CallBack and
 * then closes the dialog. setAssInfo() swaps in a different partner and refreshes the form while
 * the dialog stays open.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.ClientListBean;
import com.solsaro.palmerp.vo.OrderOnlineListVO;

import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;

import app.network.ProgressHelper;

import app.permission.MoneyFormatter;
import app.permission.PartNumberFormatter;

import app.network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The state of the form lives in the views and in the PriceType and CustomerLevel fields, which
 * together supply the values handed to CallBack.onclick.
 */
public class OrderOnlineBindAsscompanyDialog extends Dialog {

    private ViewHolder viewHolder;
    private Activity mContext;
    /**
     * The partner currently linked; while it is null, confirming is refused and the add button
     * requests a new partner with id 0.
     */
    private ClientListBean.ContentBean contentBean;
    /**
     * Price-type entries the picker offers, filled by the dictionary response; it stays empty
     * until that response arrives.
     */
    private List<BackOutCauseBean.ContentBean> contentBeansDict = new ArrayList<>();
    /**
     * Dictionary code of the chosen price type; it is seeded from the partner and set to "" when
     * the blank first row is picked.
     */
    private String PriceType;
    /**
     * Customer-level code; it is seeded from the partner and replaced by the popup with "",
     * D016001 or D016002.
     */
    private String CustomerLevel;

    /**
     * The caller's hooks: onclick delivers the confirmed form, onclickSupplier asks the caller to
     * choose a partner, and onEditSupplier asks it to edit or create one.
     */
    public interface CallBack {
        void onclick(int assCompanyId, String CustomerPricePro, double PriceUpRate, boolean OrderSettlementLogitics, boolean OrderSettlementCredit, double CustomerCredit, String CustomerLevel, String CustomerGuidePrice);

        void onclickSupplier();

        /**
         * Receives the current partner's id, or 0 when no partner is set yet.
         */
        void onEditSupplier(long assCompanyId);
    }

    /**
     * contentBean may be null when no partner is linked yet, but content must not be null, because
     * init reads the merchant name from it.
     */
    public OrderOnlineBindAsscompanyDialog(Activity mContext, String title, String OrderPerson, String OrderPhone, ClientListBean.ContentBean contentBean, OrderOnlineListVO.Content content, CallBack kufangCheckDialogCallBack) {
        super(mContext, R.style.VinResultDialogStyle);
        init(mContext, title, OrderPerson, OrderPhone, contentBean, content, kufangCheckDialogCallBack);
    }

    /**
     * Loads the price-type dictionary (group 22) without blocking; both the picker list and the
     * label of the partner's price type depend on this response.
     */
    private void getPriceDict() {
        //请求字典表
        ProgressHelper.useDefaultApi();
        Call<BackOutCauseBean> call = RetrofitClient.getInstance().getService(UserAuthApi.class).getMerchantDictByGroupId(22);
        call.enqueue(new Callback<BackOutCauseBean>() {
            @Override
            public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
                if (response.isSuccessful()) {
                    // Only status "1" is treated as success, so any other status leaves the
                    // dictionary empty and the price-type picker will not open.
                    if (TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent() != null) {
                            //这里是为了加条
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Every entry except D022020 is offered in the picker, so that
                                // code cannot be chosen from the list.
                                if (!TextUtils.equals("D022020", response.body().getContent().get(i).getDictCode())) {
                                    contentBeansDict.add(response.body().getContent().get(i));
                                }
                            }
                            // updateUI() ran before this response arrived, so the list was empty
                            // and the price-type label is filled in here instead. This loop
                            // searches the full response, including D022020.
                            if (contentBean != null) {
                                //开始标记对应的价格
                                for (int i = 0; i < response.body().getContent().size(); i++) {
                                    if (TextUtils.equals(contentBean.getCustomerPricePro(), response.body().getContent().get(i).getDictCode())) {
                                        viewHolder.tvPriceType.setText(response.body().getContent().get(i).getDictName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A failed request leaves contentBeansDict empty, so the price-type picker shows
            // nothing and the label stays blank.
            @Override
            public void onFailure(Call<BackOutCauseBean> call, Throwable t) {

            }
        });
    }

    private void init(Activity mContext, String title, String OrderPerson, String OrderPhone, ClientListBean.ContentBean contentBean, OrderOnlineListVO.Content content, CallBack kufangCheckDialogCallBack) {
        this.mContext = mContext;
        this.contentBean = contentBean;
        // Inflated without a parent because setContentView attaches the view at the end of init.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_order_online_bind_asscompany_dialog, null);
        viewHolder = new ViewHolder(view);

        viewHolder.tvOrderCustomShow.setText(PartNumberFormatter.spreadCharacters("联系人",4));
        viewHolder.tvOrderCustomShowEdit.setText(PartNumberFormatter.spreadCharacters("联系人",4));
        viewHolder.tvTitle.setText(title);
        viewHolder.tvOrderCustomShop.setText(content.getOrderMerchantName());
        viewHolder.tvOrderCustomUser.setText(OrderPerson);
        viewHolder.tvOrderCustomUserPhone.setText(OrderPhone);

        // Must come after viewHolder is created, because updateUI writes into its views; at this
        // point the dictionary is still empty.
        updateUI();
        //取消
        viewHolder.ivClose.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                OrderOnlineBindAsscompanyDialog.this.dismiss();
            }
        });
        //确认
        viewHolder.tvConfire.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Confirming without a partner only shows a toast and keeps the dialog open.
                if (OrderOnlineBindAsscompanyDialog.this.contentBean != null) {
                    double PriceUpRate = 0;
                    double CustomerCredit = 0;
                    // A blank or non-numeric field leaves the value at 0; for example "12.5" gives
                    // 12.5 and "" gives 0.
                    try {
                        PriceUpRate = Double.parseDouble(viewHolder.etPrice.getText().toString());
                    } catch (Exception e) {
                    }
                    try {
                        CustomerCredit = Double.parseDouble(viewHolder.etPriceGua.getText().toString());
                    } catch (Exception e) {
                    }
                    // PriceType and CustomerLevel come from the partner or from the last pick; the
                    // guide price is passed through unchanged from the partner.
                    kufangCheckDialogCallBack.onclick(OrderOnlineBindAsscompanyDialog.this.contentBean.getAssCompanyId(), PriceType, PriceUpRate, viewHolder.cbLogistics.isChecked(), viewHolder.cbGua.isChecked(), CustomerCredit, CustomerLevel, OrderOnlineBindAsscompanyDialog.this.contentBean.getCustomerGuidePrice());
                    OrderOnlineBindAsscompanyDialog.this.dismiss();
                } else {
                    CustomToast.showCustomToast(mContext,"请选择往来单位",false);
                }
            }
        });
        viewHolder.tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                OrderOnlineBindAsscompanyDialog.this.dismiss();
            }
        });
        viewHolder.tvClientName.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                kufangCheckDialogCallBack.onclickSupplier();
            }
        });
        viewHolder.tvPriceType.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                //价格类型选择
                if (contentBeansDict.size() > 0) {
                    // The tag tells the shared popup's click and dismiss handlers which field they
                    // serve, and the list starts with a blank row that lets the user clear the
                    // choice.
                    popuTagSingle = 1;
                    popupWindowSingle = null;
                    listSingle.clear();
                    listSingle.add("");
                    for (int i = 0; i < contentBeansDict.size(); i++) {
                        listSingle.add(contentBeansDict.get(i).getDictName());
                    }
                    showPopuWindowSingle(viewHolder.tvPriceType);
                }
            }
        });
        viewHolder.tvCustomerLevel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                //往来单位（客户）分类选择
                popuTagSingle = 2;
                popupWindowSingle = null;
                listSingle.clear();
                listSingle.add("");
                listSingle.add("A类");
                listSingle.add("B类");
                showPopuWindowSingle(viewHolder.tvCustomerLevel);
            }
        });
        viewHolder.ivAddClient.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // An existing partner is edited by its id; without one, 0 is sent so the caller
                // can create a new partner.
                if (OrderOnlineBindAsscompanyDialog.this.contentBean != null) {
                    //编辑往来单位
                    kufangCheckDialogCallBack.onEditSupplier(OrderOnlineBindAsscompanyDialog.this.contentBean.getAssCompanyId());
                } else {
                    //添加往来单位
                    kufangCheckDialogCallBack.onEditSupplier(0);
                }
            }
        });
        // Fired last so the response handler finds viewHolder already built.
        getPriceDict();
        setContentView(view);
    }

    /**
     * Shared by both pickers: popuTagSingle is 1 for price type and 2 for customer level,
     * listSingle holds the rows, and the adapter reads listSingle directly.
     */
    private int popuTagSingle = 0;
    private List<String> listSingle = new ArrayList<>();
    private PopupWindow popupWindowSingle;
    private LitviewAdapterSingle adapterSingle;

    /**
     * Builds the popup under the tapped field from the current listSingle. It swaps that field's
     * arrow icon while the popup is open and writes the picked row back through the click handler.
     */
    private void showPopuWindowSingle(android.view.View view) {
        android.view.View popuView;
        popuView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        adapterSingle = new LitviewAdapterSingle(mContext, listSingle);
        listView.setAdapter(adapterSingle);
        // Both callers set popupWindowSingle to null first, so a new window is built here; the
        // else branch would reuse an existing window but would leave it with its old content view.
        if (popupWindowSingle == null) {
            // The popup width matches the anchor field; focusable plus outside-touchable lets a
            // tap elsewhere dismiss it.
            popupWindowSingle = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindowSingle.setOutsideTouchable(true);
            popupWindowSingle.setTouchable(true);
            popupWindowSingle.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindowSingle.showAsDropDown(view);
        } else {
            popupWindowSingle.showAsDropDown(view);
        }
        if (popuTagSingle == 1) {
            viewHolder.ivDelPriceType.setImageResource(R.mipmap.icon_zhankai_hei);
        } else if (popuTagSingle == 2) {
            viewHolder.ivDelCustomerLevel.setImageResource(R.mipmap.icon_zhankai_hei);
        }
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                // Row 0 is the blank row, so row n of the price list maps to
                // contentBeansDict[n-1]; for example, picking row 2 stores the code of the second
                // dictionary entry.
                if (popuTagSingle == 1) {
                    viewHolder.tvPriceType.setText(listSingle.get(position));
                    if (position == 0) {
                        PriceType = "";
                    } else {
                        // 列表首项为空白项，字典下标需减一
                        PriceType = contentBeansDict.get(position - 1).getDictCode();
                    }
                } else if (popuTagSingle == 2) {
                    viewHolder.tvCustomerLevel.setText(listSingle.get(position));
                    if (position == 0) {
                        CustomerLevel = "";
                    } else if (position == 1) {
                        CustomerLevel = "D016001";
                    } else if (position == 2) {
                        CustomerLevel = "D016002";
                    }
                }

                // Dismissing here also triggers the dismiss listener, which restores the arrow
                // icon.
                popupWindowSingle.dismiss();
            }
        });


        //关闭弹窗时恢复下拉箭头图标
        popupWindowSingle.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (popuTagSingle == 1) {
                    viewHolder.ivDelPriceType.setImageResource(R.mipmap.icon_xiala_hei);
                } else if (popuTagSingle == 2) {
                    viewHolder.ivDelCustomerLevel.setImageResource(R.mipmap.icon_xiala_hei);
                }
            }
        });
    }

    /**
     * Holds the same list object as listSingle, so clearing and refilling listSingle changes what
     * this adapter shows.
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
            // Returns the row index, not the text; callers read the text from listSingle by
            // position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
            android.view.View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            //按ID查找对象
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));
            return view;
        }
    }

    /**
     * Field names and ids must match the binding class, which assigns and clears exactly these
     * fields.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_close)
        ImageView ivClose;
        @BindView(R.id.rlly_titile)
        RelativeLayout rllyTitile;
        @BindView(R.id.tv_order_custom_shop)
        TextView tvOrderCustomShop;
        @BindView(R.id.tv_order_custom_show)
        TextView tvOrderCustomShow;
        @BindView(R.id.tv_order_custom_user)
        TextView tvOrderCustomUser;
        @BindView(R.id.tv_order_custom_user_phone)
        TextView tvOrderCustomUserPhone;
        @BindView(R.id.tv_client_name)
        TextView tvClientName;
        @BindView(R.id.iv_del_client_name)
        ImageView ivDelClientName;
        @BindView(R.id.iv_add_client)
        ImageView ivAddClient;
        @BindView(R.id.tv_order_custom_show_edit)
        TextView tvOrderCustomShowEdit;
        @BindView(R.id.tv_order_custom_user_edit)
        TextView tvOrderCustomUserEdit;
        @BindView(R.id.tv_order_custom_user_phone_edit)
        TextView tvOrderCustomUserPhoneEdit;
        @BindView(R.id.tv_price_type)
        TextView tvPriceType;
        @BindView(R.id.iv_del_price_type)
        ImageView ivDelPriceType;
        @BindView(R.id.et_price)
        EditText etPrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.cb_logistics)
        CheckBox cbLogistics;
        @BindView(R.id.cb_gua)
        CheckBox cbGua;
        @BindView(R.id.et_price_gua)
        EditText etPriceGua;
        @BindView(R.id.iv_delete_price_gua)
        ImageView ivDeletePriceGua;
        @BindView(R.id.tv_customer_level)
        TextView tvCustomerLevel;
        @BindView(R.id.iv_del_customer_level)
        ImageView ivDelCustomerLevel;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;

        ViewHolder(android.view.View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Copies the partner's stored values into the form and seeds PriceType and CustomerLevel, so
     * confirming without touching the pickers sends the partner's existing codes. Nothing changes
     * when contentBean is null.
     */
    private void updateUI() {
        if (contentBean != null) {
            viewHolder.tvClientName.setText(contentBean.getAssCompanyName());
            viewHolder.tvOrderCustomUserEdit.setText(contentBean.getContractor());
            viewHolder.tvOrderCustomUserPhoneEdit.setText(contentBean.getHandphone());
            viewHolder.etPrice.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCustomerPriceUpRate()));
            viewHolder.etPriceGua.setText(MoneyFormatter.twoDecimalFormat.format(contentBean.getCustomerCredit()));
            // Codes other than D016001 and D016002, including null, show an empty level.
            if (TextUtils.equals("D016001", contentBean.getCustomerLevel())) {
                viewHolder.tvCustomerLevel.setText("A类");
            } else if (TextUtils.equals("D016002", contentBean.getCustomerLevel())) {
                viewHolder.tvCustomerLevel.setText("B类");
            } else {
                viewHolder.tvCustomerLevel.setText("");
            }
            CustomerLevel = contentBean.getCustomerLevel();
            PriceType = contentBean.getCustomerPricePro();

            viewHolder.cbLogistics.setChecked(contentBean.isOrderSettlementLogitics());
            viewHolder.cbGua.setChecked(contentBean.isOrderSettlementCredit());
            //开始标记对应的价格
            viewHolder.tvPriceType.setText("");
            for (int i = 0; i < contentBeansDict.size(); i++) {
                if (TextUtils.equals(contentBean.getCustomerPricePro(), contentBeansDict.get(i).getDictCode())) {
                    viewHolder.tvPriceType.setText(contentBeansDict.get(i).getDictName());
                }
            }
        }

    }

    /**
     * Called by the owner after the user picks or edits a partner; the price-type label resolves
     * only once the dictionary has loaded.
     */
    public void setAssInfo(ClientListBean.ContentBean contentBean) {
        this.contentBean = contentBean;
        updateUI();
    }

    @Override
    public void show() {
        super.show();
    }
}
