/*
 * Empty marker type that carries no values of any kind.
 */
package event;

public class ContractChangeEvent {
}
