/*
 * Search-criteria form for dismantled-car parts. The user types a part name and number, picks a
 * brand and a spec from separate list activities, picks a part degree from a popup, and ticks a
 * checkbox. Search hands these back to the calling screen as Intent extras and closes. onCreate
 * binds the views, wires every listener in initUI and then loads the degree options from the
 * server. The selected brand id and degree code are kept in fields beside the visible text. The
 * popup rows in list carry a blank first entry, so row p stands for partDegreeList entry p-1.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.solsaro.palmerp.ui.kufang.partmaintain.PartBrandListActivity;
import com.solsaro.palmerp.ui.kufang.partmaintain.PartSpecListActivity;
import com.solsaro.palmerp.vo.BackOutCauseBean;
import com.solsaro.palmerp.vo.UserWareHouseVO;

import java.util.ArrayList;
import java.util.List;

import app.api.UserAuthApi;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.permission.InputUtil;
import app.permission.PartNumberFormatter;

public class DismantleCarPartListSearchActivity extends BaseActivity {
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
  @BindView(R.id.ed_part_name)
  EditText edPartName;
  @BindView(R.id.iv_del_part_name)
  ImageView ivDelPartName;
  @BindView(R.id.ed_part_number)
  EditText edPartNumber;
  @BindView(R.id.iv_del_part_number)
  ImageView ivDelPartNumber;
  @BindView(R.id.tv_part_brand_show)
  TextView tvPartBrandShow;
  @BindView(R.id.tv_part_brand)
  TextView tvPartBrand;
  @BindView(R.id.iv_del_part_brand)
  ImageView ivDelPartBrand;
  @BindView(R.id.tv_part_spec)
  TextView tvPartSpec;
  @BindView(R.id.iv_del_part_spec)
  ImageView ivDelPartSpec;
  @BindView(R.id.tv_part_degree_show)
  TextView tvPartDegreeShow;
  @BindView(R.id.tv_part_degree)
  TextView tvPartDegree;
  @BindView(R.id.selectCheckBox)
  CheckBox selectCheckBox;
  @BindView(R.id.tv_reset)
  TextView tvReset;
  @BindView(R.id.tv_search)
  TextView tvSearch;

  /**
   * Id of the chosen brand. 0 means no brand: it is set that way by clearing or reset, and
   * onActivityResult never stores 0.
   */
  private long BrandId;

  /**
   * Degree dictionary entries from the server. They are appended once at startup and read by
   * position when a popup row is tapped.
   */
  private List<BackOutCauseBean.ContentBean> partDegreeList = new ArrayList<>();
  /**
   * Dict code of the chosen degree. It starts as null, becomes "" after a clear or reset, and is
   * sent back unchanged as the "PartDegree" extra.
   */
  private String PartDegree;

  /**
   * Popup mode. Only 0 is ever assigned, and the item-click and dismiss handlers act only in that
   * mode.
   */
  private int popType = 0;
  /**
   * Set to null before each degree popup is opened, so showPopuWindow builds a fresh window around
   * the freshly inflated list.
   */
  private PopupWindow popupWindow;
  private LitviewAdapter adapter;
  private List<UserWareHouseVO.ContentBean> wareHouseList = new ArrayList<>();
  /**
   * Rows shown in the popup: index 0 is an empty string meaning "no degree", followed by each
   * dictionary name in order.
   */
  private List<String> list = new ArrayList<>();

  /**
   * Fetches the merchant dictionary for group 192. A response counts as success only if it is
   * HTTP-successful and its status is "1". On failure nothing is added, so the popup offers only
   * the blank row.
   */
  private void getPartDegreeList() {
    Call<BackOutCauseBean> backOutCauseBeanCall = initApi(UserAuthApi.class).getMerchantDictByGroupId(192);
    requestEnqueue(true, backOutCauseBeanCall, new Callback<BackOutCauseBean>() {
      @Override
      public void onFailure(Call<BackOutCauseBean> call, Throwable t) {
      }

      @Override
      public void onResponse(Call<BackOutCauseBean> call, Response<BackOutCauseBean> response) {
        if (response.isSuccessful() && response.body().getStatus().equals("1")) {
          List<BackOutCauseBean.ContentBean> content = response.body().getContent();
          partDegreeList.addAll(content);
        } else {
          // Any other response shows the server's message as a toast, but only when a body exists.
          if (response.body() != null) {
            showToast(response.body().getMessage(), false);
          }
        }
      }
    });
  }

  /**
   * Must run after ButterKnife.bind, because every listener set up here reads the bound view
   * fields.
   */
  private void initUI() {
    titleNameText.setText("拆车件拆解/查配件");
    // The brand caption is built through PartNumberFormatter from the label and the number 4.
    tvPartBrandShow.setText(PartNumberFormatter.spreadCharacters("品牌", 4));
    edPartName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The clear icon is shown only while the field holds text.
        if (edPartName.length() > 0) {
          ivDelPartName.setVisibility(View.VISIBLE);
        } else {
          ivDelPartName.setVisibility(View.GONE);
        }
      }
    });
    ivDelPartName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the text fires the watcher above, which hides the icon again.
        edPartName.setText("");
      }
    });
    edPartNumber.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (edPartNumber.length() > 0) {
          ivDelPartNumber.setVisibility(View.VISIBLE);
        } else {
          ivDelPartNumber.setVisibility(View.GONE);
        }
      }
    });
    ivDelPartNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        edPartNumber.setText("");
      }
    });
    tvPartBrand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(DismantleCarPartListSearchActivity.this, PartBrandListActivity.class);
        // Request code 200 is matched in onActivityResult to take the chosen brand.
        startActivityForResult(intent, 200);
      }
    });
    ivDelPartBrand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        // Resetting the id keeps it in step with the now-empty brand text.
        BrandId = 0;
      }
    });
    tvPartSpec.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(DismantleCarPartListSearchActivity.this, PartSpecListActivity.class);
        // Request code 500 is matched in onActivityResult to take the chosen spec. A spec is kept
        // only as text, with no id.
        startActivityForResult(intent, 500);
      }
    });
    ivDelPartSpec.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tvPartSpec.setText("");
        ivDelPartSpec.setVisibility(View.GONE);
      }
    });
    tvPartDegree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Rebuilds the rows on every tap. For example, dictionary entries A and B give ["", A, B],
        // and tapping row 2 selects B.
        popType = 0;
        popupWindow = null;
        list.clear();
        list.add("");
        for (int i = 0; i < partDegreeList.size(); i++) {
          list.add(partDegreeList.get(i).getDictName());
        }
        showPopuWindow(tvPartDegree);
      }
    });
    tvReset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        edPartName.setText("");
        edPartNumber.setText("");
        tvPartBrand.setText("");
        ivDelPartBrand.setVisibility(View.GONE);
        BrandId = 0;
        tvPartSpec.setText("");
        ivDelPartSpec.setVisibility(View.GONE);
        tvPartDegree.setText("");
        // The checkbox is not reset, so its state survives a reset.
        PartDegree = "";
      }
    });
    tvSearch.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // At least one of name, number, spec or brand is required. A degree or the checkbox alone
        // is not enough to search.
        if (edPartName.length() == 0 && edPartNumber.length() == 0 && tvPartSpec.length() == 0 && tvPartBrand.length() == 0) {
          showToast("请输入查询条件", false);
          return;
        }
        Intent intent = new Intent();
        // BrandId is 0 and the text extras are empty strings for any criterion left blank.
        // CanDismantle is sent as 1 or 0.
        intent.putExtra("BrandId", BrandId);
        intent.putExtra("BrandName", tvPartBrand.getText().toString());
        intent.putExtra("Spec", tvPartSpec.getText().toString());
        intent.putExtra("PartAliase", edPartName.getText().toString());
        intent.putExtra("PartNumber", edPartNumber.getText().toString());
        intent.putExtra("CanDismantle", selectCheckBox.isChecked() ? 1 : 0);
        intent.putExtra("PartDegree", PartDegree);
        // Returns the criteria to the activity that started this one for a result, then closes
        // this screen.
        setResult(RESULT_OK, intent);
        finish();
      }
    });
  }

  /**
   * Inflates a new list and adapter over the shared rows and shows them as a drop-down under view,
   * matching its width. It also swaps the arrow icon on tvPartDegree between its open and closed
   * states.
   */
  private void showPopuWindow(View view) {
    View popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
    ListView listView = popupView.findViewById(R.id.listview_popuwindow);
    adapter = new LitviewAdapter(this, list);
    listView.setAdapter(adapter);
    if (popupWindow == null) {
      popupWindow = new PopupWindow(popupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setTouchable(true);
      // More than five rows caps the height at five times the height of the first row. For
      // example, eight rows of 40 px each give a 200 px window. Five or fewer rows wrap their
      // content.
      if (adapter.getCount() > 5) {
        View itemView = adapter.getView(0, null, listView);
        itemView.measure(0, 0);
        int height = itemView.getMeasuredHeight();
        popupWindow.setHeight(height * 5);
      }
      // The window gets a transparent background drawable together with its outside-touchable
      // setting.
      popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      popupWindow.showAsDropDown(view);
    } else {
      popupWindow.showAsDropDown(view);
    }
    Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_zhankai);
    // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set first to
    // the icon's minimum size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    if (popType == 0) {
      tvPartDegree.setCompoundDrawables(null, null, drawable, null);
    }
    //设置popueWindow里的listView的点击事件
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        {
          if (popType == 0) {
            // Row 0 is the blank entry and clears the degree. Any other row is shifted back by one
            // to index partDegreeList.
            if (position == 0) {
              tvPartDegree.setText("");
              PartDegree = "";
            } else {
              tvPartDegree.setText(partDegreeList.get(position - 1).getDictName());
              PartDegree = partDegreeList.get(position - 1).getDictCode();
            }
            popupWindow.dismiss();
          }
        }
      }
    });
    // Whether closed by a row tap or an outside touch, the arrow returns to its collapsed icon.
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_pandian_shouqi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (popType == 0) {
          tvPartDegree.setCompoundDrawables(null, null, drawable, null);
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker, or one that returns no data, leaves the form unchanged.
    if (resultCode == RESULT_OK && data != null) {
      if (requestCode == 200) {
        String name = data.getStringExtra("name");
        long id = data.getLongExtra("id", 0);
        // A brand is accepted only if the picker returns both a non-empty name and a non-zero id.
        // Otherwise the previous brand stays.
        if (!TextUtils.isEmpty(name) && id != 0) {
          tvPartBrand.setText(name);
          ivDelPartBrand.setVisibility(View.VISIBLE);
          BrandId = id;
        }
        InputUtil.hideSoftKeyboard();
      } else if (requestCode == 500) {
        String name = data.getStringExtra("name");
        // A spec is accepted whenever a name is present, including an empty one.
        if (name != null) {
          tvPartSpec.setText(name);
          ivDelPartSpec.setVisibility(View.VISIBLE);
        }
        InputUtil.hideSoftKeyboard();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before binding, since ButterKnife looks up views in the window's view
    // tree.
    setContentView(R.layout.activity_dismantle_car_part_list_search);
    ButterKnife.bind(this);
    initBackBtn();
    initUI();
    // Loads the degree options last. Until the response arrives, the degree popup lists only the
    // blank row.
    getPartDegreeList();
  }

  /**
   * Adapter for the popup's single-line rows. It inflates a new row for every call instead of
   * reusing convertView, and getItem returns the position rather than the text.
   */
  class LitviewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public LitviewAdapter(Context context, List<String> list) {
      this.context = context;
      this.list = list;
    }

    @Override
    public int getCount() {
      // The count follows the shared list, so it grows or shrinks with the degree rows.
      return list.size();
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater layoutInflater = LayoutInflater.from(context);
      View view1 = layoutInflater.inflate(R.layout.item_kufang_check_search_ware, null);
      TextView tvWareHouse = view1.findViewById(R.id.tv_ware_house_name);
      tvWareHouse.setText(list.get(position));
      return view1;
    }
  }
}
