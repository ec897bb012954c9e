/*
 * Replacement for material-dialogs 0.9 (served only as a pre-AndroidX build that can't load
 * here): a titled list dialog built on AndroidX's AlertDialog; tapping an item calls the list
 * callback and closes the dialog.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike the library's MaterialDialog, which extends Dialog, this class only wraps an AlertDialog
 * and offers none of Dialog's methods.
 */
public class MaterialDialog {

    private final AlertDialog dialog;

    MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {

        private final Context context;
        private CharSequence title;
        private final List<CharSequence> items = new ArrayList<>();
        private ListCallback listCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(@NonNull Collection<?> collection) {
            items.clear();
            for (Object item : collection) {
                items.add(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
            }
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            listCallback = callback;
            return this;
        }

        @NonNull
        public MaterialDialog show() {
            CharSequence[] labels = items.toArray(new CharSequence[0]);
            MaterialDialog[] shown = new MaterialDialog[1];
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(labels, (d, which) -> {
                        if (listCallback == null) return;
                        ListView list = shown[0].dialog.getListView();
                        View itemView = list == null ? null : list.getChildAt(which - list.getFirstVisiblePosition());
                        listCallback.onSelection(shown[0], itemView, which, labels[which]);
                    })
                    .create();
            shown[0] = new MaterialDialog(alertDialog);
            alertDialog.show();
            return shown[0];
        }
    }
}
