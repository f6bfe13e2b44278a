/*
 * Defines the route strings and extra-key names this app uses with ARouter, plus one launcher
 * function per page that opens it. Every launcher follows the same chain:
 * ARouter.getInstance().build(path), zero or more with* calls that put values into the Postcard's
 * Bundle, then navigation(context, LoginNavigationCallbackImpl()) with a new callback instance
 * each time. The object holds only compile-time constants and no mutable state, so launchers can
 * be called in any order from any caller. ARouter.init must have run before any launcher, because
 * ARouter.getInstance() refuses to build routes until the library is initialised. The receiving
 * page must read each extra under exactly the key string written here.
 */
package com.cn.caltenor.base.utils.router

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.cn.caltenor.base.entity.ChatRoomListChildModel
import com.cn.caltenor.base.entity.ClubGoodsModel
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.TeamRecordModel
import com.cn.caltenor.base.entity.UserBasicInfoModel

import io.rong.imlib.model.Conversation

import java.util.Locale

/**
 * @desc AroutePath
 */
object ARouterPath {

    /*---LOGIN----*/
    const val LOGIN = 1
    /**
     * NOT_LOGIN is 0 and LOGIN is 1. They are Int values to compare against, not Bundle keys or
     * routes.
     */
    const val NOT_LOGIN = 0
    /**
     * Private because only launchClubListActivity writes this key.
     */
    private const val KEYWORD = "keyword"

    /**
     * Each string from here down is a Bundle key, not a route. A launcher stores a value under it
     * and the target page reads it back by the same text, so renaming the value silently breaks
     * delivery.
     */
    const val LIST = "list"
    const val BIND_CODE = "bindCode"
    const val INTRODUCTION = "introduction"
    const val STATUS = "status"
    const val PATH = "path"

    /**
     * MODEL equals the literal "model" used by several launchers, so withSerializable(MODEL, …)
     * and withSerializable("model", …) write to the same slot.
     */
    const val TOKEN = "token"
    const val MODEL = "model"
    const val TYPE = "type"
    const val IS_CHOOSE = "isChoose"
    const val IS_TEAM = "isTeam"

