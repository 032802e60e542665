/*
 * Robolectric tests that drive PoolProxyChannel through GameActivity against GameServer and the
 * QuickSDK classes. Each test compares the game's results list, and the log under the QuickSDK
 * tag, with what its flow should yield. Replies come from another thread, so await idles the main
 * looper until they land.
 */
package com.sybevio.app.sdk.framework;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.PayNotifier;
import com.sybevio.app.sdk.PoolProxyChannel;
import com.sybevio.app.sdk.example.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
public class PoolProxyChannelTest {
	/**
	 * sdkUserId is static, so a login made in one test can carry into the next.
	 */
	private final PoolProxy proxy = PoolProxyChannel.getInstance();
	private GameActivity game;

	@Before
	public void startGame() throws Exception {
		// After its first call start returns at once, so one server serves the whole run.
		GameServer.start();
		// setup runs create, start and resume, so the listeners are set and the adapter has seen
		// those lifecycle steps.
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	/** The example: the game plays every job, printing what it gets and the channel's log. */
	@Test
	public void playTheGame() throws Exception {
		ShadowLog.stream = System.out;
		// The first result expected after this call is the init callback.
		game.onRequestPermissionsResult(86, null, null);
		login("player1");
		PoolRoleInfo role = new PoolRoleInfo();
		role.setRoleID("r1");
		role.setVipLevel("2");
		role.setDiamond("300");
		role.setCallType("2");
		proxy.submitRoleData(game, role);
		proxy.pay(game, payInfo());
		await(3);
		proxy.logout(game);
		proxy.showExitDialog(game);
		// Pressing the dialog's positive button and then idling the looper delivers the exit
		// callback.
		ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowLog.stream = null;
		// In login uplayer1, GameServer's u prefix is joined to the openId, followed by the custom
		// c1. unpaid is the message the Payment class fails every order with.
		assertEquals(Arrays.asList("callback 11 初始化成功", "login uplayer1 c1", "pay failed payerr unpaid", "logout", "exit 1 退出成功"), game.results);
		// The regex captures GameServer's cpOrderID, Q followed by digits and dashes, and \\1
		// requires extrasParams to equal it; price 6.0 follows from the amount 6.
		assertTrue(ShadowLog.getLogsForTag("QuickSDK").toString().matches("(?s).*onCreate.*onStart.*onResume.*gameRoleID=r1.*} true.*"
				+ "cpOrderID=(Q[-0-9]+), .*amount=6, goodsID=g6, extrasParams=\\1, price=6.0} \\{.*vipLevel=2, gameBalance=300.*"));
		assertFalse(proxy.hasSwitchAccount() || proxy.hasChannelCenter(game));
		assertTrue(proxy.hasLogout() && proxy.hasExitDialog());
	}

	@Test
	public void initFailsWithoutProductCode() {
		// An empty productCode makes Sdk.init fail, which gives -11. The value is put back
		// afterwards so later tests can init.
		PoolSdkConfig.config.setProperty("productCode", "");
		game.onRequestPermissionsResult(86, null, null);
		PoolSdkConfig.config.setProperty("productCode", "example-product");
		assertEquals("callback -11 初始化失败", game.results.get(0));
	}

	@Test
	public void loginFailsWithoutAccountAndAccountSwitchChecksTheNewUser() throws Exception {
		// An empty account makes the User class fail the login with no account.
		login("");
		UserInfo user = new UserInfo();
		user.setUID("carol");
		user.setToken("t");
		// Firing the switch-account notifier directly makes the adapter check the new user, which
		// yields ucarol.
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user);
		await(2);
		assertEquals(Arrays.asList("login failed 登录失败no account", "login ucarol c1"), game.results);
	}

	@Test
	public void payFailsWithoutUserAndItsResultsStayOnChannel1497() throws Exception {
		// With no user id, the order goes out with an empty userId and GameServer refuses it.
		PoolProxy.sdkUserId = null;
		proxy.pay(game, payInfo());
		await(1);
		login("alice");
		PayNotifier billing = QuickSDK.getInstance().getPayNotifier();
		billing.onSuccess("paid", "q", "q");
		// Per the expected list, once a login happens while the channel type is 1497, the later
		// onSuccess and onCancel add no result, even after the property is cleared.
		System.setProperty("quicksdk.channelType", "1497");
		login("alice");
		System.clearProperty("quicksdk.channelType");
		billing.onSuccess("paid", "q", "q");
		billing.onCancel("q");
		assertEquals(Arrays.asList("pay failed c1 no user id: log in first", "login ualice c1", "pay paysuccess", "login ualice c1"), game.results);
	}

	/** Runs the main thread until the game has count results. */
	private void await(int count) throws InterruptedException {
		// The wait is at most 500 rounds of 10 ms, about five seconds. On timeout it returns
		// quietly and the assertion reports the gap.
		for (int i = 0; i < 500 && game.results.size() < count; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * The account goes through the quicksdk.account property that the User class reads; the wait
	 * is for one more result.
	 */
	private void login(String account) throws InterruptedException {
		System.setProperty("quicksdk.account", account);
		proxy.login(game, "c1");
		await(game.results.size() + 1);
	}

	private static PoolPayInfo payInfo() {
		PoolPayInfo payInfo = new PoolPayInfo();
		payInfo.setProductID("g6");
		payInfo.setProductName("gems");
		payInfo.setAmount("6");
		payInfo.setCustom("c1");
		return payInfo;
	}
}
