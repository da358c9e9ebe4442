package com.google.firebase.firestore;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for Cloud Firestore (not served here). It serves the documents of a JSON file: the
 * file named by the system property "firestore.data", else firestore-data.json on the class path
 * (stubs/firestore-data.json). The file is one object of collections; a collection is an object of
 * documents by id; a document is an object whose plain values are its fields and whose object
 * values are its subcollections. The file is read at each query, so a run can swap it.
 */
public final class FirebaseFirestore {
    public static final String DATA_PROPERTY = "firestore.data";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * No check of the segment count here; Firestore throws IllegalArgumentException for a
     * collection path with an even number of segments, or a document path with an odd one.
     */
    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String path) {
        return new DocumentReference(this, path);
    }

    /** The JSON object at the path (collections and documents in turn), or null if absent. */
    JSONObject find(String path) {
        JSONObject node = load();
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            node = node == null ? null : node.optJSONObject(segment);
        }
        return node;
    }

    private static JSONObject load() {
        try {
            String file = System.getProperty(DATA_PROPERTY);
            byte[] bytes;
            if (file != null) {
                bytes = Files.readAllBytes(Paths.get(file));
            } else {
                try (InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("firestore-data.json")) {
                    bytes = in.readAllBytes();
                }
            }
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Firestore data could not be read", e);
        }
    }
}
