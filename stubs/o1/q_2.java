// Stands in for androidx.room's transactor (the connection handed to a block) under a shrunk name.
package o1;

public final class q_2 {
}
