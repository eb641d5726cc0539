/*
 * Plain mutable flag with no synchronisation; it starts false.
 */
package app.lifecycle;

/**
 * Holds whether its lifecycle is between ON_START and ON_STOP (kept by StartStopObserver).
 */
public class LifecycleHost {
    public boolean started;
}
