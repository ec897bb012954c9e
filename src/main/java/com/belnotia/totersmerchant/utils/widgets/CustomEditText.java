/*
 * Edit text that styles itself by the app's persisted language. readAttributes reads font files
 * and sp sizes from XML, filling in defaults, and derives the Kurdish font from the English one.
 * applyCustomStyle then loads the chosen font through FontCache and sets its size. Styling happens
 * only during construction. After that, setFont and the two size setters change the look directly
 * and do not check the language.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.FontCache;
import com.belnotia.totersmerchant.utils.LocaleHelper;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(final Context context) {
        super(context);
        // No attribute set is passed, so nothing is read from XML.
        readAttributes(context, null, 0);
    }

    public CustomEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, defStyle, 0);
        if (typedArray != null) {
            // Defaults are 13sp for English and 15sp for Arabic, smaller than the text view's 19
            // and 23.
            englishFontSize = typedArray.getInt(R.styleable.CustomEditText_english_font_size, 13);
            arabicFontSize = typedArray.getInt(R.styleable.CustomEditText_arabic_font_size, 15);
            englishFont = typedArray.getString(R.styleable.CustomEditText_english_font);
            if (TextUtils.isEmpty(englishFont)) {
                englishFont = "noto_sans_regular.ttf";
            }
            arabicFont = typedArray.getString(R.styleable.CustomEditText_arabic_font);
            if (TextUtils.isEmpty(arabicFont)) {
                arabicFont = "noto_sans_arabic_ui_regular.ttf";
            }

            // An English font name that matches neither the noto_regular nor the noto_semi_bold
            // string gets the bold Kurdish font.
            if (englishFont.equals(context.getString(R.string.noto_regular))) {
                kurdishFont = "kurdi_regular.ttf";
            } else if (englishFont.equals(context.getString(R.string.noto_semi_bold))) {
                kurdishFont = "kurdi_semi_bold.ttf";
            } else {
                kurdishFont = "kurdi_bold.ttf";
            }

            // Styling runs before recycle and needs only the values already copied into fields;
            // recycle must stay after the last array read.
            applyCustomStyle();
            typedArray.recycle();
        }
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    /**
     * These are declared after the constructors but still initialized before readAttributes runs,
     * because initializers follow the superclass constructor.
     */
    public String englishFont = "";
    public String arabicFont = "";
    public String kurdishFont = "";
    public int englishFontSize;
    public int arabicFontSize;

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
    }

    private void setArabicFontPath() {
        Typeface typefaceAr = FontCache.getTypeface("fonts/" + arabicFont, getContext());
        setTypeface(typefaceAr);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.arabicFontSize);
    }

    private void setEnglishFontPath() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + englishFont, getContext());
        setTypeface(typefaceEn);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);
    }

    private void setKurdishFontPath() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + kurdishFont, getContext());
        setTypeface(typefaceEn);
        // Kurdish text reuses the English size.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);
    }

    private void applyCustomStyle() {
        // Codes other than "ar" and "ckb", and a null language, use the English font.
        String language = LocaleHelper.getPersistedLanguage(getContext());
        if (language != null) {
            if (language.equals("ar")) {
                setArabicFontPath();
            } else if (language.equals("ckb")) {
                setKurdishFontPath();
            } else {
                setEnglishFontPath();
            }
        } else {
            setEnglishFontPath();
        }
    }

    /**
     * Changes only the typeface and leaves the size set during construction. The name is looked up
     * under the fonts/ prefix, as in the style methods.
     */
    public void setFont(String font) {
        final Typeface fontUsed = FontCache.getTypeface("fonts/" + font, this.getContext());
        this.setTypeface(fontUsed);
    }

    /**
     * Applies the size at once whatever the language, and leaves arabicFontSize unchanged.
     */
    public void setArabicFontSize(int fontSize) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    /**
     * Works the same as setArabicFontSize; the two setters differ only in name.
     */
    public void setEnglishFontSize(int fontSize) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }
}
