package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** A connection to an SQLite database. */
public class Connection {

    public final SQLiteDatabase db;
    /** Rows changed by the writes finished so far. */
    public long changed;

    public Connection(SQLiteDatabase db) {
        this.db = db;
    }

    /** Prepares the statement sql. */
    public Sink openSink(String sql) {
        // Compiles a new statement on every call; the caller owns the returned sink and closes it.
        return new Sink(db.compileStatement(sql));
    }
}
