/*
 * Fieldless class; its type is the only thing it carries.
 */
package event;

public class ShelfEvent {
}
