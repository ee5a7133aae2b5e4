/*
 * Has no fields or methods; only its class distinguishes it.
 */
package event;

public class SwitchYingyedianEvent {
}
