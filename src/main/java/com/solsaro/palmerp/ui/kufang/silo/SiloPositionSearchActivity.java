/*
 * Searches the storage positions of one warehouse by name, and can also resolve a scanned position
 * code, so the user can pick a position. Typed text starts paged list queries: page 1 replaces the
 * shared list that the adapter shows, and load-more appends to it. A camera scan, through
 * CaptureActivity, or a hardware scanner broadcast goes through a code lookup, a parse and a
 * warehouse check, then a name lookup. When the "from" extra is "in", a list tap or a valid scan
 * returns warehouse and position ids and names as the result and finishes. Scanner broadcasts are
 * handled only while the onResume flag is true.
 */
package com.solsaro.palmerp.ui.kufang.silo;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.SiloPositionAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.capture.CaptureActivity;
import com.solsaro.palmerp.ui.capture.ScannerInterface;
import com.solsaro.palmerp.vo.EpcUrlGetVO;
import com.solsaro.palmerp.vo.KufangSiloPositionScanResultVO;
import com.solsaro.palmerp.vo.SiloPositionListVO;
import com.solsaro.palmerp.vo.WareHouseBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ErpApi;
import app.api.RequestBodyBuilder;

import retrofit2.Callback;
import callback.OnItemClickListener;

import app.permission.LabelPrintHelper;
import app.permission.ScanCodeParser;
import app.permission.ScanResultReader;


import retrofit2.Call;
import retrofit2.Response;
import android.support.v4.content.ContextCompat;

/**
 * 立库搜索
 */
public class SiloPositionSearchActivity extends BaseActivity {

  @BindView(R.id.backBtn)
  ImageView backBtn;
  @BindView(R.id.searchEdit)
  EditText searchEdit;
  @BindView(R.id.tv_input_size)
  TextView tvInputSize;
  @BindView(R.id.iv_saoma)
  ImageView ivSaoma;
  @BindView(R.id.iv_clean)
  ImageView ivClean;
  @BindView(R.id.recyclerview)
  XRecyclerView recyclerview;
  @BindView(R.id.iv_scan)
  ImageView ivScan;

  /**
   * Created in initUI and used by every request, so no request may run before initUI.
   */
  private ErpApi warehouseApi;
  /**
   * The same list object is handed to the adapter, so the code changes it in place and then calls
   * notifyDataSetChanged.
   */
  private List<SiloPositionListVO.ContentBean> contentBeans = new ArrayList<>();
  private SiloPositionAdapter siloPositionAdapter;

  /**
   * 1-based page of the current query. It is raised before a load-more request and lowered again
   * if that page fails.
   */
  private int pageNum = 1;
  /**
   * Comes from the "wareHouseId" intent extra, or 0 if the extra is absent. It is sent with every
   * search, and a scanned code must carry the same warehouse id.
   */
  private int WarehouseId = 0;
  private int PERMISSIONS_REQUEST_CODE = 1;
  private IntentFilter intentFilter;
  private BroadcastReceiver scanReceiver;
  private ScannerInterface scanner;
  /**
   * True only between onResume and onPause. The scanner receiver checks it to ignore scans while
   * the screen is not in front.
   */
  private boolean onResume = false;
  /**
   * Only the value "in" lets a list tap or a scan produce a result. With any other value, both do
   * nothing further.
   */
  private String fromStr;

  /**
   * The filter is filled with the scanner actions before registerReceiver is called. The receiver
   * registered here stays active until onDestroy unregisters it.
   */
  private void initScanPda() {
    scanner = new ScannerInterface(this);
    intentFilter = new IntentFilter();
    scanReceiver = new ScannerResultReceiver();
    LabelPrintHelper.initScanner(scanner);
    ScanResultReader.registerActions(intentFilter);
    registerReceiver(scanReceiver, intentFilter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(scanReceiver);
  }

  /**
   * Posts a search for PositionName within WarehouseId at the current pageNum. A status of "1"
   * counts as success. Any other status, an HTTP error or a transport failure keeps the list
   * unchanged and rolls back a load-more page.
   */
  private void initData(String PositionName) {
    requestEnqueue(false, warehouseApi.getPositionListByCondition(
        RequestBodyBuilder.searchRequest(PositionName, WarehouseId, pageNum)),
        new Callback<SiloPositionListVO>() {
          @Override
          public void onResponse(Call<SiloPositionListVO> call,
                                 Response<SiloPositionListVO> response) {
            if (response.isSuccessful()) {
              if (response.body().getStatus().equals("1")) {
                // Example: page 3 fails, so pageNum drops back to 2, and the next load-more asks
                // for page 3 again. Page 1 is never lowered.
                if (pageNum == 1) {
                  contentBeans.clear();
                }
                // If the field was emptied while the request was in flight, the rows are dropped,
                // so the list the watcher cleared stays empty.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                  contentBeans.addAll(response.body().getContent());
                }

                siloPositionAdapter.notifyDataSetChanged();
              } else if (pageNum > 1) {
                pageNum--;
              }
            } else if (pageNum > 1) {
              pageNum--;
            }
            // Both indicators are stopped whichever gesture started the request. The null check
            // guards a reply that arrives after the views were unbound.
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }

          @Override
          public void onFailure(Call<SiloPositionListVO> call, Throwable t) {
            if (pageNum > 1) {
              pageNum--;
            }
            if (recyclerview != null) {
              recyclerview.loadMoreComplete();
              recyclerview.refreshComplete();
            }
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_silo_position_search);
    ButterKnife.bind(this);
    initUI();
    initScanPda();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 100 matches the request code used when CaptureActivity is opened. Only a result whose
    // result_type extra is 1 is read as a code string.
    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        if (data != null && data.getIntExtra("result_type", 0) == 1) {
          String ScanResult = data.getStringExtra("result_string");// 扫描结果
          getScanDataUnknown(ScanResult);
        }
      }
    }
  }

