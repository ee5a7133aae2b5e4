// Stand-in for the GPrinter (佳博) printer SDK (vendor jar, not on Maven Central): the ESC/POS command set's
// on/off switch, which the label commands share.
package com.gprinter.command;

public class EscCommand {
    public enum ENABLE {
        OFF("OFF"),
        ON("ON");

        final String value;

        ENABLE(String value) {
            this.value = value;
        }
    }
}
