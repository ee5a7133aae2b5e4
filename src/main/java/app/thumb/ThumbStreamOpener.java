/*
 * Finds and opens the thumbnail file behind a media content URI. openStream asks MediaQuery for a
 * file path, checks through FileService that the file exists and is non-empty, then opens it with
 * the ContentResolver. getOrientation instead reads the original URI's header with Glide's parsers
 * and byte pool.
 */
package app.thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Opens an {@link InputStream} for the thumbnail file of content URIs that reference media provider
 * entries.
 */
class ThumbStreamOpener {

    /**
     * Shared by every instance built with the four-argument constructor; the five-argument one
     * lets a different FileService be supplied.
     */
    private static final FileService defaultFileService = new FileService();

    private final FileService fileService;
    private final MediaQuery queryHelper;
    private final pool.BytePool bytePool;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> headerParsers;

    ThumbStreamOpener(List<ImageHeaderParser> parsers, MediaQuery helper, pool.BytePool byteArrayPool,
            ContentResolver contentResolver) {
        this(parsers, defaultFileService, helper, byteArrayPool, contentResolver);
    }

    ThumbStreamOpener(List<ImageHeaderParser> parsers,
            FileService service,
            MediaQuery helper,
            pool.BytePool byteArrayPool, ContentResolver contentResolver) {
        this.fileService = service;
        this.queryHelper = helper;
        this.bytePool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.headerParsers = parsers;
    }

    @Nullable
    private String queryFilePath(@NonNull Uri mediaUri) {
        Cursor cursor = queryHelper.query(mediaUri);
        try {
            // Only the first column of the first row is read; a null cursor or an empty result
            // gives null. The finally block closes the cursor on every path.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Reads orientation from the original media URI, not the thumbnail. Any IOException or
     * NullPointerException while opening or parsing yields -1 instead of an exception.
     */
    int getOrientation(Uri mediaUri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(mediaUri);
            return com.bumptech.glide.load.ImageHeaderParserUtils.getOrientation(headerParsers, is, bytePool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG))
                Log.d("ThumbStreamOpener", "Failed to open uri: " + mediaUri, e);
            return -1;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                    // Ignored.
                }
            }
        }
    }

    public InputStream openStream(Uri mediaUri) throws FileNotFoundException {
        // A missing or empty path, or a missing or zero-length file, gives null rather than an
        // exception.
        String fileName = queryFilePath(mediaUri);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        File thumbFile = fileService.get(fileName);
        if (!isNonEmptyFile(thumbFile)) {
            return null;
        }

        Uri thumbUri = Uri.fromFile(thumbFile);
        try {
            return contentResolver.openInputStream(thumbUri);
        } catch (NullPointerException e) {
            // A NullPointerException from the resolver is rethrown as FileNotFoundException with
            // the original as its cause, so callers handle one checked type.
            throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + mediaUri + " -> "
                    + thumbUri).initCause(e);
        }
    }

    private boolean isNonEmptyFile(File f) {
        // Check that the file exists
        if (!fileService.exists(f)) return false;
        // Check if the file was nonempty
        return 0 < fileService.length(f);
    }
}
