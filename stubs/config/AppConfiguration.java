// Stand-in for the premium-helper SDK's configuration holder, as the ads start-up code names it
// (config.AppConfiguration): the app's settings handed to the helper.
// Only the members this app's code calls.
package config;

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration;

public class AppConfiguration {
    public final PremiumHelperConfiguration settings;

    public AppConfiguration(PremiumHelperConfiguration settings) {
        this.settings = settings;
    }
}
