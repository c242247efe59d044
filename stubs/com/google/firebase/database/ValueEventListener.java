// Stand-in for com.google.firebase.database.ValueEventListener (firebase-database is not served on Maven Central):
// only the members this app calls.
package com.google.firebase.database;

/** Receives the value at a database path, or the reason it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