    /*---APP----*/
    private const val BASE_PATH = "/caltenor"
    /**
     * Every route is "/caltenor/<name>". In ARouter the first segment is taken as the group, so all
     * these pages share the "caltenor" group. Each string must match the path declared on its target
     * page exactly, including case: "ABOUT_PATH" and "about_path" would be different routes.
     */
    const val MAIN_PATH = "$BASE_PATH/main_path"
    const val GENERAL_PATH = "$BASE_PATH/general"
    const val FEEDBACK_PATH = "$BASE_PATH/feedback_path"
    const val COUPONS_PATH = "$BASE_PATH/coupons_path"
    const val ORDER_LIST_PATH = "$BASE_PATH/order_list_path"
    const val TEAM_RECORD_PATH = "$BASE_PATH/team_record_path"
    const val MEMBER_LIST_PATH = "$BASE_PATH/member_list_path"
    const val COMMENT_ORDER_PATH = "$BASE_PATH/comment_order_path"
    const val TEAM_LIST_PATH = "$BASE_PATH/team_list_path"
    const val BUY_SUCCESS_PATH = "$BASE_PATH/BUY_SUCCESS_PATH"
    const val SUBMIT_ORDER_PATH = "$BASE_PATH/submit_order_path"
    const val REFUND_PROGRESS_PATH = "$BASE_PATH/refund_progress_path"
    const val COLLECTION_PATH = "$BASE_PATH/collection_path"
    const val FOOTPRINT_PATH = "$BASE_PATH/footprint_path"
    const val LOGIN_GUIDE_PATH = "$BASE_PATH/login_guide_path"
    const val LAUNCH_GUIDE_PATH = "$BASE_PATH/launch_guide_path"
    const val APPLY_AFTER_SALES_PATH = "$BASE_PATH/APPLY_AFTER_SALES_PATH"
    const val ORDER_DETAILS_PATH = "$BASE_PATH/order_details_path"
    const val INVITE_FRIEND_LIST_PATH = "$BASE_PATH/invite_friend_list_path"
    const val ABOUT_PATH = "$BASE_PATH/ABOUT_PATH"
    const val LOGIN_RECORD_PATH = "$BASE_PATH/LOGIN_RECORD_PATH"
    const val BINDING_TEL_1_PATH = "$BASE_PATH/BINDING_TEL_1_PATH"
    const val BINDING_TEL_2_PATH = "$BASE_PATH/BINDING_TEL_2_PATH"
    const val WX_LOGIN_BINDING_TEL_PATH = "$BASE_PATH/WX_LOGIN_BINDING_TEL_PATH"
    const val BLACK_LIST_PATH = "$BASE_PATH/BLACK_LIST_PATH"
    const val CERTIFICATION_PATH = "$BASE_PATH/CERTIFICATION_PATH"
    const val INVITE_FRIEND_PATH = "$BASE_PATH/invite_friend_path"
    const val START_TEAM_PATH = "$BASE_PATH/START_TEAM_PATH"
    const val STORE_IMAGE_PATH = "$BASE_PATH/STORE_IMAGE_PATH"
    const val STORE_INFO_PATH = "$BASE_PATH/STORE_INFO_PATH"
    const val CHAT_ROOM_DETAILS_PATH = "$BASE_PATH/chat_room_details_path"
    const val CHAT_MESSAGE_PATH = "$BASE_PATH/chat_message_path"
    const val TEL_CODE_LOGIN_PATH = "$BASE_PATH/TEL_CODE_LOGIN_PATH"
    const val KEY_LOGIN_PATH = "$BASE_PATH/KEY_LOGIN_PATH"
    const val TEL_LOGIN_PATH = "$BASE_PATH/tel_login_path"
    const val MOBILE_LOGIN_PATH = "$BASE_PATH/mobile_login_path"
    const val LABEL_PATH = "$BASE_PATH/label_path"
    const val USER_INFO_PATH = "$BASE_PATH/user_info_path"
    const val ACCOUNT_PATH = "$BASE_PATH/account_path"
    const val COMMUNITY_ALL_TYPE_PATH = "$BASE_PATH/COMMUNITY_ALL_TYPE_PATH"
    const val COMMUNITY_MESSAGE_LIST_PATH = "$BASE_PATH/COMMUNITY_MESSAGE_LIST_PATH"
    const val MINE_INFO_PATH = "$BASE_PATH/mine_info_path"
    const val DYNAMIC_DETAILS_PATH = "$BASE_PATH/dynamic_details_path"
    const val CHECK_CODE_RECORD_PATH = "$BASE_PATH/CHECK_CODE_RECORD_PATH"
    const val CHECK_CODE_SCAN_PATH = "$BASE_PATH/CHECK_CODE_SCAN_PATH"
    /**
     * Despite the class-like name, this is a route string "/caltenor/BindingZFBActivity" and not a
     * reference to an Activity class.
     */
    const val BindingZFBActivity = "$BASE_PATH/BindingZFBActivity"
    const val CANCEL_ACCOUNT_PATH = "$BASE_PATH/CANCEL_ACCOUNT_PATH"
    const val USER_INFO_LOOK = "$BASE_PATH/user_info_look"
    const val SYSTEM_PERMISSIONS_MANAGE_PATH = "$BASE_PATH/SYSTEM_PERMISSIONS_MANAGE_PATH"
    const val PRIVACY_MANAGE_PATH = "$BASE_PATH/privacy_manage_path"
    const val APP_INFO = "$BASE_PATH/app_info"
    const val ACCOUNT_DATA = "$BASE_PATH/account_data"
    const val MESSAGE_NOTICE = "$BASE_PATH/message_notice"
    const val EDIT_NICKNAME_PATH = "$BASE_PATH/edit_nickname_path"
    /**
     * IS_DYNAMIC is a Bundle key, like those above, even though it sits among the routes. It has
     * no BASE_PATH prefix and is written by launchCommunityAllTypeActivity.
     */
    const val IS_DYNAMIC = "isDynamic"
    const val MERCHANT_MAIN_PATH = "$BASE_PATH/MERCHANT_MAIN_PATH"
    const val SEARCH_PATH = "$BASE_PATH/search_path"
    const val WEB_VIEW_PATH = "$BASE_PATH/web_view_path"
    const val CLUB_LIST_PATH = "$BASE_PATH/club_list_path"
    const val CLUB_DETAILS_PATH = "$BASE_PATH/club_details_path"
    const val COMMENT_PATH = "$BASE_PATH/COMMENT_PATH"
    const val GOODS_DETAILS_PATH = "$BASE_PATH/goods_details_path"
    const val SET_LABEL_PATH = "$BASE_PATH/set_label_path"
    const val SETTING_PATH = "$BASE_PATH/setting_path"
    const val EDIT_INTRODUCTION_PATH = "$BASE_PATH/edit_introduction_path"
    const val GUIDE_PATH = "$BASE_PATH/guide_path"
    const val RELEASE_DYNAMIC_PATH = "$BASE_PATH/release_dynamic_path"
    const val APPLY_GROUP_PATH = "$BASE_PATH/APPLY_GROUP_PATH"
    const val TYPE_DYNAMIC_LIST_PATH = "$BASE_PATH/TYPE_DYNAMIC_LIST_PATH"
    const val TEAM_MEMBER_LIST_PATH = "$BASE_PATH/TEAM_MEMBER_LIST_PATH"
    const val TYPE_CHAT_ROOM_LIST_PATH = "$BASE_PATH/TYPE_CHAT_ROOM_LIST_PATH"
    const val CHECK_CODE_INPUT_PATH = "$BASE_PATH/CHECK_CODE_INPUT_PATH"
    /**
     * MineWalletActivity, WalletWithdrawCashActivity and WalletDetailsActivity are route strings
     * like the rest, built from BASE_PATH plus the literal name.
     */
    const val MineWalletActivity = "$BASE_PATH/MineWalletActivity"
    const val WalletWithdrawCashActivity = "$BASE_PATH/WalletWithdrawCashActivity"
    const val WalletDetailsActivity = "$BASE_PATH/WalletDetailsActivity"


