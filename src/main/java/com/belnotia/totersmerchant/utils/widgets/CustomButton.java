/*
 * Button that sets its typeface and text size from the app's persisted language, once, while it is
 * being built. readAttributes reads the English and Arabic font files and sizes from XML, filling
 * in defaults, and derives the Kurdish font file from the English one. It then calls
 * applyCustomStyle, which loads the matching font through FontCache under the fonts/ path.
 * applyCustomStyle is private and runs only during construction, so a later change of language
 * does not restyle an existing button.
 */
package com.belnotia.totersmerchant.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.FontCache;
import com.belnotia.totersmerchant.utils.LocaleHelper;

public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
        // With no XML attributes the two-argument constructor falls back to the default fonts
        // and sizes.
        applyCustomStyle();
    }


    /*
     * This constructor is used when the class is built from an XML resource.
     */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton, defStyle, 0);
        if (typedArray != null) {
            // Sizes are in sp and default to 16 for English and 17 for Arabic when the XML leaves
            // them out.
            englishFontSize = typedArray.getInt(R.styleable.CustomButton_english_font_size, 16);
            arabicFontSize = typedArray.getInt(R.styleable.CustomButton_arabic_font_size, 17);
            englishFont = typedArray.getString(R.styleable.CustomButton_english_font);
            if (TextUtils.isEmpty(englishFont)) {
                englishFont = "noto_sans_semi_bold.ttf";
            }
            arabicFont = typedArray.getString(R.styleable.CustomButton_arabic_font);
            if (TextUtils.isEmpty(arabicFont)) {
                arabicFont = "noto_sans_arabic_ui_semi_bold.ttf";
            }
            // The Kurdish weight follows the English font: a name equal to the noto_regular string
            // gives kurdi_regular.ttf, one equal to noto_semi_bold gives kurdi_semi_bold.ttf, and
            // any other name gives kurdi_bold.ttf.
            if (englishFont.equals(context.getString(R.string.noto_regular))) {
                kurdishFont = "kurdi_regular.ttf";
            } else if (englishFont.equals(context.getString(R.string.noto_semi_bold))) {
                kurdishFont = "kurdi_semi_bold.ttf";
            } else {
                kurdishFont = "kurdi_bold.ttf";
            }
            applyCustomStyle();

            // The array is recycled after applyCustomStyle, which uses only the fields already
            // copied out of it; recycle must stay after the last read.
            typedArray.recycle();
        }
    }


    /*
     * This constructor is used when the class is built from an XML resource and a style
     * is specified.
     */
    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void setArabicTextStyle() {
        Typeface typefaceAr = FontCache.getTypeface("fonts/" + arabicFont, getContext());
        setTypeface(typefaceAr);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, this.arabicFontSize);
    }

    private void setEnglishTextStyle() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + englishFont, getContext());
        setTypeface(typefaceEn);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Letter spacing is measured in ems and is fixed for English; setLetterSpacing needs
            // API 21, so older devices keep the default spacing.
            this.setLetterSpacing(0.1f);
        }
    }

    private void applyCustomStyle() {
        // Skips font loading in the layout editor preview, which then shows the default font and
        // size.
        if (isInEditMode()) {
            return;
        }
        // Only "ar" and "ckb" pick other fonts; any other code, or no persisted language, falls
        // back to English.
        String language = LocaleHelper.getPersistedLanguage(getContext());
        if (language != null) {
            if (language.equals("ar")) {
                setArabicTextStyle();
            } else if (language.equals("ckb")) {
                setKurdishFontPath();
            } else {
                setEnglishTextStyle();
            }
        } else {
            setEnglishTextStyle();
        }
    }

    /**
     * Field initializers run right after the superclass constructor and before readAttributes, so
     * these empty strings do not overwrite the values read from XML.
     */
    public String englishFont = "";
    public String arabicFont = "";
    public String kurdishFont = "";
    public int englishFontSize;
    public int arabicFontSize;

    private void setKurdishFontPath() {
        Typeface typefaceEn = FontCache.getTypeface("fonts/" + kurdishFont, getContext());
        setTypeface(typefaceEn);
        // Kurdish text uses the English size because there is no separate Kurdish size field.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, this.englishFontSize);
    }
}