  /**
   * Resolves a raw scanned code on the server, with QueryType 0. On status "1" the returned
   * content goes on to getWarehouseData. Otherwise the server message is shown, if there is a
   * body, and the fail sound plays. An empty code sends nothing.
   */
  private void getScanDataUnknown(String codeInfo) {
    if (!TextUtils.isEmpty(codeInfo)) {
      Map<String, Object> bodyMap = new HashMap<>();
      bodyMap.put("CodeInfo", codeInfo);
      bodyMap.put("QueryType", 0);
      requestEnqueue(true, warehouseApi.getQrcodeInfoByPartOrPosition(
          RequestBodyBuilder.toRequestBody(bodyMap)), new Callback<EpcUrlGetVO>() {
        @Override
        public void onResponse(Call<EpcUrlGetVO> call, Response<EpcUrlGetVO> response) {
          if (response.isSuccessful()) {
            if (TextUtils.equals("1", response.body().getStatus())) {
              getWarehouseData(response.body().getContent());
            } else {
              if (response.body() != null) {
                showToast(response.body().getMessage(), false);
              }
              LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
            }
          } else {
            if (response.body() != null) {
              showToast(response.body().getMessage(), false);
            }
            LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
          }
        }

        // A transport failure gives no toast, only the fail sound.
        @Override
        public void onFailure(Call<EpcUrlGetVO> call, Throwable t) {
          LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
        }
      });
    }
  }

  /**
   * Accepts only parsed content whose QT is "WP" and whose WI equals WarehouseId. For example,
   * with WarehouseId 5 a code carrying WI "7" gets the wrong-warehouse toast. A matching code
   * outside the "in" flow ends silently.
   */
  private void getWarehouseData(String content) {
    try {
      KufangSiloPositionScanResultVO pcScanResultVO = ScanCodeParser.parseScanResult(content);
      if (pcScanResultVO != null && !TextUtils.isEmpty(pcScanResultVO.getQT()) &&
          TextUtils.equals("WP", pcScanResultVO.getQT())) {
        // Integer.parseInt throws on a non-numeric WI or PI. The catch below then handles it like
        // an unreadable code.
        if (Integer.parseInt(pcScanResultVO.getWI()) == WarehouseId) {
          if (TextUtils.equals("in", fromStr)) {
            getWarehouseName(Integer.parseInt(pcScanResultVO.getWI()),
                Integer.parseInt(pcScanResultVO.getPI()));
          }
        } else {
          showToast("非当前仓库仓位", false);
          LabelPrintHelper.playScanFail(this);
        }
      } else {
        showToast("请扫描正确的二维码", false);
        LabelPrintHelper.playScanFail(this);
      }
    } catch (Exception e) {
      e.printStackTrace();
      showToast("请扫描正确的二维码", false);
      LabelPrintHelper.playScanFail(this);
    }
  }

