/*
 * Connects the pool framework's channel proxy to the QuickSDK channel library. Activity lifecycle
 * calls are forwarded to Sdk, and login, pay, role, logout and exit requests go to User, Payment
 * and Sdk. Results come back through notifiers registered in onCreate and are passed to the
 * listeners inherited from PoolProxy. A login is verified by PoolLoginChecker, and a payment first
 * creates an order through PoolPayCreateOrder. onCreate must run before login or pay, and
 * submitRoleData must run before a payment order succeeds.
 */
package com.sybevio.app.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class PoolProxyChannel extends PoolProxy{
	
	/**
	 * Channel type read from Extend on each login or account-switch success. The pay notifiers
	 * compare it with 1497 and skip the pay listener when it matches. It stays null until the
	 * first successful login.
	 */
	Integer cid;
	//渠道SDK中必须有一个activity的上下文，若没有可忽略
    private Activity mContext;
    /**
     * Last role passed to submitRoleData. pay reads VIP level, balance, party name and creation
     * time from it rather than from the pay info.
     */
    private PoolRoleInfo mpoolRoleInfo;
    private static PoolProxyChannel instance;
    /**
     * Set only by activityOnCreate. onStart checks it and forwards Sdk.onCreate itself when the
     * host never called activityOnCreate.
     */
    private boolean isCallOnCreate = false;
    
	/**
	 * Lazily creates the single shared instance, taking the class lock only while no instance
	 * exists yet.
	 */
	public static PoolProxyChannel getInstance() {
		if (instance == null) {
			synchronized (PoolProxyChannel.class){
				if(instance == null){
					instance = new PoolProxyChannel();
				}
			}
		}
		return instance;
	}

	/**
	 * Package-private, so callers outside the package go through getInstance.
	 */
	PoolProxyChannel() {}
	
    @Override
    public void getChannelParams(){

    }

	@Override
	public void activityOnCreate(Activity activity, Bundle savedInstanceState){
        // Stored because onActivityResult and onRequestPermissionsResult receive no activity but
        // must pass one to Sdk.
        mContext = activity;
        isCallOnCreate = true;
		Sdk.getInstance().onCreate(activity);
	}
	
	@Override
	public void onStart(Activity activity) {
        mContext = activity;
		//activityOnCreate未被调用时，在此补调Sdk.onCreate
		if(!isCallOnCreate){
			Sdk.getInstance().onCreate(activity);
		}
		Sdk.getInstance().onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
        mContext = activity;
		Sdk.getInstance().onStop(activity);
	}

	@Override
	public void onResume(Activity activity) {
        mContext = activity;
		Sdk.getInstance().onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		Sdk.getInstance().onPause(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		Sdk.getInstance().onRestart(activity);
	}

    @Override
    public void onDestroy(Activity activity) {
		Sdk.getInstance().onDestroy(activity);
    }

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
	}

	@Override
	public void onCreate(Activity activity){
        mContext = activity;

		// Marked as initialised as soon as setup starts, before the channel reports whether init
		// succeeded or failed.
		PoolSdkHelper.hasInit = true;
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // Init outcome goes to the shared callback as code 11 on success or -11 on
                // failure.
                callBackListener.poolSdkCallBack(11, "初始化成功");
            }

            @Override
            public void onFailed(String message, String trace) {
	            callBackListener.poolSdkCallBack(-11, "初始化失败");
            }
        });

        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user info is dropped without calling loginListener, so the caller gets no
                // result for that login.
                if(userInfo != null){
					System.out.println("poolsdk==="+"qwe"+"==="+Extend.getInstance().getChannelType());
					// Read again on every login, so cid always matches the most recent login
					// before pay results are filtered.
					cid=Extend.getInstance().getChannelType();
                    loginCheck(userInfo,String.valueOf(cid));
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                loginListener.onLoginFailed("登录失败"+message);
            }

            @Override
            public void onCancel() {

                // The framework has no cancel callback, so a cancelled login is reported as a
                // failure with its own message.
                loginListener.onLoginFailed("登录取消");
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                logoutListener.onLogoutSuccess();
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        // Account switches run the same login check as a fresh login. This applies even though
        // hasSwitchAccount returns false, because the channel may still fire the switch itself.
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                if(userInfo != null){
                    cid=Extend.getInstance().getChannelType();
                    loginCheck(userInfo,String.valueOf(cid));
                }
            }

            @Override
            public void onFailed(String message, String trace) {

            }

            @Override
            public void onCancel() {

            }
        });

        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
				// For channel type 1497 none of the three pay callbacks reach payListenter. Every
				// other type gets a success or "payerr" result.
				if(cid!=1497){
					payListenter.onPaySuccess("paysuccess");
				}
            }

            @Override
            public void onFailed(String cpOrderId, String message, String trace) {
				if(cid!=1497){
                	payListenter.onPayFailed("payerr", message);
				}
            }

            @Override
            public void onCancel(String cpOrderId) {
				if(cid!=1497){
                	payListenter.onPayFailed("payerr", "pay-Cancel");
				}
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
				// Uses the same 1/-1 codes as the local exitDialog, so exitDialogListener sees one
				// protocol whichever dialog was shown.
				exitDialogListener.onDialogResult(1, "退出成功");
            }

            @Override
            public void onFailed(String message, String trace) {
				exitDialogListener.onDialogResult(-1, "取消退出");
            }
        });




		// If either permission is missing, both are requested under code 86 and init is deferred
		// to onRequestPermissionsResult. If the check throws, the same request is made.
		try {
			if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)||(ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))
			{
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 86);
			}else
			{
				// Channel credentials come from the pool config and are read again in
				// onRequestPermissionsResult.
				String productCode = PoolSdkConfig.getConfigByKey("productCode");
				String productKey = PoolSdkConfig.getConfigByKey("productKey");
				Sdk.getInstance().init(activity, productCode, productKey);
			}
		}catch(Exception e)
		{
			ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, 86);
		}
	}
	
	@Override
	public boolean hasSwitchAccount(){
		return false;
	}
	
	@Override
	public boolean hasLogout(){
		return true;
	}
	
	@Override
	public boolean hasExitDialog(){
		return true;
	}

	@Override
	public boolean hasChannelCenter(Activity activity){
		return false;
	}

	@Override
	public void openChannelCenter(Activity activity){
		
	}

    @Override
    public void login(Activity activity, String customString) {
        // Kept until the login notifier fires, when loginCheck copies it into the login info.
        loginCustomString  = customString;
        User.getInstance().login(activity);
    }

    /**
     * Builds the login info from the channel user: token, UID as openId, user name, the "channel"
     * extras config, and the current time in milliseconds as a decimal string. PoolLoginChecker
     * then reports the verdict to loginListener.
     */
    private void loginCheck(UserInfo userInfo, String channelid){
        PoolLoginInfo loginInfo = createLoginInfo();
        loginInfo.setToken(userInfo.getToken());
        loginInfo.setTimestamp(""+System.currentTimeMillis());
        loginInfo.setOpenId(userInfo.getUID());
        loginInfo.setCustom(loginCustomString);
        loginInfo.setUserName(userInfo.getUserName());
        loginInfo.setOther(Extend.getInstance().getExtrasConfig("channel"));
        new PoolLoginChecker(loginInfo, loginListener).startCheck();
    }

    @Override
    public void pay(Activity activity,final PoolPayInfo poolPayInfo){
        // A server-side order is created first, using sdkUserId and the framework's order URL. The
        // channel payment starts only on success. On failure, the game's custom string and error
        // message go to the pay listener.
        PoolPayCreateOrder createOrder = new PoolPayCreateOrder(poolPayInfo, sdkUserId, createPayCreateOrderUrl());
        createOrder.createOrder(activity, new PoolPayOrderListener() {
            @Override
            public void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo) {
                GameRoleInfo gameRoleInfo = new GameRoleInfo();//游戏角色信息

                gameRoleInfo.setServerID(poolPayInfo.getServerID());//角色所在的服ID，必传

                gameRoleInfo.setServerName(poolPayInfo.getServerName());//角色所在服务器中文名，必传

                gameRoleInfo.setGameRoleName(poolPayInfo.getRoleName());//角色名称，必传

                gameRoleInfo.setGameRoleID(poolPayInfo.getRoleID());//角色ID，必传

                gameRoleInfo.setGameUserLevel(poolPayInfo.getRoleLevel());//角色等级，必传

                // From here the role fields come from mpoolRoleInfo. If no role has been submitted
                // yet, these reads have nothing to use.
                gameRoleInfo.setVipLevel(mpoolRoleInfo.getVipLevel());//VIP等级

                gameRoleInfo.setGameBalance(mpoolRoleInfo.getDiamond());//角色拥有的游戏币数量，必传

                gameRoleInfo.setPartyName(mpoolRoleInfo.getPartyName());//角色所属公会名，无公会则传“无”，必传

                gameRoleInfo.setRoleCreateTime(String.valueOf(mpoolRoleInfo.getRoleCTime()));//角色创建时间，必传

                OrderInfo orderInfo = new OrderInfo();

                // The order's query id is sent both as the cp order id and as the extras params,
                // so channel callbacks carry it back either way.
                orderInfo.setCpOrderID(poolOrderInfo.getQueryId());//订单号，必传字段

                orderInfo.setGoodsName(poolPayInfo.getProductName());//商品名称，必传字段

                orderInfo.setCount(1);//购买的商品数量，默认为1，必传

                orderInfo.setGoodsDesc(poolPayInfo.getProductDesc());//商品描述，非必传

                // The amount string is parsed twice: as an int for the amount and as a double for
                // the price. For example, "6" gives 6 and 6.0, while "6.5" makes Integer.valueOf
                // throw NumberFormatException before pay is called.
                orderInfo.setAmount(Integer.valueOf(poolPayInfo.getAmount()));//充值金额，强制转换成int类型，该字段必传

                orderInfo.setGoodsID(poolPayInfo.getProductID());//商品ID

                orderInfo.setExtrasParams(poolOrderInfo.getQueryId());//透传字段

                orderInfo.setPrice(Double.parseDouble(poolPayInfo.getAmount()));
                Payment.getInstance().pay(activity,
                        orderInfo,
                        gameRoleInfo);
            }

            @Override
            public void onCreateOrderFailed(String errorMsg) {
                // The failure path checks the listener for null, which the notifier callbacks in
                // onCreate do not.
                if(payListenter != null){
                    payListenter.onPayFailed(poolPayInfo.getCustom(), errorMsg);
                }
            }
        });
    }

	@Override
	public void submitRoleData(Activity activity,PoolRoleInfo poolRoleInfo){
		// Kept so a later pay can fill the role fields it needs.
		mpoolRoleInfo = poolRoleInfo;
		GameRoleInfo gameRoleInfo = new GameRoleInfo();
		gameRoleInfo.setServerID(poolRoleInfo.getServerID());//角色所在的服ID，必传
		gameRoleInfo.setServerName(poolRoleInfo.getServerName());//角色所在服务器中文名，必传
		gameRoleInfo.setGameRoleName(poolRoleInfo.getRoleName());//角色名称，必传
		gameRoleInfo.setGameRoleID(poolRoleInfo.getRoleID());//角色ID，必传
		gameRoleInfo.setGameUserLevel(poolRoleInfo.getRoleLevel());//角色等级，必传
		gameRoleInfo.setVipLevel(poolRoleInfo.getVipLevel());//VIP等级
		gameRoleInfo.setGameBalance(poolRoleInfo.getDiamond());//角色拥有的游戏币数量，必传
		gameRoleInfo.setGameUserLevel(poolRoleInfo.getRoleLevel());//角色等级，必传
		gameRoleInfo.setPartyName(poolRoleInfo.getPartyName());//角色所属公会名，无公会则传“无”，必传
		gameRoleInfo.setRoleCreateTime(String.valueOf(poolRoleInfo.getRoleCTime()));//角色创建时间，必传


		gameRoleInfo.setPartyId(poolRoleInfo.getPartyId());//角色所属公会ID(非必传)

		gameRoleInfo.setGameRoleGender(poolRoleInfo.getRoleSex());//角色性别(非必传)

		gameRoleInfo.setGameRolePower(String.valueOf(poolRoleInfo.getPower()));//角色战力(非必传)

		// Party role id and name reuse the plain role id and name. Profession id is fixed at "0",
		// and the friend list is sent as "无".
		gameRoleInfo.setPartyRoleId(poolRoleInfo.getRoleID());//角色在帮会中ID(非必传)

		gameRoleInfo.setPartyRoleName(poolRoleInfo.getRoleName());//角色在帮会中名称(非必传)

		gameRoleInfo.setProfessionId("0");//角色职业等级(非必传)

		gameRoleInfo.setProfession(poolRoleInfo.getRoleType());//角色职业名称(非必传)

		gameRoleInfo.setFriendlist("无");//游戏好友关系(非必传)，无传“无”

		// "2" (entering the game) sends the role with true. "1" (create) and "3" (level up) send
		// it with false. Any other call type builds the role info but never sends it.
		String type=poolRoleInfo.getCallType();

		if(type.equals("2")){//进入游戏

			User.getInstance().setGameRoleInfo(activity,gameRoleInfo,true);//进入游戏，调用此接口

		}else if(type.equals("1")){//创建角色
			User.getInstance().setGameRoleInfo(activity,gameRoleInfo,false);//创建角色，升级，选择职业，所有修改角色的方法，调用此接口

		}else if(type.equals("3")){//升级等级
			User.getInstance().setGameRoleInfo(activity,gameRoleInfo,false);//创建角色，升级，选择职业，所有修改角色的方法，调用此接口

		}

	}


	@Override
	public void showExitDialog(Activity activity){
		// When the channel supplies its own exit dialog, the result arrives through the
		// ExitNotifier set in onCreate. Otherwise the local dialog below reports it directly.
		if(QuickSDK.getInstance().isShowExitDialog()) {
			Sdk.getInstance().exit(activity); // 此方法会调用quick的退出公告框
		}else{
			exitDialog(activity);//自定义的退出公告框代码；
		}
	}

	/**
	 * The positive button reports 1 and the negative button reports -1. Dismissing the dialog
	 * without pressing a button reports nothing.
	 */
	private void exitDialog(Activity activity) {
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(
				activity);

		exitDialog.setTitle("确定要退出游戏吗？");

		exitDialog.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitDialogListener.onDialogResult(1, "退出成功");
					}
				});

		exitDialog.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitDialogListener.onDialogResult(-1, "取消退出");
					}
				});
		exitDialog.show();
	}

	/**
	 * Left empty, which matches hasSwitchAccount returning false. Switches started by the channel
	 * are still handled by the notifier in onCreate.
	 */
	@Override
	public void switchAccount(Activity activity){

	}

	@Override
	public void logout(Activity activity) {
		User.getInstance().logout(activity);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Uses the activity last stored by a lifecycle call, because this callback receives none.
		Sdk.getInstance().onActivityResult(mContext,requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
		// Only the code requested in onCreate is handled. Init runs whatever grantResults holds,
		// so a denied permission does not stop it.
		if(86==requestCode) {

			PoolSdkLog.logInfo("permission86");
			String productCode = PoolSdkConfig.getConfigByKey("productCode");
			String productKey = PoolSdkConfig.getConfigByKey("productKey");
			Sdk.getInstance().init(mContext, productCode, productKey);

		}

	}

}
