// Stand-in for the app's own API server: visitor endpoints (SMS codes, the login paths, preferred categories, uploads).
package com.cn.caltenor.stubserver

private val PHONE = Regex("^1\\d{10}$")

private fun State.login(user: User, c: Call): LoginModel {
    user.logins.add(0, LoginRecord(randomId(), c.headers.getFirst("Device-Info").orEmpty(), c.headers.getFirst("System-Version").orEmpty(), now()))
    return LoginModel(issueToken(user), if (user.infoDone) "1" else "0", "1", "")
}

internal fun StubServer.visitorRoutes() {
    // Path as the app writes it (no slash after "visitor").
    route("app/visitorsendSmsCode") { c ->
        val phone = c.need("phoneNum")
        if (!PHONE.matches(phone)) reject("手机号格式错误")
        state.issueSms(phone)
        null
    }
    route("app/visitor/phoneNumLogin") { c ->
        val phone = c.need("phoneNum")
        state.checkSms(phone, c.need("smsCode"))
        state.login(state.userForPhone(phone), c)
    }
    // The carrier reads the device's number back from its one-time token ("<nonce>.<number>").
    route("app/visitor/phoneFastLogin") { c ->
        val phone = c.need("token").substringAfterLast('.', "")
        if (!PHONE.matches(phone)) reject("一键登录失败")
        state.login(state.userForPhone(phone), c)
    }
    // The WeChat account is named by its auth code; an account not yet bound to a phone gets a bind code.
    route("app/visitor/wechatLogin") { c ->
        val openId = "wx_" + c.need("code")
        val user = state.users.values.firstOrNull { it.wechatOpenId == openId }
        if (user != null) state.login(user, c)
        else LoginModel("", "0", "0", randomId().also { state.bindCodes[it] = openId })
    }
    route("app/visitor/bindPhoneNum") { c ->
        val openId = state.bindCodes[c.need("bindCode")] ?: reject("绑定已失效，请重新登录")
        val phone = c.need("phoneNum")
        state.checkSms(phone, c.need("smsCode"))
        val user = state.userForPhone(phone)
        if (user.wechatOpenId.isNotEmpty() && user.wechatOpenId != openId) reject("该手机号已绑定其他微信")
        user.wechatOpenId = openId
        state.bindCodes.values.removeAll { it == openId }
        state.login(user, c)
    }
    route("app/visitor/user/getPreferCategoryList") { state.categories.map { it.toModel() } }
    // Stores the file part; the result is the URL it is served back from.
    route("app/visitor/upload") { c ->
        val file = c.files["file"] ?: reject("请选择文件")
        val folder = c["filePath"].orEmpty().filter { it.isLetterOrDigit() }.ifEmpty { "misc" }
        val ext = file.fileName.substringAfterLast('.', "").filter { it.isLetterOrDigit() }
        val name = "$folder/${randomId()}" + if (ext.isEmpty()) "" else ".$ext"
        state.uploads[name] = file
        "${baseUrl}files/$name"
    }
}
