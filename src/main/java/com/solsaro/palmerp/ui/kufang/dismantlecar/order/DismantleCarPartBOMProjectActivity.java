/*
 * Lets the user search repair projects and part categories by name and returns the chosen part
 * groups to the calling screen. On creation it loads the repair-project list and flattens every
 * group's items into repairProjectList. Only after that succeeds does it load the part groups and
 * merge them into categoryList by subsystem ID. Each edit of the search field rebuilds
 * partGroupShowBeans from both lists. Tapping a row either fetches that project's items from the
 * server or takes the category's groups as they are, and either way the groups go back as JSON
 * under "itemObjects" with RESULT_OK before the activity finishes.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.common.CommonAdapter;
import com.solsaro.palmerp.adapter.common.Viewholder;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.EpcRepairProjectGroupVO;
import com.solsaro.palmerp.vo.EpcRepairProjectListVO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.RequestBodyBuilder;
import app.api.VinLookupApi;

import app.permission.InputUtil;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;

public class DismantleCarPartBOMProjectActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_input_size)
    TextView tvInputSize;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.lv_logic)
    ListView lvLogic;
    private CommonAdapter commonAdapter;
    /**
     * Items from every content group of the project response, kept in response order and only ever
     * appended to.
     */
    private List<EpcRepairProjectListVO.ContentBean.ItemListBean> repairProjectList = new ArrayList<>();
    /**
     * Filled by getCategoryList and empty until both requests have succeeded.
     */
    private List<PartProjectGroupBean> categoryList = new ArrayList<>();
    /**
     * Rows currently shown by lvLogic through commonAdapter.
     */
    private List<PartGroupShowBean> partGroupShowBeans = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantle_car_part_b_o_m_project);
        ButterKnife.bind(this);

        initBackBtn();
        // initUI creates commonAdapter, which onetEdit notifies on every text change, so it has to
        // run before any typing can happen.
        initUI();
        getProjectList();
    }

    /**
     * Requests the project list with an empty parameter map and appends every non-null itemList in
     * the response to repairProjectList, so the items of all groups form one flat searchable list.
     */
    private void getProjectList() {
        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, initApiEpc(VinLookupApi.class)
                .getRepairProjectList(RequestBodyBuilder.toRequestBody(params)), new Callback<EpcRepairProjectListVO>() {
            @Override
            public void onResponse(Call<EpcRepairProjectListVO> call, Response<EpcRepairProjectListVO> response) {
                // Anything other than a successful HTTP reply with status "1" leaves both lists
                // empty, and the category request is then never sent.
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (response.body().getContent().get(i).getItemList() != null) {
                                repairProjectList.addAll(response.body().getContent().get(i).getItemList());
                            }
                        }
                        // Chained here rather than in onCreate, so categories load only after the
                        // projects have been collected.
                        getCategoryList();
                    }
                }
            }

            @Override
            public void onFailure(Call<EpcRepairProjectListVO> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches part groups with an empty parameter map and folds them into categoryList: one
     * PartProjectGroupBean per distinct subSysId, kept in the order in which each ID first
     * appears.
     */
    private void getCategoryList() {

        Map<String, Object> params = new HashMap<>();
        requestEnqueue(true, initApiEpc(VinLookupApi.class)
                .getEpcPartGroupList(RequestBodyBuilder.toRequestBody(params)), new Callback<EpcRepairProjectGroupVO>() {
            @Override
            public void onResponse(Call<EpcRepairProjectGroupVO> call, Response<EpcRepairProjectGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // categoryIdList holds the IDs in the same order as categoryList, so
                        // indexOf on an ID gives that group's position. For subSysIds 5, 7, 5 it
                        // becomes [5, 7], and group 0 holds the first and third part groups.
                        List<Long> categoryIdList = new ArrayList<>();
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            if (categoryIdList.contains(response.body().getContent().get(i).getSubSysId())) {
                                int index = categoryIdList.indexOf(response.body().getContent().get(i).getSubSysId());
                                categoryList.get(index).getList().add(response.body().getContent().get(i));
                            } else {
                                // First time this subSysId is seen, so the group takes its ID and
                                // name from this element and starts its list with it.
                                PartProjectGroupBean temp = new PartProjectGroupBean();
                                temp.setId(response.body().getContent().get(i).getSubSysId());
                                temp.setName(response.body().getContent().get(i).getSubSysName());
                                List<EpcRepairProjectGroupVO.ContentBean> groupList = new ArrayList<>();
                                groupList.add(response.body().getContent().get(i));
                                temp.setList(groupList);
                                categoryIdList.add(response.body().getContent().get(i).getSubSysId());
                                categoryList.add(temp);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EpcRepairProjectGroupVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {

        // This screen has no scan button; the text button acts as cancel instead and finishes
        // without setting a result.
        searchEdit.setHint("请输入项目名称");

        ivScan.setVisibility(View.GONE);
        btnText.setVisibility(View.VISIBLE);
        btnText.setText("取消");
        btnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit, including the programmatic clear below. It shows the clear icon
            // only while there is text, then refilters.
            @Override
            public void afterTextChanged(Editable editable) {
                if (searchEdit.length() == 0) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                onetEdit();
            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing goes through the watcher, which hides this icon and empties the
                // results.
                searchEdit.setText("");
            }
        });

        // Rows show only the name, so a project and a category with the same name look alike; the
        // row type tells them apart on click.
        commonAdapter = new CommonAdapter<PartGroupShowBean>(this, partGroupShowBeans,R.layout.item_kufang_check_search_ware) {
            @Override
            public void convert(Viewholder holder, PartGroupShowBean item) {
                holder.setText(R.id.tv_ware_house_name,item.getName());
            }
        };
        lvLogic.setAdapter(commonAdapter);
        lvLogic.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The row type picks the action: 0 is a repair project and 1 a category, and index
                // points into the matching source list.
                if(partGroupShowBeans.get(arg2).getType()==0){
                    // A project needs a server call for its items, so nothing is returned until
                    // getProjectItemList's callback runs.
                    getProjectItemList(repairProjectList.get(partGroupShowBeans.get(arg2).getIndex()).getId(),repairProjectList.get(partGroupShowBeans.get(arg2).getIndex()).getType());
                }else if(partGroupShowBeans.get(arg2).getType()==1){
                    // A category already holds its part groups, so they are returned directly; an
                    // empty group list leaves the screen open.
                    if(categoryList.size()!=0&&partGroupShowBeans.size()!=0){
                        if(categoryList.get(partGroupShowBeans.get(arg2).getIndex()).getList()!=null){
                            if(categoryList.get(partGroupShowBeans.get(arg2).getIndex()).getList().size()!=0){
                                Intent intent = new Intent();
                                // Uses the same extra key and the same list-of-ContentBean JSON as
                                // getProjectItemList, so the caller can read both kinds of result
                                // the same way.
                                intent.putExtra("itemObjects", new Gson().toJson(categoryList.get(partGroupShowBeans.get(arg2).getIndex()).getList()));
                                setResult(RESULT_OK, intent);
                                InputUtil.hideSoftKeyboard();
                                finish();
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Rebuilds the result rows from scratch on each call. Project items whose name contains the
     * query come first, then categories whose name contains it; empty text leaves no rows.
     */
    private void onetEdit() {
        partGroupShowBeans.clear();
        if (searchEdit.length() != 0) {
            String name = searchEdit.getText().toString();
            for (int i = 0; i < repairProjectList.size(); i++) {
                // A plain case-sensitive substring test: the query "Oil" matches "Oil filter" but
                // not "oil pump".
                if (repairProjectList.get(i).getItemName().contains(name)) {
                    PartGroupShowBean temp = new PartGroupShowBean();
                    temp.setName(repairProjectList.get(i).getItemName());
                    temp.setType(0);
                    temp.setItemType(repairProjectList.get(i).getType());
                    // The stored index is the item's position in repairProjectList. That list only
                    // grows by appending, so the index stays valid for the click handler.
                    temp.setIndex(i);
                    partGroupShowBeans.add(temp);
                }
            }
            for (int j = 0; j < categoryList.size(); j++) {
                if (categoryList.get(j).getName().contains(name)) {
                    PartGroupShowBean temp = new PartGroupShowBean();
                    temp.setName(categoryList.get(j).getName());
                    temp.setType(1);
                    temp.setIndex(j);
                    partGroupShowBeans.add(temp);
                }
            }
        }
        // Called even when no rows remain, so stale rows disappear after the field is cleared.
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the part groups of one repair project, sending type and id as strings. A non-empty
     * content list is returned to the caller as JSON and the activity closes.
     */
    private void getProjectItemList(long id, int type) {
        requestEnqueue(true, initApiEpc(VinLookupApi.class)
                .getRepairProjectItems(String.valueOf(type), String.valueOf(id)), new Callback<EpcRepairProjectGroupVO>() {
            @Override
            public void onResponse(Call<EpcRepairProjectGroupVO> call, Response<EpcRepairProjectGroupVO> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("1")) {
                    if (response.body().getContent() != null) {
                        // An empty content list sets no result and leaves the search screen open.
                        if(response.body().getContent().size()!=0){
                            Intent intent = new Intent();
                            intent.putExtra("itemObjects", new Gson().toJson(response.body().getContent()));
                            setResult(RESULT_OK, intent);
                            InputUtil.hideSoftKeyboard();
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EpcRepairProjectGroupVO> call, Throwable t) {

            }
        });
    }

    /**
     * One search result row; what name refers to is decided by type and index.
     */
    class PartGroupShowBean {

        private String name;
        /**
         * 0 for a repair-project item and 1 for a part category, as set in onetEdit.
         */
        private int type;
        /**
         * Position in repairProjectList for type 0, or in categoryList for type 1.
         */
        private int index;
        private int itemType;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * A category: all part groups sharing one subSysId, together with that ID and its subSysName.
     */
    class PartProjectGroupBean {

        private long id;
        private String name;
        private List<EpcRepairProjectGroupVO.ContentBean> list;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<EpcRepairProjectGroupVO.ContentBean> getList() {
            return list;
        }

        public void setList(List<EpcRepairProjectGroupVO.ContentBean> list) {
            this.list = list;
        }
    }

}
