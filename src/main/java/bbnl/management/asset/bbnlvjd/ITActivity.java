/*
 * Gathers the six text fields of one asset record and, when Submit is pressed, stores them as a
 * row of table FT in MY_DATABASE, then empties the form. Each Submit tap calls DBCreate to open
 * the database into SQLITEDATABASE and create FT if absent. It then calls SubmitData2SQLiteDB,
 * which inserts through that handle, and closes the handle. isValidDate checks the date field
 * against dd/MM/yyyy once it holds ten characters, and the field can also be filled from a
 * DatePickerDialog opened by the calendar image. Other taps start LoginActivity, AssetActivity and
 * ITList.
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

/**
 * The activity listens for clicks on ib only; every other view has its own anonymous listener.
 */
public class ITActivity extends Activity implements View.OnClickListener{

	Button Submit,View;
	EditText fname, fpmu, fasset, fcost, fremarks, fdate;
	ImageView imgClick,imgClick2;
	private database mySQLiteAdapter;
	SQLiteDatabase SQLITEDATABASE;
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	/**
	 * True only when all six fields hold text; CheckEditTextIsEmptyOrNot sets it to false as soon
	 * as any field is empty.
	 */
	Boolean checkEditTextEmpty;
	String Name, Pmu, Asset, Remarks,  Cost,SQLiteQuery , Date;
	private ImageView ib;
	/**
	 * Today's date is captured once in onCreate and becomes the picker's starting date.
	 */
	private Calendar cal;
	private int day;
	private int month;
	private int year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_it);

		ib = findViewById(R.id.imageView9);

		cal = Calendar.getInstance();
		day = cal.get(Calendar.DATE);
		// Calendar.MONTH counts from 0, matching what DatePickerDialog expects.
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);
		ib.setOnClickListener(this);

		imgClick = findViewById(R.id.imageView3);
		imgClick2 = findViewById(R.id.imageView4);
		/** Defining Navigation Home Button action */
		imgClick.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				Intent myActivity= new Intent(ITActivity.this,LoginActivity.class);
				startActivity(myActivity);
			}
		});

		/** Defining Navigation Back Button action */
		imgClick2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent myActivity= new Intent(ITActivity.this,AssetActivity.class);
				startActivity(myActivity);
			}
		});

		fasset = findViewById(R.id.aie1); //1
		fpmu = findViewById(R.id.aie2); //2
		fname = findViewById(R.id.aie3);  //3
		fcost = findViewById(R.id.aie4); //4
		fdate = findViewById(R.id.aie5); //5
		fremarks = findViewById(R.id.aie6); //6
		Submit = findViewById(R.id.aib);
		View = findViewById(R.id.same);

		View.setOnClickListener(new View.OnClickListener() {   
			public void onClick(View v) {   

				Intent intent;  
				intent = new Intent(ITActivity.this, ITList.class);  
				startActivity(intent);  
			}   
		});     
		mySQLiteAdapter = new database(this);
		mySQLiteAdapter.openToWrite();
		// queueAll1 supplies the cursor here; within this class that cursor is only stored.
		cursor = mySQLiteAdapter.queueAll1();

		Submit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The order matters: SubmitData2SQLiteDB uses the SQLITEDATABASE handle that
				// DBCreate opens. The close runs after every tap, whether or not a row was
				// inserted.
				DBCreate();
				SubmitData2SQLiteDB();
				SQLITEDATABASE.close();
			}
		});
		// AutoAddTextWatcher gets the field, "/", the inner watcher and {2,4}; the inner watcher
		// does the validity check.
		fdate.addTextChangedListener(new AutoAddTextWatcher(fdate,"/",new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only text of the full ten-character dd/MM/yyyy length is checked.
				if (s.length() == 10) {
					// The right-hand icon is cleared for a valid date and set to the alert icon
					// for an invalid one; other lengths leave it unchanged.
					if (isValidDate("dd/MM/yyyy", s.toString())) {
						fdate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
					else {
						fdate.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_dialog_alert, 0);
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void afterTextChanged(Editable s) {
			}

		},new int [] {2,4}));
	}

	private void SubmitData2SQLiteDB() {
		// Each submit re-reads all six fields, so these String fields only hold the latest values.
		Asset = fasset.getText().toString();
		Pmu = fpmu.getText().toString();
		Name = fname.getText().toString();
		Cost = fcost.getText().toString();
		Date = fdate.getText().toString();
		Remarks = fremarks.getText().toString();

		// The argument order differs from the parameter names, but the outcome is the same because
		// every value gets the same emptiness test.
		CheckEditTextIsEmptyOrNot(Asset,Pmu,Name,Cost,Date,Remarks);

		if (checkEditTextEmpty == true)
		{
			// The column list names the fields in the same order as the bound values, so Asset
			// lands in fasset and Remarks in fremarks.
			SQLiteQuery = "INSERT INTO FT(fasset,fpmu,fname,fcost,fdate,fremarks) VALUES (?,?,?,?,?,?);";
			SQLITEDATABASE.execSQL(SQLiteQuery, new Object[] {Asset, Pmu, Name, Cost, Date, Remarks});

			Toast.makeText(ITActivity.this,"Data Submit Successfully", Toast.LENGTH_SHORT).show();
			// The form is emptied only after the insert; on empty input the text stays so that the
			// missing fields can be filled.
			ClearEditTextAfterDoneTask();
		}

		else {
			Toast.makeText(ITActivity.this,"Please fill All the Fields", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Used to clear the fields after inserting the data
	 */
	private void ClearEditTextAfterDoneTask() {
		fasset.getText().clear();
		fpmu.getText().clear();
		fname.getText().clear();
		fcost.getText().clear();
		fdate.getText().clear();
		fremarks.getText().clear();
	}

	private void CheckEditTextIsEmptyOrNot(String Name, String Pmu,String Cost, String Date, String Remarks,String Asset){
		// TextUtils.isEmpty treats null and "" as empty; text made only of spaces passes.
		if( TextUtils.isEmpty(Name) || TextUtils.isEmpty(Pmu) || TextUtils.isEmpty(Cost) || TextUtils.isEmpty(Date) || TextUtils.isEmpty(Remarks)|| TextUtils.isEmpty(Asset)){
			checkEditTextEmpty = false ;
		}
		else {
			checkEditTextEmpty = true ;
		}
	}

	private void DBCreate() {
		// IF NOT EXISTS lets this run on every tap without harm once FT exists, and MODE_PRIVATE
		// limits the file to this app.
		SQLITEDATABASE = openOrCreateDatabase("MY_DATABASE", Context.MODE_PRIVATE, null);
		SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS FT(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,fname VARCHAR,fpmu TEXT,fasset VARCHAR,fremarks VARCHAR,fcost VARCHAR,fdate VARCHAR);");
	}

	/**
	 * A parse followed by a format-back comparison makes lenient rollovers fail. For example,
	 * 31/02/2021 becomes 03/03/2021, which differs from the input, so the result is false. On a
	 * ParseException date stays null and false is returned.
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

	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener()
	{

		// when dialog box is closed, below method will be called.
		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {

			// The +1 turns the zero-based month into a calendar month. Numbers are not padded, so
			// day 5, month index 2, year 2024 produce 5/3/2024.
			fdate.setText(selectedDay + "/" + (selectedMonth + 1) + "/"
					+ selectedYear);
		}
	};

	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		// Activity.showDialog builds the id-0 dialog through onCreateDialog on first use and shows
		// the cached one afterwards.
		showDialog(0);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is not checked since the date picker is the only dialog. Because the dialog is
		// cached, later openings show the last chosen date instead of today.
		return new DatePickerDialog(this, datePickerListener, year,month,day);
	}
}
