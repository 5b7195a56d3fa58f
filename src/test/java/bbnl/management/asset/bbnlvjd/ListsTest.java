/*
 * Puts two rows in each of the three tables before every test, then presses each of the three
 * buttons in a row's dialog on each list screen. The neutral button opens a details screen holding
 * only the tapped row, and the negative button opens the edit screen. The positive button deletes
 * row 0, after which both the table and the list hold only the b row. Ids 1 and 2 occur in all
 * three tables, so a screen reading the wrong table would still find a row but would show another
 * name.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Each list's row dialog: DETAILS, EDIT and DELETE, on tables that share ids but not values. */
public class ListsTest extends AppTest {

	@Before
	public void twoRowsInEachTable() {
		database db = db();
		for (String row : new String[] {"a", "b"}) {
			db.insert1("IT-" + row, "P1", "Ravi", "500", "1/2/2026", "new");
			db.insert("Chair-" + row, "P1", "Ravi", "500", "1/2/2026", "new");
			db.insert2("File-" + row, "P1", "Ravi", "1/2/2026", "new");
		}
	}

	private void detailsEditDelete(Class<? extends Activity> list, int listId, int assetCell,
			Class<? extends Activity> details, int detailsAssetCell, Class<? extends Activity> edit,
			Supplier<Cursor> table, String prefix) {
		Activity screen = start(list);
		assertEquals(2, rows(screen, listId));
		tap(screen, listId, 1, DialogInterface.BUTTON_NEUTRAL);
		Activity shown = follow(screen, details);
		assertEquals(1, rows(shown, R.id.sdvl));
		assertEquals(prefix + "b", cell(shown, R.id.sdvl, 0, detailsAssetCell));

		// The dialog is tapped again on the list screen, which remains the screen under test.
		tap(screen, listId, 1, DialogInterface.BUTTON_NEGATIVE);
		follow(screen, edit);

		tap(screen, listId, 0, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Data deleted successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count(table.get()));
		assertEquals(1, rows(screen, listId));
		assertEquals(prefix + "b", cell(screen, listId, 0, assetCell));
	}

	@Test
	public void itList() {
		detailsEditDelete(ITList.class, R.id.vl, R.id.r1t1, fdetails.class, R.id.frt1, EditDataActivity.class,
				() -> db().queueAll1(), "IT-");
	}

	@Test
	public void furnitureList() {
		detailsEditDelete(FurnitureList.class, R.id.wave, R.id.rt1, tdetails.class, R.id.sdrt1, FurnEditActivity.class,
				() -> db().queueAll(), "Chair-");
	}

	@Test
	public void filesList() {
		detailsEditDelete(FilesList.class, R.id.vii, R.id.r1t1, mdetails.class, R.id.mrt1, FileEditActivity.class,
				() -> db().queueAll9(), "File-");
	}
}
