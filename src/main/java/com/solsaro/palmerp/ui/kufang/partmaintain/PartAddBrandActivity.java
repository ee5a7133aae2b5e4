/*
 * Screen that creates a new brand from a typed name, an optional print brand, a part quality and a
 * remark. onCreate binds the views, initUI creates warehouseApi and the clear-icon watchers, and
 * only then does getPartQualityList fill the quality choices, because both requests depend on
 * warehouseApi. The print brand comes back from PartBrandListActivity through onActivityResult
 * under request code 200. The quality is chosen from a dropdown built from two index-aligned
 * lists. The add button calls addBrand, which on success returns the new brand id and the chosen
 * quality to the caller with RESULT_OK and closes the screen.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.AddBrandBean;
import com.solsaro.palmerp.vo.BussinssTypeListBean;

import app.api.RequestBodyBuilder;
import app.api.ErpApi;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.InputUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartAddBrandActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed_brand_name)
    EditText edBrandName;
    @BindView(R.id.iv_del_brand_name)
    ImageView ivDelBrandName;
    @BindView(R.id.ed_print_name)
    TextView edPrintName;
    @BindView(R.id.iv_del_print_name)
    ImageView ivDelPrintName;
    @BindView(R.id.tv_part_quality)
    TextView tvPartQuality;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.iv_del_remark)
    ImageView ivDelRemark;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Quality entries from the server, kept in the same order as list so a dropdown position maps
     * straight to an entry's id.
     */
    private List<BussinssTypeListBean.ContentBean> bussinessTypeList = new ArrayList<>();
    /**
     * Display names for the dropdown, rebuilt from bussinessTypeList every time the list loads.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * Built the first time the dropdown is shown and reused afterwards; a reload of the quality
     * list sets it back to null so the next show rebuilds it.
     */
    private PopupWindow popupWindow;
    private ErpApi warehouseApi;
    /**
     * Selected quality id: 0 until the list loads, then the first entry's id, then whatever the
     * user picks.
     */
    private int qualityId;
    /**
     * 0 means no print brand is chosen; onActivityResult sets it and the delete icon resets it.
     */
    private long PrintBrandId;
    private LitviewAdapter adapter;

    //商品维护-添加品牌
    private void addBrand() {
        Map<String, Object> params = new HashMap<>();
        final String brandName = edBrandName.getText().toString().trim();
        String remark = edRemark.getText().toString().trim();
        // An empty or all-space brand name stops here with a toast, before any request is sent.
        if (TextUtils.isEmpty(brandName)) {
            showToast("请输入品牌名称", false);
            return;
        }
        // PrintBrandId goes out as 0 when none was picked, and qualityId is 0 if the quality list
        // never loaded.
        params.put("PrintBrandId", PrintBrandId);
        params.put("BrandName", brandName);
        params.put("PartQualityId", qualityId);
        params.put("Remart", remark);
        requestEnqueue(true, warehouseApi.addBrand(RequestBodyBuilder.toRequestBody(params)), new Callback<AddBrandBean>() {
            @Override
            public void onResponse(Call<AddBrandBean> call, Response<AddBrandBean> response) {
                // Success needs three things at once: an HTTP success, a status of "1" and a
                // non-null content object.
                if (response.isSuccessful() && response.body().getStatus().equals("1") && response.body().getContent() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("brandName", brandName);
                    intent.putExtra("brandId", response.body().getContent().getBrandId());
                    intent.putExtra("quelityName", tvPartQuality.getText().toString());
                    intent.putExtra("quelityId", qualityId);
                    // The caller reads the extras under exactly these keys, including the
                    // spellings "quelityName" and "quelityId".
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (response.body() != null) {
                    showToast(response.body().getMessage(), false);
                }
            }

            @Override
            public void onFailure(Call<AddBrandBean> call, Throwable t) {

            }
        });
    }

    private void getPartQualityList() {
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(false, warehouseApi.getBrandQualityList(RequestBodyBuilder
            .toRequestBody(params)), new Callback<BussinssTypeListBean>() {
            @Override
            public void onResponse(Call<BussinssTypeListBean> call,
                Response<BussinssTypeListBean> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        List<BussinssTypeListBean.ContentBean> contentBean = response.body().getContent();
                        // Both lists are cleared and the popup dropped before refilling, so the
                        // lists stay index-aligned and the dropdown height is measured again for
                        // the new count.
                        bussinessTypeList.clear();
                        list.clear();
                        popupWindow = null;
                        bussinessTypeList.addAll(contentBean);
                        for (int i = 0; i < bussinessTypeList.size(); i++) {
                            list.add(bussinessTypeList.get(i).getName());
                        }
                        // The first entry becomes the default. An empty result keeps the earlier
                        // qualityId and label.
                        if (bussinessTypeList.size() > 0) {
                            qualityId = bussinessTypeList.get(0).getId();
                            tvPartQuality.setText(bussinessTypeList.get(0).getName());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BussinssTypeListBean> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApi(ErpApi.class);
        // Each clear icon is shown only while its field has text; the watcher runs on every edit,
        // including the setText("") calls from onViewClicked.
        edBrandName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    ivDelBrandName.setVisibility(View.GONE);
                } else {
                    ivDelBrandName.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {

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
    }

    private void showPopuWindow(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popuView = inflater.inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
        ListView listView = popuView.findViewById(R.id.listview_popuwindow);
        // A new adapter over the shared list is built on every call, so the rows always show the
        // current names.
        adapter = new LitviewAdapter(PartAddBrandActivity.this, list);
        listView.setAdapter(adapter);
        // The first show builds the popup at the anchor's width. Being focusable with outside
        // touch enabled, it closes when the user taps elsewhere.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popuView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // More than five entries caps the height at five rows, measured from the first row
            // with unspecified size limits; for example, a 48-pixel row gives a 240-pixel popup
            // that scrolls.
            if (adapter.getCount() > 5) {
                //设置popuWindow的高度
                View firstRow = adapter.getView(0, null, listView);
                int height = 0;
                firstRow.measure(0, 0);
                height = firstRow.getMeasuredHeight();
                popupWindow.setHeight(5 * height);
            }
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.showAsDropDown(view);
        } else {
            popupWindow.showAsDropDown(view);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes bussinessTypeList directly, which relies on list and
                // bussinessTypeList staying aligned.
                qualityId = bussinessTypeList.get(position).getId();
                tvPartQuality.setText(bussinessTypeList.get(position).getName());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Inflates a new row on every getView call rather than reusing convertView, and shows one name
     * per row.
     */
    class LitviewAdapter extends BaseAdapter {

        private List<String> list;
        private Context context;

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
            // Returns the position rather than the name; callers read names from list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware, null);
            TextView tv_ware_house_name = view.findViewById(R.id.tv_ware_house_name);
            tv_ware_house_name.setText(list.get(position));

            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request started when the print-name field is clicked.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                String edPrintNameText = data.getStringExtra("name");
                long id = data.getLongExtra("id", 0);
                // Both a non-empty name and a nonzero id are needed; otherwise the earlier print
                // brand stays as it was.
                if (!TextUtils.isEmpty(edPrintNameText) && id != 0) {
                    edPrintName.setText(edPrintNameText);
                    PrintBrandId = id;
                    ivDelPrintName.setVisibility(View.VISIBLE);
                }
            }
            // The keyboard is hidden for every return from the print-brand screen, whether a brand
            // was picked or the user cancelled.
            InputUtil.hideSoftKeyboard();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_add_brand);
        // Must bind before initUI, which attaches watchers to the bound fields.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because the request needs warehouseApi.
        getPartQualityList();
    }

    @OnClick({R.id.iv_del_brand_name, R.id.ed_print_name, R.id.iv_del_print_name, R.id.tv_part_quality, R.id.iv_del_remark, R.id.tv_clear, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_brand_name:
                ivDelBrandName.setVisibility(View.GONE);
                edBrandName.setText("");
                break;
            case R.id.ed_print_name:
                startActivityForResult(new Intent(PartAddBrandActivity.this, PartBrandListActivity.class), 200);
                break;
            case R.id.iv_del_print_name:
                ivDelPrintName.setVisibility(View.GONE);
                edPrintName.setText("");
                // Resetting to 0 makes addBrand send no print brand, matching the now empty label.
                PrintBrandId = 0;
                break;
            case R.id.tv_part_quality:
                showPopuWindow(tvPartQuality);
                break;
            case R.id.iv_del_remark:
                ivDelRemark.setVisibility(View.GONE);
                edRemark.setText("");
                break;
            case R.id.tv_clear:
                // Closes without calling setResult, so the caller sees the default cancelled
                // result.
                finish();
                break;
            case R.id.tv_add:
                addBrand();
                break;
        }
    }
}
