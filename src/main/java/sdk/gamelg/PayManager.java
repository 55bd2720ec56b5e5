/*
 * Connects the game's C++ side to the Ares payment SDK. Parallel static arrays map the game's
 * product index to an id, name, description and price; pay sends one product to the SDK. Results
 * come back through the listener set in onCreate, are mapped back to an index with getID, and are
 * reported through CallCPlusPlus. Redeem codes go through SdkTools and become shop unlocks, redeem
 * rewards or product grants. Pending purchases from checkPayRestore are buffered in iapPay until
 * recoveryPayRestore replays them, and onCreate must run first because it stores the Activity.
 */
package sdk.gamelg;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import com.zeus.sdk.AresSDK;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.base.AresInitListener;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.AresToken;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {
    /**
     * Set only in onCreate and null before it. pay and the toast callbacks all use it.
     */
    static Activity mActivity = null;

    /**
     * Created by the constructor, so it is null until getInstance is first called;
     * recoveryPayRestore checks for that.
     */
    public static List<String> iapPay;
    private static PayManager instance = null;
    /**
     * Catalogue arrays all indexed by the game's product index: pay reads all four at the same
     * index, and getID maps an id back to it. For example, index 0 is id "1" with price 6.
     */
    static String[] m_nproductid;
    static String[] m_nproductname;
    static String[] m_nproductdesc;
    static int[] m_nproductprice;
    static  String [] m_nRedeemCodeid; //兑换码
    static {

        //金币
        m_nproductid= new String[]            {"1","2","3","4","5","6","7",
                                                        "8","9","10","11","12","13","14",

                                                        "15","16","17","18","19",
                                                        "20","21","22",
                                                        "23","24","25"
                                                        ,"26","27","28",
                                                        "29","30","31"
                                                        ,
                                                        "32","33","34","35"
                                                        ,"36","37"
                                                        };
         m_nproductname = new String[]          {"4000金币","12500金币","21000金币","42500金币","85500金币","214000金币","429000金币",
                                                        "20钻石","61钻石","105钻石","250钻石","550钻石","1450钻石","3000钻石",

                                                        "超级礼包1","超级礼包2","超级礼包3",
                                                        "双倍钻石礼包1","双倍钻石礼包2","双倍钻石礼包3",
                                                        "畅玩礼包1","畅玩礼包2","畅玩礼包3",
                                                        "钻石礼包1","钻石礼包2","钻石礼包3"
                                                        ,"感恩礼包1","感恩礼包2","感恩礼包3"
                                                        ,"圣诞节限量礼包","圣诞钻石礼包1","圣诞钻石礼包2",
                                                        "圣诞金币礼包","春节礼包1","春节礼包2"
                                                        ,"春节小红包","春节大红包"
                                                        };

        m_nproductdesc = new String []          {"获得4000金币","获得12500金币","获得21000金币","获得42500金币","获得85500金币","获得214000金币","获得429000金币",
                                                        "获得20钻石","获得61钻石","获得105钻石","获得250钻石","获得550钻石","获得1450钻石","获得3000钻石",
                                                        "获得550钻石","获得1450钻石","获得3000钻石",
                                                        "获得40钻石","获得122钻石","获得210钻石",
                                                        "获得550钻石和12500金币","获得1450钻石和21000金币","获得3000钻石和42500金币",
                                                        "获得105钻石","获得250钻石","获得550钻石","获得3门票和76钻石",
                                                        "获得6门票和135钻石","获得12门票和330钻石","获得99钻石和18888金币",
                                                        "获得250钻石","获得550钻石","获得85500金币","获得550钻石","获得1450钻石",
                                                        "获得少量钻石及金币","获得大量钻石及金币"
        };
        m_nproductprice = new int []            {6,12,18,30,68,128,256
                                                        ,6,12,18,30,68,128,256,
                                                        68,128,188
                                                        ,6,12,18,
                                                        68,108,168,
                                                        18,30,48
                                                        ,12,18,30
                                                        ,12,30,48,
                                                        36,68,128
                                                        ,6,12
        };
        // The position in this array is the value passed to PayRedeemCodeOkCallBack, e.g. "39"
        // gives 1. onSuccess checks this list before the product ids.
        m_nRedeemCodeid = new String[]{"38","39"};
    }

    /**
     * Creates the restore buffer and logs all ids joined with commas, ending in a trailing comma.
     */
    private PayManager(){
        iapPay = new ArrayList<String>();
        String ids = "";
        for (String m:m_nproductid){
            ids+=m;
            ids+=",";
        }
        Log.e("GooglePay: ", ids);
    }


    /**
     * Lazily creates the single instance under the class lock. getID, getRedeemCodeID and
     * payRestore are reached through it.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Linear search that returns -1 for null or unknown ids, e.g. "3" returns 2.
     */
    private int getID(String nproductid){
        for (int i = 0; i < m_nproductid.length; i++) {
            if (nproductid != null && nproductid.equals(m_nproductid[i]))
                return i;
        }
        return -1;
    }
    private int getRedeemCodeID(String CodeID){
        for (int i = 0; i < m_nRedeemCodeid.length; i++) {
            if (CodeID != null && CodeID.equals(m_nRedeemCodeid[i]))
                return i;
        }
        return -1;
    }
    /**
     * Redeems a code through SdkTools. On success the returned string decides the reward; on
     * failure the SDK's message is shown as a toast.
     */
    public  static void UseRedeemCode(String codestr){
        System.out.println("UseRedeemCode codestr =   " + codestr);
        SdkTools.useRedemptionCode(codestr, new DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                System.out.println("&&&&&UseRedeemCode data = " + data);
                //兑换码名称是open_ind_chapterind即3段时，解锁对应chapter中的某个商店
                if(data.indexOf("open_", 0) != -1){
                    String[] temstr = data.split("_");
                    for (int i = 0;i<temstr.length;i++){
                        System.out.println("&&&&&&&&UseRedeemCode " + temstr[i]);
                    }
                    if(temstr.length == 3){
                        final int nshopind = Integer.parseInt(temstr[1]);
                        final int nchapterind = Integer.parseInt(temstr[2]);
                        // The shop unlock runs on the Cocos2d-x GL thread. The other branches
                        // below call CallCPlusPlus directly on the callback's thread.
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                               CallCPlusPlus.PayRedeemCodeOpenShopCallBack(nshopind,nchapterind);

                            }
                        });

                    }
                }else{
                    // Other results are matched first against redeem code ids, then against
                    // product ids; a result matching neither grants nothing.
                    int codeid = PayManager.getInstance().getRedeemCodeID(data);
                    if(codeid != -1){
                        CallCPlusPlus.PayRedeemCodeOkCallBack(codeid);
                    }else{
                        int productid = PayManager.getInstance().getID(data);
                        if (productid != -1)
                            CallCPlusPlus.PayOkCallBack(productid);
                    }
                }
            }

            @Override
            public void onFailed(int code, final String msg) {
                Log.e("PayManager", "UseRedeemCode Failed,code:" + code + " ,msg:" + msg);
                // Toasts must be shown on the UI thread, so it is posted there with the SDK's
                // message as is.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity,msg,Toast.LENGTH_LONG).show();
                    }
                });

            }
        });
    }
    /**
     * Asks the SDK for unfinished payments. Code 10 only buffers the returned string through
     * payRestore, and nothing is granted until recoveryPayRestore runs. Other codes are only
     * logged.
     */
    public static void checkPayRestore(){
        AresPlatform.getInstance().checkPay(new AresPayListener() {
            @Override
            public void onResult(int i, String s) {
                Log.d("PayManager", "checkPayRestore code=" + i + ", result=" + s);
                switch (i){
                    case 10:
                        PayManager.getInstance().payRestore(s);
                        break;
                    case 11:
                        break;
                    case 12:
                        break;
                    default:
                        break;
                }

            }
        });
    }
    /**
     * An index outside the catalogue is ignored with no callback. A valid index buys one unit,
     * e.g. index 7 sends id "8" at price 6, and the outcome arrives later in onPayResult.
     */
    public static void pay(int index){
        System.out.println("&&&&&&&PayManager pay index =" + index);
        if (index >= 0 && index < m_nproductid.length) {


            String nproductid = m_nproductid[index];
            String nproductname = m_nproductname[index];
            String  nproductdesc = m_nproductdesc[index];
            System.out.println("&&&&&&&PayManager pay nproductid =" + nproductid + " nproductname" + nproductname + " nproductdesc" + nproductdesc);
            int nproductprice = m_nproductprice[index];
            PayParams payParams = new PayParams();
            payParams.setBuyNum(1);
            payParams.setPrice(nproductprice);
            payParams.setProductId(nproductid);
            payParams.setProductName(nproductname);
            payParams.setProductDesc(nproductdesc);
            AresPlatform.getInstance().pay(mActivity,payParams);
        }

    }
    /**
     * Maps the id to its catalogue index and reports success. An unknown id is passed on as -1; a
     * null id sends nothing.
     */
    public static void payOk(String productid) {
        System.out.println("&&&&&payOk productid = " + productid);
        if (productid != null) {
            int index = PayManager.getInstance().getID(productid);
            CallCPlusPlus.PayOkCallBack(index);
        }
    }
    public void payRestore(String productid) {
        iapPay.add(productid);
    }
    /**
     * Replays each buffered id as a successful purchase in the order it was added, then clears the
     * list so each entry is granted once. Duplicate entries are granted once each.
     */
    public static void recoveryPayRestore() {
        System.out.println("recovery PayRestore");
        if (iapPay == null || iapPay.size() == 0)
            return;
        System.out.println("recoveryPayRestore size =   " + iapPay.size());


        for (int i=0; i<iapPay.size(); i++) {
            String restoreCode = iapPay.get(i);
            int ind = PayManager.getInstance().getID(restoreCode);
            System.out.print("Real Restore Resume Code: " + restoreCode + "  Index: " + ind);
            CallCPlusPlus.PayOkCallBack(ind);
        }

        iapPay.clear();
    }
    /**
     * Uses the same mapping as payOk but reports failure, again passing -1 for unknown ids.
     */
    public static void payFail(String productid) {

        System.out.println("&&&&&payFail productid = " + productid);
        if (productid != null) {
            int index = PayManager.getInstance().getID(productid);
            CallCPlusPlus.PayFailedCallBack(index);
        }
    }

    //============================================生命周期=======================================


    public void onCreate(Activity activity){
        // Stored before init because the listener's callbacks use it to post toasts.
        mActivity = activity;
        AresPlatform.getInstance().init(activity,
                new AresInitListener() {
                    @Override
                    public void onInitResult(int code, String msg) {
                        Log.d("PayManager", "init result.code:" + code + ";msg:" + msg);
                        switch (code){
                            case 1:
                                break;
                            case 0:
                                break;
                            case -1:
                                break;
                            case -2:
                                break;
                        }
                    }

                    @Override
                    public void onLoginResult(int code, AresToken token) {
                        switch (code){
                            case 2:
                                break;
                            case 3:
                                break;
                            case 4:
                                break;
                            case 5:
                                break;
                            case -5:
                                break;
                            case -3:
                                break;
                        }
                    }

                    @Override
                    public void onPayResult(int code, String msg) {
                        Log.d("PayManager", "pay result. code:" + code + ";msg:" + msg);
                        JSONObject json = null;
                        // Code 10 parses msg as JSON and grants its "productId". If that key is
                        // missing, getString throws, the exception is caught and printed, and
                        // nothing is granted. Code 11 only shows a failure toast and does not call
                        // PayFailedCallBack; other codes are ignored.
                        switch (code) {
                            case 10:
                                //success;

                                try {
                                    json = new JSONObject(msg);
                                    if(json != null){
                                        String nproductid =  json.getString("productId");
                                        if(nproductid != null)
                                        {
                                            System.out.println("&&&&&json.getIt nproductId = " + nproductid);
                                            payOk(nproductid);
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 11:
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(mActivity,"支付失败",Toast.LENGTH_LONG).show();
                                    }
                                });

                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onSwitchAccount(AresToken token) {

                    }

                    @Override
                    public void onLogout() {

                    }


                });
        // Called after init is requested, so the SDK gets its create event once the listener is
        // set.
        AresSDK.getInstance().onCreate();

    }
    /**
     * These methods forward host Activity events to AresSDK, so the Activity must call each one
     * from its matching callback.
     */
    public void onResume(){
        AresSDK.getInstance().onResume();
    }
    public void onStart(){
        AresSDK.getInstance().onStart();
    }
    public void onPause(){
        AresSDK.getInstance().onPause();
    }
    public void onStop(){
        AresSDK.getInstance().onStop();
    }
    public void onRestart(){
        AresSDK.getInstance().onRestart();
    }
    public void onDestroy(){
        AresSDK.getInstance().onDestroy();

    }
    public void onNewIntent(Intent intent){
        AresSDK.getInstance().onNewIntent(intent);
    }
    /**
     * Results of screens the SDK started come back through the Activity, so they must be passed on
     * here for the SDK to finish those flows.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        AresSDK.getInstance().onActivityResult(requestCode,resultCode,data);
    }
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults){
        AresSDK.getInstance().onRequestPermissionResult(requestCode,permissions,grantResults);
    }
    public void onConfigurationChanged(Configuration newConfig){
        AresSDK.getInstance().onConfigurationChanged(newConfig);
    }




}
