/*
 * Acts as a static bridge between the game engine and Android. Each public method takes plain
 * ints, floats or strings, writes them to standard output, and then forwards them to
 * AresAnalyticsAgent, AresAdSdk, SdkTools, the clipboard or connectivity services, or does nothing
 * more. The one piece of shared state is the static activity field, which onCreate sets. The
 * clipboard, network, notification and ad-showing methods read that field, so onCreate must run
 * before any of them. Several ad methods turn the same small page-type integer into a placement
 * name with a repeated switch, and ad results come back through the listener that onCreate
 * installs, which calls into CallCPlusPlus.
 */
package sdk.gamelg;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;

import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.IAdListener;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresExitListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.tools.SdkTools;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Every member is static, so callers use the class without an instance and all of them share the
 * one activity reference.
 */
public class GameUse {

    /**
     * Only onCreate assigns this field. Every method that calls getSystemService or runOnUiThread
     * on it, or passes it to the SDKs, gets null or a NullPointerException if onCreate has not run
     * yet.
     */
    public static Activity activity = null;
    public static boolean nclickedvideo = false;

    /**
     * Sends one of four popup analytics events, chosen by ntype from 0 to 3; any other ntype only
     * logs. For ntype 0, nsubtype must be 0..2, and for ntype 1 it must be 0..5, or the array
     * lookup throws ArrayIndexOutOfBoundsException before anything is sent. Example:
     * ActivityEvent(1, 4, 1) sends failactivity with activityname "299" and autoshow "1".
     */
    public static void ActivityEvent(int  ntype, int nsubtype,int neventtype){
        System.out.println("&&&&&&&&&ActivityEvent activitytype = "+ntype + "subactivitytype =" + nsubtype+ " eventtype = "+neventtype);

        if(ntype == 0) //登陆活动
        {
            String nameArray[] = {"399", "799", "1599"};
            Map map = new HashMap();
            map.put("activityname", nameArray[nsubtype]);
            // neventtype + "" turns the int into its decimal text, because every map value sent
            // here is a string.
            map.put("autoshow", neventtype + "");

            //统计自动弹出的次数(总)和进入商店的次数（自动）
            AresAnalyticsAgent.onEventValue("dailyactivity", map, 0);
        }
        else if(ntype == 1) //失败活动
        {
            String nameArray[] = {"1399", "3499", "4999", "99", "299", "499"};
            Map map = new HashMap();
            map.put("activityname", nameArray[nsubtype]);
            map.put("autoshow", neventtype + "");

            //统计自动弹出的次数(总)和进入商店的次数（自动）
            AresAnalyticsAgent.onEventValue("failactivity", map, 0);
        }
        else if(ntype == 2) //折扣活动
        {
            // Types 2 and 3 carry no activity name, only the autoshow value.
            Map map = new HashMap();
            map.put("autoshow", neventtype + "");

            //统计自动弹出的次数(总)和进入商店的次数（自动）
            AresAnalyticsAgent.onEventValue("discountactivity", map, 0);
        }
        else if(ntype == 3) //首次进商店活动
        {
            Map map = new HashMap();
            map.put("autoshow", neventtype + "");

            //统计自动弹出的次数(总)和进入商店的次数（自动）
            AresAnalyticsAgent.onEventValue("firstactivity", map, 0);
        }

    }

    /**
     * Only logs the event id; no SDK call is made.
     */
    public static void AdjustRecordData(int nEventID){
        System.out.println("&&&&&&&&&AdjustRecordData type = "+nEventID);
    }


    /**
     * nactivityindex must be 0..3, or the lookup throws. The label comes from array position only:
     * index 2 gives "1399" and index 3 gives "999".
     */
    public static void ChristmasActivityEvent(int nactivityindex){
        System.out.println("&&&&&&&&&ChristmasActivityEvent activityindex = "+nactivityindex);

        String nameArray[] = {"199", "699", "1399", "999"};
        Map<String, String> map = new HashMap<>();
        map.put("activityname",nameArray[nactivityindex]);
        AresAnalyticsAgent.onEventValue("Purchase_ChristmasActivity", map, 0);
    }

