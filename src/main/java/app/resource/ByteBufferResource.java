/*
 * Wraps a ByteBuffer as a Rewinder whose get moves the position back to zero before each return,
 * so every reader starts at the first byte. The nested factory builds one wrapper per buffer.
 */
package app.resource;

import android.support.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import load.Rewinder;

public class ByteBufferResource implements Rewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Only the position is reset; the limit is left as it was.
     */
    @NonNull
    @Override
    public ByteBuffer get() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void recycle() {
        //临时变量buffer不用手动回收
    }

    public static class ByteBufferResourceFactory implements Rewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public Class<ByteBuffer> getResourceClass() {
            return ByteBuffer.class;
        }

        @NonNull
        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferResource(data);
        }
    }
}
