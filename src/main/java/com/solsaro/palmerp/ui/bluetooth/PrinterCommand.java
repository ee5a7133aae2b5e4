package com.solsaro.palmerp.ui.bluetooth;

/**
 * Command language a connected printer speaks: ESC/POS receipts, TSC (TSPL) labels or CPCL.
 */
public enum PrinterCommand {
    ESC,
    TSC,
    CPCL
}
