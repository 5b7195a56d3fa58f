/*
 * Gates entry to AssetActivity. A click compares both fields with fixed literals and opens
 * AssetActivity on a match. Otherwise it counts down the remaining tries shown in tx1 until the
 * button is disabled.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class LoginActivity extends Activity {
	Button b1;
	EditText ed1, ed2;
	TextView tx1;
	/**
	 * Tries left. It is only decremented and never reset, so after three misses (3, 2, 1, 0) the
	 * button stays disabled for this activity instance.
	 */
	int counter = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		b1 = findViewById(R.id.same);
		ed1 = findViewById(R.id.editText2);
		ed2 = findViewById(R.id.editText4);

		tx1 = findViewById(R.id.textView3);
		// Hidden until the first failed attempt, so no count shows before then.
		tx1.setVisibility(View.GONE);

		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if(ed1.getText().toString().equals("bbnl") && ed2.getText().toString().equals("123")){
					Toast.makeText(getApplicationContext(),
							"Successfully login...", Toast.LENGTH_SHORT).show();
					 Intent myActivity = new Intent(LoginActivity.this,
					 AssetActivity.class);
					 // AssetActivity is pushed on top without finishing this screen, so Back
					 // returns here.
					 startActivity(myActivity);
				} else {
					Toast.makeText(getApplicationContext(),
							"Wrong username/password", Toast.LENGTH_SHORT)
							.show();
					tx1.setVisibility(View.VISIBLE);
					tx1.setBackgroundColor(Color.RED);
					counter--;
					tx1.setText(Integer.toString(counter));

					// lock the button after three failed attempts
					if (counter == 0) {
						b1.setEnabled(false);
					}
				}
			}
		});
	}
}
