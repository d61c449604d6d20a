// Stands in for androidx.room.RoomDatabase.
package androidx.room;

public class RoomDatabase {
    public void runInTransaction(Runnable body) {
        // Only locks this object, unlike Room, which opens a SQLite transaction that rolls back if
        // the body throws.
        synchronized (this) {
            body.run();
        }
    }
}