    /**
     * The reward count goes as text under the Diamond key, and the numeric value argument is 0, as
     * in most onEventValue calls here.
     */
    public static void ChristmasGameEvent(int nrewardnum){
        System.out.println("&&&&&&&&&ChristmasGameEvent num = "+nrewardnum);

        Map map = new HashMap();
        map.put("Diamond", nrewardnum+"");
        AresAnalyticsAgent.onEventValue("Christmas_Diamond", map, 0);
    }

    public static void CoinToDiamondonEvent() {
        System.out.println("&&&&&&&&&CoinToDiamondonEvent");

        AresAnalyticsAgent.onEvent("conversion");
    }

    /**
     * Copies strText to the system clipboard by posting a runnable to the UI thread, so the method
     * returns before the copy happens. The try covers only building and posting the runnable. An
     * exception thrown inside run happens later on the UI thread and is not caught by this catch.
     * activity must already be set by onCreate.
     */
    public static void CopyStrToClipboard(String strText){
        System.out.println("&&&&&&&&&CopyStrToClipboard text = "+strText);

        // Reads activity once, so the runnable uses the activity that was current at call time
        // even if onCreate replaces it afterwards.
        Context context = activity;
        try {
            Log.d("GameUse","copyToClipboard " + strText);
            Runnable runnable = new Runnable() {
                public void run() {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // "Copied Text" is only the clip's label; the content placed on the clipboard
                    // is strText.
                    cmb.setPrimaryClip(ClipData.newPlainText("Copied Text", strText));
                }
            };
            activity.runOnUiThread(runnable);
        } catch(Exception e) {
            Log.d("cocos2dx", "copyToClipboard error");
            e.printStackTrace();
        }
    }

    /**
     * The duration is sent as text under Duration, not as the event's numeric value, which stays
     * 0.
     */
    public static void CornDurationEvent(int nduration){
        System.out.println("&&&&&&&&&CornDurationEvent duration = "+nduration);
        Map map = new HashMap();
        map.put("Duration", nduration + "");
        AresAnalyticsAgent.onEventValue("Corn_Duration", map, 0);

    }

    public static void CornRewardEvent(int nrewardnum){
        System.out.println("&&&&&&&&&CornRewardEvent num = "+nrewardnum);

        Map map = new HashMap();
        map.put("Diamond", nrewardnum+"");
        AresAnalyticsAgent.onEventValue("Corn_Reward", map, 0);
    }

    /**
     * Sends no analytics; it stores bEnough in the engine's key-value store under the key "cost"
     * through Cocos2dxHelper.
     */
    public static void CostEnoughDollar(boolean bEnough){
        System.out.println("&&&&&&&&&CoinToDiamondonEvent");

        Cocos2dxHelper.setBoolForKey("cost", bEnough);
    }

    /**
     * entertype 0 and 1 each choose an event; any other value only logs.
     */
    public static void EnterChristmasEvent(int entertype) {
        System.out.println("&&&&&&&&&EnterChristmasEvent type = " + entertype);
        if (entertype == 0) {

            AresAnalyticsAgent.onEvent("Enter_ChristmasActivity");
        } else if (entertype == 1) {
            AresAnalyticsAgent.onEvent("Enter_ChristmasGame");
        }
    }

    /**
     * openType 0 gives AutoOpen and 1 gives ClickOpen. Any other value throws
     * ArrayIndexOutOfBoundsException before the event is sent.
     */
    public static void EnterDailyTaskEvent(int openType){
        System.out.println("&&&&&&&&&EnterDailyTaskEvent type = "+openType);

        String openTypeArray[] = {"AutoOpen", "ClickOpen"};
        Map<String, String> map = new HashMap<>();
        map.put("opentype", openTypeArray[openType]);
        AresAnalyticsAgent.onEventValue("Enter_DailyTask", map, 0);
    }

