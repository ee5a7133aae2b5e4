/*
 * Activity screen for choosing a Bluetooth label printer and setting up remote printers and label
 * templates, with two tabs toggled by the rel_bluetooth and rel_order headers. onCreate binds the
 * views and calls initUISet, which reads the "type" extra. The Bluetooth tab (initUI,
 * initBluetooth, getDeviceList) restores template choices, lists bonded devices and starts
 * discovery. The order tab (initRecycle) builds one adapter per printer type, then fills them from
 * getServiceStation and getMchList. Tapping a device calls bluetoothConnection, which opens the
 * port in the shared DeviceConnFactoryManager slot `id` on a ThreadPool task; the outcome returns
 * as an "action_connect_state" broadcast to mFindBlueToothReceiver. Test-print buttons fetch the
 * print config first, then btnLabelPrint and sendLabel build the commands and send them to that
 * same slot.
 */
package com.solsaro.palmerp.ui.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.adapter.BlueToothAdapter;
import com.solsaro.palmerp.adapter.OrderPrinterSetAdapter;
import com.solsaro.palmerp.adapter.OrderPrinterSetTagAdapter;
import com.solsaro.palmerp.adapter.OrderPrinterSetTemplateAdapter;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.util.LoginUtil;
import com.solsaro.palmerp.vo.BlueToothConfigVO;
import com.solsaro.palmerp.vo.BluetoothBean;
import com.solsaro.palmerp.vo.MchAndWarehouseListBean;
import com.solsaro.palmerp.vo.OrderPrinterListBean;
import com.solsaro.palmerp.vo.PrintPartTemplateListVO;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.ListViewForScrollView;
import com.solsaro.palmerp.widget.NoSRecycleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import app.api.RequestBodyBuilder;
import app.api.UserAuthApi;
import app.api.ErpApi;
import com.gprinter.command.LabelCommand;
import app.permission.FastClickUtil;
import app.permission.LabelPrintHelper;

import retrofit2.Callback;

import retrofit2.Call;
import retrofit2.Response;
import com.gprinter.command.EscCommand;

/**
 * Choices made here are written through LoginUtil setters, and the same LoginUtil getters are read
 * back on the next visit to restore the screen.
 */
