package com.google.firebase.messaging

import com.google.firebase.Firebase

/** Stand-in for the Cloud Messaging Kotlin extension. */
val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
