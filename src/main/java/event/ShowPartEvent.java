/*
 * No state is held; the class alone identifies it.
 */
package event;

public class ShowPartEvent {
}
