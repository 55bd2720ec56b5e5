/*
 * Base for the game tests. Before each test it launches AppActivity through Robolectric, after
 * each it sets the store back to unpaid, and its helpers read logged lines by tag.
 */
package sdk.gamelg;

import com.calvavio.kitchen.free.AppActivity;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Launches the game as Android does, before each test; the C++ game's calls then follow. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    protected ActivityController<AppActivity> controller;
    protected AppActivity activity;

    @Before
    public void launch() {
        // setup runs create, start, postCreate and resume and makes the activity visible, as a
        // real launch would.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void unpaidStore() {
        // setPays keeps a static flag, so a test that turned paying on would otherwise leave it on
        // for the next test.
        MzGameCenterPlatform.setPays(false);
    }

    /** The lines logged under a tag: the calls that reached the native game or a stand-in. */
    public static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static List<String> nativeCalls() {
        return logs("CallCPlusPlus");
    }
}
