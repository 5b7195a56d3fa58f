/*
 * Shows every furniture record from queueAll() in a read-only list, with no item click handling.
 * The two header images start the login and reports screens.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class FurnList extends Activity {
    private database mySQLiteAdapter;
    Cursor cursor;
    SimpleCursorAdapter cursorAdapter;
    ListView listContent;
    ImageView imgClick,imgClick2;
    int item_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_furn);
        listContent = findViewById(R.id.wave);

        mySQLiteAdapter = new database(this);
        mySQLiteAdapter.openToWrite();

        imgClick = findViewById(R.id.imageView3);
        imgClick2 = findViewById(R.id.imageView4);

        imgClick.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FurnList.this,LoginActivity.class);
                startActivity(myActivity);
            }
            });
        imgClick2.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FurnList.this,ReportsActivity.class);
                startActivity(myActivity);
            }
            });

        // Get all furniture records from SQLite database.
        cursor = mySQLiteAdapter.queueAll();

        // Use the SimpleCursorAdapter to show the
        // elements in a ListView
        String[] columns = new String[] { "_id", "asset",
                "pmu","name",
                "cost","date","remarks" };
        // Pairs by position with columns: "_id" to rid, "asset" to rt1 through "remarks" to rt6;
        // the cursor must contain a column named _id for SimpleCursorAdapter.
        int[] to = new int[] { R.id.rid,R.id.rt1, R.id.rt2, R.id.rt3, R.id.rt4,R.id.rt5,
                R.id.rt6 };
        // Each list row is built from layout frows and filled from the cursor as it scrolls into
        // view.
        cursorAdapter = new SimpleCursorAdapter(this, R.layout.frows, cursor, columns, to);
        listContent.setAdapter(cursorAdapter);
    }
}
