/*
 * Cancelling with no collection ticked toasts a prompt. After the first item is ticked and
 * cancelled, the first title in the list reads 周末去哪里玩？.
 */
package com.evmetro.znj.mine.collect;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void cancelsTheCollectionsTicked() {
        app.login();
        app.open(CollectActivity.class);
        app.tap("btn_collect_cancel");
        assertEquals("请选择要取消的收藏", app.newToast());
        app.tap("item_collect_title");
        app.tap("btn_collect_cancel");
        assertEquals("周末去哪里玩？", app.text("item_collect_title"));
    }
}
