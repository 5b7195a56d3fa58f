package bbnl.management.asset.bbnlvjd;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Hands every call on to the given TextWatcher and, as a person types into the EditText, puts the
 * separator in once the count of typed characters reaches one of the positions. Text set whole
 * and deletions are left as they are.
 */
public class AutoAddTextWatcher implements TextWatcher {

	private EditText editText;
	private String separator;
	private TextWatcher textWatcher;
	private int[] positions;
	// true while this watcher adds a separator itself, so that edit is not taken as typing
	private boolean adding;
	private boolean typed;

	public AutoAddTextWatcher(EditText editText, String separator, TextWatcher textWatcher, int[] positions) {
		this.editText = editText;
		this.separator = separator;
		this.textWatcher = textWatcher;
		this.positions = positions;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		textWatcher.beforeTextChanged(s, start, count, after);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// one character typed, not a whole text set or a deletion
		typed = !adding && before == 0 && count == 1;
		textWatcher.onTextChanged(s, start, before, count);
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (typed) {
			int length = s.toString().replace(separator, "").length();
			for (int position : positions) {
				if (length == position) {
					adding = true;
					editText.append(separator);
					adding = false;
				}
			}
		}
		textWatcher.afterTextChanged(s);
	}
}
