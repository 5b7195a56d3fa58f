/*
 * Checks searchData across both tables. Three rows are added with insert and one with insert1, and
 * the insert1 row also has PMU P1. Only the two insert rows with P1 come back, and the last of
 * them is Desk.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;

public class DatabaseTest extends AppTest {

	@Test
	public void searchDataGivesTheItRowsWithThatPmuOnly() {
		database db = db();
		db.insert("Chair", "P1", "Ravi", "500", "1/2/2026", "new");
		db.insert("Table", "P2", "Ravi", "500", "1/2/2026", "new");
		db.insert("Desk", "P1", "Asha", "900", "3/2/2026", "old");
		db.insert1("Laptop", "P1", "Ravi", "500", "1/2/2026", "new");
		Cursor found = database.searchData("P1");
		assertEquals(2, found.getCount());
		while (found.moveToNext()) {
			assertEquals("P1", found.getString(found.getColumnIndex(database.PMU)));
		}
		found.moveToLast();
		assertEquals("Desk", found.getString(found.getColumnIndex(database.ASSET)));
		found.close();
	}
}
