// Stand-in for Firebase data-transport's EventInternal (not served): a built event.
package transport;

public final class EventRecord {
}
