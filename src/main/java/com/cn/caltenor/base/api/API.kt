/*
 * Holds the relative endpoint paths for the app's network requests as compile-time constants,
 * grouped by feature. The groups are login and verification, categories, merchants and goods,
 * posts, notifications, orders, chat rooms and user relations. Every path begins with "app/" and
 * has no leading slash. Copy paths exactly when adding or matching routes: casing is not uniform
 * across them, for example both chatRoom and chatroom appear.
 */
package com.cn.caltenor.base.api

/**
 * Being const val, each value is inlined at its use sites, so changing one requires recompiling
 * every caller.
 */
object API {
    /**
     * Path for WeChat login.
     */
    const val wechatLogin = "app/visitor/wechatLogin"
    /**
     * The constant name says mobile while the path segment is phoneNumLogin, so search by the path
     * string when tracing this route.
     */
    const val mobileLogin = "app/visitor/phoneNumLogin"
    const val getMobileSmsCode = "app/visitorsendSmsCode"
    /**
     * Sits under app/user/ rather than app/visitor/, unlike the login paths above it.
     */
    const val authUser = "app/user/auth"

    /**获取热门分类列表*/
    const val getIndexHotCategoryList = "app/visitor/merchant/getIndexHotCategoryList"

    /**
     * The name says all category tags, but the path segment is getCategoryTags under
     * app/merchant/, not the app/visitor/merchant/ prefix used by the other category lists.
     */
    const val getAllCategoryTags = "app/merchant/getCategoryTags"
    /**
     * Mixes prefixes: app/visitor/ followed by user/, unlike the plain app/user/ paths further
     * down.
     */
    const val getPreferCategoryList = "app/visitor/user/getPreferCategoryList"

    /**收藏商品*/
    const val collectMerchantProduct = "app/merchant/collectMerchantProduct"

    /**收藏商家*/
    const val collectMerchant = "app/merchant/collectMerchant"

    /**
     * Sits directly under app/ with no feature segment, unlike the post and merchant comment
     * paths.
     */
    const val submitComments = "app/submitComments"

    /**提交商家评价*/
    const val submitMerchantEvaluation = "app/merchant/submitMerchantEvaluation"

    /**上传*/
    const val uploadFileApi = "app/visitor/upload"

    /**
     * 发布帖子
     * */
    const val publishPostMessage = "app/post/publishPostMessage"

    /**发布评论*/
    const val publishPostMessageComment = "app/post/publishPostMessageComment"

    /**帖子点赞*/
    const val likePostMessage = "app/post/likePostMessage"

    /**帖子分享*/
    const val sharePostMessage = "app/post/sharePostMessage"

    /**
     * Path for secondary categories; it uses app/merchant/ without the visitor segment.
     */
    const val getSecondaryCategories = "app/merchant/getSecondaryCategories"

    /**用户足迹记录*/
    const val getUserTraceList = "app/user/getUserTrace"

    /**获取帖子列表*/
    const val getPostMessageList = "app/visitor/post/getPostMessageList"

    /**获取帖子详情*/
    const val getPostMessageDetail = "app/visitor/post/getPostMessageDetail"

    /**获取帖子评论列表*/
    const val getPostMessageCommentList = "app/visitor/post/getPostMessageCommentList"

    /**获取帖子话题标签列表*/
    const val getPostTopicList = "app/visitor/post/getPostTopicList"

    /**获取分类列表*/
    const val getAllCategoryList = "app/visitor/merchant/getAllCategoryList"

    /**获取所有横幅广告*/
    const val getBanners = "app/banners"

    /**商家单品列表*/
    const val getGoodsList = "app/merchant/getGoodsList"

    /**商家详情*/
    const val getMerchantDetail = "app/visitor/merchant/getMerchantDetail"

    /**商家列表*/
    const val getMerchantList = "app/visitor/merchant/getMerchantList"

    /**热门商家*/
    const val getHotMerchantList = "app/visitor/merchant/getHotMerchantList"

    /**商家专辑*/
    const val getMerchantAlbum = "app/merchant/album"

    /**商品详情*/
    const val getMerchantProductDetail = "app/visitor/merchant/getMerchantProductDetail"