    /**
     * Uses the same 0/1 open-type mapping as EnterDailyTaskEvent, with a different event name.
     */
    public static void EnterNewYearEvent(int openType) {
        System.out.println("&&&&&&&&&EnterNewYearEvent type = " + openType);

        String openTypeArray[] = {"AutoOpen", "ClickOpen"};
        Map<String, String> map = new HashMap<>();
        map.put("opentype", openTypeArray[openType]);
        AresAnalyticsAgent.onEventValue("Enter_NewYearActivity", map, 0);
    }

    /**
     * entertype 0, 1 and 2 map to three separate events; other values only log.
     */
    public static void EnterThanksGivingEvent(int entertype){
        System.out.println("&&&&&&&&&EnterThanksGivingEvent type = "+entertype);

        if(entertype == 0) {
            AresAnalyticsAgent.onEvent("Enter_ThsActivity");
        }else if(entertype == 1) {
            AresAnalyticsAgent.onEvent("Enter_ThsGame");
        }else if(entertype == 2) {
            AresAnalyticsAgent.onEvent("Enter_Corn");
        }
    }

    /**
     * The task id is sent as its decimal text.
     */
    public static void FinishDailyTaskEvent(int taskid){
        System.out.println("&&&&&&&&&FinishDailyTaskEvent taskid = "+taskid);

        Map map = new HashMap();
        map.put("taskid", taskid+"");
        AresAnalyticsAgent.onEventValue("FinishDailyTask", map, 0);
    }

    public static void FinishDailyTask_FBEvent(){
        System.out.println("&&&&&&&&&FinishDailyTask_FB");
        AresAnalyticsAgent.onEvent("FinishDailyTask_FB");
    }

    /**
     * Builds a zero-padded plan string, with shopid padded to at least two digits and chapterindex
     * to at least three. So (3, 7) gives "03-007", and (12, 1234) gives "12-1234" because wider
     * numbers are not cut. String.format uses the default locale.
     */
    public static void LotteryEvent(int entertype, int shopid, int chapterindex){
        String stage = String.format("%02d-%03d", shopid, chapterindex);
        System.out.println("&&&&&&&&&LotteryEvent type = "+entertype +" shopid = "+shopid+ " chapterindex"+chapterindex);
        Map<String, String> map = new HashMap<>();
        map.put("plan", stage);
        // The map is built for every call, but only entertype 0..2 send an event; other values
        // send nothing.
        if(entertype==0)
            AresAnalyticsAgent.onEvent("entrance", map);
        else if(entertype==1)
            AresAnalyticsAgent.onEvent("clickgold", map);
        else if(entertype==2)
            AresAnalyticsAgent.onEvent("clickchip", map);
    }

    /**
     * Sets one key, chosen by rewardtype, with the amount as text. For any rewardtype other than
     * 0..2 the map stays empty, but the award event is still sent.
     */
    public static void LotteryRewardEvent(int rewardtype, int rewardnum){
        System.out.println("&&&&&&&&&LotteryRewardEvent type = "+rewardtype+" num = "+rewardnum);
        Map map = new HashMap();
        if(rewardtype == 0)
            map.put("chip", rewardnum+"");
        else if(rewardtype == 1)
            map.put("gold", rewardnum+"");
        else if(rewardtype == 2)
            map.put("gem", rewardnum+"");
        AresAnalyticsAgent.onEventValue("award", map, 0);
    }

    /**
     * packageType must be 0..2, or the lookup throws.
     */
    public static void OpenNewYearRedPackage(int packageType) {
        System.out.println("&&&&&&&&&OpenNewYearRedPackage packagetype = " + packageType);

        String packageTypeArray[] = {"Normal", "Big", "Super"};
        Map<String, String> map = new HashMap<>();
        map.put("PackageName", packageTypeArray[packageType]);
        AresAnalyticsAgent.onEventValue("OpenRedPackage_NewYear", map, 0);
    }

