package app.resource;

import android.support.annotation.NonNull;

import checks.Checks;

import cache.CachedResource;

public class ByteArrayResource implements CachedResource<byte[]> {

    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Checks.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        // Returns the stored array itself, so a caller that writes to it changes the held data.
        return data;
    }

    /**
     * Size is the array length in bytes, e.g. 1024 for a 1 KB array.
     */
    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {

    }
}
