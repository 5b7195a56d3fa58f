/*
 * Fills each of the three entry forms, submits it, and checks the toast, the row count and that
 * the form clears. It then follows the form's view button to the matching list and compares each
 * cell of the single row with what was typed. Another test blanks one field at a time to check
 * that the form refuses. A third types dates key by key to check the separators added during
 * typing, then checks the text the date picker writes.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;

import java.util.Arrays;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The three forms: IT (table FT), furniture (table IT) and files (table MT, no cost). */
public class FormsTest extends AppTest {

	static final String[] VALUES = {"Laptop", "P1", "Ravi", "500", "1/2/2026", "new"};
	static final int[] SIX = {R.id.aie1, R.id.aie2, R.id.aie3, R.id.aie4, R.id.aie5, R.id.aie6};
	// in the table's column order: asset, PMU, name, date, remarks
	static final int[] FIVE = {R.id.aie1, R.id.aie2, R.id.aie3, R.id.aie5, R.id.aie4};
	/**
	 * The date comes fourth here but goes into aie5, through FIVE.
	 */
	static final String[] FILE_VALUES = {"Register", "P1", "Ravi", "1/2/2026", "new"};

	/**
	 * The submit and view ids are parameters because the files form swaps them: on that form same
	 * submits and aib views, the reverse of the other two forms.
	 */
	private void submitThenView(Class<? extends Activity> form, int[] fields, String[] values, int submit, int view,
			Supplier<Cursor> table, Class<? extends Activity> list, int listId, int[] cells) {
		Activity screen = start(form);
		fill(screen, fields, values);
		click(screen, submit);
		assertEquals("Data Submit Successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(1, count(table.get()));
		// Only the first field is checked for clearing after a good submit.
		assertEquals("", text(screen, fields[0]));
		click(screen, view);
		Activity shown = follow(screen, list);
		assertEquals(1, rows(shown, listId));
		for (int i = 0; i < cells.length; i++) {
			assertEquals(values[i], cell(shown, listId, 0, cells[i]));
		}
	}

	@Test
	public void itFormAddsToFtAndViewListsIt() {
		submitThenView(ITActivity.class, SIX, VALUES, R.id.aib, R.id.same, () -> db().queueAll1(), ITList.class, R.id.vl,
				new int[] {R.id.r1t1, R.id.r1t2, R.id.r1t3, R.id.r1t4, R.id.r1t5, R.id.r1t6});
	}

	@Test
	public void furnitureFormAddsToItAndViewListsIt() {
		submitThenView(FurnitureActivity.class, SIX, VALUES, R.id.aib, R.id.same, () -> db().queueAll(), FurnitureList.class,
				R.id.wave, new int[] {R.id.rt1, R.id.rt2, R.id.rt3, R.id.rt4, R.id.rt5, R.id.rt6});
	}

	@Test
	public void filesFormAddsToMtAndViewListsIt() {
		submitThenView(FilesActivity.class, FIVE, FILE_VALUES, R.id.same, R.id.aib, () -> db().queueAll9(), FilesList.class,
				R.id.vii, new int[] {R.id.r1t1, R.id.r1t2, R.id.r1t3, R.id.r1t4, R.id.r1t5});
	}

	@Test
	public void anEmptyFieldIsRefusedAndKeepsWhatWasTyped() {
		Object[][] forms = {
				{ITActivity.class, SIX, VALUES, R.id.aib, (Supplier<Cursor>) () -> db().queueAll1()},
				{FurnitureActivity.class, SIX, VALUES, R.id.aib, (Supplier<Cursor>) () -> db().queueAll()},
				{FilesActivity.class, FIVE, FILE_VALUES, R.id.same, (Supplier<Cursor>) () -> db().queueAll9()}};
		for (Object[] form : forms) {
			int[] fields = (int[]) form[1];
			// Each pass starts a fresh screen and blanks exactly one field, so with six fields
			// blank runs from 0 to 5.
			for (int blank = 0; blank < fields.length; blank++) {
				@SuppressWarnings("unchecked")
				Activity screen = start((Class<? extends Activity>) form[0]);
				String[] values = ((String[]) form[2]).clone();
				values[blank] = "";
				fill(screen, fields, values);
				click(screen, (Integer) form[3]);
				assertEquals("Please fill All the Fields", ShadowToast.getTextOfLatestToast());
				// The refused submit writes nothing, so the table stays empty across all passes
				// for one form.
				assertEquals(0, count(((Supplier<Cursor>) form[4]).get()));
				// Checks that the field after the blank one still holds its text. The modulo wraps
				// the last case: with six fields, blank 5 checks field 0.
				assertEquals(values[(blank + 1) % values.length], text(screen, fields[(blank + 1) % values.length]));
			}
		}
	}

	@Test
	public void datesTypedGetSeparatorsAndThePickerWritesThemWhole() {
		for (Class<? extends Activity> form : Arrays.asList(ITActivity.class, FurnitureActivity.class, FilesActivity.class)) {
			Activity screen = start(form);
			EditText date = screen.findViewById(R.id.aie5);
			// Each character is appended on its own, so each one is a one-character change. The
			// slash appears after the second character.
			for (char c : "25".toCharArray()) {
				date.append(String.valueOf(c));
			}
			assertEquals("25/", date.getText().toString());
			// Deleting the slash does not bring it back, because deletions add nothing.
			date.getText().delete(2, 3);
			assertEquals("25", date.getText().toString());
			// After clearing, eight digits get a slash after the second and the fourth digit,
			// giving 25/12/2026.
			date.setText("");
			for (char c : "25122026".toCharArray()) {
				date.append(String.valueOf(c));
			}
			assertEquals("25/12/2026", date.getText().toString());

			click(screen, R.id.imageView9);
			DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
			// DatePickerDialog counts months from zero, so month 2 shows as 3. The picker writes
			// the day and month without leading zeros.
			picker.updateDate(2026, 2, 5);
			press(picker, DialogInterface.BUTTON_POSITIVE);
			assertEquals("5/3/2026", date.getText().toString());
		}
	}
}