    /**
     * nactivityindex must be 0..3; the label is picked by position in the array.
     */
    public static void PurchaseNewYearActivityEvent(int nactivityindex) {
        System.out.println("&&&&&&&&&PurchaseNewYearActivityEvent activityindex = " + nactivityindex);

        String nameArray[] = {"99", "299", "1599", "3999"};
        Map<String, String> map = new HashMap<>();
        map.put("activityname", nameArray[nactivityindex]);
        AresAnalyticsAgent.onEventValue("Purchase_NewYearActivity", map, 0);
    }

    /**
     * The coupon count is sent as text under CornCoupon.
     */
    public static void ReceiveCornCouponEvent(int couponnum){
        System.out.println("&&&&&&&&&ReceiveCornCouponEvent num = "+couponnum);

        Map map = new HashMap();
        map.put("CornCoupon", couponnum+"");
        AresAnalyticsAgent.onEventValue("Rec_CornCoupon", map, 0);
    }

    public static void ReceiveDailyTaskExternPrizeEvent(){
        System.out.println("&&&&&&&&&ReceiveDailyTaskExternPrizeEvent");

        AresAnalyticsAgent.onEvent("DailyTask_ExternPrize");
    }

    /**
     * Uses the same 0..2 package mapping as OpenNewYearRedPackage but sends it under a different
     * event name.
     */
    public static void ReceiveNewYearRedPackage(int packageType) {
        System.out.println("&&&&&&&&&ReceiveNewYearRedPackage packagetype = " + packageType);

        String packageTypeArray[] = {"Normal", "Big", "Super"};
        Map<String, String> map = new HashMap<>();
        map.put("PackageName", packageTypeArray[packageType]);
        AresAnalyticsAgent.onEventValue("RedPackage_NewYear", map, 0);
    }

    /**
     * Records one currency only. gold wins whenever it is positive, and diamond is used only when
     * gold is not. Example: (1, 50, 10) sends Big_gold = "50", and (2, 0, 10) sends Super_diamond
     * = "10". packageTypeArray is indexed only inside a branch, so packageType can throw only when
     * gold or diamond is positive.
     */
    public static void StatisticsNewYearRedPackagePrize(int packageType, int gold, int diamond) {
        System.out.println("&&&&&&&&&StatisticsNewYearRedPackagePrize packagetype = " + packageType + "  gold = " + gold + "  diamond = " + diamond);

        String packageTypeArray[] = {"Normal", "Big", "Super"};
        Map<String, String> map = new HashMap<>();
        String strKey = "";
        String strValue = "";
        if(gold > 0){
            strKey = packageTypeArray[packageType] + "_gold";
            strValue = gold + "";
        }
        else if(diamond > 0){
            strKey = packageTypeArray[packageType] + "_diamond";
            strValue = diamond + "";
        }

        map.put(strKey, strValue);
        AresAnalyticsAgent.onEventValue("Reward_RedPackage", map, 0);
    }

    /**
     * The body is empty; calling it has no effect.
     */
    public static void TestInt(int test){
    }

    public static void TestString(String test){
    }

    public static void ThankingGivingGameFailEvent(){
        System.out.println("&&&&&&&&&ThankingGivingGameFailEvent");
        AresAnalyticsAgent.onEvent("ThsGame_Fail");
    }

    /**
     * nactivityindex must be 0..2, or the lookup throws.
     */
    public static void ThsActivityEvent(int nactivityindex){
        System.out.println("&&&&&&&&&ThsActivityEvent activityindex = "+nactivityindex);

        String nameArray[] = {"299", "499", "999"};
        Map<String, String> map = new HashMap<>();
        map.put("activityname",nameArray[nactivityindex]);
        AresAnalyticsAgent.onEventValue("Purchase_ThsActivity", map, 0);
    }

