package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the B4A SQL library: a database file opened with Android's SQLiteDatabase. */
public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName; createIfNeeded makes the file when it is missing. */
	public void Initialize(String dir, String fileName, boolean createIfNeeded) {
		int flags = SQLiteDatabase.OPEN_READWRITE;
		if (createIfNeeded)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
	}

	public Cursor ExecQuery(String sql) {
		return db.rawQuery(sql, null);
	}

	/** Runs sql with its ? placeholders bound in order to args. */
	public Cursor ExecQuery2(String sql, String[] args) {
		return db.rawQuery(sql, args);
	}

	public void ExecNonQuery(String sql) {
		db.execSQL(sql);
	}

	/** Runs sql with its ? placeholders bound in order to the values of args. */
	public void ExecNonQuery2(String sql, anywheresoftware.b4a.objects.collections.List args) {
		db.execSQL(sql, args.getObject().toArray());
	}

	/** Stand-in for the B4A Cursor wrapper: reads the rows of a query as text. */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		/** The value of column in the current row as text (null stays null). Names match case-insensitively. */
		public String GetString(String column) {
			Cursor c = getObject();
			String[] names = c.getColumnNames();
			for (int i = 0; i < names.length; i++) {
				if (names[i].equalsIgnoreCase(column))
					return c.getString(i);
			}
			throw new IllegalArgumentException("No column named " + column);
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public void Close() {
			getObject().close();
		}
	}
}
