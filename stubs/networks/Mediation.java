// Stands in for the premium-helper SDK's ad mediation description (renamed): Network the ad networks.
package networks;

public final class Mediation {
    public enum Network {
        APPLOVIN
    }
}
