// Stand-in for com.google.firebase.iid.FirebaseInstanceId: the id is a generated UUID, delivered
// through a completed task.
package com.google.firebase.iid;

import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import c.e.e.z.o;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final String id = UUID.randomUUID().toString();

    // getInstance
    public static synchronized FirebaseInstanceId f() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    // getInstanceId
    public Task<o> g() {
        TaskImpl<o> task = new TaskImpl<>();
        task.setResult(new o(id));
        return task;
    }
}
