/*
 * Shows a purchase cart as a RecyclerView list of PurchasePartListBean.ContentBean rows. Each row
 * is one of two kinds: a part row, for items whose contract item type is D069001, with whole and
 * partial quantity fields and a price field; or a cost row with an amount and a remark.
 * TextWatchers and click listeners attached in onBindViewHolder write every edit straight back
 * into the bean held in the adapter's list, so getList gives callers the edited data. Deleting a
 * row is passed to the OnItemClick set through setOnItemClick, which has to be set before a delete
 * button is tapped.
 */
package com.solsaro.palmerp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchasePartListBean;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import app.permission.InputUtil;

public class SpeedyPurchaseShopCarAdapter extends RecyclerView.Adapter<SpeedyPurchaseShopCarAdapter.ViewHolder> {

	/**
	 * Single backing list; it is never replaced, only cleared and refilled, so it stays the object
	 * that getList returns.
	 */
	private List<PurchasePartListBean.ContentBean> list = new ArrayList<>();
	private Context context;

	private OnItemClick onItemClick;

	public SpeedyPurchaseShopCarAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Appends to the current rows; a null argument changes nothing and does not trigger a refresh.
	 */
	public void addList(List<PurchasePartListBean.ContentBean> bean) {
		if (null != bean) {
			list.addAll(bean);
			notifyDataSetChanged();
		}
	}

	/**
	 * Returns the adapter's own list rather than a copy, so callers see the edits made in rows and
	 * can change the data behind the adapter.
	 */
	public List<PurchasePartListBean.ContentBean> getList() {
		if (null == list) {
			return new ArrayList<>();
		} else {
			return list;
		}
	}

