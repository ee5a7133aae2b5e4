/*
 * Shows the part lines of a purchase return as a checking list, each row carrying warehouse,
 * position, part number, name, brand, quality, spec, contract amount, checked amount, print count
 * and a selected or unselected barcode icon. The adapter only displays data: each tap on a count,
 * its minus or plus icon, the print count, its minus or plus icon or the print button goes to one
 * ItemClickListener as the row position plus an action code from 0 to 6. The listener's owner has
 * to change the matching Content item and refresh the row for any change to appear.
 */
package com.solsaro.palmerp.ui.salemanager.purchasereturn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.vo.PurchaseReturnDetailPartListVO;

import java.util.List;

import callback.ItemClickListener;

public class PurchaseReturnCheckAdapter extends RecyclerView.Adapter<PurchaseReturnCheckAdapter.ViewHolder> {

	/**
	 * Kept by reference, so the rows reflect the caller's list once the adapter is notified of
	 * changes.
	 */
	private List<PurchaseReturnDetailPartListVO.Content> list;
	private Context context;
	/**
	 * Receives every row tap as a position and an action code.
	 */
	private ItemClickListener kufangCheckCallBack;

	public PurchaseReturnCheckAdapter(Context context, List<PurchaseReturnDetailPartListVO.Content> list, ItemClickListener kufangCheckCallBack) {
		this.context = context;
		this.list = list;
		this.kufangCheckCallBack = kufangCheckCallBack;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself; the parent is still
		// passed so the layout's own size parameters are applied.
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_purchase_return_check,
				parent, false);
		return new ViewHolder(view);
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_part_warehouse)
		TextView tvPartWarehouse;
		@BindView(R.id.tv_part_position)
		TextView tvPartPosition;
		@BindView(R.id.tv_part_num)
		TextView tvPartNum;
		@BindView(R.id.tv_part_name)
		TextView tvPartName;
		@BindView(R.id.tv_brand)
		TextView tvBrand;
		@BindView(R.id.tv_quality)
		TextView tvQuality;
		@BindView(R.id.tv_spec)
		TextView tvSpec;
		@BindView(R.id.tv_part_number)
		TextView tvPartNumber;
		@BindView(R.id.iv_count_minus)
		ImageView ivCountMinus;
		@BindView(R.id.tv_count)
		TextView tvCount;
		@BindView(R.id.iv_count_add)
		ImageView ivCountAdd;
		@BindView(R.id.view_line_two)
		View viewLineTwo;
		@BindView(R.id.iv_print_barcode)
		ImageView ivPrintBarcode;
		@BindView(R.id.ll_print_btn)
		LinearLayout llPrintBtn;
		@BindView(R.id.tv_wait_show)
		TextView tvWaitShow;
		@BindView(R.id.iv_count_minus_print)
		ImageView ivCountMinusPrint;
		@BindView(R.id.tv_count_print)
		TextView tvCountPrint;
		@BindView(R.id.iv_count_add_print)
		ImageView ivCountAddPrint;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills all annotated fields at once through
			// PurchaseReturnCheckAdapter$ViewHolder_ViewBinding; a row layout missing one of these
			// ids throws here.
			ButterKnife.bind(this, itemView);
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		// position is final because each click listener below captures it and reports it back to
		// the callback.
		final PurchaseReturnDetailPartListVO.Content content = list.get(position);
		holder.tvPartNum.setText(content.getPartNumber());
		holder.tvPartName.setText(content.getPartAliase());
		holder.tvBrand.setText(content.getBrandName());
		holder.tvQuality.setText(content.getPartQualityName());
		holder.tvSpec.setText(content.getSpec());
		// Shown with an x prefix, so a contract amount of 3 reads x3.
		holder.tvPartNumber.setText("x" + content.getContractAmount());
		holder.tvPartWarehouse.setText(content.getWarehouseName());
		holder.tvPartPosition.setText(content.getPositionName());
		// String.valueOf is required here and for the checked amount below: TextView.setText with
		// a bare int would look the number up as a string resource id.
		holder.tvCountPrint.setText(String.valueOf(content.getPrintCount()));
		if (content.isSelect()) {
			holder.ivPrintBarcode.setImageResource(R.drawable.pic_yixuan);
		} else {
			holder.ivPrintBarcode.setImageResource(R.drawable.pic_weixuan);
		}

		holder.tvCount.setText(String.valueOf(content.getCheckedAmount()));
		// Codes are 0 for the count text, 1 minus, 2 plus, then 3, 4 and 5 for the print count
		// text, minus and plus, and 6 for the print button; listeners are replaced on every bind,
		// so a recycled holder does not report a previous item's position.
		holder.tvCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 0);
			}
		});

		holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 1);
			}
		});

		holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 2);
			}
		});

		holder.tvCountPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 3);
			}
		});

		holder.ivCountMinusPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 4);
			}
		});

		holder.ivCountAddPrint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 5);
			}
		});

		holder.llPrintBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				kufangCheckCallBack.onitemclick(position, 6);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Row count follows the list size directly; an empty list shows no rows.
		return list.size();
	}
}
