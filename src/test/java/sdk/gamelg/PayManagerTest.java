/*
 * Checks PayManager's orders and results. The store log shows what was ordered, toasts show
 * failures, and the native-call log shows what the game is told. The store answers unpaid unless a
 * test sets it to pay, and it answers within singlePay.
 */
package sdk.gamelg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;
import com.zeus.sdk.base.AresPlatform;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayManagerTest extends GameTest {

    /**
     * Lines are joined with nothing between them, so "" means no order and a match of the
     * single-line pattern means exactly one order.
     */
    private static String storeCalls() {
        StringBuilder orders = new StringBuilder();
        for (String call : logs("MzGameCenterPlatform")) {
            if (call.startsWith("singlePay")) {
                orders.append(call);
            }
        }
        return orders.toString();
    }

    @Test
    public void unpaidOrderShowsAFailureToast() {
        PayManager.pay(0);
        shadowOf(Looper.getMainLooper()).idle();

        // Index 0 orders product 1 with amount 6, signed with 32 lower-case hex digits. Idling the
        // main looper first runs queued work such as the toast.
        assertTrue(storeCalls().matches("singlePay productId=1 amount=6 sign=[0-9a-f]{32}"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), nativeCalls());
    }

    @Test
    public void paidOrderReachesTheGameWithItsIndex() {
        MzGameCenterPlatform.setPays(true);
        PayManager.pay(36);

        // The paid answer arrives inside singlePay, so the game hears at once and no toast is
        // shown.
        assertEquals(Arrays.asList("PayOkCallBack(36)"), nativeCalls());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void indexOutOfRangeStartsNoOrder() {
        PayManager.pay(-1);
        PayManager.pay(37);

        assertEquals("", storeCalls());
    }

    @Test
    public void payResultsFromTheGameSideCarryTheProductIndex() {
        PayManager.payOk("5");
        PayManager.payFail("14");

        // The game side sends numbers one above the index: "5" gives 4, and "14" gives 13.
        assertEquals(Arrays.asList("PayOkCallBack(4)", "PayFailedCallBack(13)"), nativeCalls());
    }

    @Test
    public void redeemCodesReachTheirCallbacks() {
        PayManager.UseRedeemCode("open_2_7");
        PayManager.UseRedeemCode("39");
        PayManager.UseRedeemCode("12");
        shadowOf(Looper.getMainLooper()).idle();

        // A code of the form open_a_b opens a shop with a and b; "12" pays index 11, one below, as
        // in payOk.
        assertEquals(Arrays.asList("PayRedeemCodeOpenShopCallBack(2,7)", "PayRedeemCodeOkCallBack(1)", "PayOkCallBack(11)"),
            nativeCalls());
    }

    @Test
    public void failedRedeemShowsTheServersMessage() {
        PayManager.UseRedeemCode("");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("兑换码不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(), nativeCalls());
    }

    @Test
    public void restoredOrderIsDeliveredOnce() {
        AresPlatform.getInstance().addUndeliveredOrder("8");
        PayManager.checkPayRestore();
        PayManager.recoveryPayRestore();
        PayManager.recoveryPayRestore();

        // The undelivered order "8" reaches the game as index 7, and only once across two
        // recoveries.
        assertEquals(Arrays.asList("PayOkCallBack(7)"), nativeCalls());
    }
}
