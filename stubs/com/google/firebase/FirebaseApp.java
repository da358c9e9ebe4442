package com.google.firebase;

import android.content.Context;

/** Stand-in for the Firebase app: initialization needs nothing here. */
public final class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
