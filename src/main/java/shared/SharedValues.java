/*
 * One static DefaultProvider, created when the class loads and then reused.
 */
package shared;

import defaults.DefaultProvider;

// Values shared by every user.
public abstract class SharedValues {
    public static final DefaultProvider defaultProvider = new DefaultProvider();
}
