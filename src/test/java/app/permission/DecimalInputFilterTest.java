/*
 * Checks the decimal filter by typing into a real EditText one key at a time, so each keystroke is
 * judged against the text already there. The field helper builds an input whose only filter is one
 * set to a given number of decimal digits, and the test compares what text survives.
 */
package app.permission;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The price and quantity fields: what a user may type into a field that carries the decimal filter. */
@RunWith(RobolectricTestRunner.class)
public class DecimalInputFilterTest {

    private EditText field(int digits) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        DecimalInputFilter filter = new DecimalInputFilter();
        filter.setDecimalDigits(digits);
        edit.setFilters(new InputFilter[]{filter});
        return edit;
    }

    /** Types key by key, as a user does. */
    private static void type(EditText edit, String keys) {
        for (char key : keys.toCharArray()) {
            // Each append passes a single character through the filter, so a refused key leaves
            // the text unchanged.
            edit.append(String.valueOf(key));
        }
    }

    @Test
    public void keepsAtMostTheGivenDecimalsAndRefusesLettersAndLeadingZeros() {
        EditText price = field(2);
        type(price, "12.345");
        assertEquals("12.34", price.getText().toString());
        type(price, "x");
        assertEquals("12.34", price.getText().toString());

        EditText qty = field(0);
        type(qty, "05");
        // With zero decimals, the 5 after a lone 0 is refused, so "05" stays "0".
        assertEquals("0", qty.getText().toString());
        qty.setText("");
        type(qty, "-7.");
        assertEquals("-7.", qty.getText().toString());
    }
}
