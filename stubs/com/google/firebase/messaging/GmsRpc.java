// Stand-in for Firebase Cloud Messaging RPC holder (field c: the transport).
// Only the members this app's code calls.
package com.google.firebase.messaging;

import com.google.android.gms.cloudmessaging.Rpc;

public class GmsRpc {
    public final Rpc c = new Rpc();
}
