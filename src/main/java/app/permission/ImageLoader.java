/*
 * Wraps Glide image loads and builds server image URLs. buildImageUrl joins the image server
 * address from LoginUtil, a type folder, a key and a relative path, and getLocationUrl and
 * getSnapShotUrl feed it fixed types. The load methods differ only in the placeholder and cache
 * options applied before Glide binds the result to a view or, for loadBitmap, to a callback
 * target.
 */
package app.permission;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import com.solsaro.palmerp.PalmErpApplication;
import com.solsaro.palmerp.R;
import com.solsaro.palmerp.util.LoginUtil;

/**
 * 图片加载辅助类，统一构建图片地址与占位符。
 */
public class ImageLoader {
    public static void loadBitmap(Context context, String url, SimpleTarget<Bitmap> callback) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(callback);
    }

    /**
     * Returns null for an empty value or for a type other than SnapShot, Location or LocalIcon.
     * Backslashes become forward slashes first, so type Location, value a\b.jpg and key k give the
     * server address followed by Image/Location//k/a/b.jpg.
     */
    public static String buildImageUrl(String type, String value, String key) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        value = value.replaceAll("\\\\", "/");
        String uri = null;
        String baseUrl = LoginUtil.getImageServer(PalmErpApplication.getInstance().getCurrentActivity());
        if (TextUtils.equals(type, "SnapShot")) {
            uri = baseUrl + "Image/SnapShot//" + key + "/" + value;
        } else if (TextUtils.equals(type, "Location")) {
            uri = baseUrl + "Image/Location//" + key + "/" + value;
        } else if (TextUtils.equals(type, "LocalIcon")) {
            uri = baseUrl + "Image/LocalIcon//" + key + "/" + value;
        }
        return uri;
    }

    public static void loadImage(Context context, String url, ImageView target) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        // Caches both source and transformed results on disk, with no placeholder or error image.
        builder.apply(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        );
        builder.into(target);
    }

    public static void loadAvatar(Context context, String url, ImageView target) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        // One default avatar covers loading, failure and a null URL (the fallback case).
        builder.apply(new RequestOptions()
                .placeholder(R.drawable.pic_touxiang_mr_b)
                .error(R.drawable.pic_touxiang_mr_b)
                .fallback(R.drawable.pic_touxiang_mr_b)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        );
        builder.into(target);
    }

    public static void loadPartImage(Context context, String url, ImageView target, boolean isDefault) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        // When isDefault is false, no options are applied, so neither the default image nor the
        // disk cache setting is used and Glide's defaults hold.
        if (isDefault) {
            builder.apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_pic_peijiantu_moren)
                    .error(R.mipmap.icon_pic_peijiantu_moren)
                    .fallback(R.mipmap.icon_pic_peijiantu_moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            );
        }
        builder.into(target);
    }

    public static String getLocationUrl(String value, String key) {
        return buildImageUrl("Location", value, key);
    }

    public static String getSnapShotUrl(String value, String key) {
        return buildImageUrl("SnapShot", value, key);
    }
}
