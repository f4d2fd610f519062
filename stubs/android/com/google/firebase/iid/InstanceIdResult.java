// Stand-in for Firebase's `com.google.firebase.iid.InstanceIdResult`: this app instance's id and
// its push token.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
