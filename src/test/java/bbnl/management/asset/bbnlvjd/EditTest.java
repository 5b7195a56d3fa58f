/*
 * Reaches each edit screen the way a user would. Rows are inserted, the list screen is started,
 * the EDIT button (the negative one) is pressed in the second row's dialog, and follow starts the
 * edit screen from the list's Intent. Each test checks that the fields show that record, changes
 * one field and saves. It then reads both rows back by id to confirm that only the chosen row
 * changed.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The edit screens, each reached through its list's EDIT on the second of its records. */
public class EditTest extends AppTest {

	/**
	 * Field ids in the order the edit screen fills them from columns 1 to 6, so the values from
	 * shown line up with those from row.
	 */
	static final int[] SIX = {R.id.editText2, R.id.editText6, R.id.editText1, R.id.editText5, R.id.editText3, R.id.editText4};
	/**
	 * The same order for the file screen, which has no editText5.
	 */
	static final int[] FIVE = {R.id.editText2, R.id.editText6, R.id.editText1, R.id.editText3, R.id.editText4};

	/**
	 * Copies every column except the first (the id) from the first row, then closes the cursor. A
	 * seven-column row, for example, gives six values.
	 */
	static String[] row(Cursor cursor) {
		cursor.moveToFirst();
		String[] values = new String[cursor.getColumnCount() - 1];
		for (int i = 0; i < values.length; i++) {
			values[i] = cursor.getString(i + 1);
		}
		cursor.close();
		return values;
	}

	static String[] shown(Activity screen, int[] fields) {
		String[] values = new String[fields.length];
		for (int i = 0; i < fields.length; i++) {
			values[i] = text(screen, fields[i]);
		}
		return values;
	}

	@Test
	public void editDataActivityUpdatesTheChosenItRecordOnly() {
		database db = db();
		db.insert1("IT-a", "P1", "Ravi", "500", "1/2/2026", "new");
		db.insert1("IT-b", "P2", "Asha", "600", "2/2/2026", "old");
		ITList list = start(ITList.class);
		// Position 1 is the second row. The ids 1 and 2 used below rely on a fresh database giving
		// rows ids 1, 2 and so on in insertion order.
		tap(list, R.id.vl, 1, DialogInterface.BUTTON_NEGATIVE);
		EditDataActivity edit = follow(list, EditDataActivity.class);
		assertEquals("[IT-b, P2, Asha, 600, 2/2/2026, old]", Arrays.toString(shown(edit, SIX)));
		fill(edit, new int[] {R.id.editText1}, "Mohan");
		click(edit, R.id.button4);
		assertEquals("[IT-b, P2, Mohan, 600, 2/2/2026, old]", Arrays.toString(row(db().queueAll3(2))));
		assertEquals("[IT-a, P1, Ravi, 500, 1/2/2026, new]", Arrays.toString(row(db().queueAll3(1))));
		// The list started from the edit screen's Intent shows the new name in row 1.
		assertEquals("Mohan", cell(follow(edit, ITList.class), R.id.vl, 1, R.id.r1t3));
	}

	@Test
	public void fileEditActivityUpdatesTheChosenFileRecordOnly() {
		database db = db();
		db.insert2("File-a", "P1", "Ravi", "1/2/2026", "new");
		db.insert2("File-b", "P2", "Asha", "2/2/2026", "old");
		FilesList list = start(FilesList.class);
		tap(list, R.id.vii, 1, DialogInterface.BUTTON_NEGATIVE);
		FileEditActivity edit = follow(list, FileEditActivity.class);
		assertEquals("[File-b, P2, Asha, 2/2/2026, old]", Arrays.toString(shown(edit, FIVE)));
		fill(edit, new int[] {R.id.editText4}, "moved");
		click(edit, R.id.button4);
		assertEquals("[File-b, P2, Asha, 2/2/2026, moved]", Arrays.toString(row(db().queueAll5(2))));
		assertEquals("[File-a, P1, Ravi, 1/2/2026, new]", Arrays.toString(row(db().queueAll5(1))));
		assertEquals("moved", cell(follow(edit, FilesList.class), R.id.vii, 1, R.id.r1t5));
	}

	@Test
	public void furnEditActivityOpensOnTheChosenRecordStepsAndUpdatesTheOneShown() {
		database db = db();
		for (String name : new String[] {"a", "b", "c"}) {
			db.insert("Chair-" + name, "P-" + name, "Ravi", "500", "1/2/2026", "new");
		}
		FurnitureList list = start(FurnitureList.class);
		tap(list, R.id.wave, 1, DialogInterface.BUTTON_NEGATIVE);
		FurnEditActivity edit = follow(list, FurnEditActivity.class);
		assertEquals("Chair-b", text(edit, R.id.editText2));
		// button2 steps back and button1 steps forward. Starting on b, two steps back stop at a
		// and three steps forward stop at c, so the expected names show that the ends hold rather
		// than wrap.
		int[] buttons = {R.id.button2, R.id.button2, R.id.button1, R.id.button1, R.id.button1};
		String[] expected = {"Chair-a", "Chair-a", "Chair-b", "Chair-c", "Chair-c"};
		for (int i = 0; i < buttons.length; i++) {
			click(edit, buttons[i]);
			assertEquals(expected[i], text(edit, R.id.editText2));
		}
		// After the cancel toast, the save still goes to the record now shown, Chair-c, while a
		// and b keep a cost of 500.
		click(edit, R.id.button3);
		assertEquals("Cancel the update data", ShadowToast.getTextOfLatestToast());
		fill(edit, new int[] {R.id.editText5}, "750");
		click(edit, R.id.button4);
		assertEquals("[Chair-c, P-c, Ravi, 750, 1/2/2026, new]", Arrays.toString(row(db().queueAll2(3))));
		assertEquals("[Chair-a, P-a, Ravi, 500, 1/2/2026, new]", Arrays.toString(row(db().queueAll2(1))));
		assertEquals("[Chair-b, P-b, Ravi, 500, 1/2/2026, new]", Arrays.toString(row(db().queueAll2(2))));
		follow(edit, FurnitureList.class);
	}
}
