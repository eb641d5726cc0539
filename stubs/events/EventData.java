// Stand-in for Firebase data-transport's Event (not served): only its payload is read.
package events;

public final class EventData {
    public Object payload;
}
