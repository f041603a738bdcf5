/*
 * Adds a visitor through the edit screen. The name and phone go in by typing, and the ID number is
 * entered on the screen's own keyboard view. The test then checks the list item that results.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisitorListActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * For each character, clicks every child of keyboard_view whose label equals it. Every child
     * is cast to TextView, so a child of another type fails the test. A character with no matching
     * key is skipped.
     */
    private void typeOnKeyboard(String text) {
        ViewGroup keyboard = (ViewGroup) app.view("keyboard_view");
        for (char c : text.toCharArray()) {
            for (int i = 0; i < keyboard.getChildCount(); i++) {
                if (((TextView) keyboard.getChildAt(i)).getText().toString().equals(String.valueOf(c))) {
                    keyboard.getChildAt(i).performClick();
                }
            }
        }
    }

    @Test
    public void addsAVisitorWithTheNumberKeyboard() {
        app.login();
        app.open(VisitorListActivity.class);
        app.tap("add_btn_ll");
        app.type("name_edittext", "李四");
        app.type("phone_edittext", "13800000008");
        // These 17 characters are one short of the 18 in the saved number, so the save is refused
        // until X completes it.
        typeOnKeyboard("44200019900101123");
        app.tap("save_tv");
        assertEquals("请输入正确的身份证号", app.newToast());
        typeOnKeyboard("X");
        // Marking the visitor as the user themself adds the tag shown at the front of the list
        // item.
        app.tap("self_switch_button");
        app.tap("save_tv");
        assertTrue(app.current() instanceof VisitorListActivity);
        assertEquals("[本人] 李四 13800000008", app.text("item_address_name"));
        assertEquals("44200019900101123X", app.text("item_address_detail"));
    }
}
