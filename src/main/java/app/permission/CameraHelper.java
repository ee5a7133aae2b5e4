/*
 * Launches the device camera so it writes a photo into a new timestamped JPEG under the app's
 * external pictures directory, with the file exposed to the camera app as a content URI through
 * FileProvider. captureImage returns the path at once, and the caller keeps it to read the file
 * when the result for request code 1000 arrives.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.util.Date;

import app.network.Logger;

public class CameraHelper {
    private static String createImageFile(Context context) {
        File storageDir =context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (!storageDir.exists()){
            storageDir.mkdirs();
        }

        // Millisecond time gives names like IMG_<millis>.jpg; two calls in the same millisecond
        // produce the same name.
        String imageFileName = String.valueOf((new Date()).getTime());
        String result= (storageDir.getPath() + "/IMG_" + imageFileName + ".jpg");
        Log.d("image",result);
        return result;
    }

    public static String captureImage(Context context) {
        Log.d("image", Build.BRAND);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String filePath = createImageFile(context);
        Logger.info("filePath---" + filePath);
        File takePath = new File(filePath);
        Uri outputUri = FileProvider.getUriForFile(context,  context.getPackageName() + ".fileprovider", takePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With a non-Activity context nothing is launched, yet the path is still returned.
        if (context instanceof Activity) {
            Activity act = ((Activity) context);
            act.startActivityForResult(intent, 1000);
        }
        return filePath;
    }
}
