/*
 * Downloads an image from a URL and decodes it on the calling thread. It falls back to the
 * launcher icon when the URL is empty or the read throws an IOException.
 */
package app.permission;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solsaro.palmerp.R;

import app.network.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class UrlBitmapLoader {
    /**
     * 从网络加载图片转换成bitmap
     */
    public static Bitmap loadBitmapFromUrl(Context context, String imageUrl) {
        Logger.info("imageUrl----" + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            URL imgUrl = null;
            try {
                imgUrl = new URL(imageUrl);
                Bitmap bitmap;
                // Try-with-resources closes the stream even when decoding fails. A stream
                // BitmapFactory cannot decode yields null, which is returned as is rather than
                // replaced by the icon.
                try (InputStream in = imgUrl.openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                Logger.info("imageUrl----" + "成功");
                return bitmap;
            } catch (IOException e) {
                Logger.info("imageUrl----" + "报错");
                e.printStackTrace();
                return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }
        } else {
            Logger.info("imageUrl----" + "空");
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }

    }
}
