// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served on Maven Central):
// only the members this app calls. The tree is read-only, so a value listener fires once with the
// current value and then stays attached until it is removed.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String sub = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? sub : sub.isEmpty() ? path : path + "/" + sub);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(path, listener);
        database.deliver(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(path, listener);
        database.deliver(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(path, listener);
    }
}
