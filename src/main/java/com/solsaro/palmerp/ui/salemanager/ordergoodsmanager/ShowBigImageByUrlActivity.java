/*
 * Shows a swipeable full-screen gallery of images whose URLs arrive in the launching intent. Each
 * URL gets one ImageDetailFragment, kept in fragmentList and handed to the pager adapter, so a
 * list index equals a page index. initUI reads the extras, builds the pages and wires up the page
 * counter, close, name-overlay toggle and share buttons. Page changes and the toggle push a shop
 * name into the fragments, and each fragment redraws by loading its URL either plainly or with
 * that name drawn over the bitmap. Sharing copies the current page's drawing cache on a worker
 * thread and sends it through the WeChat SDK as an image plus a scaled JPEG thumbnail.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import app.network.Logger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.ui.BaseActivity;
import com.solsaro.palmerp.ui.BaseFragment;
import com.solsaro.palmerp.ui.chat.util.Image;
import com.solsaro.palmerp.widget.HackyViewPager;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShowBigImageByUrlActivity extends BaseActivity {

    /**
     * Intent extra keys read by initUI; a missing index extra defaults to page 0.
     */
    public static final String EXTRA_IMAGE_URLS = "imgList";
    public static final String EXTRA_IMAGE_INDEX = "position";
    // 是否显示页标
    public static final String EXTRA_IS_SHOW_INDICATOR = "image_is_show_indicator";
    /**
     * Despite the key text, this extra carries the shop name string itself, which initUI reads
     * with getStringExtra.
     */
    public static final String EXTRA_IS_SHOW_SHOP_NAME = "image_is_show_shop_name";
    private static final String STATE_POSITION = "STATE_POSITION";
    /**
     * Set from the "fromOrder" extra; when true, every page always carries the shop name and the
     * toggle button stays hidden.
     */
    private boolean fromOrder;

    @BindView(R.id.pager)
    HackyViewPager mPager;
    @BindView(R.id.indicator)
    TextView indicator;
    @BindView(R.id.ll_root_view)
    FrameLayout llRootView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_show_img)
    ImageView ivShowImg;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * The same list is passed to the adapter and used by the listeners; index i is the fragment
     * for page i, so getCurrentItem() and onPageSelected positions index it directly.
     */
    private List<ImageDetailFragment> fragmentList = new ArrayList<>();

    /**
     * Starting page from the extras; used for the first counter text and for setCurrentItem.
     */
    private int pagerPosition;

    /**
     * Returns the prebuilt fragments from fragmentList rather than creating new ones, so the
     * activity can still reach the same instances.
     */
    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public List<ImageDetailFragment> fragmentList;
        public String shopName;

        public ImagePagerAdapter(FragmentManager fm, List<ImageDetailFragment> fragmentList, String shopName) {
            super(fm);
            this.fragmentList = fragmentList;
            this.shopName = shopName;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

    }

    // 初始化界面，绑定数据
    private void initUI() {
        pagerPosition = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);
        boolean isShowIndicator = getIntent().getBooleanExtra(EXTRA_IS_SHOW_INDICATOR, true);
        ArrayList<CharSequence> imgList = getIntent().getCharSequenceArrayListExtra(EXTRA_IMAGE_URLS);
        // With no URLs there is nothing to page through, so the activity closes before any view is
        // wired; the return is needed because finish() does not stop the rest of this method.
        if (imgList == null || imgList.size() < 1) {
            finish();
            return;
        }
        final String shopName = getIntent().getStringExtra(EXTRA_IS_SHOW_SHOP_NAME);
        Logger.info("shopName---" + shopName);
        mPager = findViewById(R.id.pager);
        // Without fromOrder each page starts with an empty name, meaning no overlay, until the
        // toggle or a page change sets one.
        for (int i = 0; i < imgList.size(); i++) {
            if (fromOrder) {
                fragmentList.add(ImageDetailFragment.newInstance(imgList.get(i).toString(), shopName));
            } else {
                fragmentList.add(ImageDetailFragment.newInstance(imgList.get(i).toString(), ""));
            }
        }
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), fragmentList, shopName);
        mPager.setAdapter(mAdapter);
        indicator = findViewById(R.id.indicator);
        if (isShowIndicator) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }
        // The counter is 1-based: starting at index 2 of 5 URLs shows "3/5".
        CharSequence text = String.format("%1$d/%2$d", pagerPosition + 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            // Re-applies the overlay state to the page just selected, which reloads its image
            // through setShopName; outside fromOrder it follows the toggle's selected flag.
            @Override
            public void onPageSelected(int arg0) {
                CharSequence text = String.format("%1$d/%2$d", arg0 + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
                if (fromOrder) {
                    fragmentList.get(arg0).setShopName(shopName);
                } else {
                    if (ivShowImg.isSelected()) {
                        fragmentList.get(arg0).setShopName(shopName);
                    } else {
                        fragmentList.get(arg0).setShopName("");
                    }
                }
            }
        });
        // Jumps to the requested page; the counter text was already set for it above.
        mPager.setCurrentItem(pagerPosition);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The toggle appears only when a non-empty shop name exists and the pages did not come
        // from an order, because fromOrder pages always show the name.
        if (!TextUtils.isEmpty(shopName)) {
            if (fromOrder) {
                ivShowImg.setVisibility(View.GONE);
            } else {
                ivShowImg.setVisibility(View.VISIBLE);
            }
        } else {
            ivShowImg.setVisibility(View.GONE);
        }
        ivShowImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is the overlay state: selected means names are applied, so a
                // tap clears them on every page and swaps the icon. The flag is flipped last,
                // after both branches have read the old value.
                if (ivShowImg.isSelected()) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        fragmentList.get(i).setShopName("");
                    }
                    ivShowImg.setImageResource(R.mipmap.button_shuiyin);
                } else {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        fragmentList.get(i).setShopName(shopName);
                    }
                    ivShowImg.setImageResource(R.mipmap.button_shuiyin_press);
                }
                ivShowImg.setSelected(!ivShowImg.isSelected());
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares whichever page is visible at the time of the tap.
                ImageDetailFragment fragmentDown = fragmentList.get(mPager.getCurrentItem());
                fragmentDown.shareWX();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind so the bound ids resolve, and
        // initUI runs last because it uses the bound buttons.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_big_image_by_url);
        ButterKnife.bind(this);
        fullScreen(this);

        initUI();

    }

    /**
     * 详情界面，初始化PhotoView显示图片
     */
    public static class ImageDetailFragment extends BaseFragment {

        /**
         * URL and overlay name, read from the arguments in onCreate; a null or empty name means
         * the image is shown without text.
         */
        private String mImageUrl;
        private String shopName;
        private PhotoView mImageView;
        /**
         * Holds the last bitmap taken for sharing, which shareWX reuses when the drawing cache is
         * unavailable.
         */
        private Bitmap bitmap;
        /**
         * Thumbnail size for the share message; createScaledBitmap stretches the image to exactly
         * 400x350 whatever its aspect ratio.
         */
        private final static int THUMB_SIZE_W = 400;
        private final static int THUMB_SIZE_H = 350;

        /**
         * @param imageUrl 图片Url
         */
        public static ImageDetailFragment newInstance(String imageUrl, String showName) {
            // The keys "url" and "shopName" must match the ones read back in onCreate.
            final ImageDetailFragment f = new ImageDetailFragment();
            final Bundle args = new Bundle();
            args.putString("url", imageUrl);
            args.putString("shopName", showName);
            f.setArguments(args);

            return f;
        }

        private void setShopName(String name) {
            // Reloads at once; if the fragment is not yet added, updateImage returns early and
            // onActivityCreated applies the stored name later.
            shopName = name;
            updateImage();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Missing arguments leave both fields null; TextUtils.isEmpty treats a null name as
            // empty, so the image loads without an overlay.
            mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
            shopName = getArguments() != null ? getArguments().getString("shopName") : null;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            super.onCreateView(inflater, container, savedInstanceState);
            final View v = inflater.inflate(R.layout.fragment_image_detail, container, false);
            mImageView = v.findViewById(R.id.image);
            // Needed so that shareWX can read the rendered image, overlay included, through
            // getDrawingCache().
            mImageView.setDrawingCacheEnabled(true);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tapping the image closes the gallery; the checks skip this when the
                        // fragment is detached.
                        if (isAdded() && getActivity() != null) {
                            getActivity().finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return v;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // The first load happens here, after onCreateView has set mImageView.
            updateImage();
        }

        private void updateImage() {
            // Guards against calls from the pager listener or the toggle before the fragment is
            // attached.
            if (!isAdded()) {
                return;
            }
            // Without a name, the URL is loaded straight into the view. With a name, the image is
            // fetched as a Bitmap and redrawn with the name on it.
            if (TextUtils.isEmpty(shopName)) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_pic_peijiantu_moren)
                        .fallback(R.mipmap.icon_pic_peijiantu_moren)
                        .dontAnimate();
                Glide.with(this)
                        .load(mImageUrl)
                        .apply(options)
                        .into(mImageView);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.icon_pic_peijiantu_moren)
                        .fallback(R.mipmap.icon_pic_peijiantu_moren)
                        .dontAnimate();
                Glide.with(this)
                        .asBitmap()
                        .load(mImageUrl)
                        .apply(options)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Passes the display width to Image.drawTextToCenter together with
                                // the fetched bitmap and the name.
                                WindowManager manager = getActivity().getWindowManager();
                                Display display = manager.getDefaultDisplay();
                                Point point = new Point();
                                display.getSize(point);
                                int width = display.getWidth();
                                mImageView.setImageBitmap(Image.drawTextToCenter(getActivity(), resource, shopName, width));
                            }
                        });
            }
        }

        private void shareWX() {
            // The dialog is shown and the drawing cache read and copied on the calling thread, and
            // the send then runs on a new thread; wXsharePic dismisses the dialog on every path.
            dialog.show();
            final Bitmap drawingCache = mImageView.getDrawingCache();
            final Bitmap cacheCopy = drawingCache != null && !drawingCache.isRecycled()
                    ? Bitmap.createBitmap(drawingCache) : null;
            new Thread() {
                public void run() {
                    if (cacheCopy != null) {
                        // The copy is kept in the field and shared; wXsharePic recycles whatever
                        // bitmap it receives.
                        bitmap = cacheCopy;
                        wXsharePic(getActivity(), bitmap, true);
                    } else if (bitmap != null && !bitmap.isRecycled()) {
                        wXsharePic(getActivity(), bitmap, true);
                    } else {
                        wXsharePic(getActivity(), null, true);
                    }
                }
            }.start();
        }

        /**
         * @param isWX  是否为微信，如果是分享微信，是true，如果是微信朋友圈，为false
         * @param bmp   缓存图片
         */
        public void wXsharePic(Context context, Bitmap bmp, boolean isWX) {
            // A null or recycled bitmap cannot be compressed or scaled, so the method stops here
            // and closes the dialog.
            if (bmp == null || bmp.isRecycled()) {
                Logger.info("图片为空");
                dialog.dismiss();
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            if (!api.isWXAppInstalled()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("您还没有安装微信", false);
                        dialog.dismiss();
                    }
                });
                return;
            }
            WXImageObject imgObj = null;
            // Tall images are sent as JPEG bytes: a 400x700 bitmap has 700 > 600 and goes through
            // bmpToByteArray with a 5000-byte target, while a 400x500 bitmap is passed as the
            // Bitmap itself.
            if (bmp.getHeight() > bmp.getWidth() * 1.5) {
                //防止长度过长，修改压缩方法
                imgObj = new WXImageObject(bmpToByteArray(bmp, 5000));
            } else {
                imgObj = new WXImageObject(bmp);
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;

            // The thumbnail is made before bmp is recycled, because a recycled bitmap can no
            // longer be read; bmp must not be used after the next line.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE_W, THUMB_SIZE_H, true);
            bmp.recycle();
            // With a 32-byte target the quality loop runs down to its lowest step unless the JPEG
            // is already that small.
            msg.thumbData = bmpToByteArray(thumbBmp, 32);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            // True selects the chat session scene and false the timeline; shareWX always passes
            // true.
            req.scene = isWX ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
            dialog.dismiss();
        }

        /**
         * 方法描述   压缩 Bitmap大小
         */
        public static byte[] bmpToByteArray(Bitmap bmp, int needSize) {
            // Quality trace: the first pass uses 100, then while the output is over needSize it
            // recompresses at 100, 90, ... 20 and stops once quality reaches 10. The result can
            // therefore still exceed needSize, and an image already under needSize returns after
            // the first pass.
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
            int quality = 100;
            while (output.toByteArray().length > needSize && quality != 10) {
                // 清空输出流
                output.reset();
                //按当前质量压缩，把压缩后的数据存放到output中
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
                quality = quality - 10;
            }
            return output.toByteArray();
        }

        /**
         * 方法描述   通过时间戳生成一个唯一标识
         */
        private static String buildTransaction(final String type) {
            // Appends the current time in milliseconds to type, or uses the time alone when type
            // is null; two calls in the same millisecond give the same string.
            return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
        }


        /**
         * Checks through the application-wide wxApi, unlike wXsharePic, which creates its own API
         * instance.
         */
        public static boolean isWxAppInstalled() {
            return PalmErpApplication.wxApi.isWXAppInstalled();
        }
    }
}
