package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Shows one IT row. Set its id through sdid(int) before starting this activity.
 */
public class tdetails extends Activity {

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
		setContentView(R.layout.tdetails);
		// get reference to the ListView
		listContent = findViewById(R.id.sdvl);

		mySQLiteAdapter = new database(this);
		// Opening also replaces the shared static handle in database.
		mySQLiteAdapter.openToWrite();
		cursor = mySQLiteAdapter.queueAll2(sdid);

		// SimpleCursorAdapter
		// Defines a list of columns to retrieve from the Cursor and load into
		// an output row
		String[] from = new String[] { mySQLiteAdapter.KEY_ID,mySQLiteAdapter.ASSET,
				mySQLiteAdapter.PMU, mySQLiteAdapter.NAME,
				mySQLiteAdapter.COST, mySQLiteAdapter.DATE,
				mySQLiteAdapter.REMARKS};

		// Defines a list of View IDs that will receive the Cursor columns for
		// each row
		int[] to = new int[] { R.id.sdrid,R.id.sdrt1,R.id.sdrt2,R.id.sdrt3,R.id.sdrt4,R.id.sdrt5,R.id.sdrt6};

		cursorAdapter = new SimpleCursorAdapter(
				this,R.layout.sdrow, cursor, from, to);
		listContent.setAdapter(cursorAdapter);

	}
}
