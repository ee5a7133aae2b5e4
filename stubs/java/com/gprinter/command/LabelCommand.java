// Stand-in for the GPrinter (佳博) printer SDK (vendor jar, not on Maven Central): builds a label job as
// TSPL text commands (each ending in CR LF, text in GBK) in a byte vector for the printer.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class LabelCommand {
    private static final Charset GBK = Charset.forName("GBK");

    public enum DIRECTION { FORWARD, BACKWARD }

    public enum MIRROR { NORMAL, MIRROR }

    public enum RESPONSE_MODE { ON, OFF, BATCH }

    /** Cash drawer pin: F2 is pin 2, F5 pin 5. */
    public enum FOOT { F2, F5 }

    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");

        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL { MUL_1, MUL_2, MUL_3, MUL_4, MUL_5, MUL_6, MUL_7, MUL_8, MUL_9, MUL_10 }

    public enum EEC { LEVEL_L, LEVEL_M, LEVEL_Q, LEVEL_H }

    public enum BITMAP_MODE { OVERWRITE, OR, XOR }

    public enum DENSITY {
        DNESITY0, DNESITY1, DNESITY2, DNESITY3, DNESITY4, DNESITY5, DNESITY6, DNESITY7,
        DNESITY8, DNESITY9, DNESITY10, DNESITY11, DNESITY12, DNESITY13, DNESITY14, DNESITY15
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(String line) {
        add((line + "\r\n").getBytes(GBK));
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    /** Text inside a TSPL string, with its double quotes written as \["]. */
    private static String quote(String text) {
        return "\"" + (text == null ? "" : text.replace("\"", "\\[\"]")) + "\"";
    }

    /** Label size in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm. */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.ordinal() + "," + mirror.ordinal());
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.value);
    }

    /** Whether the printer answers status queries on its own. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.name());
    }

    public void addDensity(DENSITY density) {
        add("DENSITY " + density.ordinal());
    }

    /** Clears the image buffer. */
    public void addCls() {
        add("CLS");
    }

    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + "," + quote(font.value) + "," + rotation.value + "," + (xScale.ordinal() + 1) + ","
                + (yScale.ordinal() + 1) + "," + quote(text));
    }

    public void addQRCode(int x, int y, EEC level, int cellWidth, ROTATION rotation, String data) {
        add("QRCODE " + x + "," + y + "," + level.name().substring(6) + "," + cellWidth + ",A," + rotation.value + ","
                + quote(data));
    }

    /** A filled rectangle. */
    public void addBar(int x, int y, int width, int height) {
        add("BAR " + x + "," + y + "," + width + "," + height);
    }

    /** A rectangle outline with the given line thickness. */
    public void addBox(int x, int y, int xEnd, int yEnd, int thickness) {
        add("BOX " + x + "," + y + "," + xEnd + "," + yEnd + "," + thickness);
    }

    /**
     * The bitmap scaled to width dots, one bit per dot, dark pixels printed (bit 0) and light or
     * transparent ones left blank (bit 1). A null bitmap adds nothing.
     */
    public void addBitmap(int x, int y, BITMAP_MODE mode, int width, Bitmap bitmap) {
        if (bitmap == null || width <= 0) {
            return;
        }
        int height = Math.max(1, Math.round((float) bitmap.getHeight() * width / bitmap.getWidth()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int widthBytes = (width + 7) / 8;
        byte[] data = new byte[widthBytes * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < widthBytes * 8; col++) {
                boolean dark = false;
                if (col < width) {
                    int c = scaled.getPixel(col, row);
                    int gray = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                    dark = Color.alpha(c) >= 128 && gray < 128;
                }
                if (!dark) {
                    data[row * widthBytes + col / 8] |= (byte) (0x80 >> (col % 8));
                }
            }
        }
        add(("BITMAP " + x + "," + y + "," + widthBytes + "," + height + "," + mode.ordinal() + ",").getBytes(GBK));
        add(data);
        add("\r\n".getBytes(GBK));
    }

    /** Prints m sets of labels, each copied n times. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    public void addSound(int level, int interval) {
        add("SOUND " + level + "," + interval);
    }

    /** Opens the cash drawer on the pin, with the pulse on and off times. */
    public void addCashdrwer(FOOT foot, int onTime, int offTime) {
        add("CASHDRAWER " + foot.ordinal() + "," + onTime + "," + offTime);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
