/*
 * Renders text as a QR code bitmap of the requested size. It returns null for null or empty text,
 * or when encoding fails.
 */
package app.permission;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 二维码生成工具
 */
public class QrCodeHelper {
    public static Bitmap createQrCodeBitmap(String content, int widthPix, int heightPix) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            // 配置参数
            Map<EncodeHintType, Object> map = new HashMap<>();
            // UTF-8 lets non-ASCII text such as Chinese be encoded. Level H is the highest error
            // correction, so the code stays readable with the most damage.
            map.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 图像数据转换，使用了矩阵转换
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, map);
            // Pixels are stored row by row, so (x, y) sits at y * widthPix + x. At width 200, the
            // pixel (3, 2) is index 403.
            int[] pixels = new int[widthPix * heightPix];
            // 逐个像素按矩阵取值，黑色表示有点，白色表示无点
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Set modules are fully opaque black and all other pixels are opaque
                        // white.
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (Exception e) {
            // Encoding errors and invalid sizes are caught here, so callers see only a null
            // result.
            e.printStackTrace();
        }
        return null;
    }
}
