package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Shows one MT row. Set its id through sdid(int) before starting this activity.
 */
public class mdetails extends Activity {

	SimpleCursorAdapter cursorAdapter;
	ListView listContent;
	Cursor cursor;

	// id of the record to show
	static int sdid;

	void sdid(int a) {
		sdid = a;
		System.out.println("upid" + sdid);
	}

	private database mySQLiteAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mdetails);
		// get reference to the ListView
		listContent = findViewById(R.id.sdvl);

		mySQLiteAdapter = new database(this);
		// Opening also replaces the shared static handle in database.
		mySQLiteAdapter.openToWrite();
		cursor = mySQLiteAdapter.queueAll5(sdid);

		// SimpleCursorAdapter
		// Defines a list of columns to retrieve from the Cursor and load into
		// an output row
		String[] from = new String[] { mySQLiteAdapter.KEY_ID2,mySQLiteAdapter.MASSET,
				mySQLiteAdapter.MPMU, mySQLiteAdapter.MNAME,mySQLiteAdapter.MDATE,
				mySQLiteAdapter.MREMARKS};

		// Defines a list of View IDs that will receive the Cursor columns for
		// each row
		int[] to = new int[] { R.id.mrid,R.id.mrt1,R.id.mrt2,R.id.mrt3,R.id.mrt4,R.id.mrt5};

		cursorAdapter = new SimpleCursorAdapter(
				this,R.layout.mrow, cursor, from, to);
		listContent.setAdapter(cursorAdapter);
	}
}
