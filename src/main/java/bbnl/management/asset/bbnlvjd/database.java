/*
 * Wraps one SQLite file holding three tables of text records: IT and FT share the columns asset,
 * pmu, name, cost, date and remarks, while MT has the same columns without cost. Callers open an
 * instance with openToRead or openToWrite, then insert, query, update or delete by row id, and
 * finally close it. Every method works through one static handle, so the most recent open by any
 * instance decides the connection that all instances and the static searchData use. SQLiteHelper
 * creates the three tables the first time the file is opened.
 */
package bbnl.management.asset.bbnlvjd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class database {

	/**
	 * Every table's key is named _id, which SimpleCursorAdapter needs to find in the cursors the
	 * detail screens bind.
	 */
	public static final String KEY_ID = "_id";
	public static final String ASSET = "asset";
	public static final String PMU = "pmu";
	public static final String NAME = "name";
	public static final String COST = "cost";
	public static final String DATE = "date";
	public static final String REMARKS = "remarks";
	
	public static final String KEY_ID1 = "_id";
	public static final String FASSET = "fasset";
	public static final String FPMU = "fpmu";
	public static final String FNAME = "fname";
	public static final String FCOST = "fcost";
	public static final String FDATE = "fdate";
	public static final String FREMARKS = "fremarks";
	
	public static final String KEY_ID2="_id";
	public static final String MASSET="masset";
	public static final String MPMU="mpmu";
	public static final String MNAME="mname";
	public static final String MDATE="mdate";
	public static final String MREMARKS="mremarks";
	
	

	public static final String MYDATABASE_NAME = "MY_DATABASE";
	public static final String MYDATABASE_TABLE = "IT";
	public static final String MYDATABASE_TABLE1 ="FT";
	public static final String MYDATABASE_TABLE2 ="MT";
	/**
	 * SQLiteOpenHelper compares this with the version stored in the file. Raising it calls
	 * onUpgrade, which does nothing here, so existing tables keep their old columns.
	 */
	public static final int MYDATABASE_VERSION = 1;
	/**
	 * Every data column is text not null, so cost and date are stored as strings, and an insert or
	 * update carrying a null value is rejected by the constraint.
	 */
	private static final String SCRIPT_CREATE_DATABASE = "create table "
			+ MYDATABASE_TABLE + " (" + KEY_ID
			+ " integer primary key autoincrement, " + ASSET
			+ " text not null, " + PMU + " text not null," + NAME
			+ " text not null," + COST +" text not null," + DATE 
			+ " text not null," + REMARKS + " text not null);";
	private static final String SCRIPT_CREATE_DATABASE1 = "create table "
			+ MYDATABASE_TABLE1 + " (" + KEY_ID1
			+ " integer primary key autoincrement, " + FASSET
			+ " text not null, " + FPMU + " text not null," + FNAME
			+ " text not null," + FCOST +" text not null," + FDATE 
			+ " text not null," + FREMARKS + " text not null);";
	private static final String SCRIPT_CREATE_DATABASE2 = "create table "
			+ MYDATABASE_TABLE2 + " (" + KEY_ID2
			+ " integer primary key autoincrement, " + MASSET
			+ " text not null, " + MPMU + " text not null," + MNAME
			+ " text not null," + MDATE + " text not null," + MREMARKS
			+ " text not null);";

	private SQLiteHelper sqLiteHelper;
	/**
	 * Static, so it is shared by all instances. It stays null until some instance is opened, and
	 * each open replaces it.
	 */
	private static SQLiteDatabase sqLiteDatabase;
	private Context context;

	public database(Context c) {
		context = c;
	}

	public database openToRead() throws SQLException {
		// A new helper is built on each open. close only closes the helper held by this instance,
		// so it must follow an open on that same instance.
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null,	MYDATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getReadableDatabase();
		return this;
	}

	public database openToWrite() throws SQLException {
		sqLiteHelper = new SQLiteHelper(context, MYDATABASE_NAME, null,	MYDATABASE_VERSION);
		sqLiteDatabase = sqLiteHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		sqLiteHelper.close();
	}

	public long insert(String asset, String pmu, String name,String cost, String date,
			String remarks) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(ASSET, asset);
		contentValues.put(PMU, pmu);
		contentValues.put(NAME, name);
		contentValues.put(COST, cost);
		contentValues.put(DATE, date);
		contentValues.put(REMARKS, remarks);
		// Returns the new row id, or -1 when the insert fails, for example on a null value.
		return sqLiteDatabase.insert(MYDATABASE_TABLE, null, contentValues);
	}
	public long insert1(String fasset, String fpmu, String fname,String fcost, String fdate,
			String fremarks) {
		ContentValues contentValues1 = new ContentValues();
		contentValues1.put(FASSET, fasset);
		contentValues1.put(FPMU, fpmu);
		contentValues1.put(FNAME, fname);
		contentValues1.put(FCOST, fcost);
		contentValues1.put(FDATE, fdate);
		contentValues1.put(FREMARKS, fremarks);
		return sqLiteDatabase.insert(MYDATABASE_TABLE1, null, contentValues1);
	}
	
	public long insert2(String masset,String mpmu,String mname,String mdate,String mremarks)
	{
		ContentValues contentValues2 = new ContentValues();
		contentValues2.put(MASSET, masset);
		contentValues2.put(MPMU, mpmu);
		contentValues2.put(MNAME, mname);
		contentValues2.put(MDATE, mdate);
		contentValues2.put(MREMARKS,mremarks);
		return sqLiteDatabase.insert(MYDATABASE_TABLE2, null, contentValues2);		
	}

	public Cursor queueAll() {
		// Returns every IT row with no filter or order. The caller owns the cursor and must close
		// it.
		String[] columns = new String[] { KEY_ID, ASSET, PMU, NAME, COST, DATE,REMARKS };
		Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, null,
				null, null, null, null);
		return cursor;

	}
	
	public Cursor queueAll1() {
		String[] columns1 = new String[] { KEY_ID1, FASSET, FPMU, FNAME, FCOST, FDATE,FREMARKS };
		Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE1, columns1, null,
				null, null, null, null);
		return cursor;
	}
	public Cursor queueAll9() {
		String[] columns2 = new String[] { KEY_ID2 , MASSET, MPMU, MNAME, MDATE,MREMARKS };
		Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE2, columns2, null,
				null, null, null, null);
		return cursor;
	}
	/**
	 * Looks up one IT row by id; the int is concatenated straight into the SQL, and the cursor is
	 * empty when no row has that id. By suffix, queueAll2 reads IT, queueAll3 reads FT and
	 * queueAll5 reads MT, while queueAll, queueAll1 and queueAll9 return whole tables.
	 */
	public Cursor queueAll2(int sdid) {
		String aQuery = "SELECT * FROM " + MYDATABASE_TABLE + " WHERE "
				+ KEY_ID + " = " + sdid;
		Cursor cursor = sqLiteDatabase.rawQuery(aQuery, null);

		return cursor;
	}
	public Cursor queueAll3(int sdid) {
		String aQuery = "SELECT * FROM " + MYDATABASE_TABLE1 + " WHERE "
				+ KEY_ID1 + " = " + sdid;
		Cursor cursor = sqLiteDatabase.rawQuery(aQuery, null);

		return cursor;
	}
	public Cursor queueAll5(int sdid) {
		String aQuery = "SELECT * FROM " + MYDATABASE_TABLE2 + " WHERE "
				+ KEY_ID2 + " = " + sdid;
		Cursor cursor = sqLiteDatabase.rawQuery(aQuery, null);

		return cursor;
	}
	
	/**
	 * Static, so it relies on the shared handle opened by some instance; calling it before any
	 * open fails with a NullPointerException. The match on pmu is exact, so "A1" matches only rows
	 * whose pmu is exactly "A1".
	 */
	public static Cursor searchData(String PMU) {
		// the parameter hides the column constant, so the column is named through the class
		String[] columns = new String[] { KEY_ID, ASSET,database.PMU, NAME, COST, DATE,REMARKS };
		Cursor cursor = sqLiteDatabase.query(MYDATABASE_TABLE, columns, database.PMU
				+ " = ?", new String[] { String.valueOf(PMU) }, null, null, null);

		return cursor;

	}

	/**
	 * Deletes from IT by id; delete_byID1 targets FT and delete_byID2 targets MT.
	 */
	public void delete_byID(int rid) {
		sqLiteDatabase.delete(MYDATABASE_TABLE, KEY_ID + "=" + rid, null);
	}
	public void delete_byID2(int rr) {
		sqLiteDatabase.delete(MYDATABASE_TABLE2, KEY_ID2 + "=" + rr, null);
	}
	public void delete_byID1(int rt) {
		sqLiteDatabase.delete(MYDATABASE_TABLE1, KEY_ID1 + "=" + rt, null);
	}

	/**
	 * Updates IT. The MT overload below takes one fewer string (no cost), so Java picks between
	 * them by argument count: six strings plus an id reach this one. Returns the number of rows
	 * changed, which is 0 when no row has that id.
	 */
	public int update(String asset, String pmu, String name,String cost, String date,
			String remarks,int upId) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(ASSET, asset);
		contentValues.put(PMU, pmu);
		contentValues.put(NAME, name);
		contentValues.put(COST, cost);
		contentValues.put(DATE, date);
		contentValues.put(REMARKS, remarks);
		System.out.println(upId);
		return sqLiteDatabase.update(MYDATABASE_TABLE, contentValues, KEY_ID
				+ "=" + upId, null);
	}
	public int update(String masset, String mpmu, String mname,String mdate,String mremarks,int upId)
	{
		ContentValues contentValues2 = new ContentValues();
		contentValues2.put(MASSET, masset);
		contentValues2.put(MPMU, mpmu);
		contentValues2.put(MNAME, mname);
		contentValues2.put(MDATE, mdate);
		contentValues2.put(MREMARKS,mremarks);
		System.out.println(upId);
		return sqLiteDatabase.update(MYDATABASE_TABLE2, contentValues2, KEY_ID2
				+ "=" + upId, null);
	}
	/**
	 * Same update as the IT overload, but against FT.
	 */
	public int furn(String fasset, String fpmu, String fname,String fcost, String fdate,
			String fremarks,int upId) {
		ContentValues contentValues1 = new ContentValues();
		contentValues1.put(FASSET, fasset);
		contentValues1.put(FPMU, fpmu);
		contentValues1.put(FNAME, fname);
		contentValues1.put(FCOST, fcost);
		contentValues1.put(FDATE, fdate);
		contentValues1.put(FREMARKS, fremarks);
		System.out.println(upId);
		return sqLiteDatabase.update(MYDATABASE_TABLE1, contentValues1, KEY_ID1
				+ "=" + upId, null);
	}

	public class SQLiteHelper extends SQLiteOpenHelper {

		public SQLiteHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		/**
		 * Runs only when the database file does not exist yet, creating all three tables in one
		 * pass.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(SCRIPT_CREATE_DATABASE);
			db.execSQL(SCRIPT_CREATE_DATABASE1);
			db.execSQL(SCRIPT_CREATE_DATABASE2);
		}

		@Override
		public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
				int newVersion) {

		}

	}
}
