/*
 * Navigation hub: each of the three buttons opens a list screen (List, FurnList, FilesList), and
 * the two images open LoginActivity and AssetActivity. No extras go into any Intent, and this
 * screen is never finished, so it stays beneath every screen it starts.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class ReportsActivity extends Activity {
	Button b1, b2, b3;
	ImageView imgClick;
	ImageView imgClick2;

	/**
	 * Overrides Activity.onCreate even without the annotation; all five listeners are wired here
	 * once per creation.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reports);

		imgClick = findViewById(R.id.imageView3);
		imgClick2 = findViewById(R.id.imageView4);
		b1 = findViewById(R.id.bun1);
		b2 = findViewById(R.id.bun2);
		b3 = findViewById(R.id.bun3);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				// List resolves to the class of that name in this package, not java.util.List,
				// since nothing imports the latter.
				Intent intent = new Intent(ReportsActivity.this, List.class);

				startActivity(intent);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(ReportsActivity.this,
						FurnList.class);

				startActivity(intent);
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(ReportsActivity.this,
						FilesList.class);

				startActivity(intent);
			}
		});

		imgClick.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myActivity = new Intent(ReportsActivity.this,
						LoginActivity.class);
				startActivity(myActivity);

			}
		});
		imgClick2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myActivity = new Intent(ReportsActivity.this,
						AssetActivity.class);
				startActivity(myActivity);

			}
		});
	}
}
