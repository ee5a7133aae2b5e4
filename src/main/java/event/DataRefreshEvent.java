/*
 * Has no fields or methods, so its type is all it carries.
 */
package event;

public class DataRefreshEvent {
}
