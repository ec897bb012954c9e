/*
 * Checks the on-screen number keyboard against real EditText fields in a bare Robolectric
 * activity. setUp places two fields and one shared keyboard view in the activity's layout. Each
 * test attaches a CustomKeyBoard by view ids and then "taps" keys by label through the view's
 * action listener. The first test covers insertion at the cursor, backspace, and hiding on ✓. The
 * second attaches two keyboards to the one view and expects each key to reach whichever field has
 * focus.
 */
package com.belnotia.tboard;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belnotia.totersmerchant.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomKeyBoardTest {

    /** Presses keys the way a tap does: through the listener the view was given. */
    static class TappableKeyboardView extends KeyboardView {
        /**
         * The null AttributeSet builds the view in code; the keyboard layout comes later, from
         * CustomKeyBoard.
         */
        TappableKeyboardView(Context context) {
            super(context, null);
        }

        void tap(String label) {
            // Finds the first key whose label matches the text, so the label must be unique on the
            // keyboard.
            for (Keyboard.Key key : getKeyboard().getKeys()) {
                if (label.contentEquals(key.label)) {
                    // Passes codes[0] as the primary code and the whole array, the same shape a
                    // real press delivers to onKey.
                    getOnKeyboardActionListener().onKey(key.codes[0], key.codes);
                    return;
                }
            }
            // A missing label fails the test with the label in its message, rather than passing
            // silently.
            throw new AssertionError("no key " + label);
        }
    }

    private Activity activity;
    private EditText servingSize;
    private EditText calories;
    private TappableKeyboardView keyboardView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        servingSize = new EditText(activity);
        // Generated ids keep the three views distinct, because CustomKeyBoard is handed ids, not
        // views.
        servingSize.setId(View.generateViewId());
        calories = new EditText(activity);
        calories.setId(View.generateViewId());
        keyboardView = new TappableKeyboardView(activity);
        keyboardView.setId(View.generateViewId());
        root.addView(servingSize);
        root.addView(calories);
        root.addView(keyboardView);
        // The content view must be set before attach, so that the ids can be found in the
        // activity.
        activity.setContentView(root);
    }

    private CustomKeyBoard attach(EditText field) {
        // All keyboards here use the same numbers layout and decimal input type; only the target
        // field differs.
        return new CustomKeyBoard(activity, keyboardView.getId(), R.xml.numbers, field.getId(),
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Test
    public void typesAtTheCursorDeletesBeforeItAndHidesOnDone() {
        servingSize.requestFocus();
        attach(servingSize);

        keyboardView.tap("1");
        keyboardView.tap("2");
        keyboardView.tap(".");
        keyboardView.tap("5");
        // After "12.5" the cursor is moved to just after "1". The "0" goes there, giving "102.5",
        // and the cursor sits after "10". The two backspaces then delete "0" and "1", leaving
        // "2.5".
        servingSize.setSelection(1);
        keyboardView.tap("0");
        assertEquals("102.5", servingSize.getText().toString());
        keyboardView.tap("⌫");
        keyboardView.tap("⌫");
        assertEquals("2.5", servingSize.getText().toString());
        assertEquals(View.VISIBLE, keyboardView.getVisibility());

        keyboardView.tap("✓");
        assertEquals(View.GONE, keyboardView.getVisibility());
    }

    @Test
    public void keyboardsSharingOneViewTypeIntoTheFocusedField() {
        // Both keyboards are attached before either field has focus, so neither can be routed by
        // the focus at attach time.
        attach(servingSize);
        attach(calories);

        servingSize.requestFocus();
        keyboardView.tap("4");
        calories.requestFocus();
        keyboardView.tap("7");
        // Backspace removes the "7" just typed into calories, so only the "9" remains there.
        // servingSize keeps its "4".
        keyboardView.tap("⌫");
        keyboardView.tap("9");

        assertEquals("4", servingSize.getText().toString());
        assertEquals("9", calories.getText().toString());
    }
}
