/*
 * Logs in before each test, then works through the add/edit screen. One test adds an address and
 * checks how the list shows it; the other checks that a missing name is refused with a toast and
 * the screen stays open.
 */
package com.evmetro.znj.mine.address;

import com.evmetro.znj.AppDriver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        app.login();
    }

    @Test
    public void addsAnAddressWithItsRegionFromTheDictionary() {
        app.open(AddressManageActivity.class);
        app.tap("address_add_btn_ll");
        app.type("address_name_edittext", "张三");
        app.type("address_phone_edittext", "13800000009");
        // The region picker takes three choices in a row, province, city and district; taking the
        // first of each gives 广东省中山市石岐区.
        app.tap("address_region_layout");
        app.chooseItem(0);
        app.chooseItem(0);
        app.chooseItem(0);
        assertEquals("广东省中山市石岐区", app.text("address_region_tv"));
        app.type("address_detail_edittext", "孙文西路1号");
        app.tap("address_save_tv");
        assertTrue(app.current() instanceof AddressManageActivity);
        // The only address is listed as the default, prefixed with [默认], and its detail line joins
        // the region and the street.
        assertEquals("[默认] 张三 13800000009", app.text("item_address_name"));
        assertEquals("广东省中山市石岐区孙文西路1号", app.text("item_address_detail"));
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        // Opens the add screen directly with a phone number but no name; saving must toast and
        // stay on the screen.
        app.open(AddressAddOrEditActivity.class);
        app.type("address_phone_edittext", "13800000009");
        app.tap("address_save_tv");
        assertEquals("请填写收货人姓名", app.newToast());
        assertTrue(app.current() instanceof AddressAddOrEditActivity);
    }
}
