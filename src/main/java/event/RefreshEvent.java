/*
 * Empty type with no members beyond the implicit constructor.
 */
package event;

public class RefreshEvent {
}
