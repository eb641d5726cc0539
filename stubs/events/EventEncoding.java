// Stand-in for Firebase data-transport's Encoding (not served): it only labels an encoded payload.
package events;

public final class EventEncoding {
}
