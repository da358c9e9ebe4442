package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandInTasks;

/** Stand-in for a Firestore document: get() answers its snapshot, empty when it is absent. */
public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        String[] segments = path.split("/");
        String id = segments[segments.length - 1];
        // Read errors throw here instead of failing the Task.
        return StandInTasks.completed(new DocumentSnapshot(id, firestore.find(path)));
    }
}
