package config;

/**
 * Build-wide switches.
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
}
