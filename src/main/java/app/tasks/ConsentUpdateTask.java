/*
 * Fills two roles with the same pair of Object fields, cast according to which interface method
 * runs. As a critical section it reports every entry of an error-count map through the manager's
 * reporter and returns null. As a consent failure listener it forwards the form error to a library
 * handler.
 */
package app.tasks;

import app.consent.ConsentManager;

import guard.SyncGuard;

import app.reporting.Reporter;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.HashMap;
import java.util.Map;

public final class ConsentUpdateTask implements SyncGuard.CriticalSection, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object consentManager;
    public final Object errors;

    public ConsentUpdateTask(Object consentManager, Object errors) {
        this.consentManager = consentManager;
        this.errors = errors;
    }

    @Override
    public Object execute() {
        ConsentManager manager = (ConsentManager)(consentManager);
        for (Map.Entry e: ((HashMap<String, Integer>)errors).entrySet()) {
            // Each value is a count keyed by its payload string; a null value would throw
            // NullPointerException when unboxed.
            int count = (int)e.getValue();
            manager.reporter.report(count, Reporter.Kind.INVALID_PAYLOD, (String)e.getKey());
        }

        return null; // no payload
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        com.applovin.impl.privacy.cmp.a_2.h((com.applovin.impl.privacy.cmp.a_2)(consentManager), (com.applovin.impl.privacy.cmp.a_2.a_3)(errors), formError);
    }
}
