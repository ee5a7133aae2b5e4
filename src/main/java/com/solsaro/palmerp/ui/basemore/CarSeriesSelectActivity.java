/*
 * Lets the user tick several car series from a server search and hands their codes and joined
 * names back to the calling screen. onCreate binds the views, wires every listener in initUI and
 * then loads once with an empty search text. After that, searches come from the text watcher,
 * which reschedules delayRun on each edit so getList runs only after typing pauses. The list field
 * is the adapter's own data, so each change to it is followed by notifyDataSetChanged. The
 * select-all checkbox is kept in step with the items' flags by checkIsAllCheck after row taps.
 */
package com.solsaro.palmerp.ui.basemore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.vo.PartSearchCarSeriesListVO;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.Callback;
import callback.OnItemClickListener;

import app.permission.InputUtil;

public class CarSeriesSelectActivity extends BaseActivity {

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
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.selectCheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.dctv_create)
    TextView dctvCreate;

    /**
     * Created in initUI, which onCreate runs before the first getList, so requests never see it
     * unset.
     */
    private ErpApi warehouseApi;
    /**
     * Shared by reference with the adapter; selection lives on each item's select flag, so
     * replacing the contents drops all selections.
     */
    private List<PartSearchCarSeriesListVO.ContentBean> list = new ArrayList<>();
    /**
     * Written only by delayRun; starts empty, so the first load from onCreate sends an empty
     * search.
     */
    private String searchText = "";
    /**
     * Created with the activity, so delayRun is posted back to the UI thread that owns the views.
     */
    private Handler handler = new Handler();
    private CarSeriesSelectListAdapter adapter;

    // Searches once typing has paused
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Reads the box when the delay expires, not when it was scheduled, so it sees the text
            // as it stands after the pause.
            searchText = searchEdit.getText().toString();
            // If the box was emptied meanwhile, nothing is sent; the watcher's empty branch has
            // already cleared the list.
            if (!TextUtils.isEmpty(searchText)) {
                getList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_series_select);
        ButterKnife.bind(this);
        initUI();
        // Runs before any typing, with searchText still empty.
        getList();
    }

    /**
     * Checks the select-all box only when the list is non-empty and every flag is set. With 3
     * items and 2 selected it is unchecked. With an empty list the loop leaves isAllCheck true, so
     * the size test forces it unchecked.
     */
    private void checkIsAllCheck() {
        boolean isAllCheck = true;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).isSelect()) {
                isAllCheck = false;
            }
        }
        if (list.size() > 0) {
            selectCheckBox.setChecked(isAllCheck);
        } else {
            selectCheckBox.setChecked(false);
        }
    }

    private void getList() {
        // Captures the text sent with this request. If the user sends "ab" and then types "abc",
        // the reply for "ab" no longer matches the box and is dropped.
        final String query = searchText;
        requestEnqueue(false, warehouseApi.getCarSeriesBySearchText(
                RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(searchText))), new Callback<PartSearchCarSeriesListVO>() {
            @Override
            public void onResponse(Call<PartSearchCarSeriesListVO> call, Response<PartSearchCarSeriesListVO> response) {
                // A reply for text that is no longer in the box is ignored.
                if (!TextUtils.equals(query, searchEdit.getText().toString())) {
                    return;
                }
                // Status "1" counts as success; the old contents and all ticks are replaced, so
                // select-all is reset first.
                if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
                    selectCheckBox.setChecked(false);
                    list.clear();
                    list.addAll(response.body().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    // A server message is shown only when a body exists; onFailure does nothing,
                    // so network errors leave the list as it was.
                    if (response.body() != null) {
                        showToast(response.body().getMessage(), false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PartSearchCarSeriesListVO> call, Throwable t) {

            }
        });
    }

    private void initUI() {
        warehouseApi = initApiPc(ErpApi.class);

        ivScan.setImageResource(R.mipmap.icon_sousuo);
        btnText.setVisibility(View.INVISIBLE);
        searchEdit.setHint("请输入车系");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(manager);
        recyclerview.setRefreshProgressStyle(12);
        recyclerview.setLoadingMoreProgressStyle(9);
        recyclerview.setArrowImageView(R.drawable.loading_drop_down);
        // A row tap flips that item's flag, redraws, then recomputes select-all from the new
        // flags.
        adapter = new CarSeriesSelectListAdapter(this, list, new OnItemClickListener() {
            @Override
            public void onitemclick(int position) {
                list.get(position).setSelect(!list.get(position).isSelect());
                adapter.notifyDataSetChanged();

                checkIsAllCheck();
            }
        });
        recyclerview.setAdapter(adapter);
        // The list changes only through search; pull-to-refresh and load-more are switched off.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.setLoadingMoreEnabled(false);

        // The click listener runs after the checkbox has toggled itself, so isChecked is the new
        // state, copied onto every item.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(selectCheckBox.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Closes without calling setResult, so the caller gets a cancelled result.
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dctvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                ArrayList<String> seriesCodeList = new ArrayList<>();
                String displayName = "";
                // Walks the items in list order, adding codes and names side by side. Selected "A"
                // and "B" give codes [a, b] and the name "A,B," before the trim.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        seriesCodeList.add(list.get(i).getSeriesCode());

                        displayName = displayName + list.get(i).getDisplayName() + ",";
                    }
                }

                // Drop the trailing comma
                if (!TextUtils.isEmpty(displayName)) {
                    displayName = displayName.substring(0, displayName.length() - 1);
                }

                // A result is returned even when nothing is ticked: an empty list and an empty
                // name.
                intent.putStringArrayListExtra("SeriesCodeList", seriesCodeList);
                intent.putExtra("DisplayName", displayName);
                setResult(Activity.RESULT_OK, intent);

                InputUtil.hideSoftKeyboard();
                finish();
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke cancels the pending run and starts a new 600 ms wait. Typing "b",
                // "r", "a" within that time sends one search, for "bra".
                if (!TextUtils.isEmpty(s.toString())) {
                    if (delayRun != null) {
                        handler.removeCallbacks(delayRun);
                    }
                    handler.postDelayed(delayRun, 600);
                    ivClean.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the box empties the list at once without a request; a still-pending
                    // delayRun then finds empty text and skips.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    ivClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher's empty branch, which also clears the list.
                searchEdit.setText("");
                ivClean.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        // Hides the keyboard before leaving so it does not stay over the previous screen.
        InputUtil.hideSoftKeyboard();
        finish();
    }
}
