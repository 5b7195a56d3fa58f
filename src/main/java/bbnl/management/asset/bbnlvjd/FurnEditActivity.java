/*
 * Edits furniture records one at a time. onCreate first fills the six fields from the first row of
 * table IT in MY_DATABASE and closes it, then reopens data through the database helper, walks the
 * queueAll() cursor to the row whose first column equals the static upid, and shows that row
 * instead. Next and Previous move the same cursor and refill the fields, Update writes the six
 * field texts to the row under the cursor and starts FurnitureList, and the date field is checked
 * as it is typed or filled from a picker.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows one record at a time in six fields, opening on the record whose id was passed to id(),
 * lets the user step through the records, and saves edits to the record shown.
 */
public class FurnEditActivity extends Activity implements View.OnClickListener {
    database.SQLiteHelper SQLITEHELPER;
    SQLiteDatabase SQLITEDATABASE, SQLITEDATABASE2;
    TextView idtextview;
    EditText asset, pmu, name,cost,date,remarks;
    Cursor cursorCheckDataIsEmptyOrNot, cursor;
    Button nextbutton, previousbutton, cancelbutton, updatebutton;
    int UserID;
    String GetName, GetPmu, GetCost,GetDate,GetRemarks,GetAsset;
    String GetSQliteQuery, DeleteQuery, ConvertUserID;
    Boolean CheckEditTextEmpty;
    EditText aie1,aie2,aie3,aie4,aie5,aie6;
    ImageView imgClick;
    ImageView imgClick2;
    String UpdateRecordQuery;
    //user id from the previous slide
    static int upid;
    private database mySQLiteAdapter;

    /**
     * upid is static, so a value set through any instance, even one made with new, is what the
     * instance Android starts reads in onCreate; it stays set until the next call.
     */
    void id(int id) {
        upid = id;
        System.out.println("upid"+upid);
    }

    private ImageView ib;
    private Calendar cal;
    private int day, month, year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window requests come before setContentView, since a window feature cannot be
        // requested after the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_furnedit_data);

        ib =  findViewById(R.id.imageView9);
        // Today's date, read once, is where the date picker opens.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        ib.setOnClickListener(this);
        imgClick = findViewById(R.id.imageView3);
        imgClick2 = findViewById(R.id.imageView4);


        nextbutton = findViewById(R.id.button1);

        previousbutton = findViewById(R.id.button2);

        cancelbutton = findViewById(R.id.button3);

        updatebutton = findViewById(R.id.button4);


        //EditText specified using ID's
        aie1 = findViewById(R.id.editText2);
        aie2 = findViewById(R.id.editText6);
        aie3 = findViewById(R.id.editText1);
        aie4 = findViewById(R.id.editText5);
        aie5 = findViewById(R.id.editText3);
        aie6 = findViewById(R.id.editText4);

        // OpeningSQLite database write permission.
        GetSQliteQuery = "SELECT * FROM IT";

        SQLITEDATABASE = openOrCreateDatabase("MY_DATABASE",Context.MODE_PRIVATE, null);

        cursor = SQLITEDATABASE.rawQuery(GetSQliteQuery, null);

        // The row shown here is replaced a few steps later, once the cursor from queueAll() is
        // positioned.
        cursor.moveToFirst();

        // Calling method to get data from SQLite and into the EditText.
        GetSQLiteDatabaseRecords();

        // Both are closed before the second cursor is opened; everything after this uses
        // mySQLiteAdapter's cursor.
        cursor.close();
        SQLITEDATABASE.close();

        mySQLiteAdapter = new database(this);

        mySQLiteAdapter.openToWrite();

        cursor = mySQLiteAdapter.queueAll();

        cursor.moveToFirst();

        // Steps to the record chosen in the list, so the fields show the record that update writes.
        while (cursor.getInt(0) != upid && !cursor.isLast()) {
            // The loop checks isLast before moving, so it never passes the end: with ids 3, 7, 9
            // and upid 7 it stops on the second row, and with upid 5 it stops on the row with id
            // 9.
            cursor.moveToNext();
        }
        GetSQLiteDatabaseRecords();

