/*
 * Shows a settings screen where the user picks one scan option for parts and one for positions
 * from the functions their account may use, plus a voice-send toggle. onCreate binds the views,
 * initUI builds the api and both grid adapters over the two option lists, and getAuth then fills
 * those lists from the server. Only after that does initData mark the saved choices. A tap on an
 * unselected tile makes it the only selected one in its grid; submitDataSet then sends both
 * choices as JSON through submitData, which on success broadcasts the value and caches it locally.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.MySettingScanAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BaseVO;
import com.solsaro.palmerp.vo.MainUserModelVO;
import com.solsaro.palmerp.vo.MyConfigScanSettingVO;
import com.solsaro.palmerp.vo.ScanSettingVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;

import retrofit2.Callback;
import callback.ItemClickListener;

import event.BusProvider;

import event.ScanSettingEvent;

import retrofit2.Call;
import retrofit2.Response;

import app.permission.AppUtil;

public class MyScanSettingActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.shdz_add)
    ImageView shdzAdd;
    @BindView(R.id.ll_right_btn)
    LinearLayout llRightBtn;
    @BindView(R.id.titleNameText)
    TextView titleNameText;
    @BindView(R.id.titleNameVtText)
    TextView titleNameVtText;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.recycleViewPart)
    RecyclerView recycleViewPart;
    @BindView(R.id.recycleViewPosition)
    RecyclerView recycleViewPosition;
    @BindView(R.id.rb_beihuo_order)
    RadioButton rbBeihuoOrder;
    @BindView(R.id.rb_zhijian_order)
    RadioButton rbZhijianOrder;
    @BindView(R.id.rg_scan_order)
    RadioGroup rgScanOrder;

    @BindView(R.id.shdz_add_two)
    ImageView shdzAddTwo;

    @BindView(R.id.tv_part)
    TextView tvPart;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_set_voice_send)
    ImageView ivSetVoiceSend;

    /**
     * Options for the part grid. The list is filled in place and never reassigned, and its adapter
     * is notified after each change.
     */
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> authListPart = new ArrayList<>();
    private List<MainUserModelVO.ContentBean.FunctionListBeanX> authListPosition = new ArrayList<>();

    private MySettingScanAdapter mySettingScanAdapterPart;
    private MySettingScanAdapter mySettingScanAdapterPosition;
    private UserAuthApi loginApi;

    /**
     * Every permitted function, keyed by its function code. If a code appears in several content
     * groups, the last one read replaces the earlier ones.
     */
    private Map<String,MainUserModelVO.ContentBean.FunctionListBeanX> authMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_scan_setting);
        ButterKnife.bind(this);
        initBackBtn();

        // initUI must run before getAuth, because it creates loginApi and both adapters, and
        // getAuth and its callback use them.
        initUI();

        getAuth();
    }

    private void getAuth() {
        Map<String,Object> params = new HashMap<>();
        params.put("Platform","ANDROID");
        params.put("VersionName", AppUtil.getVersionName(this));

        requestEnqueue(true, loginApi.getAppUserUseFunctionNew(RequestBodyBuilder.toRequestBody(params)), new Callback<MainUserModelVO>() {
            @Override
            public void onResponse(Call<MainUserModelVO> call, Response<MainUserModelVO> response) {
                if (response.isSuccessful()){
                    if (response.body().getStatus().equals("1")){
                        List<MainUserModelVO.ContentBean> modelList = response.body().getContent();

                        // Walks every function of every content group so that authMap holds all
                        // permitted codes before the two lists are built from it.
                        if (modelList!=null){
                            for (int i = 0; i < modelList.size(); i++) {
                                for (int j = 0; j < modelList.get(i).getFunctionList().size(); j++) {
                                    authMap.put(modelList.get(i).getFunctionList().get(j).getFunctionCode(),
                                            modelList.get(i).getFunctionList().get(j));
                                }
                            }
                        }

                        // Each code is copied through a Gson round trip instead of being added
                        // directly. A code used in both lists, such as 100108 or 100106, therefore
                        // gets two separate objects, and selecting it in one grid does not mark it
                        // in the other. The order of these checks sets the tile order.
                        if (authMap.get("100110")!=null){
                            String str = new Gson().toJson(authMap.get("100110"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);

                        }

                        if (authMap.get("100108")!=null){
                            String str = new Gson().toJson(authMap.get("100108"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);
                        }

                        if (authMap.get("100103")!=null){
                            String str = new Gson().toJson(authMap.get("100103"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);
                        }
                        if (authMap.get("100105")!=null){
                            String str = new Gson().toJson(authMap.get("100105"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);
                        }

                        if (authMap.get("100106")!=null){
                            String str = new Gson().toJson(authMap.get("100106"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);

                        }

                        if (authMap.get("100112")!=null){
                            String str = new Gson().toJson(authMap.get("100112"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPart.add(modelSub);
                        }

                        // The position grid offers only these two codes, each one only when the
                        // account has it.
                        if (authMap.get("100108")!=null){
                            String str = new Gson().toJson(authMap.get("100108"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPosition.add(modelSub);
                        }
                        if (authMap.get("100106")!=null){
                            String str = new Gson().toJson(authMap.get("100106"));
                            MainUserModelVO.ContentBean.FunctionListBeanX modelSub = new Gson().fromJson(str, MainUserModelVO.ContentBean.FunctionListBeanX.class);
                            authListPosition.add(modelSub);
                        }

                        mySettingScanAdapterPart.notifyDataSetChanged();
                        mySettingScanAdapterPosition.notifyDataSetChanged();

                        // Hides a group's label when it has no options. The empty grid stays in
                        // the layout.
                        if (authListPart.size()==0){
                            tvPart.setVisibility(View.GONE);
                        }

                        if (authListPosition.size()==0){
                            tvPosition.setVisibility(View.GONE);
                        }
                    }
                }

                // Runs whether or not the auth response succeeded, and only after the lists are
                // final, so saved choices are matched against the options actually shown. On a
                // network failure onFailure runs instead, and the saved choice is never loaded.
                initData();
            }

            @Override
            public void onFailure(Call<MainUserModelVO> call, Throwable t) {

            }
        });
    }

    private void initData() {
        Map<String, Object> mapParam = new HashMap<>();
        // Reads the same config type 101 that submitData writes.
        mapParam.put("ConfigType",101);
        requestEnqueue(true, loginApi.getUserConfigByTypeNew(RequestBodyBuilder.toRequestBody(mapParam)),
                new Callback<MyConfigScanSettingVO>() {
                    @Override
                    public void onResponse(Call<MyConfigScanSettingVO> call, Response<MyConfigScanSettingVO> response) {
                        if (!response.isSuccessful()) return;
                        // ConfigValue is the JSON that submitDataSet built, for example
                        // {"PartCode":"100110","PositionCode":""}. An empty code leaves its grid
                        // with no selection.
                        if (response.body().getContent()!=null && !TextUtils.isEmpty(response.body().getContent().getConfigValue())){
                            ScanSettingVO scanSettingVO = new Gson().fromJson(response.body().getContent().getConfigValue(),ScanSettingVO.class);
                            if (!TextUtils.isEmpty(scanSettingVO.getPartCode())){
                                // Marks the first option whose code matches. A saved code the
                                // account no longer has selects nothing.
                                for (int i = 0; i < authListPart.size(); i++) {
                                    if (TextUtils.equals(scanSettingVO.getPartCode(),authListPart.get(i).getFunctionCode())){
                                        authListPart.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }

                            if (!TextUtils.isEmpty(scanSettingVO.getPositionCode())){
                                for (int i = 0; i < authListPosition.size(); i++) {
                                    if (TextUtils.equals(scanSettingVO.getPositionCode(),authListPosition.get(i).getFunctionCode())){
                                        authListPosition.get(i).setSelect(true);
                                        break;
                                    }
                                }
                            }

                            mySettingScanAdapterPart.notifyDataSetChanged();
                            mySettingScanAdapterPosition.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onFailure(Call<MyConfigScanSettingVO> call, Throwable t) {

                    }
                });
    }

    private void initUI() {
        loginApi = initApi(UserAuthApi.class);

        titleNameText.setText("二维码设置");

        // Both grids lay out three tiles per row.
        recycleViewPart.setLayoutManager(new GridLayoutManager(this,3));
        mySettingScanAdapterPart = new MySettingScanAdapter(this,authListPart, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                // Tapping a tile that is already selected does nothing, so the same choice is not
                // sent again. Otherwise every tile is cleared first so at most one stays selected,
                // and the current choices of both groups are submitted together.
                if (!authListPart.get(position).isSelect()){
                    for (int i = 0; i < authListPart.size(); i++) {
                        authListPart.get(i).setSelect(false);
                    }
                    authListPart.get(position).setSelect(true);
                    mySettingScanAdapterPart.notifyDataSetChanged();
                    submitDataSet();
                }
            }
        });
        recycleViewPart.setAdapter(mySettingScanAdapterPart);

        recycleViewPosition.setLayoutManager(new GridLayoutManager(this,3));
        mySettingScanAdapterPosition = new MySettingScanAdapter(this,authListPosition, new ItemClickListener() {
            @Override
            public void onitemclick(int position, int flag) {
                // Same single-choice rule as the part grid. A change here also resends the current
                // part choice.
                if (!authListPosition.get(position).isSelect()){
                    for (int i = 0; i < authListPosition.size(); i++) {
                        authListPosition.get(i).setSelect(false);
                    }
                    authListPosition.get(position).setSelect(true);
                    mySettingScanAdapterPosition.notifyDataSetChanged();
                    submitDataSet();
                }
            }
        });
        recycleViewPosition.setAdapter(mySettingScanAdapterPosition);

        ivSetVoiceSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of the image is the stored flag. The icon follows it, and the
                // new value is saved locally right away with no server call.
                ivSetVoiceSend.setSelected(!ivSetVoiceSend.isSelected());
                ivSetVoiceSend.setImageResource(ivSetVoiceSend.isSelected()?R.drawable.shezhi_no:R.drawable.shezhi_off);
                LoginUtil.isSendVoiceOff(ivSetVoiceSend.isSelected());
            }
        });

        // Starts from the stored flag so the icon is correct before any tap.
        ivSetVoiceSend.setSelected(LoginUtil.getSendVoiceOff());
        ivSetVoiceSend.setImageResource(ivSetVoiceSend.isSelected()?R.drawable.shezhi_no:R.drawable.shezhi_off);
    }

    private void submitData(String ConfigValue) {
        Map<String, Object> mapParam = new HashMap<>();
        // The whole value is stored under config type 101, which initData reads back.
        mapParam.put("ConfigType", 101);
        mapParam.put("ConfigValue", ConfigValue);
        mapParam.put("Flg", 0);

        requestEnqueue(true, loginApi.insertUserConfig(RequestBodyBuilder.toRequestBody(mapParam)), new Callback<BaseVO>() {
            @Override
            public void onResponse(Call<BaseVO> call, Response<BaseVO> response) {
                // Success needs both an HTTP success and body status "1". Only then are the event
                // posted and the local copy saved; other responses change nothing and show nothing.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    showToast("设置成功", true);
                    // Sends the new JSON to any subscribers, so other screens can apply it without
                    // reloading it from the server.
                    BusProvider.getInstance().post(new ScanSettingEvent(ConfigValue));

                    LoginUtil.saveScanSettingData(MyScanSettingActivity.this,ConfigValue);
                }
            }

            @Override
            public void onFailure(Call<BaseVO> call, Throwable t) {
                // On a network failure the selections are cleared and the saved choice is reloaded.
                showToast("设置失败", false);
                for (int i = 0; i < authListPart.size(); i++) {
                    authListPart.get(i).setSelect(false);
                }
                for (int i = 0; i < authListPosition.size(); i++) {
                    authListPosition.get(i).setSelect(false);
                }
                mySettingScanAdapterPart.notifyDataSetChanged();
                mySettingScanAdapterPosition.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void submitDataSet() {
        // A group with nothing selected is sent as an empty code.
        String selectPart = "";
        String selectPosition = "";
        // Each loop keeps the last selected code it finds. The click handlers leave at most one
        // selected per list.
        for (int i = 0; i < authListPart.size(); i++) {
            if (authListPart.get(i).isSelect()){
                selectPart = authListPart.get(i).getFunctionCode();
            }
        }
        for (int i = 0; i < authListPosition.size(); i++) {
            if (authListPosition.get(i).isSelect()){
                selectPosition = authListPosition.get(i).getFunctionCode();
            }
        }

        Map<String,String> map = new HashMap<>();
        map.put("PartCode",selectPart);
        map.put("PositionCode",selectPosition);

        // For example, part 100103 selected and no position selected gives
        // {"PartCode":"100103","PositionCode":""}. Key order may vary, and initData reads the
        // value back by field name.
        submitData(new Gson().toJson(map));
    }
}
