/*
 * Hands BusUtils a fixed table of subscribers as plain strings through one static method with no
 * state of its own. The registry code shows no other path that adds these subscribers.
 */
package com.blankj.utilcode.util;

/**
 * The app's bus subscribers, in the form utilcode's bus plugin gives BusUtils.init(): one entry
 * per {@code @BusUtils.Bus} method (tag, class, method, parameter type and name, sticky, thread
 * mode, priority). BaseApp registers them at start.
 */
public final class BusUtils$$Registry {
  /**
   * Tags can repeat: WX_LOGIN_RESP reaches both login activities and WX_PAY_RESP both order
   * activities. Every entry here is non-sticky, POSTING, priority 0.
   */
  public static void register() {
    BusUtils.registerBus4Test("WX_LOGIN_RESP", "com.cn.caltenor.android.login.KeyLoginActivity", "wxLogin", "java.lang.String", "code", false, "POSTING", 0);
    BusUtils.registerBus4Test("WX_LOGIN_RESP", "com.cn.caltenor.android.login.TelLoginActivity", "wxLogin", "java.lang.String", "code", false, "POSTING", 0);
    BusUtils.registerBus4Test("MAIN_SWITCH", "com.cn.caltenor.android.MainActivity", "mainSwitch", "int", "position", false, "POSTING", 0);
    // Empty parameter type and name mark a method with no argument, as for RELEASE_DYNAMIC,
    // RELEASE_USER_INFO and NO_CHOOSE_COUPON.
    BusUtils.registerBus4Test("RELEASE_DYNAMIC", "com.cn.caltenor.android.community.CommunitySquareHomeFragment", "releaseDynamic", "", "", false, "POSTING", 0);
    BusUtils.registerBus4Test("edit_nickname", "com.cn.caltenor.android.mine.MineInfoActivity", "editNickname", "java.lang.String", "nickname", false, "POSTING", 0);
    BusUtils.registerBus4Test("edit_introduction", "com.cn.caltenor.android.mine.MineInfoActivity", "editIntroduction", "java.lang.String", "introduction", false, "POSTING", 0);
    BusUtils.registerBus4Test("RELEASE_USER_INFO", "com.cn.caltenor.android.mine.MineInfoActivity", "releaseUserInfo", "", "", false, "POSTING", 0);
    // Classes, methods and types are given only as strings, so renaming or moving a subscriber
    // means editing its entry here by hand.
    BusUtils.registerBus4Test("CHOOSE_COUPON", "com.cn.caltenor.android.order.SubmitOrderActivity", "chooseCouponModel", "com.cn.caltenor.base.entity.CouponModel", "couponModel", false, "POSTING", 0);
    BusUtils.registerBus4Test("NO_CHOOSE_COUPON", "com.cn.caltenor.android.order.SubmitOrderActivity", "noChooseCouponModel", "", "", false, "POSTING", 0);
    BusUtils.registerBus4Test("WX_PAY_RESP", "com.cn.caltenor.android.order.SubmitOrderActivity", "wxPay", "java.lang.String", "code", false, "POSTING", 0);
    BusUtils.registerBus4Test("WX_PAY_RESP", "com.cn.caltenor.android.order.OrderDetailsActivity", "wxPay", "java.lang.String", "code", false, "POSTING", 0);
    BusUtils.registerBus4Test("SCAN_RESULT", "com.cn.caltenor.android.merchant.MerchantMineFragment", "scanResult", "java.lang.String", "result", false, "POSTING", 0);
  }
}
