package event;

/**
 * Posted by the part search page when a search starts; the order screen hosting it marks the part
 * search tab as collapsed.
 */
public class PartSearchEvent {
}
