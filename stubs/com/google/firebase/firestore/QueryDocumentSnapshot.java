package com.google.firebase.firestore;

import org.json.JSONObject;

/** Stand-in for a document of a query result, which always exists. */
public final class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, JSONObject document) {
        super(id, document == null ? new JSONObject() : document);
    }
}
