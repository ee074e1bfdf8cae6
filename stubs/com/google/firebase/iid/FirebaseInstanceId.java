// Stand-in for com.google.firebase.iid.FirebaseInstanceId: the id is a generated UUID, delivered
// through a completed task.
package com.google.firebase.iid;

import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        TaskImpl<InstanceIdResult> task = new TaskImpl<>();
        task.setResult(new InstanceIdResult(id));
        return task;
    }
}
