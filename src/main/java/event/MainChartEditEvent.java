/*
 * Empty type; an instance says only which class it is.
 */
package event;

public class MainChartEditEvent {
}
