// Stand-in for the Urovo PDA platform API (android.device.*, on Urovo devices only): how the scanner
// is triggered; HOST means the app starts and stops decoding.
package android.device.scanner.configuration;

public enum Triggering {
    HOST
}
