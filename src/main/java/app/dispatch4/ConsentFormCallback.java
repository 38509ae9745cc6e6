/*
 * Plays two callback roles with the same two slots. As an mf1 it forwards a reply, with the owner
 * and a String key, to kb0.a. As the User Messaging Platform form-load-failure listener it hands
 * owner, key and the FormError to a static handler. Each role casts the slots differently, so only
 * one role fits a given instance.
 */
package app.dispatch4;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import yads.af_2;
import yads.kb0;
import yads.mf1;
import yads.ye_2;

public final class ConsentFormCallback implements mf1, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Object owner;
    public final Object key;
    public ConsentFormCallback(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void invoke(Object reply) {
        String str = (String) this.key;
        kb0.a((ye_2) this.owner, str, (af_2) reply);
    }

    @Override
    public void onConsentFormLoadFailure(FormError e) {
        com.applovin.impl.privacy.cmp.a_2.a((com.applovin.impl.privacy.cmp.a_2) this.owner,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.key, e);
    }
}
