/*
 * Shows each row returned by queueAll in a ListView, using a SimpleCursorAdapter that maps seven
 * columns into the frows layout. Tapping a row reads its _id and opens a dialog with three
 * actions. DELETE removes the row with delete_byID and re-queries the cursor so the list
 * refreshes. EDIT passes the id to a FurnEditActivity instance and starts that screen, and DETAILS
 * does the same with tdetails. The home and back images start LoginActivity and FurnitureActivity.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

/**
 * Lists every row from queueAll(). Tapping a row offers to delete it, to open FurnEditActivity or to
 * show its details.
 */
public class FurnitureList extends Activity {

	SimpleCursorAdapter cursorAdapter;
	ListView listContent;
	Cursor cursor;
	private database mySQLiteAdapter;
	ImageView imgClick,imgClick2;
	/**
	 * These instances are made with new, apart from the activities Android starts; this list uses
	 * them only to hand over a row id through id and sdid.
	 */
	private FurnEditActivity up = new FurnEditActivity();
	private tdetails sdid = new tdetails();
	int item_id;
	/** Called when the activity is first created. */ 

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_furniturelist); 

		//Initialize the listContent variable from the ListView from android view
		listContent = findViewById(R.id.wave);
		//SQLite open in writable state
		mySQLiteAdapter = new database(this);
		mySQLiteAdapter.openToWrite();

		//Initialize the imgClick variable from the ImageView from android view
		imgClick = findViewById(R.id.imageView3);
		imgClick2 = findViewById(R.id.imageView4);
		/** Defining Navigation Home Button action */
		imgClick.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				Intent myActivity= new Intent(FurnitureList.this,LoginActivity.class);
				startActivity(myActivity);
			}
		});

		/** Defining Navigation Back Button action */
		imgClick2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent myActivity= new Intent(FurnitureList.this,FurnitureActivity.class); 
				startActivity(myActivity);
			}
		});

		// The adapter reads rows from this cursor, and updateList re-queries this same cursor
		// after a delete.
		cursor = mySQLiteAdapter.queueAll(); 

		// from and to pair up by index: _id goes to rid, asset to rt1 and so on, up to remarks in
		// rt6. SimpleCursorAdapter also needs the cursor to have a column named _id.
		String [] from = new String[] {"_id", 
				"asset", 
				"pmu", 
				"name", 
				"cost", 
				"date",
				"remarks"};

		int [] to = new int[] {R.id.rid,R.id.rt1, R.id.rt2, R.id.rt3, R.id.rt4,R.id.rt5,R.id.rt6};

		cursorAdapter = new SimpleCursorAdapter(this, R.layout.frows, cursor, from, to);
		listContent.setAdapter(cursorAdapter);

		listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// For a cursor adapter the item is the shared cursor moved to the tapped position,
				// so _id is read from that row.
				Cursor cursor = (Cursor) parent.getItemAtPosition(position);
				// It is declared final so the three dialog listeners below can capture it; this
				// local hides the field of the same name.
				final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
				AlertDialog.Builder myDialog = new AlertDialog.Builder(FurnitureList.this);
				// The positive, negative and neutral buttons carry DELETE, EDIT and DETAILS.
				myDialog.setTitle("Are you sure you want change the furniture Details?"); 
				myDialog.setPositiveButton("DELETE", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {

						// updateList follows the delete so that the adapter's cursor drops the
						// removed row.
						mySQLiteAdapter.delete_byID(item_id);
						updateList();
						Toast.makeText(FurnitureList.this,"Data deleted successfully",Toast.LENGTH_SHORT).show();
					} 
				});
				myDialog.setNegativeButton("EDIT", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						// The Intent carries no extras, so the row id reaches the edit screen only
						// through up.id.
						up.id(item_id);
						Intent intent;  
						intent = new Intent(FurnitureList.this, FurnEditActivity.class);  
						startActivity(intent); 
					} 
				});
				myDialog.setNeutralButton("DETAILS", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						// As with EDIT, the row id goes through sdid.sdid rather than the Intent.
						sdid.sdid(item_id);
						Intent intent;  
						intent = new Intent(FurnitureList.this, tdetails.class);  
						startActivity(intent); 
					} 
				});
				myDialog.show();

			}
		});

	}

	/**
	 * Re-runs the query behind the adapter's cursor so that the ListView reflects the current
	 * table.
	 */
	private void updateList() {
		cursor.requery();
	}
}
