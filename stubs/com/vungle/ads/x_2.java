// Stand-in for a Vungle ads SDK internal class with an obfuscated name (com.vungle.ads.x_2); no ad is ever loaded or shown, so its steps have nothing to do.
// Only the members this app's code calls.
package com.vungle.ads;

public class x_2 {
}
