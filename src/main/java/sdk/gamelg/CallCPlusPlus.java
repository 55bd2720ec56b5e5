/*
 * Declares the JNI entry points through which Java reports results to native game code: rewarded
 * video completion, rating, interstitial clicks, payment success or failure, and redeem code
 * checks. The same entry points also grant rewards and reset event timers in the native game.
 * Every method but init is native. init stores a Handler in a static field.
 */
package sdk.gamelg;

import android.os.Handler;

public class CallCPlusPlus {

	/**
	 * Set by init; none of the methods in this class read it.
	 */
	private static Handler mHandler;

	public static void init(Handler handler) {
		mHandler = handler;
	}

	public static native void watchVideoCallback();

	/**
	 * 加个宝石
	 */
	public static native void adddiamond();

	/**
	 * 加个金币
	 */
	public static native void addgold(int[] gold);

	/**
	 * 退出游戏
	 */
	public static native void exitApp();

	/**
	 * 显示退出
	 */
	public static native void showexit();

	/**
	 * 隐藏退出
	 */
	public static native void closeexit();

	/**
	 * The answer comes from native code, and Java code can branch on it.
	 */
	public static native boolean isPureGame();

	/**
	 * 增加经验
	 */
	public static native void addexp();
	/**
	 * 评分回调
	 */
	public static native void evaluateCallback();
	/**
	 * 点击插屏回调
	 */
	public static native void  ClickedInterstitialCallback();
	/**
	 * 领取红包
	 */
	public static native void  addRedPackage();


	/**
	 * 增加抽奖券
	 */
	public static native void   addPrizeLottery();

	public  static  native   void   resetThanksGiving();

	public  static  native   void   resetChristmas();

	public  static  native   void   resetadTime();


	public static native void openActivity();

	/**
	 * Passes the app's package name down to native code.
	 */
	public static native void setPackageName(String packageName);

	public static native void testInterface();

	public static native void unlockallchapter();

	/**
	 * The task id tells native code which video task finished.
	 */
	public static native void voideFinishCallBack(int idTask);

	//兑换码失败
	public static native void RedeemCodeFailedMsg(String msg);

	//支付失败
	public static native void PayFailedMsg(String msg);

	//支付失败
	public static native void PayFailedCallBack(int orderId);

	//支付成功
	public static native void PayOkCallBack(int orderId);

	//兑换码校验成功
	public static native void PayRedeemCodeOkCallBack(int cardType);

	//兑换码校验成功
	public static native void PayRedeemCodeOpenShopCallBack(int orderId,int cardType);
	/**
	 * Native entry points that report a success or failure outcome.
	 */
	public static native void gotosuccess();
	public 	static  native  void gotofail();

}
