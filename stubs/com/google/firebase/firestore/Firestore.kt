package com.google.firebase.firestore

import com.google.firebase.Firebase

/** Stand-in for the Firestore Kotlin extension. */
val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
