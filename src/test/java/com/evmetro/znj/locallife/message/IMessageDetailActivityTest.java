package com.evmetro.znj.locallife.message;

import android.content.Intent;
import android.view.View;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void userReadsTheConversationAndRepliesWithTextAndEmoji() {
        app.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        app.type("tv_phone", "13800000001");
        app.type("tv_password_sms", "123456");
        app.tap("bt_submit");
        String friend = String.valueOf(app.server.accounts.usersByPhone.get("13800000002").uid);
        app.start(new Intent(RuntimeEnvironment.getApplication(), IMessageDetailActivity.class)
                .putExtra(Constants.IntentKey.KEY_FRIEND_UID, friend));
        assertEquals("你好，粽子还有货吗？", app.text("im_message_text"));

        app.tap("send_msg");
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
        assertTrue(app.server.localLife.messages.get(0).get("read").getAsBoolean());
    }
}
