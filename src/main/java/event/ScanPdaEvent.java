/*
 * Carries no scan data itself; only its type is conveyed.
 */
package event;

public class ScanPdaEvent {
}
