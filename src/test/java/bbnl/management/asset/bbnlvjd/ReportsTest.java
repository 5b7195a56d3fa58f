/*
 * Puts one row in each table, opens the reports screen, and follows each of its three buttons to a
 * list, checking that the first cell shows that table's row. On the first two lists a row tap
 * returns false, which means no item click listener is set there.
 */
package bbnl.management.asset.bbnlvjd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ListView;

import org.junit.Test;

public class ReportsTest extends AppTest {

	@Test
	public void eachButtonListsItsTable() {
		database db = db();
		db.insert1("IT-a", "P1", "Ravi", "500", "1/2/2026", "new");
		db.insert("Chair-a", "P1", "Ravi", "500", "1/2/2026", "new");
		db.insert2("File-a", "P1", "Ravi", "1/2/2026", "new");
		ReportsActivity reports = start(ReportsActivity.class);

		click(reports, R.id.bun1);
		List it = follow(reports, List.class);
		assertEquals("IT-a", cell(it, R.id.vl, 0, R.id.r1t1));
		ListView rows = it.findViewById(R.id.vl);
		assertFalse(rows.performItemClick(null, 0, rows.getItemIdAtPosition(0)));

		click(reports, R.id.bun2);
		FurnList furniture = follow(reports, FurnList.class);
		assertEquals("Chair-a", cell(furniture, R.id.wave, 0, R.id.rt1));
		rows = furniture.findViewById(R.id.wave);
		assertFalse(rows.performItemClick(null, 0, rows.getItemIdAtPosition(0)));

		click(reports, R.id.bun3);
		assertEquals("File-a", cell(follow(reports, FilesList.class), R.id.vii, 0, R.id.r1t1));
	}
}
