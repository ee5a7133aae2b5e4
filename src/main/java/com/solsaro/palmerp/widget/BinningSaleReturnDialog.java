/*
 * Builds a return-confirmation dialog that, besides a title, messages and two button views, lets
 * the user pick several contacts from a list the caller supplies. create() fills the views,
 * preselects contacts whose openIds appear in the first entry's comma-separated selOpenIds, and
 * makes tv_wechat_send open a drop-down PopupWindow. Toggling rows there flips isSelect on the
 * caller's own list entries, and closing the popup rebuilds the shown names and selectWechatList.
 * selectWechatList is the shared state: create() and the popup's dismiss handler both replace its
 * contents, and tapping the cancel view dismisses the dialog and hands that list to
 * OnClickSaleReturn.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import java.util.List;

public class BinningSaleReturnDialog extends Dialog {


        /**
         * Default-themed; create() uses the other constructor.
         */
        public BinningSaleReturnDialog(Context context) {
            super(context);
        }

        /**
         * Applies VinResultDialogStyle whatever int is passed.
         */
        public BinningSaleReturnDialog(Context context, int theme) {
            super(context, R.style.VinResultDialogStyle);
        }

        public static class Builder {
            private Context context;
            private String message;
            private String message1;
            private Spanned spanned;
            private String positiveButtonText;
            private String negativeButtonText;
            private View contentView;
            private DialogInterface.OnClickListener positiveButtonClickListener ;
            /**
             * Unlike the positive listener, this callback gets no dialog or button id, only the
             * openIds held in selectWechatList at the moment of the tap.
             */
            private OnClickSaleReturn negativeButtonClickListener;
            private int titleBg;
            private String titleStr;
            private boolean isVisible = false;
            /**
             * Holds the caller's own entries, toggled in place, so their isSelect flags survive
             * between popup openings and are visible to the caller.
             */
            private List<AssUserListVO.Content> contentBeansSelectWechatUser;
            /**
             * OpenIds of the chosen contacts in list order. It is cleared and refilled, never
             * reassigned, so the reference handed to the callback is this same object.
             */
            List<String> selectWechatList = new ArrayList<>();
            /**
             * Recreated on each opening of the drop-down; only the newest popup is referenced.
             */
            private PopupWindow popupWindowSelectMore;
            private ArrayList<Integer> listWarehouse = new ArrayList<>();
            private ArrayList<Integer> mchList = new ArrayList<>();
            /**
             * Replaced along with the popup; the row click handler calls notifyDataSetChanged on
             * it to redraw the toggled icon.
             */
            private LitviewAdapterSelectMore adapterSelectMore;

            public Builder(Context context) {
                this.context = context;
            }

            /**
             * Set the Dialog message from String
             */
            public Builder setMessage(String message) {
                this.message = message;
                return this;
            }

            public Builder setMessage1(String message) {
                this.message1 = message;
                return this;
            }

            /**
             * Set the negative button resource and it's listener
             */
            public Builder setNegativeButton(int positiveButtonText,
                                             OnClickSaleReturn listener) {
                // Resolves the resource at once; despite its name, the parameter becomes the
                // cancel view's text.
                this.negativeButtonText = (String) context
                        .getText(positiveButtonText);
                this.negativeButtonClickListener = listener;
                return this;
            }

            public Builder setPositiveButton(int positiveButtonText,
                                             DialogInterface.OnClickListener listener) {
                this.positiveButtonText = (String) context
                        .getText(positiveButtonText);
                this.positiveButtonClickListener = listener;
                return this;
            }

            /**
             * Set the Dialog message from resource
             */
            public Builder setMessage(int message) {
                this.message = (String) context.getText(message);
                return this;
            }

            public Builder setMessage1(int message) {
                this.message1 = (String) context.getText(message);
                return this;
            }

            /**
             * Set the negative button text and it's listener
             */
            public Builder setNegativeButton(String positiveButtonText,
                                             OnClickSaleReturn listener) {
                // Null text hides tv_cancel in create(); the click handler is attached only when
                // both text and listener are non-null.
                this.negativeButtonText = positiveButtonText;
                this.negativeButtonClickListener = listener;
                return this;
            }

            public Builder setPositiveButton(String positiveButtonText,
                                             DialogInterface.OnClickListener listener) {
                this.positiveButtonText = positiveButtonText;
                this.positiveButtonClickListener = listener;
                return this;
            }

            /**
             * Set a custom content view for the Dialog.
             */
            public Builder setContentView(View v) {
                this.contentView = v;
                return this;
            }
            /**
             * Set the styled message shown when no String message is set.
             */
            public Builder setMessag2(Spanned spanned) {
                this.spanned = spanned;
                return this;
            }
            public Builder setTitleBg(int bg) {
                this.titleBg = bg;
                return this;
            }
            public Builder setTitleStr(String str) {
                this.titleStr = str;
                return this;
            }
            public Builder setVisible(boolean str) {
                this.isVisible = str;
                return this;
            }

            /**
             * Stored by reference; create(), the popup, its adapter and the dismiss handler all
             * read this same list, and create() may set isSelect on its entries.
             */
            public Builder setWechatUser(List<AssUserListVO.Content> contentBeansSelectWechatUser) {
                this.contentBeansSelectWechatUser = contentBeansSelectWechatUser;
                return this;
            }

            /**
             * Opens a multi-select drop-down under anchor, tall enough for at most five rows, and
             * swaps the anchor's right icon while it is open. contentBeansSelectWechatUser must
             * hold at least one entry, because the height is measured from row 0.
             */
            private void showPopuWindowSelectMore(final TextView anchor){
                LayoutInflater inflater = LayoutInflater.from(context);
                View inflate = inflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
                ListView listview_popuwindow = inflate.findViewById(R.id.listview_popuwindow);
                adapterSelectMore = new LitviewAdapterSelectMore(context,contentBeansSelectWechatUser);
                listview_popuwindow.setAdapter(adapterSelectMore);

                // Width follows the anchor. Passing true makes the popup focusable, so it takes
                // touches and closes on the back key or, with outside-touchable set, on an outside
                // tap.
                popupWindowSelectMore = new PopupWindow(inflate, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindowSelectMore.setOutsideTouchable(true);
                popupWindowSelectMore.setTouchable(true);
                // Transparent, so only the inflated layout's own background shows.
                popupWindowSelectMore.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                //测量item的宽高
                if (adapterSelectMore.getCount()>5){
                    View itemView = adapterSelectMore.getView(0, null, listview_popuwindow);
                    // measure(0,0) passes UNSPECIFIED specs, so the row reports its natural height
                    // without a parent constraint.
                    itemView.measure(0,0);//重新测量宽高
                    int itemHeight = itemView.getMeasuredHeight();
                    popupWindowSelectMore.setHeight(itemHeight * 5);
                }else if (adapterSelectMore.getCount()>1){
                    View itemView = adapterSelectMore.getView(0, null, listview_popuwindow);
                    itemView.measure(0,0);//重新测量宽高
                    int itemHeight = itemView.getMeasuredHeight();
                    popupWindowSelectMore.setHeight(itemHeight * adapterSelectMore.getCount());
                }else {
                    // Reached with one entry; an empty list cannot be laid out here because
                    // getView(0) needs a row, which the tap guard in create() prevents.
                    View itemView = adapterSelectMore.getView(0, null, listview_popuwindow);
                    itemView.measure(0,0);//重新测量宽高
                    int itemHeight = itemView.getMeasuredHeight();
                    popupWindowSelectMore.setHeight(itemHeight );
                }
                popupWindowSelectMore.showAsDropDown(anchor);
                // setBounds is needed because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws with the drawable's current bounds.
                Drawable arrow = context.getResources().getDrawable(R.mipmap.icon_zhankai_hei);
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                anchor.setCompoundDrawables(null,null,arrow,null);
                listview_popuwindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Toggles the shared entry itself, so the change is kept in the caller's
                        // list however the popup is later closed.
                        contentBeansSelectWechatUser.get(position)
                                .setSelect(!contentBeansSelectWechatUser.get(position).isSelect());

                        adapterSelectMore.notifyDataSetChanged();

                    }
                });
                // Runs on every close, however triggered, and is the only place where popup
                // choices reach selectWechatList and the anchor text.
                popupWindowSelectMore.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable arrow = context.getResources().getDrawable(R.mipmap.icon_xiala_hei);
                        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                        anchor.setCompoundDrawables(null,null,arrow,null);
                        List<String> selectedOpenIds = new ArrayList<>();
                        String contactNames = "";
                        // Walks the whole list, so names and openIds come out in list order, not
                        // in tap order.
                        for (int i = 0; i < contentBeansSelectWechatUser.size();i++) {
                            if (contentBeansSelectWechatUser.get(i).isSelect()){
                                selectedOpenIds.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                contactNames += contentBeansSelectWechatUser.get(i).getContactor()+",";

                            }
                        }
                        // Drops the trailing comma: picking A and C builds "A,C," and then "A,C".
                        // With nothing picked, the anchor text is cleared and selectWechatList is
                        // emptied, so the next cancel tap reports no openIds.
                        if (!TextUtils.isEmpty(contactNames)) {
                            contactNames = contactNames.substring(0, contactNames.length() - 1);
                        }
                        anchor.setText(contactNames);

                        selectWechatList.clear();
                        selectWechatList.addAll(selectedOpenIds);
                    }
                });

            }

            /**
             * Create the custom dialog
             */
            public BinningSaleReturnDialog create() {
                // Each call inflates a new layout, but selectWechatList carries over between calls
                // on the same Builder.
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // instantiate the dialog with the custom Theme
                final BinningSaleReturnDialog dialog = new BinningSaleReturnDialog(context,0);
                View layout = inflater.inflate(R.layout.binning_sale_return_dialog, null);

                // set the confirm button
                if (positiveButtonText != null) {
                    ((TextView) layout.findViewById(R.id.tv_confire))
                            .setText(positiveButtonText);
                    // The positive tap only forwards BUTTON_POSITIVE to the listener; it neither
                    // dismisses the dialog nor reads the contact selection.
                    if (positiveButtonClickListener != null) {
                        ((TextView) layout.findViewById(R.id.tv_confire))
                                .setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        positiveButtonClickListener.onClick(dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                });
                    }
                } else {
                    // if no confirm button just set the visibility to GONE
                    layout.findViewById(R.id.tv_confire).setVisibility(
                            View.GONE);
                }
                // set the cancel button
                if (negativeButtonText != null) {
                    ((TextView) layout.findViewById(R.id.tv_cancel))
                            .setText(negativeButtonText);
                    if (negativeButtonClickListener != null) {
                        ((TextView) layout.findViewById(R.id.tv_cancel))
                                .setOnClickListener(new View.OnClickListener() {
                                    // Dismisses first, then passes the live selectWechatList, so
                                    // the callback sees whatever the popup or the preselection
                                    // last stored.
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        negativeButtonClickListener.onitemclick(selectWechatList);
                                    }
                                });
                    }
                } else {
                    // if no cancel button just set the visibility to GONE
                    layout.findViewById(R.id.tv_cancel).setVisibility(
                            View.GONE);
                }
                TextView tvTitle = layout.findViewById(R.id.tv_title);
                // tv_wechat_send shows the chosen names and opens the picker;
                // ll_wechat_send_layout wraps it and is hidden when there is nothing to show.
                TextView tvWechatSend = layout.findViewById(R.id.tv_wechat_send);
                LinearLayout llSendLayout = layout.findViewById(R.id.ll_wechat_send_layout);

                // A null or empty title leaves the layout's default title text.
                if (!TextUtils.isEmpty(titleStr))
                {
                    tvTitle.setText(titleStr);
                }

                //设置content1 如果为空则隐藏
                TextView tvContent1 = layout.findViewById(R.id.tv_content1);
                if (TextUtils.isEmpty(message1))
                {
                    tvContent1.setVisibility(View.GONE);
                }else {
                    tvContent1.setVisibility(View.VISIBLE);
                    tvContent1.setText(message1);
                }
                // set the content message
                if (!TextUtils.isEmpty(message))
                {
                    ((TextView) layout.findViewById(R.id.tv_content))
                            .setText(message);
                }else {
                    ((TextView) layout.findViewById(R.id.tv_content))
                            .setText(spanned);
                }


                // Applied after button setup; it shows the cancel button only when negative text
                // was given.
                if (isVisible)
                {
                    // With isVisible true the cancel view is hidden, and so is the only tap that
                    // delivers the selection through OnClickSaleReturn.
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
                }else if (negativeButtonText != null) {
                    layout.findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
                }

                // A selection left from an earlier create() on this Builder keeps the row visible;
                // the next check also shows it whenever contacts exist.
                if (selectWechatList.size() > 0){
                    llSendLayout.setVisibility(View.VISIBLE);
                }else {
                    llSendLayout.setVisibility(View.GONE);
                }
                if (contentBeansSelectWechatUser != null && contentBeansSelectWechatUser.size()> 0){
                    llSendLayout.setVisibility(View.VISIBLE);
                    // Preselection reads selOpenIds from the first entry only, as a
                    // comma-separated openId string.
                    String selOpenIds = contentBeansSelectWechatUser.get(0).getSelOpenIds();
                    if (!TextUtils.isEmpty(selOpenIds)){
                        String[] split = selOpenIds.split(",");
                        String contactNames = "";
                        // Covers strings made only of commas: ",," splits to an empty array and
                        // leaves the names and the selection untouched.
                        if (split.length > 0){
                            List<String> slectOpenidList = new ArrayList<>();
                            List<String> asList = Arrays.asList(split);
                            for (int i = 0; i < contentBeansSelectWechatUser.size();i++) {
                                // Example: selOpenIds "o1,o3" with contacts o1 A, o2 B and o3 C
                                // marks A and C selected, shows "A,C" and sets selectWechatList to
                                // [o1, o3]. Entries not listed keep their current isSelect value.
                                if (asList.contains(contentBeansSelectWechatUser.get(i).getOpenId())){
                                    slectOpenidList.add(contentBeansSelectWechatUser.get(i).getOpenId());
                                    contactNames += contentBeansSelectWechatUser.get(i).getContactor() + ",";
                                    contentBeansSelectWechatUser.get(i).setSelect(true);
                                }
                            }
                            if (!TextUtils.isEmpty(contactNames)) {
                                contactNames = contactNames.substring(0, contactNames.length() - 1);
                            }
                            tvWechatSend.setText(contactNames);
                            selectWechatList.clear();
                            selectWechatList.addAll(slectOpenidList);
                        }
                    }
                }

                // The feature request comes before setContentView, as the window requires.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(layout);

                tvWechatSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picker only when contacts exist, since the popup's height is
                        // measured from row 0.
                        if (contentBeansSelectWechatUser.size()>0) {
                            showPopuWindowSelectMore(tvWechatSend);
                        }
                    }
                });
                return dialog;
            }

            /**
             * Reads the same list the Builder holds, so flags toggled by a row click show on the
             * next getView.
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
                    // Returns the position, not the contact; the click handler indexes the list
                    // directly.
                    return position;
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Inflates a new row on every call without reusing convertView;
                    // showPopuWindowSelectMore also calls this with a null convertView to measure
                    // row 0.
                    LayoutInflater mInflater = LayoutInflater.from(context);
                    convertView = mInflater.inflate(R.layout.item_kufang_check_search_ware_more, null);
                    TextView tv_ware_house_name = convertView.findViewById(R.id.tv_ware_house_name);
                    ImageView iv_select = convertView.findViewById(R.id.iv_select);

                    // Shows contactor and handphone separated by a space, each null replaced by
                    // empty; a contact with no phone shows its name followed by one space.
                    tv_ware_house_name.setText((list.get(position).getContactor()==null?"":list.get(position).getContactor()) +" "+(list.get(position).getHandphone()!= null?list.get(position).getHandphone():""));
                    // The icon reflects isSelect, which a row click toggles before
                    // notifyDataSetChanged redraws the list.
                    if (list.get(position).isSelect()) {
                        iv_select.setImageResource(R.mipmap.pic_yixuan);
                    }else {
                        iv_select.setImageResource(R.mipmap.pic_weixuan);
                    }
                    return convertView;
                }
            }

        }

        /**
         * Receives the openIds chosen when the cancel view is tapped; the list may be empty.
         */
        public interface OnClickSaleReturn{
            void onitemclick(List<String> openIds);
        }


}
