/*
 * Collects the six text fields of one asset record and, when Submit is pressed, inserts them into
 * the local SQLite database MY_DATABASE, then clears the form. Each Submit tap runs DBCreate
 * first, which opens the database into SQLITEDATABASE and creates table FT if it is absent. It
 * then runs SubmitData2SQLiteDB, which writes through that handle, and closes the handle. The date
 * can be typed, and isValidDate checks it once ten characters are present, or it can be picked
 * from a DatePickerDialog opened by the calendar image. The other images and the View button start
 * the login, asset and list screens.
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
 * The activity is itself the click listener for the calendar image ib; every other view gets an
 * anonymous listener.
 */
public class FurnitureActivity extends Activity implements View.OnClickListener {

	Button Submit,View;
	EditText name, pmu, asset, remarks, cost , date;
	ImageView imgClick,imgClick2;
	private database mySQLiteAdapter;
	SQLiteDatabase SQLITEDATABASE;
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	/**
	 * CheckEditTextIsEmptyOrNot sets this to true only when all six fields hold text, and to false
	 * when any is empty, so true means nothing is missing.
	 */
	Boolean checkEditTextEmpty;
	String Name, Pmu, Asset, Remarks,  Cost,SQLiteQuery , Date;
	private ImageView ib;
	/**
	 * These hold today's date, read once in onCreate, and the picker dialog opens at that date.
	 */
	private Calendar cal;
	private int day;
	private int month;
	private int year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_furniture);

		imgClick = findViewById(R.id.imageView3);
		imgClick2 = findViewById(R.id.imageView4);
		/** Defining Navigation Home Button action */
		imgClick.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View arg0) 
			{
				Intent myActivity= new Intent(FurnitureActivity.this,LoginActivity.class);
				startActivity(myActivity);
			}
		});

		/** Defining Navigation Back Button action */
		imgClick2.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				Intent myActivity= new Intent(FurnitureActivity.this,AssetActivity.class);
				startActivity(myActivity);
			}
		});


		ib = findViewById(R.id.imageView9);

		cal = Calendar.getInstance();
		day = cal.get(Calendar.DATE);
		// Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog takes.
		month = cal.get(Calendar.MONTH);
		year = cal.get(Calendar.YEAR);

		ib.setOnClickListener(this);

		asset = findViewById(R.id.aie1); //1
		pmu = findViewById(R.id.aie2); //2
		name = findViewById(R.id.aie3);  //3
		cost = findViewById(R.id.aie4); //4
		date = findViewById(R.id.aie5); //5
		remarks = findViewById(R.id.aie6); //6
		Submit = findViewById(R.id.aib);
		View = findViewById(R.id.same);

		View.setOnClickListener(new View.OnClickListener() {   
			public void onClick(View v) {   

				Intent intent;  
				intent = new Intent(FurnitureActivity.this, FurnitureList.class);  
				startActivity(intent);  
			}   
		});     
		// The helper is opened for writing, and the result of queueAll is kept in cursor so
		// updateList can re-run that query.
		mySQLiteAdapter = new database(this);
		mySQLiteAdapter.openToWrite();
		cursor = mySQLiteAdapter.queueAll();

		Submit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// DBCreate must come first because SubmitData2SQLiteDB writes through
				// SQLITEDATABASE, which DBCreate opens. The handle is closed after every tap,
				// including when the insert is skipped for empty fields.
				DBCreate();
				SubmitData2SQLiteDB();
				SQLITEDATABASE.close();
			}
		});
		// The inner TextWatcher passed to AutoAddTextWatcher does the date check; only its
		// onTextChanged has a body.
		date.addTextChangedListener(new AutoAddTextWatcher(date,"/",new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Text is checked only when it reaches the full dd/MM/yyyy length of ten
				// characters.
				if (s.length() == 10) {
					// A valid date clears the right-hand icon and an invalid one shows the alert
					// icon; at any other length the icon stays as it was.
					if (isValidDate("dd/MM/yyyy", s.toString())) {
						date.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
					}
					else {
						date.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_dialog_alert, 0);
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
		// Values are read afresh from the fields on each submit, so these String fields hold only
		// the latest attempt.
		Asset = asset.getText().toString();
		Pmu = pmu.getText().toString();
		Name = name.getText().toString();
		Cost = cost.getText().toString();
		Date = date.getText().toString();
		Remarks = remarks.getText().toString();

		// The argument order differs from the parameter names, which leaves the result unchanged
		// because each of the six values gets the same test.
		CheckEditTextIsEmptyOrNot(Asset,Pmu,Name,Cost,Date,Remarks);

		if (checkEditTextEmpty == true)
		{
			// The ? placeholders bind the field text as values, so quotes typed into a field do
			// not change the SQL.
			SQLiteQuery = "INSERT INTO IT(asset,pmu,name,cost,date,remarks) VALUES (?,?,?,?,?,?);";
			SQLITEDATABASE.execSQL(SQLiteQuery, new Object[] {Asset, Pmu, Name, Cost, Date, Remarks});

			Toast.makeText(FurnitureActivity.this,"Data Submit Successfully", Toast.LENGTH_LONG).show();
			// The fields are cleared only after execSQL returns; when a field is empty they keep
			// their text so the user can finish the form.
			ClearEditTextAfterDoneTask();
		}

		else {
			Toast.makeText(FurnitureActivity.this,"Please fill All the Fields", Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * Used to clear the fields after inserting the data
	 */
	private void ClearEditTextAfterDoneTask() {
		asset.getText().clear();
		pmu.getText().clear();
		name.getText().clear();
		cost.getText().clear();
		date.getText().clear();
		remarks.getText().clear();
	}

	private void CheckEditTextIsEmptyOrNot(String Name, String Pmu,String Cost, String Date, String Remarks,String Asset){
		// TextUtils.isEmpty is true for null or zero length, so a field holding only spaces counts
		// as filled.
		if( TextUtils.isEmpty(Name) || TextUtils.isEmpty(Pmu) || TextUtils.isEmpty(Cost) || TextUtils.isEmpty(Date) || TextUtils.isEmpty(Remarks)|| TextUtils.isEmpty(Asset)){
			checkEditTextEmpty = false ;
		}
		else {
			checkEditTextEmpty = true ;
		}
	}

	private void DBCreate() {
		// MODE_PRIVATE keeps the database file private to the app, and IF NOT EXISTS makes
		// repeated calls harmless once FT exists.
		SQLITEDATABASE = openOrCreateDatabase("MY_DATABASE", Context.MODE_PRIVATE, null);
		SQLITEDATABASE.execSQL("CREATE TABLE IF NOT EXISTS FT(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,fname VARCHAR,fpmu TEXT,fasset VARCHAR,fremarks VARCHAR,fcost VARCHAR,fdate VARCHAR);");
	}

	/**
	 * The value is parsed with the format, then formatted back and required to match exactly,
	 * which rejects dates that a lenient parse rolls over. For example, 31/02/2021 parses to
	 * 03/03/2021, which differs from the input, so the result is false. A ParseException leaves
	 * date null, which also gives false.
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



			// The month arrives zero-based, hence the +1. No zero padding is added, so day 5 with
			// month index 2 in 2024 gives 5/3/2024.
			date.setText(selectedDay + "/" + (selectedMonth + 1) + "/"
					+ selectedYear);
		}
	};

	/**
	 * Re-runs the query behind cursor so that it shows rows written since onCreate.
	 */
	private void updateList() {
		cursor.requery();
	}


	/**
	 * Only ib is registered with this listener; showDialog(0) asks the activity to create, or
	 * reuse, and show its managed dialog for id 0.
	 */
	@SuppressWarnings("deprecation")
	public void onClick(View v) {
		showDialog(0);
	}

	/**
	 * The id is ignored because the date picker is the only dialog. A managed dialog is built once
	 * and then reused, so on later opens it keeps the last date the user chose instead of
	 * resetting to today.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		return new DatePickerDialog(this, datePickerListener, year,month,day);
	}
}
