package com.google.firebase.firestore;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Stand-in for a Firestore document snapshot: its id and its fields. */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, JSONObject document) {
        this.id = id;
        if (document == null) {
            this.data = null;
            return;
        }
        this.data = new HashMap<>();
        for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Arrays stay JSONArray and whole numbers may be Integer, where Firestore gives a List
            // and a Long.
            Object value = document.opt(key);
            if (!(value instanceof JSONObject)) {
                data.put(key, value);
            }
        }
    }

    public String getId() {
        return id;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
