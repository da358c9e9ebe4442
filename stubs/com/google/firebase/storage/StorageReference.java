package com.google.firebase.storage;

/** Stand-in for a Cloud Storage reference: the app only holds it. */
public final class StorageReference {
    StorageReference() {
    }
}
