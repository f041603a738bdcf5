/*
 * Applies for the tag shown in the toolbar and checks that a second application from a reopened
 * screen is refused because the user already holds the tag.
 */
package com.evmetro.znj.mine.tag.ui;

import com.evmetro.znj.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TagApplicationActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void appliesForTheTagOnce() {
        app.login();
        app.open(TagApplicationActivity.class);
        assertEquals("热心市民", app.text("toolbar_title"));
        app.tap("tag_application_button");
        assertEquals("申请成功", app.newToast());
        // The screen is opened anew, so the refusal rests on state kept from the first
        // application.
        app.open(TagApplicationActivity.class);
        app.tap("tag_application_button");
        assertEquals("您已拥有该标签", app.newToast());
    }
}
