/*
 * No state at all; only its class identifies it.
 */
package event;

public class CloseDialogEvent {
}
