package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Shows the same queueAll1() rows with the same row layout as ITList, but without tap handling;
 * the back button leads to ReportsActivity.
 */
public class List extends Activity {

	SimpleCursorAdapter cursorAdapter;
	ListView listContent;
	Cursor cursor;
	private database mySQLiteAdapter;
	ImageView imgClick,imgClick2;

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_reports_it); 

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
				Intent myActivity= new Intent(List.this,LoginActivity.class);
				startActivity(myActivity);
			}
		});

		/** Defining Navigation Back Button action */
		imgClick2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent myActivity= new Intent(List.this,ReportsActivity.class); 
				startActivity(myActivity);
			}
		});

		cursor = mySQLiteAdapter.queueAll1(); 

		// Columns map to the to array by position, so both arrays must stay the same length and
		// order. The cursor must supply _id for SimpleCursorAdapter.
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
	}
}
