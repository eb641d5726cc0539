package strategy;

/**
 * What SuppressionBridge.createStrategy hands out.
 */
public interface Strategy {
}
