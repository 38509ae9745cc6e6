// Stand-in for the AppLovin MAX SDK type MaxAdapterResponseParameters (the code only casts to it).
// Only the members this app's code calls.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
