/*
 * Empty class; it carries no result values, only its type.
 */
package event;

public class VinResultEvent {
}
