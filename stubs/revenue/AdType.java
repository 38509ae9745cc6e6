// Stands in for the premium-helper SDK's ad type (renamed).
package revenue;

public enum AdType {
    REWARDED
}