        nextbutton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // On the last row Next does not move, so the same record is shown again.
                if(!cursor.isLast()){

                    cursor.moveToNext();
                }

                //Calling method to get data from SQLite and into the EditText.
                GetSQLiteDatabaseRecords();

            }
        });
        previousbutton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Likewise Previous stays on the first row.
                if(!cursor.isFirst()){

                    cursor.moveToPrevious();
                }
                // Calling method to get data from SQLite and into the EditText.
                GetSQLiteDatabaseRecords();

            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only shows a message; the fields keep their edited text and nothing is written.
                final Toast box = Toast.makeText(FurnEditActivity.this, "Cancel the update data", Toast.LENGTH_SHORT);
                box.show();
            }});
        imgClick.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FurnEditActivity.this,LoginActivity.class);
                startActivity(myActivity);
            }});
        imgClick2.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FurnEditActivity.this,FurnitureList.class);
                startActivity(myActivity);
            }});


        updatebutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                    // The six texts go to update in the same order the fields were filled from
                    // cursor columns 1 to 6.
                    String data1 = aie1.getText().toString();
                    String data2 = aie2.getText().toString();
                    String data3 = aie3.getText().toString();
                    String data4 = aie4.getText().toString();
                    String data5 = aie5.getText().toString();
                    String data6 = aie6.getText().toString();

                    // Writes the six field values to the record shown, the row under the cursor.
                    mySQLiteAdapter.update(data1, data2, data3,data4,data5,data6, cursor.getInt(0));

                    // Requery refreshes the cursor after the write, before leaving for
                    // FurnitureList.
                    updateList();

                    Intent myActivity = new Intent(FurnEditActivity.this,FurnitureList.class);
                    startActivity(myActivity);
                }
        });
        aie5.addTextChangedListener(new AutoAddTextWatcher(aie5, "/", new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Only a value of exactly ten characters, the length of dd/MM/yyyy, is checked; a
                // valid one clears the right-hand icon and an invalid one shows the alert icon.
                if (s.length() == 10) {
                    if (isValidDate("dd/MM/yyyy", s.toString())) {
                        // Standard colors for input box
                        aie5.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                    } else {
                        aie5.setCompoundDrawablesWithIntrinsicBounds(0,0, android.R.drawable.ic_dialog_alert, 0);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        }, new int[]{2, 4}));

    }
    /**
     * Parses leniently and then formats back, returning true only on an exact match: "31/02/2021"
     * parses as 3 March 2021, formats as "03/03/2021" and is rejected; a ParseException also gives
     * false.
     */
    private boolean isValidDate(String format, String value) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            date = sdf.parse(value);
            if (!value.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return date != null;
    }

    private void updateList() {
        cursor.requery();
    }
    // Method to get data from SQLite and into the EditText

    public void GetSQLiteDatabaseRecords(){


        // Adding asset into EditText.

        aie1.setText( cursor.getString(1) );

        // Adding pmu into EditText.

        aie2.setText( cursor.getString(2) );

        // Adding name into EditText.

        aie3.setText( cursor.getString(3) );

       // Adding cost into EditText.

        aie4.setText( cursor.getString(4) );

        // Adding date into EditText.

        aie5.setText( cursor.getString(5) );

        // Adding remarks into EditText.

        aie6.setText( cursor.getString(6) );
    }
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            // Month is zero-based in the callback, hence +1; day and month are not padded, so 5
            // March 2021 gives "5/3/2021".
            aie5.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
        }
    };

    @Override
    public void onClick(View view) {
        // Id 0 goes to onCreateDialog, which ignores it and returns a date picker.
        showDialog(0);
    }

    @Deprecated
    protected Dialog onCreateDialog(int id) {
        // The picker opens on the date read in onCreate, not on the date in the field.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }

}
