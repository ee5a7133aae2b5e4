// Stand-in for the image compressor library the app uses (unidentified, not on Maven Central; one API for
// all its callers): re-encodes an image as JPEG (PNG when alpha is kept and present) at the given
// quality, upright by its EXIF orientation, scaled to fit inside the maximum width and height when
// they are set, into the app's cache folder. with(context, file) compresses one file; with(context)
// plus load(path) takes paths. Files under ignoreBy KB, and paths the filter refuses, are passed on
// as they are. Callbacks run on the main thread.
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.compress.listener.CompressListener;
import app.compress.scheduler.CompressScheduler;

public class ImageCompressor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final List<File> mFiles = new ArrayList<>();
    private CompressListener mListener;
    private CompressFilter mFilter;
    private CompressScheduler mScheduler = CompressScheduler.io();
    private int mQuality = 80;
    private float mMaxWidth;
    private float mMaxHeight;
    private int mMode = 1;
    private int mIgnoreByKb;
    private boolean mFocusAlpha;

    private ImageCompressor(Context context) {
        mContext = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public static ImageCompressor with(Context context, File file) {
        ImageCompressor compressor = new ImageCompressor(context);
        compressor.mFiles.add(file);
        return compressor;
    }

    public ImageCompressor load(String path) {
        mFiles.add(new File(path));
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        mListener = listener;
        return this;
    }

    public ImageCompressor filter(CompressFilter filter) {
        mFilter = filter;
        return this;
    }

    /** JPEG quality, 0-100. */
    public ImageCompressor setQuality(int quality) {
        mQuality = quality;
        return this;
    }

    public ImageCompressor setScheduler(CompressScheduler scheduler) {
        mScheduler = scheduler;
        return this;
    }

    public ImageCompressor setMaxWidth(float maxWidth) {
        mMaxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setMaxHeight(float maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    /** Mode 1 (the one used) fits the image inside the maximum width and height, keeping its shape. */
    public ImageCompressor setMode(int mode) {
        mMode = mode;
        return this;
    }

    /** Files of at most this many KB are not compressed. */
    public ImageCompressor ignoreBy(int kb) {
        mIgnoreByKb = kb;
        return this;
    }

    /** true keeps transparency (PNG output for images that have it). */
    public ImageCompressor setFocusAlpha(boolean focusAlpha) {
        mFocusAlpha = focusAlpha;
        return this;
    }

    /** Starts: onStart, then onSuccess (or onError) once per image. */
    public void launch() {
        final CompressListener listener = mListener;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart();
                }
            }
        });
        for (final File file : mFiles) {
            mScheduler.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File result = compress(file);
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSuccess(result);
                                }
                            }
                        });
                    } catch (final Throwable e) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onError(e);
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    private File compress(File source) throws IOException {
        if (mFilter != null && !mFilter.apply(source.getPath())) {
            return source;
        }
        if (!source.isFile()) {
            throw new IOException("no image at " + source);
        }
        if (mIgnoreByKb > 0 && source.length() <= mIgnoreByKb * 1024L) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(source, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int degrees = exifDegrees(source);
        boolean turned = degrees == 90 || degrees == 270;
        float width = turned ? options.outHeight : options.outWidth;
        float height = turned ? options.outWidth : options.outHeight;
        float scale = 1f;
        if (mMaxWidth > 0 && width > mMaxWidth) {
            scale = mMaxWidth / width;
        }
        if (mMaxHeight > 0 && height * scale > mMaxHeight) {
            scale = mMaxHeight / height;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1f) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(source, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        float rest = scale * options.inSampleSize;
        if (rest < 1f || degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(Math.min(1f, rest), Math.min(1f, rest));
            matrix.postRotate(degrees);
            Bitmap turnedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (turnedBitmap != bitmap) {
                bitmap.recycle();
                bitmap = turnedBitmap;
            }
        }
        boolean png = mFocusAlpha && bitmap.hasAlpha();
        File dir = new File(mContext.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + Math.abs(source.getPath().hashCode())
                + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, mQuality, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static int exifDegrees(File file) {
        try (InputStream in = new FileInputStream(file)) {
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