    /**商家评论列表*/
    const val getMerchantEvaluationList = "app/visitor/merchant/getMerchantEvaluationList"

    /**绑定手机号*/
    const val bindPhoneNum = "app/visitor/bindPhoneNum"

    /**获取登陆用户信息*/
    const val getLoginUserInfo = "app/user/getLoginUserInfo"
    /**
     * Token-renewal path; it sits directly under app/ rather than app/user/ like the neighbouring
     * user-info paths.
     */
    const val renewalToken = "app/renewalToken"

    /**退出登录*/
    const val logout = "app/logout"

    /**获取用户基础信息*/
    const val getUserBasicInfo = "app/user/getUserBasicInfo"

    /**保存用户基础信息*/
    const val saveUserInfo = "app/user/saveUserInfo"

    /**浮动通知状态*/
    const val getDynamicMessageCount = "app/notify/status"

    /**消息列表*/
    const val getDynamicMessageList = "app/notify/messages"

    /**清空消息列表*/
    const val clearDynamicMessageList = "app/notify/clean"

    /**获取用户优惠券列表*/
    const val getUserCouponList = "app/merchant/coupons"

    /**用户收藏的商品*/
    const val getCollectGoods = "app/user/getCollectGoods"

    /**用户收藏的商家*/
    const val getCollectMerchant = "app/user/getCollectMerchant"

    /**举报帖子*/
    const val accusationPostMessage = "app/post/accusationPostMessage"

    /**提交订单*/
    const val submitOrder = "app/order/submit"

    /**获取订单支付详情*/
    const val getPayInfo = "app/order/pay"

    /**订单列表*/
    const val getOrderList = "app/order/list"

    /**获取商家核销列表*/
    const val getMerchantVerifyList = "app/order/verify/list"

    /**商家商品核销*/
    const val merchantVerifyGoodsCode = "app/order/goods/verify"

    /**商家提现记录*/
    const val withdrawalHistory = "app/merchant/withdrawal/history"

    /**商家收入详情*/
    const val incomeDetails = "app/merchant/income"

    /**订单详情*/
    const val getOrderDetail = "app/order/detail"

    /**申请订单退款*/
    const val applyOrderRefund = "app/order/refund"

    /**用户登陆记录*/
    const val getLoginHistory = "app/login/history"

    /**加入工作室*/
    const val joinChatRoom = "app/chatRoom/join"
    /**
     * Counterpart of joinChatRoom under the same app/chatRoom/ prefix.
     */
    const val quitChatRoom = "app/chatRoom/quit"
    /**
     * Despite the chat-room name, this path uses its own app/joined/ prefix instead of
     * app/chatRoom/.
     */
    const val getJoinChatRoomList = "app/joined/rooms"

    /**工作室列表*/
    const val getChatRoomList = "app/chatRoom/getChatRoomList"

    /**工作室详情*/
    const val getChatRoomDetails = "app/chatroom/detail"

    /**聊天室用户列表*/
    const val getChatRoomUserList = "app/group/users"

    /**商家提现*/
    const val withdrawal = "app/merchant/withdrawal"

    /**IM token*/
    const val getIMToken = "app/chatRoom/getToken"

    /**会话信息*/
    const val getChatGroupInfo = "app/chat/group"

    /**绑定获取验证码*/
    const val modifyBindPhoneNum = "app/modifyBindPhoneNum"

    /**修改绑定*/
    const val modifyBindVerify = "app/modifyBindVerify"

    /**关注*/
    const val followUser = "app/user/follow"

    /**用户拉黑*/
    const val blockUser = "app/user/block"

    /**获取拉黑名单*/
    const val getBlacklist = "app/user/blacklist"

    /**注销用户*/
    const val deleteUser = "app/user/delete"

    /**联系人列表*/
    const val getFriendsList = "app/user/friends"

    /**举报用户*/
    const val reportUser = "app/user/report"

    /**用户分组数据*/
    const val getUserGroupList = "app/user/getUserGroupList"

    /**商家信息统计*/
    const val getMerchantCount = "app/merchant/count"

    /**手机号快捷登录*/
    const val phoneFastLogin = "app/visitor/phoneFastLogin"

}
