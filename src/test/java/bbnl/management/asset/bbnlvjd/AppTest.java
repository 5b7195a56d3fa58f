/*
 * Gives the screen tests a shared base. Each test runs under Robolectric, gets the app's database
 * opened on first use and closed after the test, and drives screens through small steps. Screens
 * are built through their whole lifecycle. After each click or dialog press the main looper is
 * idled, so posted work finishes before anything is checked. follow starts the screen named by the
 * Intent the last click queued, so any extras that Intent carries reach the new screen as they
 * would in the app.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shared steps: start screens as the app does, click, type and read what they show. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	private database db;

	/** The app's database, opened once a test. */
	database db() {
		// The database is opened lazily, so a test that never asks for it never opens it. JUnit
		// makes a new instance for each test, so each test gets its own handle.
		if (db == null) {
			db = new database(RuntimeEnvironment.getApplication()).openToWrite();
		}
		return db;
	}

	@After
	public void closeDatabase() {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Closes the cursor after reading its size, so a query can be passed inline without being
	 * closed by the caller.
	 */
	static int count(android.database.Cursor cursor) {
		int n = cursor.getCount();
		cursor.close();
		return n;
	}

	static <T extends Activity> T start(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** The screen that the last click started, which must be the given one, started from its intent. */
	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		// getNextStartedActivity takes the Intent off the queue, so each call uses up one started
		// screen.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void fill(Activity screen, int[] ids, String... values) {
		for (int i = 0; i < ids.length; i++) {
			((TextView) screen.findViewById(ids[i])).setText(values[i]);
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps a list row, then the button of its dialog. */
	static void tap(Activity screen, int listId, int position, int button) {
		ListView list = screen.findViewById(listId);
		// Reports the row's position and its adapter id the way a real tap would. The dialog this
		// opens is then the latest dialog.
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		press(ShadowAlertDialog.getLatestAlertDialog(), button);
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int rows(Activity screen, int listId) {
		return ((ListView) screen.findViewById(listId)).getAdapter().getCount();
	}

	static String cell(Activity screen, int listId, int position, int cellId) {
		ListView list = screen.findViewById(listId);
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(cellId)).getText().toString();
	}
}
