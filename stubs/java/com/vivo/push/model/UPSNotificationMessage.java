// Stand-in for the vivo push SDK (vendor jar, not on Maven Central):
// a notification message.
package com.vivo.push.model;

public class UPSNotificationMessage {
}
