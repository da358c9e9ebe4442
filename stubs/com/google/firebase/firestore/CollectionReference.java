package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandInTasks;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for a Firestore collection: get() answers every document in it. */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        // Unreadable data throws here at once; Firestore instead fails the returned Task.
        JSONObject collection = firestore.find(path);
        if (collection != null) {
            for (Iterator<String> ids = collection.keys(); ids.hasNext(); ) {
                String id = ids.next();
                documents.add(new QueryDocumentSnapshot(id, collection.optJSONObject(id)));
            }
        }
        return StandInTasks.completed(new QuerySnapshot(documents));
    }
}
