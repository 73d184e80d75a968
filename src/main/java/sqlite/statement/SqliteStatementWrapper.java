/*
 * Wraps an Android SQLiteStatement, giving it to the superclass and also keeping it typed so
 * statement-only calls are available.
 */
package sqlite.statement;

import android.database.sqlite.SQLiteStatement;

/** Wrapper on a {@link SQLiteStatement}. */
public final class SqliteStatementWrapper extends SqliteProgram implements x3.d_2 {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    public final int executeUpdateDelete() {
        // This returns the number of rows changed by an UPDATE or DELETE statement.
        return statement.executeUpdateDelete();
    }
}
