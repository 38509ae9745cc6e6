// Stands in for Compose's SaverScope (the scope a Saver saves values in).
package A0;

/**
 * No canBeSaved, unlike SaverScope.
 */
public interface w_2 {
}
