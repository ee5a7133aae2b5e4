/*
 * Shows dismantle-check detail entries in a RecyclerView, one card per
 * DismantleCheckDetailVO.ContentBean, and forwards every tap to a single ItemClickListener as the
 * row position plus an action code from 0 to 7. Each bind derives the row's status icon, check and
 * cancel buttons, selection mark, expanded section, photo icon and print marker from the bean
 * alone. To change what a row shows, the owner updates the bean in the shared list and has the
 * adapter rebind it. The adapter only reports which action was tapped, and the listener decides
 * what that action does.
 */
package com.solsaro.palmerp.ui.kufang.dismantlecar;

import android.content.Context;
import android.support.v7.widget.CardView;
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
import com.solsaro.palmerp.vo.DismantleCheckDetailVO;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

import java.util.List;

import callback.ItemClickListener;

public class DismantleCarCheckDetailAdapter extends RecyclerView.Adapter<DismantleCarCheckDetailAdapter.MyViewHolder> {

  /**
   * Shared by reference with the caller, and its indices are the positions passed to the listener.
   * getItemCount reads its size, so it must not be null.
   */
  List<DismantleCheckDetailVO.ContentBean> data;
  private Context context;
  /**
   * Receives every tap as onitemclick(position, code).
   */
  private ItemClickListener kufangCheckCallBack;

  public DismantleCarCheckDetailAdapter(Context context, List<DismantleCheckDetailVO.ContentBean> data, ItemClickListener kufangCheckCallBack) {
    this.data = data;
    this.context = context;
    this.kufangCheckCallBack = kufangCheckCallBack;

  }

