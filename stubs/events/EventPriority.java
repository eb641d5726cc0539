// Stand-in for Firebase data-transport's Priority (not served): only DEFAULT is used.
package events;

public enum EventPriority {
    DEFAULT
}
