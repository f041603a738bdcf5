/*
 * Drives the message detail screen as a logged-in user, end to end. It opens a conversation with a
 * second seeded account and checks the message received from it. It then builds a reply from typed
 * text plus an emoji and checks what the server stored.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.util.Constants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void userReadsTheConversationAndRepliesWithTextAndEmoji() {
        app.login();
        String friend = String.valueOf(app.server.accounts.usersByPhone.get("13800000002").uid);
        // The friend's uid is read from the server's accounts and passed as a string extra.
        app.open(IMessageDetailActivity.class, Constants.IntentKey.KEY_FRIEND_UID, friend);
        assertEquals("你好，粽子还有货吗？", app.text("im_message_text"));

        app.tap("send_msg");
        // Sending with an empty box only raises a toast and stores nothing, so the reply sent
        // later is the entry at index 1.
        assertEquals("请输入内容", app.newToast());
        app.tap("icon_forum_post_emjo");
        assertEquals(View.VISIBLE, app.view("fl_container").getVisibility());
        app.type("topic_et_reply", "有的");
        ((android.widget.EditText) app.view("topic_et_reply")).setSelection(2);
        ((android.view.ViewGroup) ((android.view.ViewGroup) app.view("fl_container")).getChildAt(0)).getChildAt(3).performClick();
        app.tap("root_layout");
        assertEquals(View.GONE, app.view("fl_container").getVisibility());
        app.tap("send_msg");
        assertEquals("", app.text("topic_et_reply"));
        assertEquals("有的👍", app.server.localLife.messages.get(1).get("content").getAsString());
        // Opening the conversation marks the received message as read on the server.
        assertTrue(app.server.localLife.messages.get(0).get("read").getAsBoolean());
    }
}
