package com.evmetro.znj.mine.address;


import com.evmetro.znj.AppDriver;
import com.evmetro.znj.mine.MineTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        MineTests.login(app);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void addsAnAddressWithItsRegionFromTheDictionary() {
        MineTests.open(app, AddressManageActivity.class);
        app.tap("address_add_btn_ll");
        app.type("address_name_edittext", "张三");
        app.type("address_phone_edittext", "13800000009");
        app.tap("address_region_layout");
        MineTests.chooseItem(app, 0);
        MineTests.chooseItem(app, 0);
        MineTests.chooseItem(app, 0);
        assertEquals("广东省中山市石岐区", app.text("address_region_tv"));
        app.type("address_detail_edittext", "孙文西路1号");
        app.tap("address_save_tv");
        assertTrue(app.current() instanceof AddressManageActivity);
        assertEquals("[默认] 张三 13800000009", app.text("item_address_name"));
        assertEquals("广东省中山市石岐区孙文西路1号", app.text("item_address_detail"));
    }

    @Test
    public void anEmptyNameIsNotSaved() {
        MineTests.open(app, AddressAddOrEditActivity.class);
        app.type("address_phone_edittext", "13800000009");
        app.tap("address_save_tv");
        assertEquals("请填写收货人姓名", app.newToast());
        assertTrue(app.current() instanceof AddressAddOrEditActivity);
    }
}
