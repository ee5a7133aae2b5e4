/*
 * Tidies up after image selection. Each Uri whose text contains the file-provider authority is
 * resolved to a path through CodecUtil.resolveUriPath. If that path contains the package string,
 * the file is deleted; otherwise the media scanner is asked to rescan it. The two methods run the
 * same steps, one on plain Uris and one on the Uris held by PartImageOperationVO items. A null
 * list does nothing.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solsaro.palmerp.vo.PartImageOperationVO;

import java.io.File;
import java.util.List;

import app.network.Logger;

public class FileCleaner {

    public static void cleanUriFiles(List<Uri> selectUriList, Context context) {
        if (selectUriList != null) {
            // Any exception, whether from path resolution, deletion or the broadcast, ends the
            // loop silently, so entries after the failing one are left untouched.
            try {
                for (int i = 0; i < selectUriList.size(); i++) {
                    String path = selectUriList.get(i).toString();
                    Logger.info("path---" + path);
                    // Uris without the file-provider authority in their text are skipped without
                    // being resolved.
                    if (path.contains("com.solsaro.palmerp.fileprovider")){
                        String realFilePath = CodecUtil.resolveUriPath(context,selectUriList.get(i));
                        Logger.info("realFilePath---" + realFilePath);
                        // Paths containing the package string are deleted if they exist. The
                        // boolean from file.delete() is only logged, so a failed delete does not
                        // change the flow.
                        if (!TextUtils.isEmpty(realFilePath) && realFilePath.contains("com.solsaro.palmerp")) {
                            File file = new File(realFilePath);
                            if (file.exists()) {
                                Logger.info("realFilePath-exists--" + realFilePath);
                                Logger.info(file.delete() + "---realFilePath-exists--" + realFilePath);
                            }
                        } else if (!TextUtils.isEmpty(realFilePath)) {
                            // Other non-empty paths are kept. ACTION_MEDIA_SCANNER_SCAN_FILE asks
                            // the media scanner to re-index that file. An empty or null path does
                            // neither.
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(realFilePath));
                            intent.setData(uri);
                            context.sendBroadcast(intent);
                            Logger.info("发送广播" + realFilePath);
                        }
                    }
                }

            } catch (Exception e) {
            }
        }
    }

    public static void cleanPartImageFiles(List<PartImageOperationVO> selectPartImageUriList, Context context) {
        if (selectPartImageUriList != null) {
            try {
                // Same flow as cleanUriFiles, with each Uri read from getUri(). A null getUri()
                // throws inside the try and stops the loop.
                for (int i = 0; i < selectPartImageUriList.size(); i++) {
                    String path = selectPartImageUriList.get(i).getUri().toString();
                    Logger.info("path---" + path);
                    if (path.contains("com.solsaro.palmerp.fileprovider")){
                        String realFilePath = CodecUtil.resolveUriPath(context,selectPartImageUriList.get(i).getUri());
                        Logger.info("realFilePath---" + realFilePath);
                        if (!TextUtils.isEmpty(realFilePath) && realFilePath.contains("com.solsaro.palmerp")) {
                            File file = new File(realFilePath);
                            if (file.exists()) {
                                Logger.info("realFilePath-exists--" + realFilePath);
                                Logger.info(file.delete() + "---realFilePath-exists--" + realFilePath);
                            }
                        } else if (!TextUtils.isEmpty(realFilePath)) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(new File(realFilePath));
                            intent.setData(uri);
                            context.sendBroadcast(intent);
                            Logger.info("发送广播" + realFilePath);
                        }
                    }
                }

            } catch (Exception e) {
            }
        }
    }
}
