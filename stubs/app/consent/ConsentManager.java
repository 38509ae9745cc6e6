// Stands in for datatransport's Uploader (renamed) as far as the tree reads it: the store that counts
// dropped events.
package app.consent;

import app.reporting.Reporter;

public class ConsentManager {
    public final Reporter reporter;

    public ConsentManager(Reporter reporter) {
        this.reporter = reporter;
    }
}
