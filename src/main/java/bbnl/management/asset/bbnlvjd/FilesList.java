/*
 * Binds every file record from queueAll9() to a ListView through a SimpleCursorAdapter. Tapping a
 * row reads its _id and opens a three-button dialog: DELETE removes the row and requeries the
 * cursor so the list redraws, EDIT passes the id to a FileEditActivity instance through id() and
 * starts that activity, and DETAILS does the same through mdetails.sdid(). The two header images
 * start the login screen and the file entry screen.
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
 * Lists the file records from queueAll9() and offers to delete, edit or show the tapped
 * row.
 */
public class FilesList extends Activity {
    private database mySQLiteAdapter;
    Cursor cursor;
    SimpleCursorAdapter cursorAdapter;
    ListView listContent;
    ImageView imgClick,imgClick2;
    /**
     * Created with new only to pass the tapped row id through their setter methods; the activities
     * the framework starts are separate instances.
     */
    private FileEditActivity up = new FileEditActivity();
    private mdetails sdid = new mdetails();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fileslist);
        listContent = findViewById(R.id.vii);

        mySQLiteAdapter = new database(this);
        mySQLiteAdapter.openToWrite();

        imgClick = findViewById(R.id.imageView3);
        imgClick2 = findViewById(R.id.imageView4);

        // Get all file records from SQLite database.
        cursor = mySQLiteAdapter.queueAll9();

        // Use the SimpleCursorAdapter to show the
        // elements in a ListView
        String[] columns = new String[] { "_id", "masset",
                "mpmu","mname","mdate","mremarks" };
        // SimpleCursorAdapter needs a column named _id in the cursor. Entries pair by position
        // with the columns array, so "_id" goes to rid and "mremarks" to r1t5; both arrays must
        // keep the same length and order.
        int[] to = new int[] { R.id.rid,R.id.r1t1, R.id.r1t2, R.id.r1t3, R.id.r1t4,R.id.r1t5 };
        cursorAdapter = new SimpleCursorAdapter(this, R.layout.row2, cursor, columns, to);
        listContent.setAdapter(cursorAdapter);

        // OnCLickListiner For List Items
        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter returns its own cursor moved to the tapped position, so the value
                // read here belongs to that row.
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                // Final so the button listeners below can use it after this method returns.
                final int item_id = cursor.getInt(cursor.getColumnIndex("_id"));

                AlertDialog.Builder myDialog = new AlertDialog.Builder(FilesList.this);
                myDialog.setTitle("Are you sure you want to change the File Details?");

                myDialog.setPositiveButton("DELETE", new DialogInterface.OnClickListener() {

                    // Delete Button
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The requery in updateList re-runs the query so the list reflects the
                        // deletion.
                        mySQLiteAdapter.delete_byID2(item_id);
                        updateList();
                        Toast box = Toast.makeText(FilesList.this, "Data deleted successfully", Toast.LENGTH_SHORT);
                        box.show();
                    }});

                myDialog.setNegativeButton("EDIT", new DialogInterface.OnClickListener() {

                    // Edit Button
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        up.id(item_id);
                        Intent intent = new Intent(FilesList.this, FileEditActivity.class);
                        startActivity(intent);
                    }

                });

                myDialog.setNeutralButton("DETAILS", new DialogInterface.OnClickListener() {

                    // Details Button
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        sdid.sdid(item_id);
                        Intent intent = new Intent(FilesList.this, mdetails.class);
                        startActivity(intent);
                    }

                });

                myDialog.show();
            }
        });
        imgClick.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FilesList.this,LoginActivity.class);
                startActivity(myActivity);
            }});
        imgClick2.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FilesList.this,FilesActivity.class);
                startActivity(myActivity);
            }});

    }
    private void updateList() {
        // Re-runs the cursor's query in place; the adapter observes the cursor and redraws with
        // the new rows.
        cursor.requery();
    }
}
