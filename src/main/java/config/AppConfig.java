package config;

/**
 * Build-wide switches.
 */
public abstract class AppConfig {
    public static final boolean DEBUG = false;
}