  /**
   * Looks up the names for the scanned ids. On success it returns the same four extras under the
   * same keys as a list tap, so the caller reads a single result shape.
   */
  private void getWarehouseName(int warehouseId, int positionId) {
    Map<String, Object> bodyMap = new HashMap<>();
    bodyMap.put("WarehouseId", warehouseId);
    bodyMap.put("PositionId", positionId);
    requestEnqueue(false, warehouseApi.getWarehousePositionInfo(RequestBodyBuilder.toRequestBody(bodyMap)),
        new Callback<WareHouseBean>() {
          @Override
          public void onResponse(Call<WareHouseBean> call, Response<WareHouseBean> response) {
            if (response.isSuccessful() && response.body().getStatus().equals("1")) {
              WareHouseBean.ContentBean contentBean = response.body().getContent();
              if (contentBean != null) {
                LabelPrintHelper.playSaomaSuccessThree(SiloPositionSearchActivity.this);
                Intent intent = new Intent();
                intent.putExtra("WarehouseId", contentBean.getWarehouseId());
                intent.putExtra("WarehouseName", contentBean.getWarehouseName());
                intent.putExtra("PositionId", contentBean.getPositionId());
                intent.putExtra("PositionName", contentBean.getPositionName());
                setResult(RESULT_OK, intent);
                finish();
              } else {
                if (response.body() != null) {
                  showToast(response.body().getMessage(), false);
                }
                LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
              }
            } else {
              if (response.body() != null) {
                showToast(response.body().getMessage(), false);
              }
              LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
            }
          }

          @Override
          public void onFailure(Call<WareHouseBean> call, Throwable t) {
            LabelPrintHelper.playScanFail(SiloPositionSearchActivity.this);
          }
        });
  }

  private void initUI() {
    // onCreate calls this before initScanPda, so the API exists before any scanner broadcast can
    // start a request.
    WarehouseId = getIntent().getIntExtra("wareHouseId", 0);
    fromStr = getIntent().getStringExtra("from");
    warehouseApi = initApi(ErpApi.class);
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    recyclerview.setLayoutManager(mLayoutManager);
    recyclerview.setLoadingMoreProgressStyle(9);
    recyclerview.setArrowImageView(R.drawable.loading_drop_down);

    // The adapter reports only a row index, and the row is read from the shared list at tap time.
    siloPositionAdapter = new SiloPositionAdapter(this, contentBeans, new OnItemClickListener() {
      @Override
      public void onitemclick(int position) {
        SiloPositionListVO.ContentBean resultBean = contentBeans.get(position);
        if (TextUtils.equals("in", fromStr)) {
          Intent intent = new Intent();
          intent.putExtra("WarehouseId", resultBean.getWarehouseId());
          intent.putExtra("WarehouseName", resultBean.getWarehouseName());
          intent.putExtra("PositionId", resultBean.getPositionId());
          intent.putExtra("PositionName", resultBean.getPositionName());
          setResult(RESULT_OK, intent);
          finish();
        }
      }
    });

    recyclerview.setAdapter(siloPositionAdapter);
    recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        // A pull-to-refresh restarts at page 1 with whatever text is in the field now.
        pageNum = 1;
        initData(searchEdit.getText().toString());
      }

      @Override
      public void onLoadMore() {
        // Load more reuses the current text; a failed page lowers pageNum again.
        pageNum = pageNum + 1;
        initData(searchEdit.getText().toString());
      }
    });
    searchEdit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit that leaves text starts a new page-1 search. Emptying the field clears the
        // list locally and sends no request.
        if (!TextUtils.isEmpty(s.toString())) {
          pageNum = 1;
          ivClean.setVisibility(View.VISIBLE);
          initData(s.toString());
        } else {
          ivClean.setVisibility(View.GONE);
          contentBeans.clear();
          siloPositionAdapter.notifyDataSetChanged();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    // Focus plus showSoftInput with flag 1, InputMethodManager.SHOW_IMPLICIT, opens the keyboard
    // on the search field at launch.
    searchEdit.requestFocus();
    InputMethodManager inputManager = (InputMethodManager) this
        .getSystemService(INPUT_METHOD_SERVICE);
    if (inputManager != null) {
      inputManager.showSoftInput(searchEdit, 1);
    }

  }

  @OnClick({R.id.backBtn, R.id.iv_clean, R.id.iv_saoma})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.backBtn:
        finish();
        break;
      case R.id.iv_clean:
        ivClean.setVisibility(View.GONE);
        // Setting empty text fires the watcher, which clears the list and hides this icon.
        searchEdit.setText("");
        break;
      case R.id.iv_saoma:
        // Without camera permission, this tap only asks for it and does not open the capture
        // screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
              PERMISSIONS_REQUEST_CODE);
        } else {
          startActivityForResult(new Intent(this, CaptureActivity.class), 100);
        }
        break;
    }
  }

  /**
   * A non-static inner class, so it reaches the activity's flag and its request methods directly.
   * It passes on only non-empty scan strings, and only while the activity is resumed.
   */
  private class ScannerResultReceiver extends BroadcastReceiver {

    public ScannerResultReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (onResume == true) {
        String string = ScanResultReader.getScanResult(intent);
        if (!TextUtils.isEmpty(string)) {
          getScanDataUnknown(string);
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // From here until the next onResume, scanner broadcasts are ignored.
    onResume = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    onResume = true;
  }
}
