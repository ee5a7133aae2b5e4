// Stand-in for the GPrinter (佳博) printer SDK (vendor jar, not on Maven Central): the Bluetooth port to a
// printer. There is no printer here: the port opens for any address and accepts what is sent, keeps
// it (getSentBytes) and, when the system property "printer.output" names a file, appends it there.
package com.gprinter.io;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

public class BluetoothPort {
    private final String mMacAddress;
    private final ByteArrayOutputStream mSent = new ByteArrayOutputStream();
    private boolean mOpen;

    public BluetoothPort(String macAddress) {
        mMacAddress = macAddress;
    }

    public synchronized boolean openPort() {
        mOpen = mMacAddress != null;
        return mOpen;
    }

    public synchronized boolean isOpen() {
        return mOpen;
    }

    public synchronized void writeDataImmediately(Vector<Byte> data) throws IOException {
        if (!mOpen) {
            throw new IOException("port is closed");
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        mSent.write(bytes);
        String output = System.getProperty("printer.output");
        if (output != null && !output.isEmpty()) {
            try (OutputStream out = new FileOutputStream(output, true)) {
                out.write(bytes);
            }
        }
    }

    /** Everything sent through this port so far. */
    public synchronized byte[] getSentBytes() {
        return mSent.toByteArray();
    }

    public synchronized void close() {
        mOpen = false;
    }
}
