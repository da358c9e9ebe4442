package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandInTasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** Stand-in for Cloud Messaging: a token made on this device and the topics subscribed to. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * A new token at each process start here; Cloud Messaging keeps one across launches.
     */
    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return StandInTasks.completed(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return StandInTasks.completed(null);
    }

    public Set<String> getTopics() {
        return topics;
    }
}
