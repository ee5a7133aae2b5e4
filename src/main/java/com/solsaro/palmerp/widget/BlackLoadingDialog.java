/*
 * Shows a full-window loading indicator whose spinner is either a built-in drawable or a looping
 * animation built from the comma-separated image URLs returned by LoginUtil.getLoadingImage().
 * init() starts one Glide load per URL. Each success adds a 100 ms frame, every completion, failed
 * or not, bumps a shared counter, and the last completion installs the result on the ProgressBar.
 * Each time the dialog is shown, an 8-second timer starts, after which a close icon appears;
 * dismissing hides the icon again and stops the timer.
 */
package com.solsaro.palmerp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.DataSource;

import app.network.Logger;

import com.bumptech.glide.load.engine.GlideException;

public class BlackLoadingDialog extends Dialog {
    /**
     * Read only in init(), where it decides whether tapping the background cancels; calling
     * setmCancelable after construction changes neither that listener nor the platform cancelable
     * flags.
     */
    private boolean mCancelable = true;

    /**
     * Leaves mCancelable true, so a background tap cancels; the platform cancelable settings keep
     * the Dialog defaults.
     */
    public BlackLoadingDialog(Context context) {
        super(context, R.style.BlackLoadingDialogStyle);
        init(context);
    }

    public void setmCancelable(boolean cancelable) {
        this.mCancelable = cancelable;
    }

    public BlackLoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.BlackLoadingDialogStyle);
        // Assigned before init() so that init sees the requested value when it wires the
        // background tap.
        this.mCancelable = cancelable;
        init(context);
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
    }

    private Context mContext;
    private ImageView ivClose;

    /**
     * A new timer is created on each show and cancelled on dismiss; it stays null until the first
     * show.
     */
    CountDownTimer countDownTimer;



    /**
     * Called from the Glide callbacks on each completion and acts only once loadedCount reaches
     * totalCount. Example: 3 URLs with one failure give 2 looping frames of 100 ms each.
     */
    private void checkIfAllLoaded(ProgressBar loadingDialogPB, AnimationDrawable animationDrawable, int loadedCount, int totalCount) {
        // Failed loads count too, so equality is reached even if some images never arrive; if all
        // fail the default drawable is shown.
        if (loadedCount == totalCount) {
            // Zero frames means every load failed, so the default spinner drawable is used.
            if (animationDrawable.getNumberOfFrames() == 0) {
                loadingDialogPB.setIndeterminateDrawable(mContext.getResources().getDrawable(R.drawable.loading_black));
                return;
            }
            // 所有图片都加载完成，更新 ProgressBar 显示
            try {
                // 停止动画并重新启动
                loadingDialogPB.setIndeterminateDrawable(animationDrawable);
                // start() does nothing on a running animation, so stopping first makes it restart
                // from the first frame.
                if (animationDrawable.isRunning()){
                    animationDrawable.stop();
                }

                animationDrawable.start();
            }catch (Exception e){

            }
        }
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_progress_black_loading_dialog, null);
        ivClose = view.findViewById(R.id.iv_close);

        ProgressBar loadingDialogPB = view.findViewById(R.id.loadingDialogPB);
        // A null or empty value skips Glide and uses the default spinner straight away.
        String loadingImage = LoginUtil.getLoadingImage();

        if (!TextUtils.isEmpty(loadingImage)){
            String[] split = loadingImage.split(",");
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                imageUrls.add( split[i]);

            }
            // Frames are appended in the order the loads complete, which can differ from the URL
            // order; setOneShot(false) makes them loop.
            AnimationDrawable animationDrawable = new AnimationDrawable();
            animationDrawable.setOneShot(false);
            // 逐帧加载图片并添加到 AnimationDrawable
            final int[] loadedCount = {0};
            for (String imageUrl : imageUrls) {
                // The empty SimpleTarget only drives the load; all work happens in the listener,
                // whose false return lets Glide still deliver to the target.
                Glide.with(context)
                        .load(imageUrl)
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                loadedCount[0]++;
                                checkIfAllLoaded(loadingDialogPB,animationDrawable, loadedCount[0], imageUrls.size());
                                //失败也算加载完成
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                animationDrawable.addFrame(resource, 100);
                                loadedCount[0]++;
                                checkIfAllLoaded(loadingDialogPB,animationDrawable, loadedCount[0], imageUrls.size());

                                return false;
                            }
                        })
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            }
                        });

            }

        }else {
            loadingDialogPB.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.loading_black));
        }

        // A background tap uses cancel(), which runs any OnCancelListener before dismissing; the
        // close icon below uses dismiss(), which skips it.
        if (mCancelable) {
            view.findViewById(R.id.loadingDialogLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                }
            });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        // Asks for dark status-bar icons, paired with the transparent status-bar colour set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setStatusColors();
        setContentView(view);

        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Logger.info("----------------setOnShowListener");
                 // Runs 8000 ms in total with 1000 ms ticks; only onFinish acts.
                 countDownTimer = new CountDownTimer(8000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每秒触发一次
                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后显示 ivClose
                        if (ivClose != null && isShowing()) {
                            // The isShowing check skips the reveal if the dialog closed while the
                            // timer ran.
                            ivClose.setVisibility(View.VISIBLE);
                        }

                    }
                };
                countDownTimer.start();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Logger.info("----------------setOnDismissListener");
                // INVISIBLE hides the close icon but keeps its space; after a later show it
                // reappears only when the new 8-second timer finishes.
                ivClose.setVisibility(View.INVISIBLE);
                if (countDownTimer != null) {

                    countDownTimer.cancel();
                }

            }
        });

    }



    private void setStatusColors() {
        try {
            //获取Window对象
            Window window = getWindow();
            //允许绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(getContext().getResources().getColor(R.color.transparent));
        }catch (Exception e){
            // A failure setting the status-bar flag or colour is only printed; the dialog still
            // gets its content.
            e.printStackTrace();
        }

    }

}
