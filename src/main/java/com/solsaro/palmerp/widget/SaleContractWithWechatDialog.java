/*
 * Shows a confirm dialog for a sale contract that also lets the user pick WeChat contacts to send
 * to. The Builder collects the title, messages and button texts. create() inflates the layout,
 * wires the buttons, then starts getWechatSendUser, which loads the contacts for assId
 * asynchronously and preselects those whose open ids appear in a comma-separated list. Tapping the
 * send row opens a multi-select popup over the same contact list, and closing it rebuilds the
 * shown names and selectWechatList. Both buttons hand the dialog and that live selectWechatList to
 * the caller's OnClickListener, so the list holds whatever is selected at the moment of the click.
 */
package com.solsaro.palmerp.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.AssUserListVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import app.network.RetrofitClient;

import app.network.ProgressHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaleContractWithWechatDialog extends Dialog {

    public SaleContractWithWechatDialog(Context context) {
        super(context);
    }

    /**
     * The theme argument is ignored; every dialog built through this constructor uses
     * VinResultDialogStyle, which is why create() can pass 0.
     */
    public SaleContractWithWechatDialog(Context context, int theme) {
        super(context, R.style.VinResultDialogStyle);
    }

    /**
     * Holds the dialog's settings and selection state. create() stores the new dialog's views in
     * tv_wechat_send and ll_wechat_send_layout, so a second create() call rebinds these fields to
     * the newer dialog.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String message1;
        private String titleStr;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private Spanned spanned;
        private int titleBg;
        private boolean isVisible = false;
        private long assId;
        private PopupWindow popupWindowSelectMore;
        /**
         * Contacts with a non-empty open id, in server order. The adapter, the preselection and
         * the popup's dismiss handler all read and change the select flags on these same objects.
         */
        private List<AssUserListVO.Content> contentBeansSelectWechatUser = new ArrayList<>();
        /**
         * Open ids of the selected contacts. It is cleared and refilled in place rather than
         * replaced, because the button listeners pass this very list object to the caller.
         */
        List<String> selectWechatList = new ArrayList<>();
        private ArrayList<Integer> listWarehouse = new ArrayList<>();
        private ArrayList<Integer> mchList = new ArrayList<>();
        private LitviewAdapterSelectMore adapterSelectMore;
        private TextView tv_wechat_send;
        private LinearLayout ll_wechat_send_layout;
        /**
         * Comma-separated open ids to preselect. The server's SelOpenIds from the first returned
         * contact replaces it whenever the response has any contacts.
         */
        private String lastSelOpenIds;

        public Builder(Context context,String lastSelOpenIds, long assId) {
            this.context = context;
            this.lastSelOpenIds = lastSelOpenIds;
            this.assId = assId;
        }

        /**
         * Fetches the contacts for assId with Type 1 behind a loading dialog and appends the
         * usable ones to contentBeansSelectWechatUser. The response callback writes to the two
         * view fields, so they must already be looked up when this runs.
         */
        private void getWechatSendUser() {
            // Skips the request when the host activity is finishing or destroyed, so no loading
            // dialog is shown on a window that is going away; the send row then keeps its current
            // visibility.
            if(context instanceof Activity) {
                if (((Activity) context).isFinishing()||((Activity) context).isDestroyed()) {
                    return;
                }
            }
            BlackLoadingDialog dialog = new BlackLoadingDialog(context,false);
            dialog.show();
            Map<String,Object> map = new HashMap<>();
            map.put("AssId", assId);
            map.put("Type", 1);

            ProgressHelper.usePcNormalApi();

            Call<AssUserListVO> call = RetrofitClient.getInstance().getService(ErpApi.class).getAssContactorNew(RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map)));
            call.enqueue(new Callback<AssUserListVO>() {
                @Override
                public void onResponse(Call<AssUserListVO> call, Response<AssUserListVO> response) {

                    // response.isSuccessful() is checked before the body is read; otherwise response.body()
                    // could be missing.
                    if (response.isSuccessful() && TextUtils.equals("1", response.body().getStatus())) {
                        if (response.body().getContent()!=null) {
                            for (int i = 0; i < response.body().getContent().size(); i++) {
                                // Contacts without an open id are dropped here, so they never
                                // appear in the popup and do not count toward showing the send
                                // row.
                                if(!TextUtils.isEmpty(response.body().getContent().get(i).getOpenId())) {
                                    contentBeansSelectWechatUser.add(response.body().getContent().get(i));
                                }
                            }

                            if(response.body().getContent().size()>0) {
                                // The first entry's SelOpenIds overrides the constructor value
                                // even when it is empty, and it is read even if that entry was
                                // filtered out above. Only an empty content list keeps the value
                                // passed to the Builder.
                                lastSelOpenIds = response.body().getContent().get(0).getSelOpenIds();
                            }

                            if(!TextUtils.isEmpty(lastSelOpenIds)) {

                                String[] selList = lastSelOpenIds.split(",");

                                // A string made only of commas, such as ",,", splits into an empty
                                // array, so this guard then leaves the text and the selection
                                // untouched.
                                if(selList.length>0){
                                    List<String> selectListIds = new ArrayList<>();
                                    List<String> list = Arrays.asList(selList);
                                    String selectUsers="";
                                    // Matches by exact open id in contact-list order. With
                                    // "id1,id3" and kept contacts id1 (N1), id2 (N2), id3 (N3), N1
                                    // and N3 get marked, the row shows "N1,N3" and the list
                                    // becomes [id1, id3]. Ids that match no kept contact are
                                    // ignored.
                                    for (int i = 0; i < contentBeansSelectWechatUser.size(); i++) {
                                        if (list.contains(contentBeansSelectWechatUser.get(i).getOpenId())) {
                                            selectListIds.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                            selectUsers += (contentBeansSelectWechatUser.get(i).getContactor() + ",");
                                            contentBeansSelectWechatUser.get(i).setSelect(true);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(selectUsers)) {
                                        // Removes the trailing comma added after each name.
                                        selectUsers = selectUsers.substring(0, selectUsers.length() - 1);
                                    }

                                    tv_wechat_send.setText(selectUsers);
                                    selectWechatList.clear();
                                    selectWechatList.addAll(selectListIds);
                                }

                            }


                        }
                    }
                    // Runs after every response, successful or not, so the loading dialog closes
                    // and the send row's visibility is set even when the status is not "1".
                    dialog.dismiss();
                    // The send row stays INVISIBLE rather than GONE so the layout keeps its space
                    // when no contact with an open id has loaded.
                    if (contentBeansSelectWechatUser.size() > 0) {
                        ll_wechat_send_layout.setVisibility(View.VISIBLE);
                    } else {
                        ll_wechat_send_layout.setVisibility(View.INVISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<AssUserListVO> call, Throwable t) {
                    // On a network failure only the loading dialog closes; the send row's
                    // visibility and the selection stay as they were.
                    dialog.dismiss();
                }
            });
        }

        /**
         * 多选微信联系人弹窗
         * @param view 弹窗依附的视图
         */
        private void showPopuWindowSelectMore(View view) {
            // Each opening builds a fresh adapter over the shared contact list, so select flags
            // set during an earlier opening carry over.
            View contentView = LayoutInflater.from(context).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
            ListView lv = contentView.findViewById(R.id.listview_popuwindow);
            adapterSelectMore = new LitviewAdapterSelectMore(context, contentBeansSelectWechatUser);
            lv.setAdapter(adapterSelectMore);
            //创建PopupWindow对象，指定宽度和高度
            popupWindowSelectMore = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, true);
            //设置点击外部区域消失
            popupWindowSelectMore.setOutsideTouchable(true);
            //设置可以触摸 否则无法点击
            popupWindowSelectMore.setTouchable(true);
            // The popup is as wide as the anchor view and focusable. A background is set because
            // on older platform versions PopupWindow only dismisses on outside touches when it has
            // one.
            popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Sizes the popup from the first row's height. More than five contacts caps it at five
            // rows and the list scrolls, two to five shows them all, and otherwise one row. With
            // 48-pixel rows, eight contacts give 240 px and three give 144 px.
            if (adapterSelectMore.getCount() > 5) {
                View listItem = adapterSelectMore.getView(0, null, lv);
                // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height;
                // the product assumes every row is as tall as row 0.
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * 5;
                //得到指定显示项数的总高度(已知每项高度)
                popupWindowSelectMore.setHeight(totalHeight);
            } else if (adapterSelectMore.getCount() > 1) {
                View listItem = adapterSelectMore.getView(0, null, lv);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * adapterSelectMore.getCount();
                //得到指定显示项数的总高度(已知每项高度)
                popupWindowSelectMore.setHeight(totalHeight);
            } else {
                View listItem = adapterSelectMore.getView(0, null, lv);
                listItem.measure(0, 0);
                int totalHeight = listItem.getMeasuredHeight() * 1;
                //得到指定显示项数的总高度(已知每项高度)
                popupWindowSelectMore.setHeight(totalHeight);
            }
            popupWindowSelectMore.showAsDropDown(view);
            /*设置箭头向上*/
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
            // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing without
            // bounds, so they are set to the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            tv_wechat_send.setCompoundDrawables(null, null, drawable, null);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap only flips the flag and redraws the rows. The shown names and
                    // selectWechatList change only when the popup is dismissed.
                    contentBeansSelectWechatUser.get(position).setSelect(!contentBeansSelectWechatUser.get(position).isSelect());
                    adapterSelectMore.notifyDataSetChanged();

                }
            });


            // Dismissal by any means (outside touch, back) is the only place popup choices reach
            // tv_wechat_send and selectWechatList. The names are comma-joined and the ids
            // collected in list order.
            popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    /*设置箭头向下*/
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    tv_wechat_send.setCompoundDrawables(null, null, drawable, null);


                    List<String> selectListIds = new ArrayList<>();
                    String selectUsers="";
                    for (int i = 0;i<contentBeansSelectWechatUser.size();i++){
                        if(contentBeansSelectWechatUser.get(i).isSelect()){
                            selectListIds.add(contentBeansSelectWechatUser.get(i).getOpenId());
                            selectUsers+=(contentBeansSelectWechatUser.get(i).getContactor()+",");
                        }
                    }

                    if(!TextUtils.isEmpty(selectUsers)) {
                        selectUsers = selectUsers.substring(0, selectUsers.length() - 1);
                    }

                    // An empty selection clears the text and empties the list, so the buttons then
                    // pass an empty list.
                    tv_wechat_send.setText(selectUsers);
                    selectWechatList.clear();
                    selectWechatList.addAll(selectListIds);
                }
            });
        }

        /**
         * Reads the settings made so far, so setters called after create() do not affect the
         * returned dialog. It also starts loading the contacts.
         */
        public SaleContractWithWechatDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final SaleContractWithWechatDialog dialog = new SaleContractWithWechatDialog(context, 0);
            View layout = inflater.inflate(R.layout.sale_contract_with_wechat_dialog, null);
            // 设置确定按钮文字
            if (positiveButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_confire))
                        .setText(positiveButtonText);
                // Without a listener the button shows its text but does nothing when tapped; only
                // a null text hides it.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // Passes the Builder's selectWechatList field itself, so a
                                    // caller that keeps the reference sees later selection
                                    // changes.
                                    positiveButtonClickListener.onitemclick(dialog, selectWechatList);
                                }
                            });
                }
            } else {
                // 如果不设置确定按钮文字则隐藏按钮
                layout.findViewById(R.id.tv_confire).setVisibility(View.GONE);
            }
            // 设置取消按钮文字
            if (negativeButtonText != null) {
                ((TextView) layout.findViewById(R.id.tv_cancel))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    negativeButtonClickListener.onitemclick(dialog, selectWechatList);
                                }
                            });
                }
            } else {
                // 如果不设置取消按钮则隐藏按钮
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            }
            // 设置标题和消息提示
            TextView textViewTitle = layout.findViewById(R.id.tv_title);
            // String.valueOf turns a null title into "null", which is not empty, so this branch
            // runs even when no title was set and passes the null field to setText.
            if (!TextUtils.isEmpty(String.valueOf(titleStr))) {
                textViewTitle.setText(titleStr);
            }
            TextView textView = layout.findViewById(R.id.tv_content1);
            if (TextUtils.isEmpty(message1)) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(message1);
            }
            // A non-empty plain message takes precedence over the Spanned one from setMessag2.
            // With neither set, the content view is given the null Spanned.
            if (!TextUtils.isEmpty(message)) {
                ((TextView) layout.findViewById(R.id.tv_content))
                        .setText(message);
            } else
                ((TextView) layout.findViewById(R.id.tv_content))
                        .setText(spanned);
            //隐藏取消按钮
            if (isVisible) {
                // setVisible(true) hides Cancel even when it has text and a listener. Otherwise
                // Cancel is shown only when it has text, matching the earlier check.
                layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            } else if (negativeButtonText != null) {
                layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
            }

            ll_wechat_send_layout = layout.findViewById(R.id.ll_wechat_send_layout);
            tv_wechat_send = layout.findViewById(R.id.tv_wechat_send);
            tv_wechat_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the popup only once at least one contact has loaded. This also keeps
                    // the popup's sizing code from calling getView(0) on an empty list.
                    if(contentBeansSelectWechatUser.size()>0) {
                        showPopuWindowSelectMore(tv_wechat_send);
                    }
                }
            });

            // Placed after the two findViewById calls above, which its callback depends on. The
            // request starts while the dialog is still being built, before it is shown.
            getWechatSendUser();

            // requestWindowFeature has to come before setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage1(String message) {
            this.message1 = message;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            // getText returns a CharSequence; the cast to String assumes the resource is a plain,
            // unstyled string.
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }


        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage1(int message) {
            this.message1 = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog button negative and listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the Dialog button positive and listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Used as the content text only when no plain message has been set.
         */
        public Builder setMessag2(Spanned spanned) {
            this.spanned = spanned;
            return this;
        }

        public Builder setTitleBg(int bg) {
            this.titleBg = bg;
            return this;
        }

        public Builder setTitleStr(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }

        /**
         * 设置是否隐藏“取消按钮”
         */
        public Builder setVisible(boolean isVisible) {
            this.isVisible = isVisible;
            return this;
        }


        /**
         * Shows each contact as name and phone with a selected or unselected icon. It wraps the
         * Builder's list directly, so flipping a flag there and calling notifyDataSetChanged is
         * enough to redraw.
         */
        class LitviewAdapterSelectMore extends BaseAdapter {
            private Context context;
            private List<AssUserListVO.Content> list;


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
                // Returns the position rather than the contact; the item click handler indexes the
                // backing list itself.
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Inflates a new row on every call instead of reusing convertView. The popup's
                // sizing code also calls this once to measure row 0.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
                TextView textViewName = convertView.findViewById(R.id.tv_ware_house_name);
                ImageView imageViewSelect = convertView.findViewById(R.id.iv_select);
                // Null name or phone parts render as empty; for example, a null phone gives the
                // name followed by a trailing space.
                textViewName.setText((list.get(position).getContactor() == null ? "" : list.get(position).getContactor()) +
                        " " +
                        (list.get(position).getHandphone() == null ? "" : list.get(position).getHandphone()));
                if (list.get(position).isSelect()) {
                    imageViewSelect.setImageResource(R.mipmap.pic_yixuan);
                } else imageViewSelect.setImageResource(R.mipmap.pic_weixuan);

                return convertView;
            }
        }

    }

    /**
     * Callback for both buttons. openId is the Builder's selectWechatList, which holds the open
     * ids of the contacts selected at the time of the click.
     */
    public interface OnClickListener {
        void onitemclick(Dialog dialog, List<String> openId);
    }
}
