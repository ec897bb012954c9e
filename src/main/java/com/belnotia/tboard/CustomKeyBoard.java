package com.belnotia.tboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * An in-app keyboard on a KeyboardView of the screen, used instead of the system one for the
 * EditTexts registered with it. Several instances may share one KeyboardView (one per field):
 * whichever field gains focus takes the view over with its own key layout, and keys go to that
 * field, at its cursor. Done hides the view; the next focus or tap on a field shows it again.
 */
public class CustomKeyBoard implements KeyboardView.OnKeyboardActionListener {

    private final Context context;
    private final KeyboardView keyboardView;
    private final int defaultLayoutResId;
    private final Map<EditText, Integer> layouts = new HashMap<>();
    private final Map<Integer, Keyboard> keyboards = new HashMap<>();
    private EditText target;

    /** Registers the EditText editTextId of the activity, typed with layoutResId. */
    public CustomKeyBoard(Activity host, int keyboardViewId, int layoutResId, int editTextId, int inputType) {
        this(host, host.findViewById(keyboardViewId), layoutResId);
        registerRecyclerEditText(host.findViewById(editTextId), inputType, layoutResId);
    }

    /** Fields are registered afterwards, with registerRecyclerEditText. */
    public CustomKeyBoard(Fragment host, View root, int keyboardViewId, int layoutResId) {
        this(host.requireContext(), root.findViewById(keyboardViewId), layoutResId);
    }

    private CustomKeyBoard(Context context, KeyboardView keyboardView, int layoutResId) {
        this.context = context;
        this.keyboardView = keyboardView;
        this.defaultLayoutResId = layoutResId;
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Types into editText with layoutResId instead of the system keyboard. A null editText is
     * ignored; one that already has focus shows the keyboard at once.
     */
    public void registerRecyclerEditText(EditText editText, int inputType, int layoutResId) {
        if (editText == null) return;
        layouts.put(editText, layoutResId);
        editText.setInputType(inputType);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showCustomKeyboard(v);
            } else if (v == target) {
                hideCustomKeyboard();
            }
        });
        editText.setOnClickListener(this::showCustomKeyboard);
        if (editText.hasFocus()) showCustomKeyboard(editText);
    }

    /** Shows the keyboard for v (an EditText), with v's layout, or this keyboard's for an unregistered v. */
    public void showCustomKeyboard(View v) {
        if (v instanceof EditText) target = (EditText) v;
        Integer layout = layouts.get(target);
        keyboardView.setKeyboard(keyboard(layout == null ? defaultLayoutResId : layout));
        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void hideCustomKeyboard() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }

    private Keyboard keyboard(int layoutResId) {
        Keyboard keyboard = keyboards.get(layoutResId);
        if (keyboard == null) {
            keyboard = new Keyboard(context, layoutResId);
            keyboards.put(layoutResId, keyboard);
        }
        return keyboard;
    }

    /** Inserts the key's character at the cursor (replacing a selection); delete and done act. */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        if (target == null) return;
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            hideCustomKeyboard();
            return;
        }
        Editable text = target.getText();
        int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
        int end = Math.max(0, Math.max(target.getSelectionStart(), target.getSelectionEnd()));
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (start != end) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else if (primaryCode > 0) {
            text.replace(start, end, new String(Character.toChars(primaryCode)));
        }
    }

    @Override
    public void onText(CharSequence text) {
        if (target == null) return;
        int start = Math.max(0, Math.min(target.getSelectionStart(), target.getSelectionEnd()));
        int end = Math.max(0, Math.max(target.getSelectionStart(), target.getSelectionEnd()));
        target.getText().replace(start, end, text);
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