	/**
	 * Replaces all rows; a null argument leaves the old rows in place.
	 */
	public void refreshList(List<PurchasePartListBean.ContentBean> bean) {
		if (null != bean) {
			list.clear();
			list.addAll(bean);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// position is captured as final here, and every listener below uses this value later to
		// find its bean.
		PurchasePartListBean.ContentBean bean = list.get(position);
		if (bean.getContractItemType().equals("D069001")) {
			holder.tvPartNum.setText(bean.getPartNumber());
			holder.tvPartName.setText(bean.getPartAliase());
			if (TextUtils.isEmpty(bean.getMergeBrandNames())) {
				holder.tvBrand.setText(bean.getBrandName());
			} else {
				// Merged brand names are shown in brackets after the brand, e.g. brand A with
				// merged names B,C shows as A[B,C].
				holder.tvBrand.setText(bean.getBrandName() + "[" + bean.getMergeBrandNames() + "]");
			}
			holder.tvPartQuality.setText(bean.getPartQualityName());
			holder.tvWareHouseName.setText(bean.getWarehouseName());
			holder.tvPartPosition.setText(bean.getPositionName());
			holder.edZhengNum.setText(String.valueOf(bean.getTotalAmount()));
			holder.edCanNum.setText(String.valueOf(bean.getTotalDefAmount()));
			holder.editPurchasePrice.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// The guard skips the write if the list has shrunk since binding; for example,
					// with a position of 2 and only 2 rows left, list.get would otherwise throw.
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						String purchasePrice = s.toString();
						if (TextUtils.isEmpty(purchasePrice)) {
							data.setSalePrice(0);
						} else {
							// A lone "." cannot be parsed as a double, so the field is reset to
							// "0"; that setText runs this watcher again, and the second pass
							// parses "0".
							if (purchasePrice.equals(".")) {
								holder.editPurchasePrice.setText("0");
								data.setSalePrice(0);
							} else {
								data.setSalePrice(Double.parseDouble(purchasePrice));
							}
						}
					}
					//判断是否给清空按钮赋值
					if (holder.editPurchasePrice.length() == 0) {
						holder.ivDelPurchasePrice.setVisibility(View.GONE);
					} else {
						holder.ivDelPurchasePrice.setVisibility(View.VISIBLE);
					}
				}
			});
			holder.ivDelPurchasePrice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					holder.editPurchasePrice.setText("");
				}
			});
			// The text is set after the watcher is added, so this call fires the watcher, which
			// writes the price back into the bean and sets the clear icon's visibility.
			holder.editPurchasePrice.setText(InputUtil.formatTwoDecimals(bean.getSalePrice()));
			holder.edZhengNum.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Empty input stores a quantity of 0; any other text is parsed as an int.
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						String purchasePrice = s.toString();
						if (TextUtils.isEmpty(purchasePrice)) {
							data.setTotalAmount(0);
						} else {
							data.setTotalAmount(Integer.parseInt(purchasePrice));
						}
					}
				}
			});
			holder.edCanNum.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						String purchasePrice = s.toString();
						if (TextUtils.isEmpty(purchasePrice)) {
							data.setTotalDefAmount(0);
						} else {
							data.setTotalDefAmount(Integer.parseInt(purchasePrice));
						}
					}
				}
			});
			// Part rows show the part details block and hide the cost and remark blocks; the else
			// branch does the reverse.
			holder.llyPartDetails.setVisibility(View.VISIBLE);
			holder.llyCost.setVisibility(View.GONE);
			holder.llyCostDesc.setVisibility(View.GONE);
		} else {
			holder.llyPartDetails.setVisibility(View.GONE);
			holder.llyCost.setVisibility(View.VISIBLE);
			holder.llyCostDesc.setVisibility(View.VISIBLE);
			holder.tvFuName.setText(bean.getContractItemName());
			holder.editCost.setText(InputUtil.formatTwoDecimals(bean.getSalePrice()));
			holder.editCostDesc.setText(bean.getRemark());
			// The remark's clear icon starts visible only when a remark exists.
			if (TextUtils.isEmpty(bean.getRemark())) {
				holder.ivDelCostDesc.setVisibility(View.GONE);
			} else {
				holder.ivDelCostDesc.setVisibility(View.VISIBLE);
			}
			// Clears both the field and the bean's remark; clearing the field also fires the
			// remark watcher below.
			holder.ivDelCostDesc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						holder.ivDelCostDesc.setVisibility(View.GONE);
						holder.editCostDesc.setText("");
						data.setRemark("");
					}
				}
			});
			holder.editCost.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						String purchasePrice = s.toString();
						if (TextUtils.isEmpty(purchasePrice)) {
							data.setSalePrice(0);
						} else {
							// Same handling as the price field: empty input stores 0, and a lone
							// "." is replaced with "0" before anything is parsed.
							if (purchasePrice.equals(".")) {
								holder.editCost.setText("0");
								data.setSalePrice(0);
							} else {
								data.setSalePrice(Double.parseDouble(purchasePrice));
							}
						}
					}
				}
			});
			holder.editCostDesc.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Visibility is updated in onTextChanged, so the clear icon follows the text
					// on every keystroke.
					if (TextUtils.isEmpty(s.toString())) {
						holder.ivDelCostDesc.setVisibility(View.GONE);
					} else {
						holder.ivDelCostDesc.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Each change copies the whole remark text into the bean, including an empty
					// string.
					if (position < getItemCount()) {
						PurchasePartListBean.ContentBean data = list.get(position);
						data.setRemark(s.toString());
					}
				}
			});
		}

		// The adapter does not remove the row itself; it reports the bound position to the
		// listener, then closes the swipe menu.
		holder.tvDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onItemClick.delete(position);
				holder.swipmenulayout.smoothClose();
			}
		});
		// Set for both kinds of row.
		holder.tvUrgentOffset.setText(String.valueOf(bean.getSelectUrgentAmount()));
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
		View v = LayoutInflater.from(context).inflate(R.layout.item_purchase_app_item_shop, parent, false);
		return new ViewHolder(v);
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	/**
	 * Fields are filled when ButterKnife.bind runs in the constructor, through the matching
	 * _ViewBinding class.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_is_urgent)
		ImageView ivIsUrgent;
		@BindView(R.id.tv_part_num)
		TextView tvPartNum;
		@BindView(R.id.tv_part_name)
		TextView tvPartName;
		@BindView(R.id.lly_part_num)
		LinearLayout llyPartNum;
		@BindView(R.id.tv_brand)
		TextView tvBrand;
		@BindView(R.id.tv_part_quality)
		TextView tvPartQuality;
		@BindView(R.id.lly_brand)
		LinearLayout llyBrand;
		@BindView(R.id.ed_zheng_num)
		EditText edZhengNum;
		@BindView(R.id.ed_can_num)
		EditText edCanNum;
		@BindView(R.id.edit_purchase_price)
		EditText editPurchasePrice;
		@BindView(R.id.lly_sale_num)
		LinearLayout llySaleNum;
		@BindView(R.id.tv_ware_house_name)
		TextView tvWareHouseName;
		@BindView(R.id.tv_part_position)
		TextView tvPartPosition;
		@BindView(R.id.lly_warehouse)
		LinearLayout llyWarehouse;
		@BindView(R.id.lly_part_details)
		LinearLayout llyPartDetails;
		@BindView(R.id.tv_fu_name)
		TextView tvFuName;
		@BindView(R.id.edit_cost)
		EditText editCost;
		@BindView(R.id.lly_cost)
		LinearLayout llyCost;
		@BindView(R.id.edit_cost_desc)
		EditText editCostDesc;
		@BindView(R.id.iv_del_cost_desc)
		ImageView ivDelCostDesc;
		@BindView(R.id.lly_cost_desc)
		LinearLayout llyCostDesc;
		@BindView(R.id.tv_del)
		TextView tvDel;
		@BindView(R.id.swipmenulayout)
		SwipeMenuLayout swipmenulayout;
		@BindView(R.id.tv_urgent_offset)
		TextView tvUrgentOffset;
		@BindView(R.id.iv_del_purchase_price)
		ImageView ivDelPurchasePrice;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	public void setOnItemClick(OnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}

	/**
	 * Callback for the row delete button; it receives the position captured when the row was
	 * bound.
	 */
	public interface OnItemClick {
		void delete(int position);
	}

}
