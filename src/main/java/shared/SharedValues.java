package shared;

import defaults.DefaultProvider;

// Values shared by every user.
public final class SharedValues {
    public static final DefaultProvider defaultProvider = new DefaultProvider();

    private SharedValues() {}
}
