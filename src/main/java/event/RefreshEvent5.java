/*
 * No fields; an instance conveys nothing except its class.
 */
package event;

public class RefreshEvent5 {
}
