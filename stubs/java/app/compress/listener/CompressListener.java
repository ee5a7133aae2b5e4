// Stand-in for the image compressor library the app uses (unidentified, not on Maven Central; one API for
// all its callers): told when a compression starts, and its result or failure, on the main thread.
package app.compress.listener;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
