// Stands in for androidx.room.RoomDatabase under its shrunk name: p() is runInTransaction().
package m1;

public class u {
    public void p(Runnable body) {
        synchronized (this) {
            body.run();
        }
    }
}
