/*
 * Calls GameUse's static entry points as the native game would and checks what follows through
 * Robolectric: views, dialogs, started intents, system services, and lines logged by the analytics
 * agent and the native-call log. Every placement has a video that plays through at once, and
 * interstitials and banners are labelled "AD <placement>". So the tests pin down which number maps
 * to which placement and which ads reach the game.
 */
package sdk.gamelg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotification;

public class GameUseTest extends GameTest {

    /**
     * Finds the first view under root whose text contains the given text, ignoring case, or
     * returns null when none does.
     */
    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Clicks the button labelled with the placement in the latest dialog. A wrong placement gives
     * null and the click throws, so this also checks the number-to-placement mapping.
     */
    private static void clickInterstitial(String placement) {
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "AD " + placement).performClick();
    }

    @Test
    public void bannerShowsAtTheBottomAndHides() {
        GameUse.showBanner(2);
        View banner = shown(activity.getWindow().getDecorView(), "AD success");
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        GameUse.hideBanner();
        // closeAd removed the banner from its parent, so no view with its text is found.
        assertNull(shown(activity.getWindow().getDecorView(), "AD success"));
    }

    @Test
    public void interstitialClickReachesTheGameOnlyForGift() {
        GameUse.showInterstitial(1);
        clickInterstitial("main");
        // Number 1 shows the main placement, whose click the game is not told of; number 5 shows
        // gift, whose click is.
        assertEquals(Arrays.asList(), nativeCalls());

        GameUse.showInterstitial(5);
        clickInterstitial("gift");
        assertEquals(Arrays.asList("ClickedInterstitialCallback()"), nativeCalls());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoAvailabilityAndRewardForGiftAndFree() {
        assertTrue(GameUse.hasVideo(5));
        // Every placement has a video, so these are the answers for a ready video: true, and 0.
        assertEquals(0, GameUse.hasAwardAd(7));

        GameUse.showVideo(1);
        GameUse.showVideo(5);
        GameUse.showAwardAd(7);
        // Videos finish at once, yet three plays give two callbacks: number 1 brings none, while 5
        // and the award ad 7 bring one each.
        assertEquals(Arrays.asList("watchVideoCallback()", "watchVideoCallback()"), nativeCalls());
    }

    @Test
    public void switchesAndTipsComeFromTheSdkSettings() {
        assertTrue(GameUse.getswichState(0));
        assertFalse(GameUse.getswichState(3));
        assertFalse(GameUse.getswichState(4));
        assertFalse(GameUse.getswichState(-1));
        assertFalse(GameUse.showAdTipEnable());
    }

    @Test
    public void exitLeavesTheExitScreenToTheGame() {
        GameUse.exit();
        assertEquals(Arrays.asList("showexit()"), nativeCalls());
    }

    @Test
    public void rateAppOpensTheStorePageThenCallsBack() {
        GameUse.rateApp();
        // Robolectric records the started intent without opening it, so the callback follows
        // without the store page returning.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.yunbu.calvavio.mz", market.getDataString());
        assertEquals(Arrays.asList("evaluateCallback()"), nativeCalls());
    }

    @Test
    public void levelEventsCarryTheLevelName() {
        GameUse.startLevel(3, 12);
        GameUse.finishLevel(3, 12);
        GameUse.failLevel(3, 12);
        GameUse.onEventValue(30, 2, 5, 1, 40);
        GameUse.onEventValue(20, 2, 5, 0, 10);

        // Level names are level_ followed by both arguments. In onEventValue the first argument is
        // the value, the fourth picks victory for 1 and failure for 0, and the level entry drops
        // the fifth. The expected text also fixes the maps' printed key order.
        assertEquals(Arrays.asList("startLevel level_3_12", "finishLevel level_3_12", "failLevel level_3_12",
                "onEventValue victory {shop=2,5,1,40, level=2,5,1} 30",
                "onEventValue failure {shop=2,5,0,10, level=2,5,0} 20"),
            logs("AresAnalyticsAgent"));
    }

    @Test
    public void activityAndShopEventsCarryTheirNamesAndValues() {
        GameUse.ActivityEvent(0, 2, 1);
        GameUse.ActivityEvent(1, 5, 0);
        GameUse.ActivityEvent(4, 0, 0);
        GameUse.LotteryEvent(1, 3, 7);
        GameUse.LotteryRewardEvent(2, 50);
        GameUse.StatisticsNewYearRedPackagePrize(1, 0, 30);
        GameUse.bonus(100, 2);

        // Seven calls give six lines. The 3 and 7 of LotteryEvent appear zero-padded as plan
        // 03-007, so ActivityEvent(4, 0, 0) logs nothing. autoshow is ActivityEvent's third
        // argument, and the reward amounts pass through unchanged.
        assertEquals(Arrays.asList("onEventValue dailyactivity {autoshow=1, activityname=1599} 0",
                "onEventValue failactivity {autoshow=0, activityname=499} 0",
                "onEvent clickgold {plan=03-007}",
                "onEventValue award {gem=50} 0",
                "onEventValue Reward_RedPackage {Big_diamond=30} 0",
                "bonus 100 2"),
            logs("AresAnalyticsAgent"));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        GameUse.CopyStrToClipboard("KITCHEN-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("KITCHEN-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void networkIsAvailableOnlyWhileOneIsConnected() {
        ShadowConnectivityManager connectivity =
            shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setDefaultNetworkActive(true);
        assertTrue(GameUse.isNetworkAvalible());

        // The mobile network is now reported disconnected, and the test expects no network from
        // then on.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(GameUse.isNetworkAvalible());
    }

    @Test
    public void notificationShowsAfterItsDelayInTheBackgroundUnlessRemovedOrReplaced() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = activity.getPackageName();
        // A cached importance makes the app's only process count as in the background, where the
        // test expects notifications to show.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
            .setProcesses(Collections.singletonList(process));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        GameUse.addLocalNotification(7, 30, "Replaced", "Replaced");
        // Adding id 7 again replaces the 30-second notification, and removing 8 cancels it. So
        // only "Dinner is ready" is due, at 60 seconds: nothing shows at 59, and one shows at 61.
        GameUse.addLocalNotification(7, 60, "Dinner is ready", "Kitchen");
        GameUse.addLocalNotification(8, 60, "Removed", "Removed");
        GameUse.removeLocalNotification(8);
        Looper notifier = null;
        // The delays run on the looper of a thread named Notifier, whose clock the test advances
        // itself.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("Notifier".equals(looper.getThread().getName())) {
                notifier = looper;
            }
        }
        shadowOf(notifier).idleFor(Duration.ofSeconds(59));
        assertEquals(0, shadowOf(notifications).size());

        shadowOf(notifier).idleFor(Duration.ofSeconds(2));
        assertEquals(1, shadowOf(notifications).size());
        // The id given to addLocalNotification becomes the notification's id; the title and text
        // come from its fourth and third arguments.
        ShadowNotification shown = shadowOf(shadowOf(notifications).getNotification(7));
        assertEquals("Kitchen", shown.getContentTitle().toString());
        assertEquals("Dinner is ready", shown.getContentText().toString());
    }

    @Test
    public void chineseTypeIsOneOnlyForTaiwan() {
        Locale locale = Locale.getDefault();
        try {
            // The default locale is JVM-wide, so it is restored in finally. Only Taiwan gives 1;
            // Locale.CHINA and the others give 0.
            Locale.setDefault(Locale.TAIWAN);
            assertEquals(1, GameUse.getChineseType());
            Locale.setDefault(Locale.CHINA);
            assertEquals(0, GameUse.getChineseType());
            Locale.setDefault(Locale.FRANCE);
            assertEquals(0, GameUse.getChineseType());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void costFlagIsStoredWithTheGamesSettings() {
        GameUse.CostEnoughDollar(true);
        // getBoolean's default is false, so true shows the flag was written to the game's
        // preferences file.
        assertTrue(activity.getSharedPreferences(Cocos2dxHelper.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("cost", false));
    }
}
