// Stands in for the premium-helper SDK's paid-ad revenue record (renamed).
package revenue;

import networks.Mediation;

public class RevenueData {
    public final Mediation.Network network;
    public final String currency;
    public final double revenue;
    public final String adUnitId;
    public final AdType adType;
    public final String networkName;

    public RevenueData(Mediation.Network network, String currency, double revenue, String adUnitId, AdType adType, String networkName) {
        this.network = network;
        this.currency = currency;
        this.revenue = revenue;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.networkName = networkName;
    }
}
