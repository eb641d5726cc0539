// Stand-in for Firebase data-transport's runtime type (not served).
package transport;

public interface EventRuntime {
}
