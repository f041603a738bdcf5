/*
 * Registers one shared TextWatcher on every given EditText. After a change in any of them, it
 * rechecks them all and calls the watcher with the list and whether each is non-empty, then calls
 * onEditTextInput. The object itself need not be kept, because the watchers live on the edit
 * texts.
 */
package com.evmetro.znj.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

/** Watches a group of edit texts and tells whether all of them have text. */
public class ZNJEditTextListener {

    public interface ZNJWatcher {
        void onTextChanged(List<EditText> editTextList, boolean isAllHadText);

        void onEditTextInput(List<EditText> editTextList);
    }

    public ZNJEditTextListener(final ZNJWatcher watcher, EditText... edits) {
        // Arrays.asList wraps the array without copying it. With no edit texts the list is empty
        // and nothing gets registered.
        final List<EditText> list = Arrays.asList(edits);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts true, so an empty group counts as all filled. For example, texts "a" and
                // "" give true, then true, then false.
                boolean all = true;
                for (EditText edit : list) {
                    all &= edit.getText().length() > 0;
                }
                // onTextChanged always comes before onEditTextInput on each change.
                watcher.onTextChanged(list, all);
                watcher.onEditTextInput(list);
            }
        };
        for (EditText edit : edits) {
            edit.addTextChangedListener(textWatcher);
        }
    }
}