    /**
     * Forwards the id and sec unchanged, with the stored activity. strMessage is passed both
     * before and after strTitle. Using the same notificationID later with removeLocalNotification
     * targets this entry.
     */
    public static void addLocalNotification(int notificationID, int sec, String strMessage, String strTitle){
        System.out.println("&&&&&&&&&addLocalNotification notificationID = "+notificationID+"  sec = "+sec + "  strMessage = " + strMessage+"  strTitle = "+strTitle);

        LocalNotificationManagerUtils.updateLocalNotification(activity, notificationID, sec, strMessage, strTitle, strMessage);
    }

    /**
     * Forwards both ints unchanged. The log labels unitamount as "id".
     */
    public static void bonus(int value, int unitamount){
        System.out.println("&&&&&&&&&bonus value = "+value+"id = "+unitamount);

        AresAnalyticsAgent.bonus(value, unitamount);
    }

    /**
     * Starts the platform's exit flow and returns. The game side is told, through
     * CallCPlusPlus.showexit, only when the listener's onGameExit is invoked.
     */
    public static void exit(){
        System.out.println("&&&&&&&&&&&&&&&exit ");

        AresPlatform.getInstance().exitSDK(new AresExitListener() {
            @Override
            public void onGameExit() {
                CallCPlusPlus.showexit();
            }
        });
    }

    /**
     * Builds the key as level_<shop>_<chapter>, so (2, 15) gives level_2_15. startLevel,
     * finishLevel and failLevel all build the same key from the same two ints.
     */
    public static void failLevel(int nshopid, int nchapterid){
        System.out.println("&&&&&&&&&failLevel shopid = "+nshopid+ " chapterid = "+nchapterid);
        String nstr = "level_"+nshopid+"_"+nchapterid;
        System.out.println("&&&&&&&&&failLevel nstr = "+nstr);
        AresAnalyticsAgent.failLevel(nstr);
    }

    public static void finishLevel(int nshopid, int nchapterid){
        System.out.println("&&&&&&&&&finishLevel shopid = "+nshopid+ " chapterid = "+nchapterid);
        String nstr = "level_"+nshopid+"_"+nchapterid;
        System.out.println("&&&&&&&&&finishLevel nstr = "+nstr);

        AresAnalyticsAgent.finishLevel(nstr);
    }

    /**
     * Only logs; no SDK call is made.
     */
    public static void followFacebook(){
        System.out.println("&&&&&&&&&followFacebook");
    }

    /**
     * Returns 1 only when the language is zh and the country is TW. zh with CN, zh with any other
     * country, and every other language all return 0. The default locale is read on each call.
     */
    public static int getChineseType(){
        System.out.println("&&&&&&&&&getChineseType");
        int nChineseType = 0;
        String lang = Locale.getDefault().getLanguage();
        String country = Locale.getDefault().getCountry();
        if(lang.equals("zh"))//判断语言为中文
        {
            if(country.equals("TW"))
                nChineseType = 1;
            else if(country.equals("CN"))
                nChineseType = 0;
        }
        return nChineseType;
    }

    /**
     * Ignores index and returns -1 for every input.
     */
    public static int getServerConfig(int index){
        System.out.println("&&&&&&&&&getServerConfig type = "+index);

        return -1;
    }

    /**
     * Maps 0..3 to SdkTools switch names. Out-of-range values return false without asking
     * SdkTools, so false can mean either switched off or unknown index.
     */
    public static boolean getswichState(int type){
        String types[] = {"showMarket", "littlegame", "kefu", "removead"};
        System.out.println("&&&&&&&&&&getswichState index = " + type);
        boolean state = false;
        if (type >= 0 && type < types.length)
            state = SdkTools.swichState(types[type]);
        return state;
    }

