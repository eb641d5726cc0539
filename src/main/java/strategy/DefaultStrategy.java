/*
 * A Strategy implementation with no members of its own.
 */
package strategy;

public final class DefaultStrategy implements Strategy {
}
