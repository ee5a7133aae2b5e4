/*
 * Holds one public int tab, set by the constructor and still writable afterwards.
 */
package event;

public class SwitchTabEvent {
    public int tab;

    public SwitchTabEvent(int tab) {
        this.tab = tab;
    }
}
