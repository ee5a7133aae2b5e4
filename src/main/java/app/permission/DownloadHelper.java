package app.permission;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Builds system DownloadManager requests that save into the app's own external Downloads folder
 * and are always tagged as APK packages.
 */
public class DownloadHelper {

    private Context context;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    /**
     * The file name is used as the notification title and titleName as its description; returns
     * the id assigned by DownloadManager.
     */
    public long enqueueDownload(String url, String fileName,String titleName) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // Show notification during download and after completion
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Save to app's external files directory
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

        // Set notification title and description
        request.setTitle(fileName);
        request.setDescription(titleName);

        // Mark the download as an APK package
        request.setMimeType("application/vnd.android.package-archive");

        // Enqueue the download and get the download ID
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
