/*
 * Builds the main menu. onCreate inflates the layout, finds four buttons and two images, and gives
 * each one a click listener that starts another screen by an explicit Intent. The buttons open the
 * IT, furniture, files and reports screens in that order. Both images open LoginActivity. No
 * listener calls finish, so each screen opens on top of the menu, which stays on the back stack.
 */
package bbnl.management.asset.bbnlvjd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Main menu, opened after a good login: IT equipment, furniture, files and reports.
 */
public class AssetActivity extends Activity {
	Button b1, b2, b3, b4;
	ImageView imgClick;
	ImageView imgClick2;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_asset);

		imgClick = findViewById(R.id.imageView3);
		imgClick2 = findViewById(R.id.imageView4);
		b1 = findViewById(R.id.bun1);
		b2 = findViewById(R.id.bun2);
		b3 = findViewById(R.id.bun3);
		b4 = findViewById(R.id.bun4);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(AssetActivity.this, ITActivity.class);

				startActivity(intent);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(AssetActivity.this,
						FurnitureActivity.class);

				startActivity(intent);
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(AssetActivity.this,
						FilesActivity.class);

				startActivity(intent);
			}
		});
		b4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				Intent intent = new Intent(AssetActivity.this,
						ReportsActivity.class);

				startActivity(intent);
			}
		});

		// The first image leads back to the login screen.
		imgClick.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myActivity = new Intent(AssetActivity.this,
						LoginActivity.class);
				startActivity(myActivity);

			}
		});
		// On the edit screens the second image goes back to a list, but here it also goes to
		// login, the same as the first image.
		imgClick2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent myActivity = new Intent(AssetActivity.this,
						LoginActivity.class);
				startActivity(myActivity);

			}
		});
	}
}
