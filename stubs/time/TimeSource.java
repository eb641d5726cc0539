// Stand-in for Firebase data-transport's Clock (not served).
package time;

public interface TimeSource {
    long getTime();
}
