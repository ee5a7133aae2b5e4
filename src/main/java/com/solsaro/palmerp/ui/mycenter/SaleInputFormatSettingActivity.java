/*
 * Lets the user pick a one-character separator and choose and order five search fields (types 0 to
 * 4) for quick sale queries. The result is stored through LoginUtil as one string of three
 * space-separated parts: the separator with spaces written as "@", the selected types in list
 * order joined by "-", and every type in list order joined by "-". onCreate binds the views, then
 * initUI builds the adapter over contentList and calls initData, which parses the stored string
 * back into contentList and the preview before the text watcher is attached. Item clicks and
 * separator edits rebuild the preview in tvEndShow and call saveSetting. initSearchData separately
 * fetches a merchant setting that decides which search panel is shown, and leaving always goes
 * through onfinish, which checks the separator and that type 0 or 1 is selected.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.SaleInputFormatSettingVO;
import com.solsaro.palmerp.vo.TermConfigAllVO;
import com.solsaro.palmerp.widget.NormalShowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.ItemClickListener;

import app.network.Logger;

import retrofit2.Call;
import retrofit2.Response;

public class SaleInputFormatSettingActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.lly_search)
    LinearLayout llySearch;
    @BindView(R.id.rv_setting_search)
    RecyclerView rvSettingSearch;
    @BindView(R.id.tv_end_show)
    TextView tvEndShow;
    @BindView(R.id.ll_local_search)
    LinearLayout llLocalSearch;
    @BindView(R.id.ll_full_search)
    LinearLayout llFullSearch;

    /**
     * One row per type in display order. This order is what saveSetting writes as the third part,
     * and the adapter shows this same list, so a swap appears after notifyDataSetChanged.
     */
    private List<SaleInputFormatSettingVO> contentList = new ArrayList<>();

    /**
     * Created in initUI before initData runs. Item clicks come back into this activity through the
     * listener passed to its constructor.
     */
    SaleInputFormatSettingAdapter saleInputFormatSettingAdapter;
    /**
     * Last input that passed the separator check. onfinish restores it when the user confirms
     * leaving with an invalid separator, and falls back to "/" while it is still empty.
     */
    private String saveSymbol = "";

    /**
     * Parses the stored config into the input, the preview and contentList. For example, ", 1-0
     * 1-0-2-3-4" puts "," in the input, marks types 0 and 1 selected, previews the type 1 label
     * then the type 0 label joined by ",", and fills contentList in the order 1, 0, 2, 3, 4. A
     * type missing from the third part gets no row, and if the third part is absent the list stays
     * empty.
     */
    private void initData() {
        String storedConfig = LoginUtil.getQuickSaleConfig();

        if (TextUtils.isEmpty(storedConfig)) {
            // Writes the default: separator ",", all five types selected, in natural order.
            LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, ", 0-1-2-3-4 0-1-2-3-4");
        }

        // A stored config equal to the default but using "/" is rewritten once to use ",". The
        // flag set here is also set by saveSetting whenever "/" is saved, so a "/" the user picks
        // afterwards is not rewritten.
        if (!LoginUtil.getAddFormatManDou() && TextUtils.equals(storedConfig, "/ 0-1-2-3-4 0-1-2-3-4")) {
            LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, ", 0-1-2-3-4 0-1-2-3-4");
            LoginUtil.isAddFormatManDou(true);
            storedConfig = ", 0-1-2-3-4 0-1-2-3-4";
        }
        Logger.info("-----------" + storedConfig);
        // Reads the config again so that any default written above takes effect; the local
        // storedConfig from before is not used after this point.
        storedConfig = LoginUtil.getQuickSaleConfig();
        String parts[]= null;
        if (!TextUtils.isEmpty(storedConfig)) {
            parts = storedConfig.split(" ");
            if (parts.length > 0) {
                // Setting the text here does not trigger the separator watcher, because initUI
                // attaches the watcher only after initData returns.
                etInputContent.setText(parts[0].replaceAll("@", " "));
            }

            boolean isBJBM = false;
            boolean isBJMC = false;
            boolean isSYCX = false;
            boolean isPZMC = false;
            boolean isGCM = false;
            if (parts.length > 1) {
                // The second part lists the selected types. Each one appends its label plus the
                // raw separator, which may be "@" standing for a space; the preview converts it
                // back below.
                String st[] = parts[1].split("-");
                String tSHow = "";
                for (int i = 0; i < st.length; i++) {
                    if (TextUtils.equals(st[i], "0")) {
                        isBJBM = true;
                        tSHow += "编码" + parts[0];
                    } else if (TextUtils.equals(st[i], "1")) {
                        isBJMC = true;
                        tSHow += "名称" + parts[0];
                    } else if (TextUtils.equals(st[i], "2")) {
                        isSYCX = true;
                        tSHow += "适用车型" + parts[0];
                    } else if (TextUtils.equals(st[i], "3")) {
                        isPZMC = true;
                        tSHow += "品牌" + parts[0];
                    } else if (TextUtils.equals(st[i], "4")) {
                        isGCM = true;
                        tSHow += "工厂码" + parts[0];
                    }
                }

                if (tSHow.length() > 0) {
                    // Removes exactly one trailing character, which matches a one-character
                    // separator: "编码,名称," becomes "编码,名称".
                    tvEndShow.setText(tSHow.substring(0, tSHow.length() - 1).replaceAll("@", " "));
                }
            }

            //配件编码
            SaleInputFormatSettingVO saleInputFormatSettingVOBianMa = new SaleInputFormatSettingVO();
            // One row object is made per type, with the type number as its identity. Its selection
            // state comes from the second part, but only rows named in the third part are added to
            // contentList.
            saleInputFormatSettingVOBianMa.setName("配件编码");
            saleInputFormatSettingVOBianMa.setType(0);
            saleInputFormatSettingVOBianMa.setSelect(isBJBM);

            //配件名称
            SaleInputFormatSettingVO saleInputFormatSettingVOName = new SaleInputFormatSettingVO();
            saleInputFormatSettingVOName.setName("配件名称");
            saleInputFormatSettingVOName.setType(1);
            saleInputFormatSettingVOName.setSelect(isBJMC);
            //适用车型
            SaleInputFormatSettingVO saleInputFormatSettingVOSycx = new SaleInputFormatSettingVO();
            saleInputFormatSettingVOSycx.setName("适用车型");
            saleInputFormatSettingVOSycx.setType(2);
            saleInputFormatSettingVOSycx.setSelect(isSYCX);
            //品牌名称
            SaleInputFormatSettingVO saleInputFormatSettingVOBrand = new SaleInputFormatSettingVO();
            saleInputFormatSettingVOBrand.setName("品牌名称");
            saleInputFormatSettingVOBrand.setType(3);
            saleInputFormatSettingVOBrand.setSelect(isPZMC);

            //工厂码
            SaleInputFormatSettingVO saleInputFormatSettingVOGcm = new SaleInputFormatSettingVO();
            saleInputFormatSettingVOGcm.setName("工厂码");
            saleInputFormatSettingVOGcm.setType(4);
            saleInputFormatSettingVOGcm.setSelect(isGCM);

            // The third part gives the display order; a repeated number would add the same row
            // object twice.
            if (parts.length > 2) {
                String st[] = parts[2].split("-");
                for (int i = 0; i < st.length; i++) {
                    if (TextUtils.equals(st[i], "0")) {
                        contentList.add(saleInputFormatSettingVOBianMa);
                    } else if (TextUtils.equals(st[i], "1")) {
                        contentList.add(saleInputFormatSettingVOName);
                    } else if (TextUtils.equals(st[i], "2")) {
                        contentList.add(saleInputFormatSettingVOSycx);
                    } else if (TextUtils.equals(st[i], "3")) {
                        contentList.add(saleInputFormatSettingVOBrand);
                    } else if (TextUtils.equals(st[i], "4")) {
                        contentList.add(saleInputFormatSettingVOGcm);
                    }
                }
            }

        }
        // The adapter already exists because initUI creates it before calling this method.
        saleInputFormatSettingAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the merchant's search setting with header code 950. It shows the full-search panel
     * when that setting is on and the local-search panel otherwise; a failed call stores nothing
     * and shows neither.
     */
    private void initSearchData() {
        requestEnqueue(true,
                initApiPc(ErpApi.class).getMerchantTermConfig(RequestBodyBuilder.toRequestBody(
                        RequestBodyBuilder.wrapWithHeader("950")
                )),
                new Callback<TermConfigAllVO>() {
                    @Override
                    public void onResponse(Call<TermConfigAllVO> call, Response<TermConfigAllVO> response) {
                        // Only a successful HTTP response with status "1" is read; anything else
                        // falls through to the local panel.
                        if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                            if (response.body().getContent() != null) {
                                // The hint collects the names of the fields enabled for full
                                // search, each followed by "、". For example, part number and brand
                                // give "编码、OE码、品牌、", which is trimmed to "编码、OE码、品牌".
                                String hintStr = "";
                                if (response.body().getContent().isIsFullPartNumber()) {
                                    hintStr = hintStr + "编码、OE码、";
                                }
                                if (response.body().getContent().isIsFullPartAliase()) {
                                    hintStr = hintStr + "名称、";
                                }
                                if (response.body().getContent().isIsFullSpec()) {
                                    hintStr = hintStr + "车型、";
                                }
                                if (response.body().getContent().isIsFullBrand()) {
                                    hintStr = hintStr + "品牌、";
                                }
                                if (response.body().getContent().isIsFullPartStandard()) {
                                    hintStr = hintStr + "规格、";
                                }
                                if (hintStr.length() > 0) {
                                    hintStr = hintStr.substring(0, hintStr.length() - 1);
                                }
                                // The full-search flag and the hint are both stored through
                                // LoginUtil before the panel is chosen.
                                LoginUtil.saveIsFullSearch(response.body().getContent().isIsFullSearch());
                                LoginUtil.savehintFullStr(SaleInputFormatSettingActivity.this, hintStr);
                                if (response.body().getContent().isIsFullSearch()) {
                                    llFullSearch.setVisibility(View.VISIBLE);
                                } else {
                                    llLocalSearch.setVisibility(View.VISIBLE);
                                }
                            } else {
                                llLocalSearch.setVisibility(View.VISIBLE);
                            }

                        } else {
                            llLocalSearch.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TermConfigAllVO> call, Throwable t) {

                    }
                }
        );
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. It creates the adapter
     * before calling initData, since initData calls notifyDataSetChanged on it.
     */
    private void initUI() {

        titleNameText.setText("快捷销售查询格式设置");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSettingSearch.setLayoutManager(layoutManager);

        saleInputFormatSettingAdapter = new SaleInputFormatSettingAdapter(this, contentList, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int type) {
                // Type 0 changes nothing in the list here. Type 1 swaps the row with the one below
                // it and type 2 with the one above it. Every type then goes on to rebuild the
                // preview and save.
                if (type == 0) {
                    //选中
                } else if (type == 1) {
                    //点击下移
                    Collections.swap(contentList, position, position + 1);
                    saleInputFormatSettingAdapter.notifyDataSetChanged();
                } else if (type == 2) {
                    //点击上移
                    Collections.swap(contentList, position, position - 1);
                    saleInputFormatSettingAdapter.notifyDataSetChanged();
                }

                // With non-empty input, an invalid separator clears both the stored config and the
                // preview, then returns without saving.
                if (etInputContent.length() > 0) {
                    if (!isSeparator(etInputContent.getText().toString())) {
                        LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
                        tvEndShow.setText("");
                        return;
                    }
                    // Spaces become "@" so the separator survives the space-separated config
                    // format; the preview turns them back into spaces.
                    String separator = etInputContent.getText().toString().replace(" ", "@");
                    String noti = "";
                    // only a selected part code or part name allows saving
                    boolean isHasYes = false;
                    // The preview follows list order over the selected rows. For example, with ","
                    // and selected rows 品牌 then 编码, it shows "品牌,编码".
                    for (int i = 0; i < contentList.size(); i++) {
                        if (contentList.get(i).isSelect()) {
                            if (contentList.get(i).getType() == 0) {
                                noti = noti + "编码" + separator;
                                isHasYes = true;
                            } else if (contentList.get(i).getType() == 1) {
                                noti = noti + "名称" + separator;
                                isHasYes = true;
                            } else if (contentList.get(i).getType() == 2) {
                                noti = noti + "适用车型" + separator;
                            } else if (contentList.get(i).getType() == 3) {
                                noti = noti + "品牌" + separator;
                            } else if (contentList.get(i).getType() == 4) {
                                noti = noti + "工厂码" + separator;
                            }
                        }
                    }
                    if (noti.length() != 0) {
                        noti = noti.substring(0, noti.length() - 1);
                    }

                    tvEndShow.setText(noti.replaceAll("@", " "));

                    // Without a selected type 0 or 1, the config is cleared instead of saved,
                    // although the preview still shows the other selected labels.
                    if (isHasYes) {
                        saveSetting();
                    } else {
                        LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
                    }
                } else {
                    // An empty input blanks the preview and shows a toast; this branch writes
                    // nothing to the stored config.
                    tvEndShow.setText("");
                    showToast("分隔符不能为空",false);
                }


            }
        });
        rvSettingSearch.setAdapter(saleInputFormatSettingAdapter);
        initData();

        // Each edit to the separator rebuilds the preview and saves when the separator is valid.
        // Unlike item clicks, this saves whenever any type is selected, even if neither type 0 nor
        // type 1 is.
        etInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etInputContent.length() > 0) {
                    if (isSeparator(etInputContent.getText().toString())) {
                        String separator = etInputContent.getText().toString().replace(" ", "@");
                        String noti = "";
                        for (int i = 0; i < contentList.size(); i++) {
                            if (contentList.get(i).isSelect()) {
                                if (contentList.get(i).getType() == 0) {
                                    noti = noti + "编码" + separator;
                                } else if (contentList.get(i).getType() == 1) {
                                    noti = noti + "名称" + separator;
                                } else if (contentList.get(i).getType() == 2) {
                                    noti = noti + "适用车型" + separator;
                                } else if (contentList.get(i).getType() == 3) {
                                    noti = noti + "品牌" + separator;
                                } else if (contentList.get(i).getType() == 4) {
                                    noti = noti + "工厂码" + separator;
                                }
                            }
                        }
                        if (noti.length() != 0) {
                            noti = noti.substring(0, noti.length() - 1);
                        }
                        tvEndShow.setText(noti.replaceAll("@", " "));
                        saveSetting();
                    } else {
                        LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
                        tvEndShow.setText("");
                    }
                    // Same test as isSeparator. A valid value is remembered as the fallback that
                    // onfinish uses.
                    if (!(TextUtils.equals("/", etInputContent.getText().toString()) || TextUtils.equals(";", etInputContent.getText().toString())
                            || TextUtils.equals(",", etInputContent.getText().toString()) || TextUtils.equals(" ", etInputContent.getText().toString()))) {
                    } else {
                        saveSymbol = etInputContent.getText().toString();
                    }
                } else {
                    // Clearing the input clears both the stored config and the preview.
                    LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
                    tvEndShow.setText("");
                }
            }
        });

        // The back button and the hardware back key both go through the checks in onfinish.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onfinish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding fills the view fields that initUI and the network callback use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_input_format_setting);
        ButterKnife.bind(this);
        initUI();
        initSearchData();
    }

    /** Only "," ";" "/" or a single space counts as a valid separator. */
    private static boolean isSeparator(String text) {
        // Needs an exact match, so a two-character input such as ", " fails.
        return TextUtils.equals(",", text) || TextUtils.equals(";", text) || TextUtils.equals("/", text) || TextUtils.equals(" ", text);
    }

    /**
     * Finishes only when the input is non-empty, type 0 or type 1 is selected, and the separator
     * is valid. The first two failures show a toast and keep the screen open.
     */
    private void onfinish() {
        if (etInputContent.length() == 0) {
            showToast("请输入分隔符",false);
        } else {
            boolean isBJBMORBJMC = false;
            for (int i = 0; i < contentList.size(); i++) {
                if (contentList.get(i).isSelect()) {
                    if (contentList.get(i).getType() == 0 || contentList.get(i).getType() == 1) {
                        isBJBMORBJMC = true;
                    }
                }
            }
            if (!isBJBMORBJMC) {
                showToast("配件编码和配件名称必须选择一个",false);
            } else {
                if (isSeparator(etInputContent.getText().toString())) {
                    finish();
                } else {
                    // For an invalid separator, confirming restores the last valid separator, or
                    // "/" if none was typed, then finishes. Setting that text runs the watcher,
                    // which saves with it; the cancel callback does nothing.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("分隔符仅支持单字符 / , ;和空格");
                    final NormalShowDialog normalDialog = new NormalShowDialog(SaleInputFormatSettingActivity.this, spannableStringBuilder, "提示", "确认", "取消", false
                            , new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {
                            if (!TextUtils.isEmpty(saveSymbol)) {
                                etInputContent.setText(saveSymbol);
                            } else {
                                etInputContent.setText("/");
                            }
                            finish();
                        }
                    }, new NormalShowDialog.DialogCallBack() {
                        @Override
                        public void onitemclick(int position, int type) {

                        }
                    });
                    normalDialog.show();

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen closes only through the checks in onfinish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onfinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds the three-part config from contentList. For example, separator " " with rows in the
     * order 2, 0, 1, 3, 4 and types 0 and 2 selected gives "@ 2-0 2-0-1-3-4". With nothing
     * selected, the config is cleared.
     */
    private void saveSetting() {
        String finnalString = "";
        String finnalIndex = "";
        for (int i = 0; i < contentList.size(); i++) {
            if (contentList.get(i).isSelect()) {
                finnalString = finnalString + contentList.get(i).getType() + "-";
            }
            finnalIndex = finnalIndex + contentList.get(i).getType() + "-";
        }
        if (finnalString.length() != 0) {
            finnalString = finnalString.substring(0, finnalString.length() - 1);
        }

        if (finnalIndex.length() != 0) {
            finnalIndex = finnalIndex.substring(0, finnalIndex.length() - 1);
        }

        if (finnalString.length() != 0) {
            String separator = etInputContent.getText().toString().replace(" ", "@");
            if (!TextUtils.isEmpty(separator)) {
                LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, separator + " " + finnalString + " " + finnalIndex);
            } else {
                LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
            }

            // This sets the flag that initData checks before rewriting "/" to ",".
            if (TextUtils.equals("/", separator)) {
                LoginUtil.isAddFormatManDou(true);
            }
        } else {
            LoginUtil.saveQuickSaleConfig(SaleInputFormatSettingActivity.this, "");
        }
    }
}
