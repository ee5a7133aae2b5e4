/*
 * Empty class; no fields, so the type is the signal.
 */
package event;

public class MyDepartmentSwitchedEvent {
}
