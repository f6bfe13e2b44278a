/*
 * Carries a team invitation as a persisted, unread-counted chat message, using the same scheme as
 * the group invite. The model is held as a JSON string and wrapped under a "data" key for
 * transport. The byte[] constructor decodes incoming UTF-8 JSON, and the Parcel constructor with
 * CREATOR restores the string inside the app. encode and writeToParcel write that same string back
 * out.
 */
package com.cn.caltenor.android.message;

import android.os.Parcel;

import com.blankj.utilcode.util.GsonUtils;
import com.cn.caltenor.base.entity.TeamInviteJoinMessageModel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请用户加入队伍
 */
@MessageTag(value = "YD:IM:Invite:JoinClub", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class TeamInviteJoinMessage extends MessageContent {

    /**
     * Model JSON holding the name, time, introduction and merchant ID. The item provider reads it
     * back with Gson on every bind and every click.
     */
    private String data;

    /**
     * Builds an outgoing invite. The model is serialized to a JSON string, and encode wraps it
     * again under "data". merchantId is the value the click handler later opens.
     */
    public static TeamInviteJoinMessage obtain(String name, String time, String introduce, String merchantId) {
        TeamInviteJoinMessage message = new TeamInviteJoinMessage();
        message.data = GsonUtils.toJson(new TeamInviteJoinMessageModel(name, time, introduce, merchantId));
        return message;
    }

    private TeamInviteJoinMessage() {

    }

    public TeamInviteJoinMessage(Parcel in) {
        data = ParcelUtils.readFromParcel(in);
    }

    public TeamInviteJoinMessage(byte[] data) {
        String jsonStr;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns an empty string when "data" is absent. Malformed JSON or a null
            // array throws, the exception is swallowed, and the field stays null.
            this.data = jsonObject.optString("data");
        } catch (Exception ignored) {
        }
    }

    public String getData() {
        return data;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data", data);
            // The Gson output is stored as a string value, so the payload is escaped JSON nested
            // inside JSON, for example {"data":"{\"...\"}"}.
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, data);
    }

    public static final Creator<TeamInviteJoinMessage> CREATOR = new Creator<TeamInviteJoinMessage>() {
        @Override
        public TeamInviteJoinMessage createFromParcel(Parcel source) {
            return new TeamInviteJoinMessage(source);
        }

        @Override
        public TeamInviteJoinMessage[] newArray(int size) {
            return new TeamInviteJoinMessage[size];
        }
    };
}
