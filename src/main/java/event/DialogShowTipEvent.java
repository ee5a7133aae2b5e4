package event;

/**
 * Posted by a detail screen when a part picked in its scan dialog is not in the list; the open
 * dialog shows the not-in-list tip.
 */
public class DialogShowTipEvent {
}
