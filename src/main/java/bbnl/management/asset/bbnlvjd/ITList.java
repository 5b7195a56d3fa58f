/*
 * Lists each row from queueAll1 in a ListView, binding seven f-prefixed columns into the trow1
 * layout through a SimpleCursorAdapter. A tap reads the row's _id and opens a dialog. Delete calls
 * delete_byID1 and then re-queries the cursor so the row disappears from the list. EDIT passes the
 * id to an EditDataActivity instance before starting that screen, and DETAILS does the same with
 * fdetails. The home and back images open LoginActivity and ITActivity.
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
 * Lists every row from queueAll1(), using FT-style f-prefixed columns. Tapping a row offers Delete,
 * EDIT or DETAILS.
 */
public class ITList extends Activity {

	SimpleCursorAdapter cursorAdapter;
	ListView listContent;
	Cursor cursor;
	private database mySQLiteAdapter;
	ImageView imgClick,imgClick2;
	/**
	 * These objects are made with new, apart from the activities Android launches; they serve only
	 * to pass the row id through id and sdid.
	 */
	private EditDataActivity up = new EditDataActivity();
	private fdetails sdid = new fdetails();
	/** Called when the activity is first created. */ 

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_itlist); 

		//Initialize the listContent variable from the ListView from android view
		listContent = findViewById(R.id.vl);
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
				Intent myActivity= new Intent(ITList.this,LoginActivity.class);
				startActivity(myActivity);
			}
		});

		/** Defining Navigation Back Button action */
		imgClick2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent myActivity= new Intent(ITList.this,ITActivity.class); 
				startActivity(myActivity);
			}
		});

		// This cursor is the one the adapter reads, and updateList later re-queries it after a
		// delete.
		cursor = mySQLiteAdapter.queueAll1(); 

		// Column names and view ids match by index: _id to rid, fasset to r1t1, through fremarks
		// to r1t6. The adapter requires an _id column in the cursor.
		String [] from = new String[] {"_id", 
				"fasset", 
				"fpmu", 
				"fname", 
				"fcost", 
				"fdate",
				"fremarks"};

		int [] to = new int[] {R.id.rid,R.id.r1t1, R.id.r1t2, R.id.r1t3, R.id.r1t4,R.id.r1t5,R.id.r1t6};

		cursorAdapter = new SimpleCursorAdapter(this, R.layout.trow1, cursor, from, to);
		listContent.setAdapter(cursorAdapter);

		listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// The adapter returns its cursor already moved to the tapped row, so _id belongs
				// to that row.
				Cursor cursor = (Cursor) parent.getItemAtPosition(position);
				// It is final so that each dialog listener can capture the id.
				final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));
				AlertDialog.Builder myDialog = new AlertDialog.Builder(ITList.this);
				myDialog.setTitle("Are you sure you want to change the IT-Equipment Details?"); 
				myDialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) {

						// updateList runs right after the delete so the list drops the deleted
						// row.
						mySQLiteAdapter.delete_byID1(item_id);
						updateList();
						Toast.makeText(ITList.this,"Data deleted successfully",Toast.LENGTH_SHORT).show();
					} 
				});
				myDialog.setNegativeButton("EDIT", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						// No extras go into the Intent; EditDataActivity receives the id only via
						// up.id.
						up.id(item_id);
						Intent intent;  
						intent = new Intent(ITList.this, EditDataActivity.class);  
						startActivity(intent); 
					} 
				});
				myDialog.setNeutralButton("DETAILS", new DialogInterface.OnClickListener() { 
					public void onClick(DialogInterface dialog, int which) { 
						// The details screen likewise gets the id only through sdid.sdid.
						sdid.sdid(item_id);
						Intent intent;  
						intent = new Intent(ITList.this, fdetails.class);  
						startActivity(intent); 
					} 
				});
				myDialog.show();

			}
		});

	}

	/**
	 * Re-executes the cursor's query so that the adapter shows the table's current rows.
	 */
	private void updateList() {
		cursor.requery();
	}
}
