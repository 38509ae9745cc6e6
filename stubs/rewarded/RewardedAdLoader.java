// Stands in for the premium-helper SDK's rewarded-ad loader (renamed): events carries paid-revenue
// records (emit keeps the latest). No ad is ever loaded here.
package rewarded;

import revenue.RevenueData;

public class RewardedAdLoader {
    public final Events events = new Events();

    public static class Events {
        public RevenueData last;

        public void emit(RevenueData data) {
            last = data;
        }
    }
}
