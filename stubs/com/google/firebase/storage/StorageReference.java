package com.google.firebase.storage;

/** Stand-in for a Cloud Storage reference: a path. */
public final class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
