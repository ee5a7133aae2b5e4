// Stand-in for the image compressor library the app uses (unidentified, not on Maven Central; one API for
// all its callers): where the compression work runs.
package app.compress.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CompressScheduler {
    private static final CompressScheduler IO = new CompressScheduler(Executors.newCachedThreadPool());
    private final ExecutorService mExecutor;

    private CompressScheduler(ExecutorService executor) {
        mExecutor = executor;
    }

    /** The shared background scheduler for file work. */
    public static CompressScheduler io() {
        return IO;
    }

    public void execute(Runnable task) {
        mExecutor.execute(task);
    }
}
