/*
 * STAND-IN for Firebase Instance ID (com.google.firebase:firebase-iid before 19, not served in a
 * support-library form): the push token service. It gives this app install one token, made on
 * first use and kept for the life of the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * This stub hands back a random token at once and keeps it only until the process ends, unlike
     * Firebase, which can return null while a token is still being made and keeps it across app
     * restarts.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
