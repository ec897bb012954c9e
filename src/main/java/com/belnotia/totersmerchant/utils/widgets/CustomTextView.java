/*
 * Text view that sets its typeface, sp size and, for English, letter spacing from the app's
 * persisted language. Each constructor ends in readAttributes. That method reads font files, sizes
 * and kerning from XML with defaults, maps the English font to a Kurdish weight and calls
 * applyCustomStyle. applyCustomStyle runs only there, so the language is read once per view.
 * setFont and the size setters let callers override the result later without checking the
 * language.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.FontCache;
import com.belnotia.totersmerchant.utils.LocaleHelper;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        // Null attributes mean nothing is read from XML.
        readAttributes(context, null, 0);
    }


    /*
     * This constructor is used when the class is built from an XML resource.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, defStyle, 0);
        if (typedArray != null) {
            // Defaults are 19sp for English and 23sp for Arabic, larger than the button's 16 and
            // 17.
            englishFontSize = typedArray.getInt(R.styleable.CustomTextView_english_font_size, 19);
            arabicFontSize = typedArray.getInt(R.styleable.CustomTextView_arabic_font_size, 23);
            englishFont = typedArray.getString(R.styleable.CustomTextView_english_font);
            if (TextUtils.isEmpty(englishFont)) {
                englishFont = "noto_sans_semi_bold.ttf";
            }
            arabicFont = typedArray.getString(R.styleable.CustomTextView_arabic_font);
            if (TextUtils.isEmpty(arabicFont)) {
                arabicFont = "noto_sans_arabic_ui_semi_bold.ttf";
            }
            // Kerning is measured in ems, defaults to 0 and is applied only on the English path.
            textKerning = typedArray.getFloat(R.styleable.CustomTextView_text_kerning, 0);
            // An English font equal to the noto_regular string gives kurdi_regular.ttf, one equal
            // to noto_semi_bold gives kurdi_semi_bold.ttf, and any other name gives
            // kurdi_bold.ttf.
            if (englishFont.equals(context.getString(R.string.noto_regular))) {
                kurdishFont = "kurdi_regular.ttf";
            } else if (englishFont.equals(context.getString(R.string.noto_semi_bold))) {
                kurdishFont = "kurdi_semi_bold.ttf";
            } else {
                kurdishFont = "kurdi_bold.ttf";
            }
            applyCustomStyle();

            // Recycled after styling, which uses only the copied fields.
            typedArray.recycle();
        }
    }


    /*
     * This constructor is used when the class is built from an XML resource and a style
     * is specified.
     */
    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        super.setText(text, type);
    }

    /**
     * Initializers run before the constructor body calls readAttributes, so these starting values
     * are replaced and do not overwrite what was read.
     */
    public String englishFont = "";
    public String arabicFont = "";
    public String kurdishFont = "";
    public int englishFontSize;
    public int arabicFontSize;
    public float textKerning = 0;

    private void setArabicFontPath() {
        Typeface typefaceAr = FontCache.getTypeface("fonts/" + arabicFont, getContext());
        setTypeface(typefaceAr);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.arabicFontSize);
    }

    private void setEnglishFontPath() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + englishFont, getContext());
        setTypeface(typefaceEn);
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);

        // setLetterSpacing needs API 21, so below that no kerning is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setLetterSpacing(this.textKerning);
        }
    }

    private void setKurdishFontPath() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + kurdishFont, getContext());
        setTypeface(typefaceEn);
        // Kurdish text reuses the English size and sets no kerning.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);
    }

    private void applyCustomStyle() {
        // Returns early in the layout editor, which leaves the default font and size in the
        // preview.
        if (isInEditMode()) {
            return;
        }
        String language = LocaleHelper.getPersistedLanguage(getContext());
        // Only "ar" and "ckb" choose other fonts; any other code, or a null language, gets
        // English.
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
     * Changes only the typeface, looked up under fonts/; size and kerning stay as they are.
     */
    public void setFont(String font) {
        final Typeface fontUsed = FontCache.getTypeface("fonts/" + font, this.getContext());
        this.setTypeface(fontUsed);
    }

    /**
     * Sets the size at once whatever the language; the stored size fields are not updated.
     */
    public void setArabicFontSize(int fontSize) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    public void setEnglishFontSize(int fontSize) {
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

}