public class BluetoothDeviceList extends BaseActivity {
	/**
	 * Message codes that worker tasks post to mHandler; each one maps to a single toast in
	 * handleMessage.
	 */
	private static final int CONN_PRINTER = 18;
	private static final int CONN_STATE_DISCONN = 7;
	private static final int PRINTER_COMMAND_ERROR = 8;
	private String TAG = "BluetoothDeviceList";
	private BluetoothAdapter mBluetoothAdapter;
	/**
	 * Rows for listviewBonded, rebuilt by getDeviceList from the adapter's bonded devices. When a
	 * connection succeeds, a row from listOff can also be moved to the top of this list.
	 */
	private List<BluetoothBean> listOn = new ArrayList<>();
	/**
	 * Request code passed to startActivityForResult when asking the system to turn Bluetooth on;
	 * onActivityResult acts only when this code comes back with RESULT_OK.
	 */
	int REQUEST_ENABLE_BT = 2;
	/**
	 * Rows for listviewBondedOff: unbonded devices that have a name, added one at a time by the
	 * ACTION_FOUND branch of mFindBlueToothReceiver during discovery.
	 */
	private List<BluetoothBean> listOff = new ArrayList<>();
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.btnText)
	TextView btnText;
	@BindView(R.id.ll_right_btn)
	LinearLayout llRightBtn;
	@BindView(R.id.iv_bluetooth)
	ImageView ivBluetooth;
	@BindView(R.id.titleLayout)
	LinearLayout titleLayout;
	@BindView(R.id.progressBar2)
	ProgressBar progressBar2;
	/**
	 * Created in initUISet before any tab loads, because getServiceStation and both config
	 * requests call it without a null check.
	 */
	private ErpApi warehouseApi;

	@BindView(R.id.listview_bonded)
	ListViewForScrollView listviewBonded;
	@BindView(R.id.listview_bonded_off)
	ListViewForScrollView listviewBondedOff;
	/**
	 * Both list adapters are created in getDeviceList, so they stay null while Bluetooth is off or
	 * missing. Until then, code that calls notifyDataSetChanged on them cannot run safely.
	 */
	private BlueToothAdapter adapterOn;
	private BlueToothAdapter adapterOff;

	@BindView(R.id.iv_bluetooth_img)
	ImageView ivBluetoothImg;
	@BindView(R.id.tv_bluetooth_tv)
	TextView tvBluetoothTv;
	@BindView(R.id.rel_bluetooth)
	RelativeLayout relBluetooth;
	@BindView(R.id.iv_order_img)
	ImageView ivOrderImg;
	@BindView(R.id.tv_order_tv)
	TextView tvOrderTv;
	@BindView(R.id.rel_order)
	RelativeLayout relOrder;
	@BindView(R.id.lly_order_set)
	LinearLayout llyOrderSet;

	@BindView(R.id.lly_bluetooth_set)
	LinearLayout llyBluetoothSet;

	@BindView(R.id.recyclerview)
	NoSRecycleView recyclerview;
	@BindView(R.id.iv_template_1)
	ImageView ivTemplate1;
	@BindView(R.id.iv_template_2)
	ImageView ivTemplate2;
	@BindView(R.id.iv_template_3)
	ImageView ivTemplate3;
	@BindView(R.id.iv_template_4)
	ImageView ivTemplate4;
	@BindView(R.id.tv_print_order_name)
	TextView tvPrintOrderName;
	@BindView(R.id.cv_print_order_name)
	CardView cvPrintOrderName;
	@BindView(R.id.statusBarView)
	View statusBarView;
	@BindView(R.id.titleNameText)
	TextView titleNameText;
	@BindView(R.id.titleNameVtText)
	TextView titleNameVtText;
	private OrderPrinterSetAdapter adapter;
	/**
	 * True when template 3 is the chosen delivery template, false when template 4 is. initUI sets
	 * it from the stored delivery template ("80" gives false), and the iv_template_3 and
	 * iv_template_4 clicks keep it in step with the icons.
	 */
	private boolean selectTagDelivery = true;
	/**
	 * 1 shows the Bluetooth tab first and 2 shows the order tab first. Switching tabs sets it to
	 * 3, so each tab's one-time setup runs at most once. Example: start with 1, initUI runs; tap
	 * rel_order, initRecycle runs and type becomes 3; tap rel_bluetooth again and nothing is
	 * re-initialised.
	 */
	private int type = 1;
	@BindView(R.id.recyclerview1)
	NoSRecycleView recyclerview1;
	@BindView(R.id.tv_barcode_name)
	TextView tvBarcodeName;
	@BindView(R.id.cv_barcode_name)
	CardView cvBarcodeName;
	private OrderPrinterSetAdapter adapterOrder;
	@BindView(R.id.recyclerview2)
	NoSRecycleView recyclerview2;
	@BindView(R.id.tv_tag_name)
	TextView tvTagName;
	@BindView(R.id.cv_tag_name)
	CardView cvTagName;
	private OrderPrinterSetTagAdapter adapterTag;
	@BindView(R.id.tv_tag_xcr_name)
	TextView tvTagXcrName;
	@BindView(R.id.cv_tag_xcr_name)
	CardView cvTagXcrName;
	@BindView(R.id.recyclerview3)
	NoSRecycleView recyclerview3;
	private OrderPrinterSetAdapter adapterXcr;

	private ThreadPool threadPool;
	/**
	 * Built with no Looper argument, so it binds to the thread that creates the activity. Worker
	 * tasks such as btnLabelPrint post here so their toasts run on that thread rather than on a
	 * pool thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// Posted by btnDisConn. Closes the port held in slot `id` and tells the user the
				// printer was disconnected.
				case CONN_STATE_DISCONN:
					if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
						DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
						showToast("打印机断开连接", false);
					}
					break;
				case PRINTER_COMMAND_ERROR:
					showToast("使用打印机指令错误", false);
					break;
				case CONN_PRINTER:
					showToast("未连接蓝牙打印机", false);
					break;
				default:
					break;
			}
		}
	};
	/**
	 * Set by the list click listeners to "bonded" or "bondedOff" together with index, the tapped
	 * position. The connect-state broadcast carries no row, so these two fields are how the
	 * receiver learns which bean to mark; index -1 means no row has been tapped yet.
	 */
	private String clickTag = "";
	private int index = -1;
	/**
	 * True while mFindBlueToothReceiver is registered with this activity.
	 */
	private boolean receiverRegistered = false;
	/**
	 * A single receiver handles three actions: devices found during discovery, discovery finishing
	 * (which hides progressBar2), and "action_connect_state" broadcasts carrying the printer's
	 * state and slot id.
	 */
	private final BroadcastReceiver mFindBlueToothReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Log.i(TAG, "打印action: " + action);
			if (BluetoothDevice.ACTION_FOUND.equals(action)) {
				// 获取蓝牙设备
				BluetoothDevice device = intent
						.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
				// Bonded devices are already in listOn from getDeviceList, so only unbonded ones
				// go to the lower list. Devices with no name are skipped.
				if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
					if (device.getName() != null) {
						// Duplicates are found by name, not by address. Discovery can report the
						// same device several times, and count stays 0 only for a name not already
						// in listOff. Example: a second broadcast for "P1" finds count 1 and adds
						// nothing.
						int count = 0;
						for (int i = 0; i < listOff.size(); i++) {
							if (device.getName().equals(listOff.get(i).getName())) {
								count++;
							}
						}
						if (count == 0) {
							BluetoothBean bean = new BluetoothBean();
							bean.setName(device.getName());
							bean.setAddress(device.getAddress());
							bean.setSelect(false);
							listOff.add(bean);
							adapterOff.notifyDataSetChanged();
						}
					}
				}
			} else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
				progressBar2.setVisibility(View.GONE);
			} else if ("action_connect_state".equals(action)) {
				Log.i(TAG, "bluetoothConnection：得到连接状态");
				// Both extras default to -1 when missing, and no case below matches -1, so such a
				// broadcast changes nothing.
				int state = intent.getIntExtra("state", -1);
				int id = intent.getIntExtra("id", -1);
				switch (state) {
					// 未连接
					case DeviceConnFactoryManager.CONN_STATE_DISCONNECT:
						// Only the not-connected case compares the broadcast id with this screen's
						// slot. The success and failure cases below act on any id.
						if (BluetoothDeviceList.this.id == id) {
							showToast("连接状态：未连接", false);
							shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
						}
						break;
					// 已连接
					case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
						// Closes the blocking dialog that the row click showed before calling
						// bluetoothConnection. The printer icon and stored printer state are then
						// switched to connected.
						dialog.dismiss();
						showToast("连接成功", true);
						LoginUtil.setPrinterState(true);
						shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
						// If the tapped row was already bonded, it is marked selected in place and
						// its address is stored as the printer MAC.
						if (clickTag.equals("bonded")) {
							if (index != -1) {
								BluetoothBean bean = listOn.get(index);
								bean.setSelect(true);
								adapterOn.notifyDataSetChanged();
								LoginUtil.setPrinterMac(bean.getAddress());
							}

						} else if (clickTag.equals("bondedOff")) {
							if (index != -1) {
								BluetoothBean bean = listOff.get(index);
								bean.setSelect(true);
								listOn.add(0, bean);
								adapterOn.notifyDataSetChanged();
								LoginUtil.setPrinterMac(bean.getAddress());
								listOff.remove(index);
								adapterOff.notifyDataSetChanged();
							}

						}
						break;
					// 连接失败
					case DeviceConnFactoryManager.CONN_STATE_FAILED:
						dialog.dismiss();
						showToast("连接失败！", false);
						shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
						break;
				}
			}
		}
	};
	/**
	 * mchList collects merchant beans from getMchList, and list holds one ListVO per merchant for
	 * the tag popup. Each ListVO's select flag is reset from a printer's merchant ids every time
	 * that popup opens.
	 */
	List<MchAndWarehouseListBean.ContentBean> mchList = new ArrayList<>();
	/**
	 * Recreated each time showPopuWindow runs. The popup's item click uses it to redraw the
	 * checkmarks.
	 */
	private LitviewAdapter adapterPopupWindow;
	private List<ListVO> list = new ArrayList<>();
	private PopupWindow popupWindow;
	/**
	 * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers() used for every connect,
	 * send and close on this screen. Nothing in this class assigns it after the initial 0.
	 */
	private int id = 0;

	/**
	 * Closes any port already in slot `id`, builds a fresh manager for the given MAC in that slot,
	 * then opens the port on a ThreadPool task rather than on the calling UI thread. Success or
	 * failure is not returned; it arrives later as the "action_connect_state" broadcast handled
	 * above.
	 */
	private void bluetoothConnection(final String address) {
		Log.i(TAG, "bluetoothConnection：连接蓝牙");
		closeport(id);
		new DeviceConnFactoryManager.Build()
				.setId(id)
				//设置连接方式
				.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
				//设置连接的蓝牙mac地址
				.setMacAddress(address)
				.setContext(BluetoothDeviceList.this)
				.build();
		//打开端口
		threadPool = ThreadPool.getInstantiation();
		threadPool.addTask(new Runnable() {
			@Override
			public void run() {
				DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
			}
		});
	}

	/**
	 * Cancels the slot's reader, closes the port, and sets mPort to null so the null check here
	 * and later calls see no open port. Any exception is ignored, so a failed close never stops
	 * bluetoothConnection from building the new connection.
	 */
	private void closeport(int id) {
		try {
			if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
				DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
				DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.close();
				DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Fetches the barcode print templates for the fixed template code and shows them in the
	 * template grid. Reached only from the "Barcode" branch of getServiceStation. The card stays
	 * hidden unless the server returns at least one template.
	 */
	private void getBarCodePrintHeadList() {
		String id = "D076045";
		Map<String, Object> map = new HashMap<>();
		map.put("PrintTemplateCode", id);
		requestEnqueue(true, initApiPcNormal(ErpApi.class).getPrintTemplateFileMerchant(
				RequestBodyBuilder.toRequestBody(RequestBodyBuilder.wrapWithHeader(map))), new Callback<PrintPartTemplateListVO>() {
			@Override
			public void onResponse(Call<PrintPartTemplateListVO> call, Response<PrintPartTemplateListVO> response) {
				if (response.isSuccessful() && TextUtils.equals(response.body().getStatus(), "1")) {
					if (response.body().getContent() != null && response.body().getContent().size() > 0) {
						long barCodeTemplateId = LoginUtil.getBarCodeTemplateId(BluetoothDeviceList.this);
						PrintPartTemplateListVO.ContentBean bean = new PrintPartTemplateListVO.ContentBean();
						bean.setPrintTemplateName("默认条码贴");
						bean.setId(0L);
						// A default entry with id 0 is inserted at position 0 before the matching
						// loop, so it can be the marked one too. Example: if the stored template
						// id is 0, the default entry is selected; if it is 17 and the server
						// returns id 17, that server entry is selected.
						response.body().getContent().add(0, bean);
						for (int i = 0; i < response.body().getContent().size(); i++) {
							if (response.body().getContent().get(i).getId() == barCodeTemplateId) {
								response.body().getContent().get(i).setSelect(true);
							}
						}
						adapterBarcodeTemplate.refreshList(response.body().getContent());
						cvBarcodeTemplate.setVisibility(View.VISIBLE);
					}
				}
			}

			@Override
			public void onFailure(Call<PrintPartTemplateListVO> call, Throwable t) {

			}
		});
	}

	/**
	 * Handles the label test button. When the call result passes response.isSuccessful() and the status is
	 * "1", the config value is stored if present, then a test label is printed. On any other
	 * outcome, or on failure, nothing is printed and nothing is shown.
	 */
	private void getBlueToothConfig() {
		requestEnqueue(true, warehouseApi.getCurrentMerchantBluetoothPrintConfig(RequestBodyBuilder.toRequestBody(null)), new Callback<BlueToothConfigVO>() {
			@Override
			public void onResponse(Call<BlueToothConfigVO> call, Response<BlueToothConfigVO> response) {
				if (response.isSuccessful()) {
					if (TextUtils.equals("1", response.body().getStatus())) {
						if (response.body().getContent() != null) {
							LoginUtil.saveBlueToothConfig(BluetoothDeviceList.this, response.body().getContent().getConfigValue());
						}
						btnLabelPrint();
					}
				}
			}

			@Override
			public void onFailure(Call<BlueToothConfigVO> call, Throwable t) {

			}
		});
	}

	/**
	 * Same flow as getBlueToothConfig for the delivery test button. It also stores the delivery
	 * value, then prints through btnLabelPrintDelivery, which uses the delivery template.
	 */
	private void getBlueToothConfigDelivery() {
		requestEnqueue(true, warehouseApi.getCurrentMerchantBluetoothPrintConfig(RequestBodyBuilder.toRequestBody(null)), new Callback<BlueToothConfigVO>() {
			@Override
			public void onResponse(Call<BlueToothConfigVO> call, Response<BlueToothConfigVO> response) {
				if (response.isSuccessful()) {
					if (TextUtils.equals("1", response.body().getStatus())) {
						if (response.body().getContent() != null) {
							LoginUtil.saveBlueToothConfig(BluetoothDeviceList.this, response.body().getContent().getConfigValue());
							LoginUtil.saveBlueToothConfigDelivery(BluetoothDeviceList.this, response.body().getContent().getDeliveryValue());
						}
						btnLabelPrintDelivery();
					}
				}
			}

			@Override
			public void onFailure(Call<BlueToothConfigVO> call, Throwable t) {

			}
		});
	}

	/**
	 * Creates new adapters over listOn and listOff, connects each list's row taps to
	 * bluetoothConnection, and refills listOn from the bonded devices. listOff is not cleared
	 * here; discovery fills it.
	 */
	private void getDeviceList() {
		adapterOn = new BlueToothAdapter(listOn, this);
		adapterOff = new BlueToothAdapter(listOff, this);
		listviewBonded.setAdapter(adapterOn);
		listviewBondedOff.setAdapter(adapterOff);
		listviewBonded.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// clickTag and index are recorded before the fast-click check, so they always
				// reflect the latest tap. The dialog cannot be cancelled; only the success or
				// failure broadcast dismisses it.
				clickTag = "bonded";
				index = position;
				if (FastClickUtil.isNotFastClick()) {
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					bluetoothConnection(listOn.get(position).getAddress());
				}
			}
		});
		listviewBondedOff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				clickTag = "bondedOff";
				index = position;
				if (FastClickUtil.isNotFastClick()) {
					dialog.setCanceledOnTouchOutside(false);
					dialog.setCancelable(false);
					dialog.show();
					bluetoothConnection(listOff.get(position).getAddress());
				}
			}
		});
		Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
		// Cleared first, so calling this again from onActivityResult does not duplicate bonded
		// rows.
		listOn.clear();
		if (bondedDevices.size() > 0) {
			String printerMac = LoginUtil.getPrinterMac(this);
			for (BluetoothDevice device : bondedDevices) {
				BluetoothBean bean = new BluetoothBean();
				bean.setName(device.getName());
				bean.setAddress(device.getAddress());
				// The row whose address equals the stored printer MAC is shown as selected. With
				// no stored MAC, or "0" as written when Bluetooth is turned off, every bonded row
				// starts unselected.
				if (TextUtils.isEmpty(printerMac)) {
					bean.setSelect(false);
				} else {
					if (printerMac.equals(bean.getAddress())) {
						bean.setSelect(true);
					} else {
						bean.setSelect(false);
					}
				}
				listOn.add(bean);
			}
			adapterOn.notifyDataSetChanged();
		}
	}

	/**
	 * Loads the user's merchants into mchList and builds the popup rows in list. The LogisticsTag
	 * adapter's merchant picker returns early while list is still empty, so that picker does
	 * nothing until this response has arrived.
	 */
	private void getMchList() {
		Map<String, Object> map = new HashMap<>();
		requestEnqueue(true, initApi(UserAuthApi.class).getUserMerchantList(RequestBodyBuilder.toRequestBody(map)), new Callback<MchAndWarehouseListBean>() {
			@Override
			public void onResponse(Call<MchAndWarehouseListBean> call, Response<MchAndWarehouseListBean> response) {
				if (response.isSuccessful()) {
					if (response.body().getStatus().equals("1")) {
						if (response.body().getContent() != null && response.body().getContent().size() > 0) {
							mchList.addAll(response.body().getContent());
							for (int i = 0; i < mchList.size(); i++) {
								ListVO vo = new ListVO(mchList.get(i).getMerchantName(), "", mchList.get(i).getMerchantId());
								list.add(vo);
							}
						}
					}
				}
			}

			@Override
			public void onFailure(Call<MchAndWarehouseListBean> call, Throwable t) {

			}
		});
	}

	/**
	 * Fetches the remote printers, grouped by printerType. For each type it shows that type's
	 * header and card, marks the printers whose id matches a selected entry in the list stored for
	 * that type, and hands the group to the matching adapter. Example: the stored Business list
	 * has id 5 selected and the server returns 3, 5 and 8; only 5 comes back selected.
	 */
	private void getServiceStation() {
		Map<String, Object> map = new HashMap();
		requestEnqueue(true, warehouseApi.getRemotePrinter(RequestBodyBuilder.toRequestBody(map)), new Callback<OrderPrinterListBean>() {
			@Override
			public void onResponse(Call<OrderPrinterListBean> call, Response<OrderPrinterListBean> response) {
				if (response.isSuccessful() && response.body().getStatus().equals("1")) {
					List<OrderPrinterListBean.ContentBean> list = response.body().getContent();
					List<OrderPrinterListBean.ContentBean.PrinterListBean> orderBean = LoginUtil.getOrderPrinter(BluetoothDeviceList.this);
					List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodeBean = LoginUtil.getBarcodePrinter(BluetoothDeviceList.this);
					List<OrderPrinterListBean.ContentBean.PrinterListBean> shelfBean = LoginUtil.getShelfPrinter(BluetoothDeviceList.this);
					List<OrderPrinterListBean.ContentBean.PrinterListBean> barcodeLasterBean = LoginUtil.getBarcodeLaserPrinter(BluetoothDeviceList.this);
					List<OrderPrinterListBean.ContentBean.PrinterListBean> tagBean = LoginUtil.getTagPrinter(BluetoothDeviceList.this);
					List<OrderPrinterListBean.ContentBean.PrinterListBean> tagXcrBean = LoginUtil.getXcrTagPrinter(BluetoothDeviceList.this);
					if (list != null) {
						for (int i = 0; i < list.size(); i++) {
							OrderPrinterListBean.ContentBean bean = list.get(i);
							String printerType = list.get(i).getPrinterType();
							// Business goes to adapter, Barcode to adapterOrder, Shelf to
							// adapterShelf, IsLaser to adapterLaster, LogisticsTag to adapterTag,
							// and LogisticsTagXCR to adapterXcr. Any other type is ignored.
							if (printerType.equals("Business")) {
								tvPrintOrderName.setVisibility(View.VISIBLE);
								cvPrintOrderName.setVisibility(View.VISIBLE);
								// With no stored list for the type, the server list is shown as it
								// came, including any selection flags already in it.
								if (orderBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < orderBean.size(); i1++) {
											if (orderBean.get(i1).isSelect()) {
												for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
													if (orderBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
												}
											}
										}
										adapter.refreshList(list.get(i).getPrinterList());
									}
								} else {
									adapter.refreshList(list.get(i).getPrinterList());
								}
							} else if (printerType.equals("Barcode")) {
								tvBarcodeName.setVisibility(View.VISIBLE);
								cvBarcodeName.setVisibility(View.VISIBLE);
								if (barcodeBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < barcodeBean.size(); i1++) {
											if (barcodeBean.get(i1).isSelect()) {
												for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
													if (barcodeBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
												}
											}
										}
										adapterOrder.refreshList(list.get(i).getPrinterList());
									}

								} else {
									adapterOrder.refreshList(list.get(i).getPrinterList());
								}
								// Barcode printers also use a template, so the template grid is
								// loaded only when a Barcode group is present.
								getBarCodePrintHeadList();
							} else if (printerType.equals("Shelf")) {
								tvShelfName.setVisibility(View.VISIBLE);
								cvShelfName.setVisibility(View.VISIBLE);
								if (shelfBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < shelfBean.size(); i1++) {
											if (shelfBean.get(i1).isSelect()) {
												for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
													if (shelfBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
												}
											}
										}
										adapterShelf.refreshList(list.get(i).getPrinterList());
									}
								} else {
									adapterShelf.refreshList(list.get(i).getPrinterList());
								}
							} else if (printerType.equals("IsLaser")) {
								tvBarcodeNameLaser.setVisibility(View.VISIBLE);
								cvBarcodeNameLaser.setVisibility(View.VISIBLE);
								if (barcodeLasterBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < barcodeLasterBean.size(); i1++) {
											if (barcodeLasterBean.get(i1).isSelect()) {
												for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
													if (barcodeLasterBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
												}
											}
										}
										adapterLaster.refreshList(list.get(i).getPrinterList());
									}
								} else {
									adapterLaster.refreshList(list.get(i).getPrinterList());
								}
							} else if (printerType.equals("LogisticsTag")) {
								tvTagName.setVisibility(View.VISIBLE);
								cvTagName.setVisibility(View.VISIBLE);
								if (tagBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < tagBean.size(); i1++) {
											// The loop order is reversed compared with the other
											// types. A stored tag entry with a matching id always
											// copies its merchant ids and names, even when that
											// entry is not selected, so the merchant choice
											// survives a deselect.
											for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
												if (tagBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
													if (tagBean.get(i1).isSelect()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
													list.get(i).getPrinterList().get(j).setSelectMerchantIdList(tagBean.get(i1).getSelectMerchantIdList());
													list.get(i).getPrinterList().get(j).setSelectMerchantName(tagBean.get(i1).getSelectMerchantName());
												}
											}
										}
										adapterTag.refreshList(list.get(i).getPrinterList());
									}
								} else {
									adapterTag.refreshList(list.get(i).getPrinterList());
								}
							} else if (printerType.equals("LogisticsTagXCR")) {
								tvTagXcrName.setVisibility(View.VISIBLE);
								cvTagXcrName.setVisibility(View.VISIBLE);
								if (tagXcrBean != null) {
									if (bean.getPrinterList() != null) {
										for (int i1 = 0; i1 < tagXcrBean.size(); i1++) {
											if (tagXcrBean.get(i1).isSelect()) {
												for (int j = 0; j < list.get(i).getPrinterList().size(); j++) {
													if (tagXcrBean.get(i1).getId() == list.get(i).getPrinterList().get(j).getId()) {
														list.get(i).getPrinterList().get(j).setSelect(true);
													}
												}
											}
										}
										adapterXcr.refreshList(list.get(i).getPrinterList());
									}
								} else {
									adapterXcr.refreshList(list.get(i).getPrinterList());
								}
							}
						}
					} else {
						// A null group list hides the section headers. The cards and
						// cboxBatchSetting are not touched beyond what this branch lists.
						tvPrintOrderName.setVisibility(View.GONE);
						cboxBatchSetting.setVisibility(View.GONE);
						tvBarcodeName.setVisibility(View.GONE);
						tvTagName.setVisibility(View.GONE);
						tvTagXcrName.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure(Call<OrderPrinterListBean> call, Throwable t) {

			}
		});
	}

	/**
	 * Continues the enable request from the iv_bluetooth click. When the user turns Bluetooth on,
	 * the receiver is registered again if turning Bluetooth off here unregistered it, bonded devices
	 * are listed and discovery restarts. A refusal leaves the screen unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_ENABLE_BT) {
				Log.i(TAG, "onActivityResult");
				ivBluetooth.setSelected(true);
				//注册蓝牙的连接状态
				if (!receiverRegistered) {
					IntentFilter connectFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
					connectFilter.addAction("action_connect_state");
					registerReceiver(mFindBlueToothReceiver, connectFilter);

					// 注册蓝牙搜索结束时的广播接收器
					IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
					registerReceiver(mFindBlueToothReceiver, filter);
					receiverRegistered = true;
				}
				getDeviceList();
				mBluetoothAdapter.startDiscovery();
				progressBar2.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * ButterKnife.bind must run after setContentView and before initUISet, because initUISet and
	 * everything it calls use the bound views straight away.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bluetooth_device_list);
		ButterKnife.bind(this);
		initBackBtn();
		initUISet();
	}

	@Override
	protected void onDestroy() {
		if (mBluetoothAdapter != null) {
			mBluetoothAdapter.cancelDiscovery();
		}
		if (receiverRegistered) {
			unregisterReceiver(mFindBlueToothReceiver);
			receiverRegistered = false;
		}
		super.onDestroy();
	}

	/**
	 * Restores the label template from its stored code: "70" selects template 2, "90" template 5,
	 * "60" template 6, "6040" template 7, "6040CDZ" template 8, and any other value template 1.
	 * Only the chosen view gets setSelected(true), which the click handlers later use to skip
	 * re-selecting the same template.
	 */
	private void initUI() {
		if (LoginUtil.getPrinterTemplate(this).equals("70")) {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

			ivTemplate2.setSelected(true);
		} else if (LoginUtil.getPrinterTemplate(this).equals("90")) {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

			ivTemplate5.setSelected(true);
		} else if (LoginUtil.getPrinterTemplate(this).equals("60")) {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

			ivTemplate6.setSelected(true);
		} else if (LoginUtil.getPrinterTemplate(this).equals("6040")) {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

			ivTemplate7.setSelected(true);
		} else if (LoginUtil.getPrinterTemplate(this).equals("6040CDZ")) {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));

			ivTemplate8.setSelected(true);
		} else {
			ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

			ivTemplate1.setSelected(true);
		}
		// The delivery template has only two choices: a stored "80" selects template 4, and
		// anything else selects template 3.
		if (LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
			selectTagDelivery = false;
			ivTemplate3.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			ivTemplate4.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
		} else {
			ivTemplate3.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
			ivTemplate4.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
			selectTagDelivery = true;
		}

		//注册蓝牙的连接状态
		IntentFilter connectFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
		connectFilter.addAction("action_connect_state");
		registerReceiver(mFindBlueToothReceiver, connectFilter);

		// 注册蓝牙搜索结束时的广播接收器
		IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
		registerReceiver(mFindBlueToothReceiver, filter);
		receiverRegistered = true;

		initBluetooth();
	}

	private OrderPrinterSetAdapter adapterShelf;
	@BindView(R.id.recyclerviewShelf)
	NoSRecycleView recyclerviewShelf;
	@BindView(R.id.tv_shelf_name)
	TextView tvShelfName;
	@BindView(R.id.cv_shelf_name)
	CardView cvShelfName;
	@BindView(R.id.shdz_add)
	ImageView shdzAdd;
	@BindView(R.id.shdz_add_two)
	ImageView shdzAddTwo;
	@BindView(R.id.shdz_add_three)
	ImageView shdzAddThree;
	@BindView(R.id.iv_template_5)
	ImageView ivTemplate5;
	@BindView(R.id.iv_template_6)
	ImageView ivTemplate6;
	@BindView(R.id.iv_template_7)
	ImageView ivTemplate7;
	@BindView(R.id.iv_template_8)
	ImageView ivTemplate8;
	@BindView(R.id.dctv_printer_test)
	DrawableCenterTextView dctvPrinterTest;
	@BindView(R.id.dctv_printer_delivery_test)
	DrawableCenterTextView dctvPrinterDeliveryTest;
	@BindView(R.id.cv_barcode_template)
	CardView cvBarcodeTemplate;
	@BindView(R.id.rcv_barcode_template)
	NoSRecycleView rcvBarcodeTemplate;
	@BindView(R.id.ll_print_test)
	LinearLayout llPrintTest;
	@BindView(R.id.cbox_batch_setting)
	CheckBox cboxBatchSetting;
	@BindView(R.id.cv_barcode_name_laser)
	CardView cvBarcodeNameLaser;
	@BindView(R.id.tv_barcode_name_laser)
	TextView tvBarcodeNameLaser;
	@BindView(R.id.recyclerview_laser)
	NoSRecycleView recyclerviewLaser;
	@BindView(R.id.cv_root_view)
	CardView cvRootView;
	private OrderPrinterSetAdapter adapterLaster;
	private OrderPrinterSetTemplateAdapter adapterBarcodeTemplate;

	/**
	 * Sets up the title and API, then chooses the first tab from the "type" extra. The printer
	 * icon starts from the stored printer state. The Bluetooth tab only calls initUI and the order
	 * tab only calls initRecycle, so the other tab loads when its header is first tapped.
	 */
	private void initUISet() {
		titleNameText.setText("打印配置");
		warehouseApi = initApi(ErpApi.class);
		type = getIntent().getIntExtra("type", 1);
		shdzAdd.setVisibility(View.VISIBLE);
		if (LoginUtil.getPrinterState(this)) {
			shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_chenggong));
		} else {
			shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
		}
		if (type == 2) {
			llyOrderSet.setVisibility(View.VISIBLE);
			llyBluetoothSet.setVisibility(View.GONE);
			llPrintTest.setVisibility(View.GONE);
			relBluetooth.setBackgroundColor(getResources().getColor(R.color.colorwhite));
			ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_lanya));
			tvBluetoothTv.setTextColor(getResources().getColor(R.color.color666));
			relOrder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			ivOrderImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_danju_press));
			tvOrderTv.setTextColor(getResources().getColor(R.color.colorwhite));
			initRecycle();
		} else {
			llyOrderSet.setVisibility(View.GONE);
			llyBluetoothSet.setVisibility(View.VISIBLE);
			llPrintTest.setVisibility(View.VISIBLE);
			initUI();
		}
		// The stored value is applied before any listener exists. Saving happens in an
		// OnClickListener, so only a user tap writes the checkbox state back.
		cboxBatchSetting.setChecked(LoginUtil.getBatchPartSort());
		cboxBatchSetting.setOnCheckedChangeListener(null);
		cboxBatchSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginUtil.saveBatchPartSort(cboxBatchSetting.isChecked());
			}
		});
	}

	/**
	 * A null default adapter means the device has no Bluetooth, and only a toast is shown. If
	 * Bluetooth is off, the stored state is reset to disconnected and the MAC to "0", and no list
	 * is built. If it is on, the bonded list is shown and discovery starts.
	 */
	private void initBluetooth() {
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		// 检查设备是否支持蓝牙
		if (mBluetoothAdapter == null) {
			showToast("该设备不支持蓝牙或没有蓝牙模块", false);
		} else {
			if (!mBluetoothAdapter.isEnabled()) {
				shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
				LoginUtil.setPrinterState(false);
				LoginUtil.setPrinterMac("0");
			} else {
				ivBluetooth.setSelected(true);
				getDeviceList();
				mBluetoothAdapter.startDiscovery();
				progressBar2.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * All six printer adapters are created before getServiceStation is queued, because its
	 * response refreshes them. The template grid adapter is created here too, because the Barcode
	 * branch of that response refreshes it through getBarCodePrintHeadList.
	 */
	private void initRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerview.setLayoutManager(linearLayoutManager);
		adapter = new OrderPrinterSetAdapter(this);
		recyclerview.setAdapter(adapter);
		adapter.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				// Each tap toggles one printer, so several can be selected at once. The whole
				// list, with its select flags, is then written back as JSON; getServiceStation
				// reads it next time to restore the selection.
				if (adapter.getList().get(position).isSelect()) {
					adapter.getList().get(position).setSelect(false);
				} else {
					adapter.getList().get(position).setSelect(true);
				}
				adapter.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setOrderPrinter(gson.toJson(adapter.getList()));
			}
		});
		initBarcodeRecycle();
		initBarcodeLaserRecycle();
		initShelfRecycle();
		initTagRecycle();
		initXcrRecycle();

		getServiceStation();
		initBarcodeTemplate();
		getMchList();
	}

	/**
	 * Same toggle-and-save pattern for Shelf printers, stored with setShelfPrinter and read back
	 * with getShelfPrinter.
	 */
	private void initShelfRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerviewShelf.setLayoutManager(linearLayoutManager);
		adapterShelf = new OrderPrinterSetAdapter(this);
		recyclerviewShelf.setAdapter(adapterShelf);
		adapterShelf.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				if (adapterShelf.getList().get(position).isSelect()) {
					adapterShelf.getList().get(position).setSelect(false);
				} else {
					adapterShelf.getList().get(position).setSelect(true);
				}
				adapterShelf.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setShelfPrinter(gson.toJson(adapterShelf.getList()));

			}
		});
	}

	/**
	 * Same pattern for IsLaser printers, stored with setBarcodeLaserPrinter.
	 */
	private void initBarcodeLaserRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerviewLaser.setLayoutManager(linearLayoutManager);
		adapterLaster = new OrderPrinterSetAdapter(this);
		recyclerviewLaser.setAdapter(adapterLaster);
		adapterLaster.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				if (adapterLaster.getList().get(position).isSelect()) {
					adapterLaster.getList().get(position).setSelect(false);
				} else {
					adapterLaster.getList().get(position).setSelect(true);
				}
				adapterLaster.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setBarcodeLaserPrinter(gson.toJson(adapterLaster.getList()));
			}
		});
	}

	/**
	 * Same pattern for Barcode printers. The adapter is named adapterOrder, but its list is stored
	 * with setBarcodePrinter.
	 */
	private void initBarcodeRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerview1.setLayoutManager(linearLayoutManager);
		adapterOrder = new OrderPrinterSetAdapter(this);
		recyclerview1.setAdapter(adapterOrder);
		adapterOrder.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				if (adapterOrder.getList().get(position).isSelect()) {
					adapterOrder.getList().get(position).setSelect(false);
				} else {
					adapterOrder.getList().get(position).setSelect(true);
				}
				adapterOrder.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setBarcodePrinter(gson.toJson(adapterOrder.getList()));
			}
		});
	}

	/**
	 * LogisticsTag printers use OrderPrinterSetTagAdapter, which adds a per-printer merchant
	 * picker on top of the usual select toggle.
	 */
	private void initTagRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerview2.setLayoutManager(linearLayoutManager);
		adapterTag = new OrderPrinterSetTagAdapter(this);
		recyclerview2.setAdapter(adapterTag);
		adapterTag.setOnItemClick(new OrderPrinterSetTagAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				if (adapterTag.getList().get(position).isSelect()) {
					adapterTag.getList().get(position).setSelect(false);
				} else {
					adapterTag.getList().get(position).setSelect(true);
				}
				adapterTag.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setTagPrinter(gson.toJson(adapterTag.getList()));
			}

			// Before the popup opens, every merchant row's flag is reset to match this printer's
			// stored merchant ids. A printer with a null id list starts with all merchants
			// unselected.
			@Override
			public void onItemClickMch(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position, TextView textView) {
				if (list.size() == 0) {
					return;
				}
				for (int i = 0; i < list.size(); i++) {
					if (bean.getSelectMerchantIdList() != null && bean.getSelectMerchantIdList().contains(list.get(i).getId())) {
						list.get(i).setSelect(true);
					} else {
						list.get(i).setSelect(false);
					}
				}
				showPopuWindow(textView, bean);
			}
		});

	}

	/**
	 * Same toggle-and-save pattern for LogisticsTagXCR printers, stored with setXcrTagPrinter.
	 */
	private void initXcrRecycle() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerview3.setLayoutManager(linearLayoutManager);
		adapterXcr = new OrderPrinterSetAdapter(this);
		recyclerview3.setAdapter(adapterXcr);
		adapterXcr.setOnItemClick(new OrderPrinterSetAdapter.OnItemClick() {
			@Override
			public void onItemClick(OrderPrinterListBean.ContentBean.PrinterListBean bean, int position) {
				if (adapterXcr.getList().get(position).isSelect()) {
					adapterXcr.getList().get(position).setSelect(false);
				} else {
					adapterXcr.getList().get(position).setSelect(true);
				}
				adapterXcr.notifyDataSetChanged();
				Gson gson = new Gson();
				LoginUtil.setXcrTagPrinter(gson.toJson(adapterXcr.getList()));
			}
		});
	}

	/**
	 * A two-column grid with single selection: a tap clears every selected entry, selects the
	 * tapped one and stores its id. The default entry's id is 0.
	 */
	private void initBarcodeTemplate() {
		GridLayoutManager linearLayoutManager = new GridLayoutManager(this,2);
		rcvBarcodeTemplate.setLayoutManager(linearLayoutManager);
		adapterBarcodeTemplate = new OrderPrinterSetTemplateAdapter(this);
		rcvBarcodeTemplate.setAdapter(adapterBarcodeTemplate);
		adapterBarcodeTemplate.setOnItemClick(new OrderPrinterSetTemplateAdapter.OnItemClick() {
			@Override
			public void onItemClick(PrintPartTemplateListVO.ContentBean bean, int position) {
				for (int i = 0; i < adapterBarcodeTemplate.getList().size(); i++) {
					if (adapterBarcodeTemplate.getList().get(i).isSelect()) {
						adapterBarcodeTemplate.getList().get(i).setSelect(false);
					}
				}
				adapterBarcodeTemplate.getList().get(position).setSelect(true);
				adapterBarcodeTemplate.notifyDataSetChanged();
				LoginUtil.setBarcodeTemplateId(adapterBarcodeTemplate.getList().get(position).getId());
			}
		});
	}

	/**
	 * Builds label printer commands for a test label and sends them at once to slot `id`. It runs
	 * on the ThreadPool task from btnLabelPrint, after that task has checked the connection and
	 * the command type. The buffer is cleared before drawing, and the layout follows the same
	 * template codes that initUI reads.
	 */
	private void sendLabel(){
		LabelCommand tsc = new LabelCommand();
		tsc.addTear(EscCommand.ENABLE.ON);
		//设置速度
		tsc.addGap(2);
		//设置方向
		tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
		tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
		tsc.addReference(0,0);
		tsc.addCls();	// 清除打印缓冲区
		// 按所选模板绘制示例标签
		if(LoginUtil.getPrinterTemplate(this).equals("70")) {
			// Each template code picks its own LabelPrintHelper draw method with fixed field
			// values. Codes "90" and "6040CDZ" use methods that take an extra warehouse argument.
			LabelPrintHelper.drawPartLabel(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "日期", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0);
		}else if(LoginUtil.getPrinterTemplate(this).equals("90")){
			LabelPrintHelper.drawPackageLogoLabel(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0,"仓库");
		}else if(LoginUtil.getPrinterTemplate(this).equals("60")){
			LabelPrintHelper.drawRackLabelCompact(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0);
		}else if(LoginUtil.getPrinterTemplate(this).equals("6040")){
			LabelPrintHelper.drawShelfLabel(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0);
		}else if(LoginUtil.getPrinterTemplate(this).equals("6040CDZ")){
			LabelPrintHelper.drawPartInfoLabel(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0,"仓库");
		}else{
			LabelPrintHelper.printPartLabel(tsc, "配件编码", "配件名称", "适用车型", "品牌", "品质", "日期", "仓位", 66L, "OE798765464587916,798746416798764,97876132132131,7986,5132,1,78979432,1,6876,54321321,87,9746231", 0);
		}
		//设置打印次数
		tsc.addPrint(1, 1);
		tsc.addSound(2,100);
		tsc.addCashdrwer(LabelCommand.FOOT.F5,255,255);
		// 发送数据
		Vector<Byte> datas = tsc.getCommand();
		// The slot is checked again just before sending. If it is empty, the commands are built
		// but dropped, and only a log line records it.
		if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]==null){
			Log.d(TAG, "sendLabel: 打印机为空");
			return;
		}
		DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
	}

	/**
	 * Same command sequence as sendLabel, but with RESPONSE_MODE.OFF and a delivery layout. Stored
	 * delivery template "80" draws the small package label; any other value draws the package
	 * sheet.
	 */
	private void sendLabelDelivery(){
		LabelCommand tsc = new LabelCommand();
		tsc.addTear(EscCommand.ENABLE.ON);
		//设置速度
		tsc.addGap(2);
		//设置方向
		tsc.addDirection(LabelCommand.DIRECTION.BACKWARD, LabelCommand.MIRROR.NORMAL);
		tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.OFF);
		tsc.addReference(0,0);
		tsc.addCls();	// 清除打印缓冲区
		// 按所选模板绘制示例发货标签
		if(LoginUtil.getPrinterTemplateDelivery(this).equals("80")) {
			LabelPrintHelper.drawPackageSheetSmall(tsc, "店铺名称", "经营范围", "xxxx客户", "155155155155", "收货地名称", "0-0", "50.00", "我方付", "发货地名称", "15000000000", "物流名称", "13000000000", "2020-01", "这是备注信息", "打包人", "销售员");
		}else{
			LabelPrintHelper.drawPackageSheet(tsc, "店铺名称", "经营范围", "xxxx客户", "155155155155", "收货地名称", "0-0", "50.00", "我方付", "发货地名称", "15000000000", "物流名称", "13000000000", "2020-01", "这是备注信息", "qrcode", "打包人", "销售员");
		}
		//设置打印次数
		tsc.addPrint(1, 1);
		tsc.addSound(2,100);
		tsc.addCashdrwer(LabelCommand.FOOT.F5,255,255);
		// 发送数据
		Vector<Byte> datas = tsc.getCommand();
		if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]==null){
			Log.d(TAG, "sendLabel: 打印机为空");
			return;
		}
		DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
	}

	/**
	 * Adapter for the merchant popup. It reads the outer list directly and inflates a new row view
	 * on every getView call, without reusing convertView. The checkmark image follows each
	 * ListVO's isSelect field.
	 */
	class LitviewAdapter extends BaseAdapter {
		private Context context;

		public LitviewAdapter(Context context) {
			this.context = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(context).inflate(R.layout.item_kufang_check_search_ware_more, null);
			TextView tv = view.findViewById(R.id.tv_ware_house_name);
			ImageView imageview = view.findViewById(R.id.iv_select);
			tv.setText(list.get(position).getName());
			if (list.get(position).isSelect) {
				imageview.setImageResource(R.mipmap.pic_yixuan);
			} else {
				imageview.setImageResource(R.mipmap.pic_weixuan);
			}
			return view;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the ListVO; nothing in this class reads the item
			// back.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

	/**
	 * Shows the merchant picker as a drop-down under the printer's text view, at the same width,
	 * and flips the arrow icon while it is open. Taps only toggle flags in list; the chosen
	 * merchants are applied to the bean when the popup closes.
	 */
	private void showPopuWindow(TextView v, OrderPrinterListBean.ContentBean.PrinterListBean bean) {

		View view1 = LayoutInflater.from(this).inflate(R.layout.popuwindow_new_add_sale_contract, null, false);
		ListView listView = view1.findViewById(R.id.listview_popuwindow);
		listView.setAdapter(adapterPopupWindow = new LitviewAdapter(this));
		popupWindow = new PopupWindow(view1, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 可以点击popuwindow外部点击取消。
		popupWindow.showAsDropDown(v);

		Drawable drawable = getResources().getDrawable(R.mipmap.icon_zhankai_hei);
		// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		v.setCompoundDrawables(null, null, drawable, null);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The flag lives on the shared ListVO, so it stays until the next popup opens and
				// resets it from a printer's id list.
				list.get(position).setSelect(!list.get(position).isSelect);
				adapterPopupWindow.notifyDataSetChanged();
			}
		});

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				Drawable drawable = getResources().getDrawable(R.mipmap.icon_xiala_hei);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				v.setCompoundDrawables(null, null, drawable, null);

				// Gathers the selected merchants in list order, joining names with commas and
				// collecting their ids. Example: with A and C selected, the name is "A,C" and the
				// ids are [A's id, C's id]. With none selected, the name stays "" and the id list
				// is empty.
				String name = "";
				List<Long> merchantIds = new ArrayList<>();
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).isSelect) {
						name = name + list.get(i).getName() + ",";
						merchantIds.add(list.get(i).getId());
					}
				}
				if (!TextUtils.isEmpty(name)) {
					name = name.substring(0, name.length() - 1);
				}
				bean.setSelectMerchantName(name);
				bean.setSelectMerchantIdList(merchantIds);
				Gson gson = new Gson();
				// The bean belongs to adapterTag's list, so saving that whole list stores the new
				// merchant choice together with every printer's select flag.
				LoginUtil.setTagPrinter(gson.toJson(adapterTag.getList()));
				adapterTag.notifyDataSetChanged();
			}
		});
	}

	/**
	 * One click handler covers the Bluetooth switch, both tab headers, all eight template icons
	 * and both test-print buttons.
	 */
	@OnClick({R.id.iv_bluetooth, R.id.rel_bluetooth, R.id.rel_order, R.id.iv_template_1, R.id.iv_template_2,
			R.id.iv_template_3, R.id.iv_template_4, R.id.iv_template_5, R.id.iv_template_6, R.id.iv_template_7, R.id.iv_template_8,
			R.id.dctv_printer_test, R.id.dctv_printer_delivery_test})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.dctv_printer_test:
				getBlueToothConfig();
				break;
			case R.id.dctv_printer_delivery_test:
				getBlueToothConfigDelivery();
				break;
			case R.id.iv_bluetooth:
				// Turning Bluetooth off on this screen clears both device lists, unregisters the
				// receiver, resets the stored printer state and MAC, and asks btnDisConn to close
				// the port. Turning it on only sends the system enable request; onActivityResult
				// does the rest.
				if (ivBluetooth.isSelected()) {
					ivBluetooth.setSelected(false);
					listOn.clear();
					listOff.clear();
					adapterOn.notifyDataSetChanged();
					adapterOff.notifyDataSetChanged();
					unregisterReceiver(mFindBlueToothReceiver);
					receiverRegistered = false;
					LoginUtil.setPrinterState(false);
					LoginUtil.setPrinterMac("0");
					btnDisConn();
					shdzAdd.setImageDrawable(getResources().getDrawable(R.drawable.icon_dayinji_shibai));
					progressBar2.setVisibility(View.GONE);
				} else {
					Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
					startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
				}
				break;
			case R.id.rel_bluetooth:
				relBluetooth.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
				ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_lanya_press));
				tvBluetoothTv.setTextColor(getResources().getColor(R.color.colorwhite));
				relOrder.setBackgroundColor(getResources().getColor(R.color.colorwhite));
				ivOrderImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_danju));
				tvOrderTv.setTextColor(getResources().getColor(R.color.color666));
				llyBluetoothSet.setVisibility(View.VISIBLE);
				llPrintTest.setVisibility(View.VISIBLE);
				llyOrderSet.setVisibility(View.GONE);
				// Coming from an order-first start, the Bluetooth tab is set up on its first
				// visit, and type moves to 3 so initUI and its receiver registration are not
				// repeated.
				if (type == 2) {
					initUI();
					type = 3;
				}
				break;
			case R.id.rel_order:
				relBluetooth.setBackgroundColor(getResources().getColor(R.color.colorwhite));
				ivBluetoothImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_lanya));
				tvBluetoothTv.setTextColor(getResources().getColor(R.color.color666));
				relOrder.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
				ivOrderImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_danju_press));
				tvOrderTv.setTextColor(getResources().getColor(R.color.colorwhite));
				llyBluetoothSet.setVisibility(View.GONE);
				llPrintTest.setVisibility(View.GONE);
				llyOrderSet.setVisibility(View.VISIBLE);
				// Coming from a Bluetooth-first start, the order tab's adapters and requests are
				// set up once, on its first visit.
				if (type == 1) {
					initRecycle();
					type = 3;
				}
				break;
			case R.id.iv_template_1:
				// Each template click runs only if that template is not already selected. It then
				// sets its own icon and selected state, clears the other five, and stores its
				// code: template 1 is "50", 2 is "70", 5 is "90", 6 is "60", 7 is "6040" and 8 is
				// "6040CDZ".
				if (!ivTemplate1.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

					ivTemplate1.setSelected(true);
					ivTemplate2.setSelected(false);
					ivTemplate5.setSelected(false);
					ivTemplate6.setSelected(false);
					ivTemplate7.setSelected(false);
					ivTemplate8.setSelected(false);
					LoginUtil.setPrinterTemplate("50");
				}
				break;
			case R.id.iv_template_2:
				if (!ivTemplate2.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

					ivTemplate1.setSelected(false);
					ivTemplate2.setSelected(true);
					ivTemplate5.setSelected(false);
					ivTemplate6.setSelected(false);
					ivTemplate7.setSelected(false);
					ivTemplate8.setSelected(false);
					LoginUtil.setPrinterTemplate("70");
				}
				break;
			case R.id.iv_template_3:
				// The two delivery templates track their choice with selectTagDelivery instead of
				// the views' selected state. Template 3 stores "100" and template 4 stores "80",
				// and tapping the one already chosen does nothing.
				if (!selectTagDelivery) {
					ivTemplate3.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate4.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					selectTagDelivery = true;
					LoginUtil.setPrinterTemplateDelivery("100");
				}
				break;
			case R.id.iv_template_4:
				if (selectTagDelivery) {
					ivTemplate3.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate4.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					selectTagDelivery = false;
					LoginUtil.setPrinterTemplateDelivery("80");
				}
				break;
			case R.id.iv_template_5:
				if (!ivTemplate5.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

					ivTemplate1.setSelected(false);
					ivTemplate2.setSelected(false);
					ivTemplate5.setSelected(true);
					ivTemplate6.setSelected(false);
					ivTemplate7.setSelected(false);
					ivTemplate8.setSelected(false);
					LoginUtil.setPrinterTemplate("90");
				}
				break;
			case R.id.iv_template_6:
				if (!ivTemplate6.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

					ivTemplate1.setSelected(false);
					ivTemplate2.setSelected(false);
					ivTemplate5.setSelected(false);
					ivTemplate6.setSelected(true);
					ivTemplate7.setSelected(false);
					ivTemplate8.setSelected(false);
					LoginUtil.setPrinterTemplate("60");
				}
				break;
			case R.id.iv_template_7:
				if (!ivTemplate7.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));

					ivTemplate1.setSelected(false);
					ivTemplate2.setSelected(false);
					ivTemplate5.setSelected(false);
					ivTemplate6.setSelected(false);
					ivTemplate7.setSelected(true);
					ivTemplate8.setSelected(false);
					LoginUtil.setPrinterTemplate("6040");
				}
				break;
			case R.id.iv_template_8:
				if (!ivTemplate8.isSelected()) {
					ivTemplate1.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate2.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate5.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate6.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate7.setImageDrawable(getResources().getDrawable(R.mipmap.pic_weixuan));
					ivTemplate8.setImageDrawable(getResources().getDrawable(R.mipmap.pic_yixuan));

					ivTemplate1.setSelected(false);
					ivTemplate2.setSelected(false);
					ivTemplate5.setSelected(false);
					ivTemplate6.setSelected(false);
					ivTemplate7.setSelected(false);
					ivTemplate8.setSelected(true);
					LoginUtil.setPrinterTemplate("6040CDZ");
				}
				break;
		}
	}

	/**
	 * Posts a disconnect message only when slot `id` exists and reports it is connected; mHandler
	 * then closes the port. With no slot or no connection this does nothing.
	 */
	public void btnDisConn() {
		if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
			mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
		}
	}

	/**
	 * Runs the test print on a ThreadPool task. It sends only when slot `id` exists, is connected
	 * and uses PrinterCommand.TSC; otherwise it posts PRINTER_COMMAND_ERROR or CONN_PRINTER so
	 * mHandler shows the matching toast.
	 */
	public void btnLabelPrint() {
		threadPool = ThreadPool.getInstantiation();
		threadPool.addTask(new Runnable() {
			@Override
			public void run() {
				if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
					if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
						sendLabel();
					} else {
						//不支持TSC指令的打印机
						mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
					}
				} else {
					//打印机未连接
					mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
				}
			}
		});
	}

	/**
	 * Same checks and error messages as btnLabelPrint, but it sends the delivery test label
	 * through sendLabelDelivery.
	 */
	public void btnLabelPrintDelivery() {
		threadPool = ThreadPool.getInstantiation();
		threadPool.addTask(new Runnable() {
			@Override
			public void run() {
				if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
					if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
						sendLabelDelivery();
					} else {
						//不支持TSC指令的打印机
						mHandler.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
					}
				} else {
					//打印机未连接
					mHandler.obtainMessage(CONN_PRINTER).sendToTarget();
				}
			}
		});

	}

	/**
	 * One merchant row in the popup: name and id come from getMchList, type is always passed as
	 * "", and isSelect is read as a field directly by the adapter and the popup code.
	 */
	private class ListVO {

		private boolean isSelect;
		private String name;
		private String type;
		private long id;

		public ListVO(String name, String type, long id) {
			this.name = name;
			this.type = type;
			this.id = id;
		}

		public long getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public boolean isSelect() {
			return isSelect;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setSelect(boolean select) {
			isSelect = select;
		}

		public void setType(String type) {
			this.type = type;
		}
	}

}
