package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows the IT record (table FT) whose id was passed to id() in six fields and saves edits to it.
 */
public class EditDataActivity extends Activity {
    Cursor cursor;
    Button updatebutton;
    EditText aie1,aie2,aie3,aie4,aie5,aie6;
    ImageView imgClick;
    ImageView imgClick2;
    //user id from the previous slide
    static int upid;
    private database mySQLiteAdapter;

    /**
     * upid is static, so the value set through the instance ITList makes with new is the value
     * seen by the activity later started by Intent.
     */
    void id(int id) {
        upid = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_data);

        imgClick = findViewById(R.id.imageView3);
        imgClick2 = findViewById(R.id.imageView4);

        updatebutton = findViewById(R.id.button4);

        //EditText specified using ID's
        aie1 = findViewById(R.id.editText2);
        aie2 = findViewById(R.id.editText6);
        aie3 = findViewById(R.id.editText1);
        aie4 = findViewById(R.id.editText5);
        aie5 = findViewById(R.id.editText3);
        aie6 = findViewById(R.id.editText4);

        mySQLiteAdapter = new database(this);

        mySQLiteAdapter.openToWrite();

        cursor = mySQLiteAdapter.queueAll3(upid);

        cursor.moveToFirst();

        // Calling method to get data from SQLite and into the EditText.
        GetSQLiteDatabaseRecords();

        imgClick.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(EditDataActivity.this,LoginActivity.class);
                startActivity(myActivity);
            }});
        imgClick2.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(EditDataActivity.this,ITList.class);
                startActivity(myActivity);
            }});

        updatebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                    String data1 = aie1.getText().toString();
                    String data2 = aie2.getText().toString();
                    String data3 = aie3.getText().toString();
                    String data4 = aie4.getText().toString();
                    String data5 = aie5.getText().toString();
                    String data6 = aie6.getText().toString();

                    mySQLiteAdapter.furn(data1, data2, data3,data4,data5,data6, upid);

                    Intent myActivity = new Intent(EditDataActivity.this,ITList.class);
                    startActivity(myActivity);
                }
        });
    }

    // Method to get data from SQLite and into the EditText

    public void GetSQLiteDatabaseRecords(){

        aie1.setText( cursor.getString(1) );

        aie2.setText( cursor.getString(2) );

        aie3.setText( cursor.getString(3) );

        aie4.setText( cursor.getString(4) );

        aie5.setText( cursor.getString(5) );

        aie6.setText( cursor.getString(6) );
    }
}
