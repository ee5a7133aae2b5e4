/*
 * No data members; only the class itself tells it apart.
 */
package event;

public class MainFunctionEditEvent {
}
