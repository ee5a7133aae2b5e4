/*
 * Empty class; an instance carries no values beyond its type.
 */
package event;

public class SubmitSaleEvent {
}