  /**
   * The view type argument is ignored, so every row uses the same layout. attachToRoot is false
   * because RecyclerView attaches the row itself.
   */
  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dismantle_car_check_detail, viewGroup, false);
    return new MyViewHolder(view);
  }

  /**
   * Every view state is set in both branches of each check because holders are recycled. If one
   * branch were left out, a row would keep whatever the previous item left behind.
   */
  @Override
  public void onBindViewHolder(final MyViewHolder holder, final int position) {
    DismantleCheckDetailVO.ContentBean bean = data.get(position);
    holder.tvPartName.setText(bean.getPartAliase());
    holder.tvPartNumber.setText(bean.getPartNumber());
    holder.tvPartBrand.setText(bean.getBrandName());
    // tvDismantleNum shows the contract amount and tvCheckNum shows the dismantled amount.
    holder.tvDismantleNum.setText(String.valueOf(bean.getContractAmount()));
    holder.tvCheckNum.setText(String.valueOf(bean.getDismantledAmount()));
    holder.tvWarehouseName.setText(bean.getWarehouseName());
    holder.tvPositionName.setText(bean.getPositionName());
    holder.tvDismantleMan.setText(bean.getDismantleUserName());
    holder.tvDismantleDate.setText(bean.getDismantleTime());
    holder.tvDismantleRemark.setText(bean.getBrandPartRemark());

    // A row counts as done only when the two amounts are equal. With contract 3 and dismantled 3
    // it gets the first status image and shows only cancel. With 3 and 2 it gets the second image
    // and shows only check.
    if (bean.getContractAmount() == bean.getDismantledAmount()) {
      holder.ivPartStatus.setImageResource(R.drawable.pic_yidianhuo);
      holder.tvCheck.setVisibility(View.GONE);
      holder.tvCancel.setVisibility(View.VISIBLE);

    } else {
      holder.ivPartStatus.setImageResource(R.drawable.pic_weidianhuo);
      holder.tvCheck.setVisibility(View.VISIBLE);
      holder.tvCancel.setVisibility(View.GONE);
    }
    //是否选择
    if (bean.isSelect()) {
      holder.ivSelect.setImageResource(R.mipmap.pic_yixuan);
    } else {
      holder.ivSelect.setImageResource(R.mipmap.pic_weixuan);
    }

    //是否展开
    if (bean.isExpand()) {
      holder.ivExpand.setImageResource(R.drawable.icon_zhankai_hui);
      holder.llOperationInfo.setVisibility(View.VISIBLE);
    } else {
      holder.ivExpand.setImageResource(R.drawable.icon_shouqi_hui);
      holder.llOperationInfo.setVisibility(View.GONE);
    }

    //是否有照片
    if (bean.isHasImage()) {
      holder.ivHasImg.setVisibility(View.VISIBLE);
    } else {
      holder.ivHasImg.setVisibility(View.GONE);
    }


    // The listener changes printAmount, and the row must be rebound for the new count to appear.
    holder.tvCount.setText(String.valueOf(bean.getPrintAmount()));

    // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
    // between printed and unprinted items.
    if (bean.getBarCodePrintCount() > 0) {
      holder.ivHasPrint.setVisibility(View.VISIBLE);
    } else {
      holder.ivHasPrint.setVisibility(View.INVISIBLE);
    }


    //点击确认
    holder.tvCheck.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 0 is the check action and is reachable only while tvCheck is shown, that is, while
        // the amounts differ.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 0);
      }
    });


    //点击取消
    holder.tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 1 is the cancel action, shown only once the amounts are equal.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 1);
      }
    });

    //点击编辑图片
    holder.tvEditImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 2 is the image-editing action.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 2);
      }
    });

    //点击配件是否选择
    holder.ivSelect.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The select icon and the part name both send code 3, so tapping either one triggers the
        // same selection handling.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 3);
      }
    });

    //点击配件是否选择
    holder.tvPartName.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 3);
      }
    });

    //点击是否展开
    holder.ivExpand.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 4 only reports the tap. The arrow and llOperationInfo change after the listener
        // flips the expand flag and the row is rebound.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 4);

      }
    });

    //点击是否有照片
    holder.ivHasImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Code 5 can only fire while the photo icon is visible, since GONE views receive no taps.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 5);

      }
    });

    //点击打印数量-
    holder.ivCountMinus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Codes 6 and 7 report decrease and increase. The adapter applies no bounds itself, so any
        // limit on the print amount is up to the listener.
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 6);

      }
    });


    //点击打印数量+
    holder.ivCountAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DismantleCarCheckDetailAdapter.this.kufangCheckCallBack.onitemclick(position, 7);

      }
    });


  }


  //绑定View
  static class MyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_part_status)
    ImageView ivPartStatus;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.tv_part_name)
    TextView tvPartName;
    @BindView(R.id.tv_part_number)
    TextView tvPartNumber;
    @BindView(R.id.tv_part_brand)
    TextView tvPartBrand;
    @BindView(R.id.iv_has_img)
    ImageView ivHasImg;
    @BindView(R.id.tv_dismantle_num)
    TextView tvDismantleNum;
    @BindView(R.id.tv_check_num)
    TextView tvCheckNum;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_dismantle_man)
    TextView tvDismantleMan;
    @BindView(R.id.tv_dismantle_date)
    TextView tvDismantleDate;
    @BindView(R.id.tv_dismantle_remark)
    TextView tvDismantleRemark;
    @BindView(R.id.ll_operation_info)
    LinearLayout llOperationInfo;
    @BindView(R.id.iv_count_minus)
    ImageView ivCountMinus;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_count_add)
    ImageView ivCountAdd;
    @BindView(R.id.ll_print_layout)
    LinearLayout llPrintLayout;
    @BindView(R.id.tv_edit_image)
    TextView tvEditImage;
    @BindView(R.id.swipmenulayout)
    SwipeMenuLayout swipmenulayout;
    @BindView(R.id.cv_root_view)
    CardView cvRootView;
    @BindView(R.id.iv_has_print)
    ImageView ivHasPrint;


    /**
     * ButterKnife.bind fills every annotated field here, so the fields are ready before
     * onBindViewHolder first runs.
     */
    public MyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  @Override
  public int getItemCount() {
    // One row per list entry, read live from the shared list, so changes to it need a matching
    // notify call from the owner.
    return data.size();
  }
}