    /**
     * Returns 0 when the SDK reports a VIDEO award ad for the placement, 1 for INTERSTITIAL and -1
     * otherwise. pageType 0..7 each name a placement, and any other value uses main, just as 1
     * does. Example: pageType 5 queries "gift", and if the SDK answers INTERSTITIAL the result is
     * 1.
     */
    public static int hasAwardAd(int pageType){
        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            case 7:
                _pageType = "free";
                break;
            default:
                break;
        }
        int _adType = -1;
        if(AresAdSdk.getInstance().hasAwardAd(_pageType) == AdType.VIDEO) {
            System.out.println("&&&&&&&&&hasAwardAd AdType.VIDEO PageType " + pageType + " true");
            _adType = 0;
        }
        else if(AresAdSdk.getInstance().hasAwardAd(_pageType) == AdType.INTERSTITIAL) {
            System.out.println("&&&&&&&&&hasAwardAd AdType.INTERSTITIAL PageType " + pageType + " true");
            _adType = 1;
        }
        else{
            System.out.println("&&&&&&&&&hasAwardAd PageType"+pageType+" false");
            _adType = -1;
        }

        return _adType;
    }

    /**
     * Returns true without asking the SDK.
     */
    public static boolean hasBanner(){
        return true;
    }

    /**
     * Returns true for every PageType without asking the SDK.
     */
    public static boolean hasInterstitial(int PageType) {
        return true;
    }

    /**
     * Returns false for every pageType.
     */
    public static boolean hasNative(int pageType){
        return false;
    }

    /**
     * Uses the same mapping as hasAwardAd, except that there is no case 7, so 7 falls to default
     * and queries main. Returns true only when the SDK reports VIDEO; an INTERSTITIAL award ad
     * gives false.
     */
    public static boolean hasVideo(int pageType){
        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            default:
                break;
        }

        boolean _has = false;
        if(AresAdSdk.getInstance().hasAwardAd(_pageType) == AdType.VIDEO) {
            System.out.println("&&&&&&&&&hasVideo PageType" + pageType + " true");
            _has = true;
        }
        else{
            System.out.println("&&&&&&&&&hasVideo PageType"+pageType+" false");
            _has = false;
        }

        return _has;
    }

    /**
     * Closes the banner through the SDK by ad type; no placement is passed.
     */
    public static void hideBanner(){
        System.out.println("&&&&&&&&&hideBanner");
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
    }

    /**
     * Only logs; no SDK call is made.
     */
    public static void hideNative(){
        System.out.println("&&&&&&&&&hideNative");
    }

    /**
     * Walks every NetworkInfo that ConnectivityManager reports and returns true at the first one
     * in CONNECTED state. A null manager or a null array gives false. It needs activity from
     * onCreate, or getSystemService throws NullPointerException.
     */
    public static boolean isNetworkAvalible()
    {
        System.out.println("&&&&&&&&&isNetworkAvalible");
        boolean bConnectFlag = false;

        ConnectivityManager cManager = (ConnectivityManager)GameUse.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager == null) {
            System.out.println("&&&&&&&&&connectivityManager == null");
        }
        else{
            NetworkInfo[] netinfo = cManager.getAllNetworkInfo();
            if (netinfo != null) {
                for (int i = 0; i < netinfo.length; i++) {
                    if (netinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        bConnectFlag = true;
                        System.out.println("&&&&&&&&&isNetworkAvalible == true");
                        break;
                    }
                }
            }

            if(bConnectFlag==false)
                System.out.println("&&&&&&&&&isNetworkAvalible == false");
        }

        return bConnectFlag;
    }

    /**
     * offertype 0 sends go and 1 sends rewards; any other value only logs.
     */
    public static void offeronEvent(int offertype){
        System.out.println("&&&&&&&&&offeronEvent type = "+offertype);

        if (offertype == 0) {
            AresAnalyticsAgent.onEvent("go");
        } else if (offertype == 1) {
            AresAnalyticsAgent.onEvent("rewards");
        }
    }

    /**
     * This hook and the other lifecycle hooks below have empty bodies.
     */
    public static void onBackPressed() {

    }

    /**
     * Must be called first. It stores the activity, initializes AresAdSdk with it and installs the
     * ad callback listener. Both init callbacks have empty bodies, so neither the init result nor
     * onAward reaches the game. Ad outcomes reach the game only through the listener set below.
     */
    public static void onCreate(Activity activityc) {
        GameUse.activity = activityc;

        // 初始化SDK成功与失败回调，可在此回调返回成功失败
        AresAdSdk.getInstance().init(GameUse.activity, new IAdListener() {
            @Override
            public void onInitResult(int status, String message) {
            }
            @Override
            public void onAward(String s) {

            }
        });
        // Only two callback combinations reach the game, and only for the gift and free
        // placements. A VIDEO with PLAY_FINISH calls watchVideoCallback, and an INTERSTITIAL with
        // CLICK_AD calls ClickedInterstitialCallback. Every other combination is only logged.
        AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener() {
            @Override
            public void onAdCallback(AdType adType, AdCallbackType adCallbackType, String eventType) {
                // adType 广告类型；adCallbackType 回调类型；eventType 广告展示位
                Log.d("GameUse", "onAdCallback: adType=" + adType + ",adCallbackType=" + adCallbackType + ",eventType=" + eventType);
                // The constant is written first in "gift".equals(eventType), so a null eventType
                // fails the test instead of throwing.
                if(adType == AdType.VIDEO && adCallbackType == AdCallbackType.PLAY_FINISH && ("gift".equals(eventType) || "free".equals(eventType))){//视频广告观看完成回调判定
                    CallCPlusPlus.watchVideoCallback();
                }else if(adType == AdType.INTERSTITIAL && adCallbackType == AdCallbackType.CLICK_AD && ("gift".equals(eventType) || "free".equals(eventType))){
                    CallCPlusPlus.ClickedInterstitialCallback();
                }
            }
        });
    }

    public static void onDestroy() {

    }

    /**
     * Both values start with "shopId,chapterId,": shop adds isWin and coin, while level adds only
     * isWin. Example: (30, 2, 5, 1, 120) sends victory with shop "2,5,1,120", level "2,5,1" and
     * value 30. An isWin of 0 or less selects failure. duration is the event's numeric value here,
     * where most other onEventValue calls pass 0.
     */
    public static void onEventValue(int duration, int shopId, int chapterId, int isWin, int coin){
        System.out.println("&&&&&&&&&onEventValue duration = "+duration+ "shopid = "+shopId+"chapterid = "+chapterId+"starlv = "+isWin+ "coinnum = "+coin);

        Map map = new HashMap();
        String nameStr = shopId+","+chapterId+",";
        map.put("shop", nameStr+isWin+","+coin);
        map.put("level", nameStr+isWin);
        if(isWin > 0) {
            AresAnalyticsAgent.onEventValue("victory", map, duration);
        }
        else{
            AresAnalyticsAgent.onEventValue("failure", map, duration);
        }
    }

    public static void onPause() {

    }

    public static void onResume() {

    }

    public static void onStart() {

    }

    public static void onStop() {

    }

    /**
     * Only logs its arguments; no purchase or analytics call is made.
     */
    public static void pay(float price, int coin, int iniap){
        System.out.println("&&&&&&&&&pay value = "+price+"addvalue = "+coin+ "type = "+iniap);
    }

    /**
     * Opens the store through SdkTools. CallCPlusPlus.evaluateCallback runs only when the award
     * callback fires, and the callback's string argument is ignored.
     */
    public static void rateApp(){
        System.out.println("&&&&&&&&&rateApp");
        SdkTools.gotoMarket(new AresAwardCallback() {
            @Override
            public void onAward(String s) {
                CallCPlusPlus.evaluateCallback();
            }
        });
    }

    /**
     * Cancels by the same id given to addLocalNotification; no activity is needed.
     */
    public static void removeLocalNotification(int notificationID){
        System.out.println("&&&&&&&&&removeLocalNotification notificationID = "+notificationID);
        LocalNotificationManagerUtils.cancelLocalNotification(notificationID);
    }

    /**
     * Forwards level unchanged to the analytics player-level call.
     */
    public static void setPlayerLevel(int level){
        System.out.println("&&&&&&&&&setPlayerLevel value = "+level);

        AresAnalyticsAgent.onPlayerLevel(level);
    }

    /**
     * Passes the stored activity to SdkTools, so onCreate must have run first.
     */
    public static boolean showAdTipEnable(){
        boolean showAdTip = SdkTools.showAdTip(activity);
        System.out.println("showAdTipEnable "+showAdTip);
        return showAdTip;
    }

    /**
     * Picks the ad kind at show time from the SDK's answer for the placement. VIDEO shows a video,
     * INTERSTITIAL shows an interstitial, and any other answer shows nothing. It uses the same
     * 0..7 mapping as hasAwardAd, so both query the same placement for each pageType.
     */
    public static void showAwardAd(int pageType){

        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            case 7:
                _pageType = "free";
                break;
            default:
                break;
        }
        System.out.println("&&&&&&&&&showVideo PageType = " + pageType);
        AdType  _adType;
        _adType = AresAdSdk.getInstance().hasAwardAd(_pageType);
        if(_adType == AdType.VIDEO) {
            AresAdSdk.getInstance().showVideo(activity, _pageType, true);
        }else if(_adType == AdType.INTERSTITIAL){
            AresAdSdk.getInstance().showInterstitial(activity, _pageType, true);
        }

    }

    /**
     * Always docks the banner at Gravity.BOTTOM. pageType 0..6 choose the placement, and 7 or any
     * other value uses main.
     */
    public static void showBanner(int pageType){
        System.out.println("&&&&&&&&&showBanner PageType" + pageType);

        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            default:
                break;
        }
        AresAdSdk.getInstance().showBanner(activity, Gravity.BOTTOM, _pageType);
    }

    /**
     * Shows an interstitial without first checking availability. It uses the two-argument SDK
     * call, unlike showAwardAd, which passes a third argument of true.
     */
    public static void showInterstitial(int pageType){
        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            default:
                break;
        }
        System.out.println("&&&&&&&&showGameAd GamePAGE = "+ _pageType);
        AresAdSdk.getInstance().showInterstitial(activity, _pageType);
    }

    /**
     * The body is empty, so all the size and position arguments are ignored.
     */
    public static void showNative(float _width, float _height, float _y, float _x, int pageType){

    }

    /**
     * Shows a video without checking hasAwardAd first. pageType 0..6 choose the placement, and 7
     * or any other value uses main.
     */
    public static void showVideo(int pageType){
        String _pageType = "main";
        switch (pageType) {
            case 0:
                _pageType = "home";
                break;
            case 1:
                _pageType = "main";
                break;
            case 2:
                _pageType = "success";
                break;
            case 3:
                _pageType = "failed";
                break;
            case 4:
                _pageType = "pause";
                break;
            case 5:
                _pageType = "gift";
                break;
            case 6:
                _pageType = "exit";
                break;
            default:
                break;
        }
        System.out.println("&&&&&&&&&showVideo PageType = " + pageType);
        AresAdSdk.getInstance().showVideo(activity, _pageType, true);
    }

    /**
     * Builds the same level_<shop>_<chapter> key as finishLevel and failLevel, so (4, 9) gives
     * level_4_9.
     */
    public static void startLevel(int shopid, int chapterid){
        System.out.println("&&&&&&&&&startLevel shopid = "+shopid+ " chapterid = "+chapterid);
        String nstr = "level_"+shopid+"_"+chapterid;
        System.out.println("&&&&&&&&&startLevel nstr = "+nstr);

        AresAnalyticsAgent.startLevel(nstr);
    }

    /**
     * Only logs its arguments; no tracking call is made.
     */
    public static void trackingPay(float price, int coin, int iniap){
        System.out.println("&&&&&&&&&trackingPay value = "+price+"addvalue = "+coin+ "type = "+iniap);
    }
}
