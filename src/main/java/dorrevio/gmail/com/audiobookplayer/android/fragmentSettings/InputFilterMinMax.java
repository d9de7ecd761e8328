/*
 * Rejects an edit to a text field unless the resulting text parses as an integer within the
 * inclusive bounds given at construction.
 */
package dorrevio.gmail.com.audiobookplayer.android.fragmentSettings;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
    private int min, max;
    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        // Non-numeric bound strings make parseInt throw NumberFormatException here, and this
        // constructor does not catch it.
        this.max = Integer.parseInt(max);
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Text as it would read after the edit is applied
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            // Example with min 1 and max 60: dest "6" plus a typed "5" gives "65", which is out of
            // range, so "" is returned and the field stays "6". Text that does not parse, such as
            // an empty field after deleting every digit, is also rejected.
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }
    // Bounds may be given in either order
    private boolean isInRange(int rangeStart, int rangeEnd, int value) {
        // Example with bounds 10 and 1: rangeEnd is not greater than rangeStart, so the second
        // branch checks 1 to 10. With equal bounds, only that single value passes.
        return rangeEnd > rangeStart ? value >= rangeStart && value <= rangeEnd : value >= rangeEnd && value <= rangeStart;
    }
}