    /**
     * TITLE and URL are private because only launchWebViewActivity writes them.
     */
    private const val TITLE = "title"
    private const val URL = "url"
    /**
     * CATEGORY_ID and CATEGORY_NAME are shared by the dynamic-list and chat-room-list launchers,
     * which write both keys the same way to different routes.
     */
    const val CATEGORY_NAME = "categoryName"
    const val CATEGORY_ID = "categoryId"
    const val ID = "id"
    const val USER_ID = "userId"
    const val TEL = "tel"
    const val NICKNAME = "nickname"
    const val TARGET_ID = "targetId"
    /**
     * Holds the conversation type as lowercase text, not as the enum itself; see
     * launchChatMessageActivity.
     */
    const val CONVERSATION_TYPE = "conversationType"
    const val INFO_STATUS = "infoStatus"

    /**
     * app首页
     * [identity] 身份
     * */
    fun launchMainActivity(context: Context, identity: String = "IDENTITY_USER") {
        // Only the exact default "IDENTITY_USER" opens MAIN_PATH. Any other string, such as
        // "IDENTITY_MERCHANT", an empty string or a misspelled value, falls through to
        // MERCHANT_MAIN_PATH.
        ARouter.getInstance().build(if (identity == "IDENTITY_USER") MAIN_PATH else MERCHANT_MAIN_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 查询核销码
     * */
    fun launchCheckCodeInputActivity(context: Context) {
        // Passes no extras, so the route alone decides which page opens.
        ARouter.getInstance().build(CHECK_CODE_INPUT_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 钱包明细
     * */
    fun launchWalletDetailsActivity(context: Context) {
        ARouter.getInstance().build(WalletDetailsActivity)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 提现
     * */
    fun launchWalletWithdrawCashActivity(context: Context, balance: String) {
        // The balance is sent as the String it arrives as, under the literal key "balance", with
        // no parsing or formatting here.
        ARouter.getInstance().build(WalletWithdrawCashActivity)
            .withString("balance", balance)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 钱包管理
     * */
    fun launchMineWalletActivity(context: Context) {
        ARouter.getInstance().build(MineWalletActivity)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 绑定支付宝
     * */
    fun launchBindingZFBActivity(context: Context) {
        ARouter.getInstance().build(BindingZFBActivity)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 扫一扫
     * */
    fun launchCheckCodeScanActivity(context: Context) {
        // If the passed context is not an Activity, ARouter adds FLAG_ACTIVITY_NEW_TASK when it
        // starts the page.
        ARouter.getInstance().build(CHECK_CODE_SCAN_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 核销记录
     * [merchantId] 商家id
     * */
    fun launchCheckCodeRecordActivity(context: Context, merchantId: String) {
        // merchantId is written under the literal "merchantId". The same key text is reused by the
        // club, store-image, start-team, goods and comment launchers.
        ARouter.getInstance().build(CHECK_CODE_RECORD_PATH)
            .withString("merchantId", merchantId)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 群聊详情
     * */
    fun launchChatRoomDetailsActivity(context: Context, model: ChatRoomListChildModel) {
        // This overload sends the whole model under "model". The overload below sends only an id
        // under ID to the same route, so the target page must cope with either extra being the one
        // present.
        ARouter.getInstance().build(CHAT_ROOM_DETAILS_PATH)
            .withSerializable("model", model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 群聊详情
     * */
    fun launchChatRoomDetailsActivity(context: Context, id: String) {
        // Same route as the model overload, but only the id string is attached.
        ARouter.getInstance().build(CHAT_ROOM_DETAILS_PATH)
            .withString(ID, id)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 聊天页面
     * [targetId] id
     * [type] 会话类型
     * */
    fun launchChatMessageActivity(context: Context, targetId: String, type: Conversation.ConversationType) {
        // type.getName() is lowercased with Locale.ROOT so the result does not change with the
        // device language; a locale such as Turkish would otherwise map "I" to a dotless i.
        ARouter.getInstance().build(CHAT_MESSAGE_PATH)
            .withString(ARouterPath.TARGET_ID, targetId)
            .withString(ARouterPath.CONVERSATION_TYPE, type.getName().lowercase(Locale.ROOT))
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 开团、钥匙下单页面
     * [merchantId]
     * [clubName]
     * [model]
     * */
    fun launchStartTeamActivity(
        context: Context,
        merchantId: String,
        clubName: String,
        model: ClubGoodsModel
    ) {
        // The literal "model" is the same key as MODEL. clubName and merchantId use the same key
        // text as launchGoodsDetailsActivity.
        ARouter.getInstance().build(START_TEAM_PATH)
            .withSerializable("model", model)
            .withString("merchantId", merchantId)
            .withString("clubName", clubName)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 邀请好友页面
     * */
    fun launchInviteFriendActivity(context: Context) {
        ARouter.getInstance().build(INVITE_FRIEND_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 认证页面
     * */
    fun launchCertificationActivity(context: Context) {
        ARouter.getInstance().build(CERTIFICATION_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 黑名单
     * */
    fun launchBlackListActivity(context: Context) {
        ARouter.getInstance().build(BLACK_LIST_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 绑定手机号
     * */
    fun launchBindingTel1Activity(context: Context) {
        // Step one of phone binding carries no data. Step two, below, carries the bindCode.
        ARouter.getInstance().build(BINDING_TEL_1_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 绑定手机号
     * [bindCode] 绑定code
     * */
    fun launchBindingTel2Activity(context: Context, bindCode: String) {
        // bindCode goes under BIND_CODE ("bindCode"). launchWxLoginBindingTelActivity writes the
        // same key to a different route.
        ARouter.getInstance().build(BINDING_TEL_2_PATH)
            .withString(ARouterPath.BIND_CODE, bindCode)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 通过微信登录进来的绑定手机号
     * [infoStatus]
     * [bindCode]
     * */
    fun launchWxLoginBindingTelActivity(context: Context, infoStatus: String, bindCode: String) {
        // Both values are plain strings. infoStatus is passed as given and is not interpreted
        // here.
        ARouter.getInstance().build(WX_LOGIN_BINDING_TEL_PATH)
            .withString(ARouterPath.INFO_STATUS, infoStatus)
            .withString(ARouterPath.BIND_CODE, bindCode)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 登录记录
     * */
    fun launchLoginRecordActivity(context: Context) {
        ARouter.getInstance().build(LOGIN_RECORD_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 关于页面
     * */
    fun launchAboutActivity(context: Context) {
        ARouter.getInstance().build(ABOUT_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 邀请记录页面
     * */
    fun launchInviteFriendListActivity(context: Context) {
        ARouter.getInstance().build(INVITE_FRIEND_LIST_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 订单详情
     * */
    fun launchOrderDetailsActivity(context: Context, model: OrderModel) {
        // Takes a non-null OrderModel. The after-sales and refund launchers below accept null
        // instead.
        ARouter.getInstance().build(ORDER_DETAILS_PATH)
            .withSerializable("model", model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 申请售后
     * */
    fun launchApplyAfterSalesActivity(context: Context, model: OrderModel?) {
        // model is nullable and is attached as-is, so the page may find null under "model".
        ARouter.getInstance().build(APPLY_AFTER_SALES_PATH)
            .withSerializable("model", model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 首次启动引导页
     * */
    fun launchLaunchGuideActivity(context: Context) {
        ARouter.getInstance().build(LAUNCH_GUIDE_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 首次登录引导页
     * */
    fun launchLoginGuideActivity(context: Context) {
        ARouter.getInstance().build(LOGIN_GUIDE_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 足迹页面
     * */
    fun launchFootprintActivity(context: Context) {
        ARouter.getInstance().build(FOOTPRINT_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 收藏页面
     * */
    fun launchCollectionActivity(context: Context) {
        ARouter.getInstance().build(COLLECTION_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 退款进度
     * */
    fun launchRefundProgressActivity(context: Context, model: OrderModel?) {
        // As with after-sales, a null OrderModel is still written under "model" rather than
        // skipped.
        ARouter.getInstance().build(REFUND_PROGRESS_PATH)
            .withSerializable("model", model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 提交开团、提交买单订单
     * [formType] 入口type
     * */
    fun launchSubmitOrderActivity(context: Context, formType: String, model: SubmitTeamOrderModel) {
        // This overload attaches a SubmitTeamOrderModel and a formType string. The next overload
        // reaches the same SUBMIT_ORDER_PATH with only an id.
        ARouter.getInstance().build(SUBMIT_ORDER_PATH)
            .withSerializable("model", model)
            .withString("formType", formType)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 提交订单页面
     * [id]
     * */
    fun launchSubmitOrderActivity(context: Context, id: String) {
        // Only ID is set, so "model" and "formType" are absent for this entry into the
        // submit-order page.
        ARouter.getInstance().build(SUBMIT_ORDER_PATH)
            .withString(ID, id)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 支付成功页面
     * [goodsCode]
     * */
    fun launchBuySuccessActivity(context: Context, goodsCode: String, model: SubmitTeamOrderModel?) {
        // goodsCode is always written. model may be null and is attached unchanged under "model".
        ARouter.getInstance().build(BUY_SUCCESS_PATH)
            .withString("goodsCode", goodsCode)
            .withSerializable("model", model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 拼团列表页面
     * */
    fun launchTeamListActivity(context: Context) {
        ARouter.getInstance().build(TEAM_LIST_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 团员列表页面
     * [model]
     * [isTeam] 是不是团的成员列表 true--是
     * */
    fun launchTeamMemberListActivity(context: Context, model: TeamRecordModel, isTeam: Boolean) {
        // isTeam goes under IS_TEAM as a Boolean, next to the serialized TeamRecordModel.
        ARouter.getInstance().build(TEAM_MEMBER_LIST_PATH)
            .withSerializable("model", model)
            .withBoolean(ARouterPath.IS_TEAM, isTeam)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 冲上榜单页面
     * [id] 团id
     * */
    fun launchMemberListActivity(context: Context, id: String) {
        // The id goes under ID ("id"), the same key the chat-room and submit-order id overloads
        // use.
        ARouter.getInstance().build(MEMBER_LIST_PATH)
            .withString(ID, id)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 评价订单
     * */
    fun launchCommentOrderActivity(
        context: Context,
        merchantId: String,
        goodsId: String,
        merchantName: String
    ) {
        // Differs from launchCommentActivity by route (COMMENT_ORDER_PATH versus COMMENT_PATH) and
        // by the extra merchantName key.
        ARouter.getInstance().build(COMMENT_ORDER_PATH)
            .withString("merchantId", merchantId)
            .withString("goodsId", goodsId)
            .withString("merchantName", merchantName)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 团支付记录页面
     * */
    fun launchTeamRecordActivity(context: Context) {
        // No userId is attached here. launchUserTeamRecordActivity opens the same route with one.
        ARouter.getInstance().build(TEAM_RECORD_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 用户的组队页面
     * */
    fun launchUserTeamRecordActivity(context: Context, model: UserBasicInfoModel) {
        // Same TEAM_RECORD_PATH as launchTeamRecordActivity. The only difference is the userId
        // extra, read from model.id.
        ARouter.getInstance().build(TEAM_RECORD_PATH)
            .withString(USER_ID, model.id)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 订单列表页面
     * */
    fun launchOrderListActivity(context: Context, type: Int = 0) {
        // type is always written. With the default, launchOrderListActivity(ctx) stores type = 0
        // rather than leaving the key absent.
        ARouter.getInstance().build(ORDER_LIST_PATH)
            .withInt(TYPE, type)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 优惠券页面
     * */
    fun launchCouponsActivity(context: Context, isChoose: Boolean = false, price: String = "0") {
        // price is text, not a number. Calling launchCouponsActivity(ctx) writes isChoose = false
        // and price = "0" explicitly.
        ARouter.getInstance().build(COUPONS_PATH)
            .withBoolean(IS_CHOOSE, isChoose)
            .withString("price", price)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 意见反馈页面
     * */
    fun launchFeedbackActivity(context: Context) {
        ARouter.getInstance().build(FEEDBACK_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 通用页面
     * */
    fun launchGeneralActivity(context: Context) {
        ARouter.getInstance().build(GENERAL_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 编辑昵称
     * [nickname]
     * */
    fun launchEditNickNameActivity(context: Context, nickname: String) {
        // The current nickname is passed in under NICKNAME ("nickname").
        ARouter.getInstance().build(EDIT_NICKNAME_PATH)
            .withString(ARouterPath.NICKNAME, nickname)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 通知页面
     * */
    fun launchMessageNoticeActivity(context: Context) {
        ARouter.getInstance().build(MESSAGE_NOTICE)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 账号与数据页面
     * */
    fun launchAccountDataActivity(context: Context) {
        ARouter.getInstance().build(ACCOUNT_DATA)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * app信息页面
     * */
    fun launchAppInfoActivity(context: Context) {
        ARouter.getInstance().build(APP_INFO)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 隐私管理页面
     * */
    fun launchPrivacyManageActivity(context: Context) {
        ARouter.getInstance().build(PRIVACY_MANAGE_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 系统权限管理页面
     * */
    fun launchSystemPermissionsManageActivity(context: Context) {
        ARouter.getInstance().build(SYSTEM_PERMISSIONS_MANAGE_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 查看用户信息页面
     * */
    fun launchUserInfoLookActivity(context: Context) {
        ARouter.getInstance().build(USER_INFO_LOOK)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 账号页面
     * */
    fun launchAccountActivity(context: Context) {
        ARouter.getInstance().build(ACCOUNT_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 注销账号页面
     * */
    fun launchCancelAccountActivity(context: Context) {
        ARouter.getInstance().build(CANCEL_ACCOUNT_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 编辑简介页面
     * [introduction] 简介
     * */
    fun launchEditIntroductionActivity(context: Context, introduction: String) {
        // introduction goes under INTRODUCTION ("introduction") as a String.
        ARouter.getInstance().build(EDIT_INTRODUCTION_PATH)
            .withString(ARouterPath.INTRODUCTION, introduction)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 设置页面
     * */
    fun launchSettingActivity(context: Context) {
        ARouter.getInstance().build(SETTING_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 设置兴趣标签页面
     * */
    fun launchSetLabelActivity(context: Context) {
        ARouter.getInstance().build(SET_LABEL_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 查看引导图页面
     * [token]
     * */
    fun launchGuideActivity(context: Context, token: String) {
        // token goes under TOKEN ("token"). Other launchers in the object do not write this key.
        ARouter.getInstance().build(GUIDE_PATH)
            .withString(TOKEN, token)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 发布动态页面
     * */
    fun launchReleaseDynamicActivity(context: Context) {
        ARouter.getInstance().build(RELEASE_DYNAMIC_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 申请入群页面
     * */
    fun launchApplyGroupActivity(context: Context) {
        ARouter.getInstance().build(APPLY_GROUP_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 我的信息页面
     * */
    fun launchMineInfoActivity(context: Context) {
        ARouter.getInstance().build(MINE_INFO_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 动态详情页面
     * [model] 动态信息
     * */
    fun launchDynamicDetailsActivity(context: Context, model: DynamicListChildModel) {
        // The id is written twice: once as "dynamicId" taken from model.id, and again inside the
        // serialized model under MODEL.
        ARouter.getInstance().build(DYNAMIC_DETAILS_PATH)
            .withString("dynamicId", model.id)
            .withSerializable(ARouterPath.MODEL, model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 社区全部分类页面
     * [isDynamic] 是否是动态控件点击进来
     * */
    fun launchCommunityAllTypeActivity(context: Context, isDynamic: Boolean) {
        // isDynamic goes under IS_DYNAMIC as a Boolean.
        ARouter.getInstance().build(COMMUNITY_ALL_TYPE_PATH)
            .withBoolean(IS_DYNAMIC, isDynamic)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 社区消息列表
     * */
    fun launchCommunityMessageListActivity(context: Context) {
        ARouter.getInstance().build(COMMUNITY_MESSAGE_LIST_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 动态列表
     * [categoryId] 种类id
     * [categoryName] 种类名称
     * */
    fun launchTypeDynamicListActivity(context: Context, categoryId: String, categoryName: String) {
        // Writes CATEGORY_ID then CATEGORY_NAME. The chat-room list launcher below uses the same
        // two keys on a different route.
        ARouter.getInstance().build(TYPE_DYNAMIC_LIST_PATH)
            .withString(CATEGORY_ID, categoryId)
            .withString(CATEGORY_NAME, categoryName)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 群聊列表
     * [categoryId] 种类id
     * [categoryName] 种类名称
     * */
    fun launchTypeChatRoomListActivity(context: Context, categoryId: String, categoryName: String) {
        // Same key pair as the dynamic list, sent to TYPE_CHAT_ROOM_LIST_PATH.
        ARouter.getInstance().build(TYPE_CHAT_ROOM_LIST_PATH)
            .withString(CATEGORY_ID, categoryId)
            .withString(CATEGORY_NAME, categoryName)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 设置标签
     * */
    fun launchLabelActivity(context: Context) {
        ARouter.getInstance().build(LABEL_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 手机号登录
     * */
    fun launchTelLoginActivity(context: Context) {
        ARouter.getInstance().build(TEL_LOGIN_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 秘钥登录
     * */
    fun launchKeyLoginActivity(context: Context) {
        ARouter.getInstance().build(KEY_LOGIN_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 验证码登录
     * */
    fun launchTelCodeLoginActivity(context: Context, tel: String) {
        // The phone number goes under TEL ("tel") so the code-login page receives it.
        ARouter.getInstance().build(TEL_CODE_LOGIN_PATH)
            .withString(TEL, tel)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 用户信息
     * [userId]
     * */
    fun launchUserInfoActivity(context: Context, userId: String) {
        // userId goes under USER_ID ("userId"), the same key launchUserTeamRecordActivity fills
        // from model.id.
        ARouter.getInstance().build(USER_INFO_PATH)
            .withString(USER_ID, userId)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 俱乐部详情页面
     * [merchantId] 商家id
     * */
    fun launchClubDetailsActivity(context: Context, merchantId: String) {
        // Only merchantId is sent. The goods and start-team launchers add clubName as well.
        ARouter.getInstance().build(CLUB_DETAILS_PATH)
            .withString("merchantId", merchantId)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 评价页面
     * */
    fun launchCommentActivity(context: Context, merchantId: String, goodsId: String) {
        // Writes merchantId and goodsId but not merchantName, unlike launchCommentOrderActivity.
        ARouter.getInstance().build(COMMENT_PATH)
            .withString("merchantId", merchantId)
            .withString("goodsId", goodsId)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 商品详情页面
     * [goodsId]
     * */
    fun launchGoodsDetailsActivity(context: Context, goodsId: String, merchantId: String, clubName: String) {
        // Three strings under literal keys: goodsId, merchantId and clubName.
        ARouter.getInstance().build(GOODS_DETAILS_PATH)
            .withString("goodsId", goodsId)
            .withString("merchantId", merchantId)
            .withString("clubName", clubName)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 社团信息页面
     * [model]
     * */
    fun launchStoreInfoActivity(context: Context, model: ClubListModel?) {
        // This is the only launcher with a guard. For launchStoreInfoActivity(ctx, null) it
        // returns before ARouter is touched, so no navigation happens and no callback runs.
        if (model == null) {
            return
        }
        // Past the guard, model is non-null here, so a ClubListModel always reaches the page under
        // MODEL.
        ARouter.getInstance().build(STORE_INFO_PATH)
            .withSerializable(MODEL, model)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 社团图片
     * */
    fun launchStoreImageActivity(context: Context, merchantId: String) {
        // merchantId alone identifies which store's images to open.
        ARouter.getInstance().build(STORE_IMAGE_PATH)
            .withString("merchantId", merchantId)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 搜索页面
     */
    fun launchSearchActivity(context: Context) {
        ARouter.getInstance().build(SEARCH_PATH)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * 俱乐部结果集列表
     * [keyword] 关键字
     * */
    fun launchClubListActivity(context: Context, keyword: String) {
        // keyword goes under the private KEYWORD key ("keyword").
        ARouter.getInstance().build(CLUB_LIST_PATH)
            .withString(ARouterPath.KEYWORD, keyword)
            .navigation(context, LoginNavigationCallbackImpl())
    }

    /**
     * webView加载界面
     * [url] 跳转链接
     * [title] 标题
     * */
    fun launchWebViewActivity(
        context: Context,
        url: String,
        title: String
    ) {
        // url and title are written under the private URL and TITLE keys, "url" and "title".
        ARouter.getInstance().build(WEB_VIEW_PATH)
            .withString(ARouterPath.URL, url)
            .withString(ARouterPath.TITLE, title)
            .navigation(context, LoginNavigationCallbackImpl())
    }
    /**
     * Holds the same string as SUBMIT_ORDER_PATH, so either constant builds the identical route.
     */
    const val SubmitOrderActivity = "$BASE_PATH/submit_order_path"
    /**
     * Holds the same string as ORDER_DETAILS_PATH, so either constant reaches the order-details
     * page.
     */
    const val OrderDetailsActivity = "$BASE_PATH/order_details_path"
}
