// Stands in for androidx.room.InvalidationTracker: b() refreshes, giving the ids of the tables marked invalidated and clearing the marks.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import kotlin.coroutines.Continuation

class InvalidationTracker(@JvmField val database: SQLiteDatabase) {
    companion object {
        @JvmStatic
        fun b(tracker: InvalidationTracker?, continuation: Continuation<Any?>): Any? {
            val database = tracker!!.database
            val invalidated = LinkedHashSet<Int>()
            database.beginTransaction()
            try {
                database.rawQuery("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1", null).use {
                    while (it.moveToNext()) invalidated.add(it.getInt(0))
                }
                database.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            // The ids go back to the caller without any observer being told, whereas the library's
            // refresh passes them on to its observers.
            return invalidated
        }
    }
}
