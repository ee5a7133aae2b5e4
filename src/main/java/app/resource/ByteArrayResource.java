/*
 * Wraps a byte array as a Glide Resource whose size is the array length. get returns that same
 * array, and recycle frees nothing.
 */
package app.resource;

import android.support.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

    private final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Null is rejected here, so getSize can read data.length without a check.
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {

    }
}
