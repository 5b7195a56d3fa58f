package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Shows one FT row. Set its id through sdid(int) before starting this activity.
 */
public class fdetails extends Activity {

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
		setContentView(R.layout.fdetails);
		// get reference to the ListView
		listContent = findViewById(R.id.sdvl);

		mySQLiteAdapter = new database(this);
		// Opening also replaces the shared static handle in database.
		mySQLiteAdapter.openToWrite();
		cursor = mySQLiteAdapter.queueAll3(sdid);

		// SimpleCursorAdapter
		// Defines a list of columns to retrieve from the Cursor and load into
		// an output row
		String[] from = new String[] { mySQLiteAdapter.KEY_ID1,mySQLiteAdapter.FASSET,
				mySQLiteAdapter.FPMU, mySQLiteAdapter.FNAME,
				mySQLiteAdapter.FCOST, mySQLiteAdapter.FDATE,
				mySQLiteAdapter.FREMARKS};

		// Defines a list of View IDs that will receive the Cursor columns for
		// each row
		int[] to = new int[] { R.id.frid,R.id.frt1,R.id.frt2,R.id.frt3,R.id.frt4,R.id.frt5,R.id.frt6};

		cursorAdapter = new SimpleCursorAdapter(
				this,R.layout.fdrow, cursor, from, to);
		listContent.setAdapter(cursorAdapter);

	}
}
