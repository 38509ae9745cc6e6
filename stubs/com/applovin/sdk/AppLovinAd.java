// Stand-in for the AppLovin MAX SDK type com.applovin.sdk.AppLovinAd (the code only casts to it).
// Only the members this app's code calls.
package com.applovin.sdk;

public interface AppLovinAd {
}
