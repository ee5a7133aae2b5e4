/*
 * Empty marker class with no stored values or methods.
 */
package event;

public class ShopRegisteredEvent {
}
