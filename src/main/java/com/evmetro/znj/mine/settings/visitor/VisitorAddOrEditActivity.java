/*
 * Adds a visitor, or edits the one passed in the intent; a null extra means add. The identity card
 * field uses an on-screen number keyboard with an extra X key instead of the system keyboard. save
 * trims the three fields, checks them in order and shows only the first problem. It then sends the
 * visitor with id 0 for a new one, or with its own id, and closes on success.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

/** Adds a visitor, or edits the one given: name, phone, identity card (on the number keyboard), self. */
public class VisitorAddOrEditActivity extends BaseActivity {
    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText idEditText;
    TextView saveTv;
    SwitchView switchView;
    NumberKeyboardView mKeyBoardView;

    /**
     * Null when adding; when editing, its id goes into the save request.
     */
    private Visitor mVisitor;

    @Override
    protected void parserIntent() {
        mVisitor = (Visitor) getIntent().getSerializableExtra(Constants.IntentKey.KEY_VISITOR_INFO);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_visitor_add_or_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tooBar.setTitle(mVisitor == null ? R.string.mine_visitor_add : R.string.mine_visitor_edit);
        // Keeps the system keyboard away, so only the number keyboard edits this field.
        idEditText.setShowSoftInputOnFocus(false);
        // X is needed because the last identity card character may be X, which the save check
        // accepts.
        mKeyBoardView.addKey("X");
        mKeyBoardView.setOnKeyPressListener(key -> {
            Editable id = idEditText.getText();
            if (NumberKeyboardView.KEY_DELETE.equals(key)) {
                // Delete on empty text does nothing, avoiding a negative range.
                if (id.length() > 0) {
                    id.delete(id.length() - 1, id.length());
                }
            } else if (NumberKeyboardView.KEY_DONE.equals(key)) {
                mKeyBoardView.setVisibility(View.GONE);
            } else {
                // Digits and X are always appended at the end, whatever the cursor position.
                id.append(key);
            }
        });
        idEditText.setOnClickListener(v -> mKeyBoardView.setVisibility(View.VISIBLE));
        if (mVisitor != null) {
            nameEditText.setText(mVisitor.name);
            phoneEditText.setText(mVisitor.phone);
            idEditText.setText(mVisitor.idCard);
            // self equal to 1 marks the user's own entry; any other value leaves the switch off.
            switchView.setOpened(mVisitor.self == 1);
        }
    }

    void save() {
        String name = nameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String idCard = idEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(R.string.mine_visitor_name_empty);
        } else if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(R.string.mine_phone_wrong);
        } else if (!idCard.matches("\\d{17}[\\dX]")) {
            ToastUtil.showShortToast(R.string.mine_visitor_id_wrong);
        } else {
            // 0 marks a new visitor; the switch is sent as 1 or 0.
            RetrofitManager.getInstance().getUserService().saveVisitor(mVisitor == null ? 0 : mVisitor.id, name, phone, idCard,
                    switchView.isOpened() ? 1 : 0)
                    .compose(RxUtil.<Visitor>data(this))
                    .subscribe(visitor -> finish(), e -> ToastUtil.showShortToast(e.getMessage()));
        }
    }
}
