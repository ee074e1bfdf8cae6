// Stand-in for com.google.firebase.iid.FirebaseInstanceId: the id is a generated UUID, delivered
// through a completed task.
package com.google.firebase.iid;

import java.util.UUID;

import c.e.b.b.n.j;
import c.e.b.b.n.j0;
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
    public j<o> g() {
        j0<o> task = new j0<>();
        task.r(new o(id));
        return task;
    }
}
