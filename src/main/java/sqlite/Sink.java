package sqlite;

import android.database.sqlite.SQLiteStatement;

/** One prepared write; its values are bound on the statement. */
public class Sink {

    public final SQLiteStatement statement;

    public Sink(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void flush() {
        // Runs with the current bindings. The statement can run again after new values are bound.
        statement.execute();
    }

    public void reset() {
        // Clears the bound values only; the compiled statement stays usable until close.
        statement.clearBindings();
    }

    public void close() {
        statement.close();
    }
}
