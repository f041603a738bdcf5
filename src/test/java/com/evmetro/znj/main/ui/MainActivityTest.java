/*
 * Drives the app with the AppDriver rule from a cold launch, through the splash countdown and into
 * MainActivity. The tests then cover tab switching, routing by intent extras, the double back
 * press that exits, and the update prompt that shows once a day. JUnit builds a new instance of
 * the class for every test, so each test gets its own rule and shares only the TAGS table. Time
 * moves only when the main looper is idled or settle() is called. The splash timer and the
 * back-press wait are therefore simulated by idling the looper for a set Duration.
 */
package com.evmetro.znj.main.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.evmetro.znj.AppDriver;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.main.ui.fragment.LocalLifeFragment;
import com.evmetro.znj.splash.SplashActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.zjfm.radio.ZjRadioStationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fragment tags indexed by tab position. tab(position) relies on this order matching the
     * Constants.TAB_INDEX_* values and the bottom bar's child order, so reordering the array
     * breaks every lookup below.
     */
    private static final String[] TAGS = {"ZjfmFragment", "CommunityFragment", "NewsFragment", "LocalLifeFragment", "UserInfoFragment"};
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Casts the driver's current activity, so it throws ClassCastException if another screen is on
     * top; call it only once the flow is back in MainActivity.
     */
    private MainActivity main() {
        return (MainActivity) app.current();
    }

    /**
     * Returns null for a tab whose fragment has not been added yet; the visibility test counts
     * that as hidden.
     */
    private Fragment tab(int position) {
        return main().getSupportFragmentManager().findFragmentByTag(TAGS[position]);
    }

    @Test
    public void splashCountsDownToTheLocalLifeTabAndLoadsTheStartData() {
        app.launch();
        assertTrue(app.current() instanceof SplashActivity);
        assertEquals("跳过 3", app.text("splash_count_down_textview"));
        // Four seconds covers the countdown that starts at 跳过 3, with a second to spare; settle()
        // then lets the switch to MainActivity finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        app.settle();
        assertTrue(app.current() instanceof MainActivity);
        assertEquals(Constants.TAB_INDEX_LOCALLIFE, main().getBottomBar().getCurrentTabPosition());
        assertTrue(tab(Constants.TAB_INDEX_LOCALLIFE) instanceof LocalLifeFragment);
        // The sensitive words and version info arrive asynchronously, so the loop settles at most
        // 100 times until the list is non-empty; if nothing arrives, the assert on 3 entries fails
        // instead of hanging.
        for (int i = 0; i < 100 && RealmHelper.getSensitiveWordList().isEmpty(); i++) {
            app.settle();
        }
        assertEquals(3, RealmHelper.getSensitiveWordList().size());
        assertNotNull(RealmHelper.getAppVersionInfo());
    }

    @Test
    public void tappingTheSplashAdOpensItsPageOverTheMainScreen() {
        app.launch();
        // Tapping the ad image opens its page. Going back lands on MainActivity, not the splash,
        // so the main screen has to be started beneath the page.
        app.tap("splash_image");
        assertTrue(app.current() instanceof Html5Activity);
        app.back();
        assertTrue(app.current() instanceof MainActivity);
    }

    @Test
    public void eachTabShowsItsFragmentAndHidesTheOthers() {
        app.launch();
        // Tapping the countdown text skips the wait, so the bottom bar is there at once.
        app.tap("splash_count_down_textview");
        ViewGroup bar = (ViewGroup) app.view("main_bottom_bar");
        for (int position = 0; position < 5; position++) {
            // Clicks the bar's children directly, so child index must equal tab position.
            bar.getChildAt(position).performClick();
            app.settle();
            for (int other = 0; other < 5; other++) {
                Fragment fragment = tab(other);
                // The tag serves as the failure message, and only the clicked position may be
                // visible. For example, at position 2 only NewsFragment must report isVisible().
                assertEquals(TAGS[other], other == position, fragment != null && fragment.isVisible());
            }
        }
    }

    @Test
    public void intentsOpenTheirTabOrScreenAndExitEndsTheApp() {
        app.open(MainActivity.class, "intent_key_fragment_pos", Constants.TAB_INDEX_NEWS);
        assertTrue(tab(Constants.TAB_INDEX_NEWS).isVisible());

        // The extra is JSON whose extraMsg field is itself a JSON string, hence the double
        // escaping. The inner module value is the one this test expects to open
        // ZjRadioStationActivity, even though the intent also names the news tab.
        String push = "{\"extraMsg\":\"{\\\"module\\\":104,\\\"id\\\":\\\"bc1\\\"}\"}";
        main().onNewIntent(new Intent().putExtra("intent_key_fragment_pos", Constants.TAB_INDEX_NEWS)
                .putExtra("njgdmm.jpush.extra", push));
        app.settle();
        assertTrue(app.current() instanceof ZjRadioStationActivity);
        app.back();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first back press only shows the 再按一次退出程序 toast, and a second press kills the
        // process, which Robolectric's ShadowProcess records for the pid.
        main().onBackPressed();
        app.settle();
        assertEquals("再按一次退出程序", app.newToast());
        main().onBackPressed();
        app.settle();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void aNewerVersionIsOfferedOnceADay() {
        // Serves a versionCode one above the app's own, so the update check sees a newer version;
        // the content text goes into the dialog.
        app.server.start.version.addProperty("versionCode", Constants.VERSION_CODE + 1);
        app.server.start.version.addProperty("content", "修复问题");
        app.launch();
        // Waits up to 100 settles for the version info to be stored before leaving the splash, so
        // the check made on entering MainActivity has data to read.
        for (int i = 0; i < 100 && RealmHelper.getAppVersionInfo() == null; i++) {
            app.settle();
        }
        app.tap("splash_count_down_textview");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        // Clears Robolectric's latest-dialog record, so the null check below sees only a dialog
        // from the second MainActivity, which must not offer the update again that day.
        ShadowDialog.reset();
        app.open(MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
