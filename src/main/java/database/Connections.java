package database;

import android.database.DatabaseUtils;

import sqlite.Connection;

public class Connections {

    /** Finishes a value's write: adds the rows it changed to the connection's count. The connection stays open. */
    public static void close(Connection connection) {
        // changes() counts only the rows of the most recent write on this db, so this must run
        // right after that write.
        connection.changed += DatabaseUtils.longForQuery(connection.db, "SELECT changes()", null);
    }
}
