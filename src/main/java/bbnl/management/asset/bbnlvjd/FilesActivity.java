/*
 * Collects five text fields for a file record and inserts them as one row into table MT of the
 * private database MY_DATABASE. Submit first opens the database and creates the table if needed,
 * then reads and checks the fields, inserts and clears them, and finally closes the database. The
 * date field can be typed, with a watcher that flags an invalid dd/MM/yyyy value, or filled from a
 * date picker opened by an image tap. Two other images and the View button only start other
 * activities.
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
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FilesActivity extends Activity implements View.OnClickListener {

    private database mySQLiteAdapter;
    Cursor cursor;
    ImageView imgClick, imgClick2;
    SQLiteDatabase SQLITEDATABASE;
    SimpleCursorAdapter cursorAdapter;
    EditText masset, mpmu, mdate,mremarks,mname;
    Button  View,Submit;
    /**
     * True only when all five fields hold text; set by CheckEditTextIsEmptyOrNot and read straight
     * after in SubmitData2SQLiteDB.
     */
    Boolean checkEditTextEmpty;
    String Asset,Pmu,Date,Remarks,Name,Cost;
    private ImageView ib;
    private Calendar cal;
    private int day, month, year;
    String SQLiteQuery;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_files);
        imgClick = findViewById(R.id.imageView3);
        imgClick2 = findViewById(R.id.imageView4);
        ib =  findViewById(R.id.imageView9);
        // Today's date is captured once here and used as the picker's starting date for the life
        // of the activity.
        cal = Calendar.getInstance();
        day = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);
        // Tapping this image reaches onClick below, which opens the date picker.
        ib.setOnClickListener(this);
        imgClick.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FilesActivity.this,LoginActivity.class);
                startActivity(myActivity);
            }});
        imgClick2.setOnClickListener(new ImageView.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent myActivity = new Intent(FilesActivity.this,AssetActivity.class);
                startActivity(myActivity);
            }});


        masset = findViewById(R.id.aie1);
        mpmu = findViewById(R.id.aie2);
        mname = findViewById(R.id.aie3);
        mdate = findViewById(R.id.aie5);
        mremarks = findViewById(R.id.aie4);
        View = findViewById(R.id.aib);
        Submit = findViewById(R.id.same);
        View.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Open the list of saved files.
                Intent intent = new Intent(FilesActivity.this, FilesList.class);
                startActivity(intent);
            }
        });

        mySQLiteAdapter = new database(this);

        mySQLiteAdapter.openToWrite();
        cursor = mySQLiteAdapter.queueAll9();
        Submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // DBCreate must run first because it assigns SQLITEDATABASE, which the insert
                // uses; closing afterwards means every click opens and closes its own connection.
                DBCreate();

                SubmitData2SQLiteDB();

                SQLITEDATABASE.close();

            }
        });

        mdate.addTextChangedListener(new AutoAddTextWatcher(mdate, "/", new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Validation runs only once the text reaches exactly 10 characters, the length of
                // a full dd/MM/yyyy value.
                if (s.length() == 10) {
                    // A valid date removes any right-hand icon and an invalid one shows the alert
                    // icon; text of any other length leaves the icon as it was.
                    if (isValidDate("dd/MM/yyyy", s.toString())) {
                        // Standard colors for input box
                        mdate.setCompoundDrawablesWithIntrinsicBounds(0,0, 0, 0);
                    } else {
                        mdate.setCompoundDrawablesWithIntrinsicBounds(0,0, android.R.drawable.ic_dialog_alert, 0);
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        }, new int[]{2, 4}));

    }
    private void SubmitData2SQLiteDB(){

        // Getting user details from EditText.
        Asset = masset .getText().toString();

        Pmu = mpmu .getText().toString();

        Name = mname .getText().toString();

        Date = mdate .getText().toString();

        Remarks = mremarks .getText().toString();

        // All five values are only tested for emptiness, so the order they are passed in does not
        // affect the result.
        CheckEditTextIsEmptyOrNot(Asset,Pmu,Name,Date,Remarks);

        if(checkEditTextEmpty == true)
        {

            // Placeholders let execSQL bind the values as data, so quotes in user text need no
            // escaping; columns are named, so their order here need not match the table
            // definition.
            SQLiteQuery = "INSERT INTO MT(masset,mpmu,mname,mdate,mremarks) VALUES (?,?,?,?,?);";

            SQLITEDATABASE.execSQL(SQLiteQuery, new Object[]{Asset, Pmu, Name, Date, Remarks});

            Toast.makeText(this,"Data Submit Successfully", Toast.LENGTH_LONG).show();

            // Fields are cleared only after a successful insert; when any is empty the user's text
            // stays in place.
            ClearEditTextAfterDoneTask();

        }

        else

        {

            Toast.makeText(this,"Please fill All the Fields", Toast.LENGTH_LONG).show();
        }

    }

    // Clear edittext after submit data on SQLite.
    private void ClearEditTextAfterDoneTask()
    {

        masset.getText().clear();

        mpmu.getText().clear();

        mname.getText().clear();

        mdate.getText().clear();

        mremarks.getText().clear();


    }

    // Checking EditText is empty or Not.
    private void CheckEditTextIsEmptyOrNot(String Name,String Pmu,String Date,String Remarks,String Asset){

        // TextUtils.isEmpty is true for null or zero length, so a field holding only spaces counts
        // as filled.
        if( TextUtils.isEmpty(Name) || TextUtils.isEmpty(Pmu) || TextUtils.isEmpty(Date) || TextUtils.isEmpty(Remarks) || TextUtils.isEmpty(Asset))
        {
            checkEditTextEmpty = false ;

        }
        else
        {
            checkEditTextEmpty = true ;
        }
    }

    // Create SQLite table.
    private void DBCreate(){

        // Creates the database file when it does not yet exist; MODE_PRIVATE keeps it to this app.
        SQLITEDATABASE = openOrCreateDatabase("MY_DATABASE",Context.MODE_PRIVATE, null);

        // IF NOT EXISTS lets this run on every Submit click without failing once the table is
        // there; id is filled in automatically on insert.
        SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS MT(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,mname VARCHAR,mpmu TEXT,masset VARCHAR,mremarks VARCHAR,mdate VARCHAR);");
    }

    /**
     * Returns true only when the value parses under the format and formats back to exactly the
     * same string. This rejects lenient rollovers such as month 13 and also unpadded fields:
     * "5/3/2021" formats back as "05/03/2021" under dd/MM/yyyy and fails.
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
            // A parse failure leaves date null, so text such as "ab/cd/efgh" returns false.
            ex.printStackTrace();
        }
        return date != null;
    }
    @Override
    public void onClick(View view) {
        // Id 0 is passed to onCreateDialog, which ignores the id and builds the date picker.
        showDialog(0);
    }
    @Deprecated
    protected Dialog onCreateDialog(int id) {
        // Starts on the date read in onCreate, not the date currently in the field.
        return new DatePickerDialog(this, datePickerListener, year, month, day);
    }
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {

            // Calendar months count from zero, hence the +1; fields are not zero-padded, so 5
            // March 2021 becomes "5/3/2021".
            mdate.setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
        }
    };




}
