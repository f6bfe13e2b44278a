/*
 * Carries a group invitation as a persisted, unread-counted chat message whose whole payload is
 * one JSON string holding a name, a group ID and an introduction. On the sending side, obtain
 * builds that string. encode wraps it under a "data" key as UTF-8 bytes, and the byte[]
 * constructor unwraps it when the message arrives. The Parcel constructor, writeToParcel and
 * CREATOR pass the same single string between components, so that field is the only state.
 */
package com.cn.caltenor.android.message;

import android.os.Parcel;

import com.blankj.utilcode.util.GsonUtils;
import com.cn.caltenor.base.entity.GroupInviteJoinMessageModel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请用户加入群
 */
@MessageTag(value = "YD:IM:Invite:JoinGroup", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class GroupInviteJoinMessage extends MessageContent {

    /**
     * Holds the serialized model JSON, not the model object. It is null if byte decoding threw,
     * and empty if the incoming JSON had no "data" key.
     */
    private String data;

    public static GroupInviteJoinMessage obtain(String name, String introduce, String groupId) {
        GroupInviteJoinMessage message = new GroupInviteJoinMessage();
        // The model constructor takes groupId before introduce, which is the reverse of this
        // method's parameter order.
        message.data = GsonUtils.toJson(new GroupInviteJoinMessageModel(name, groupId, introduce));
        return message;
    }

    private GroupInviteJoinMessage() {

    }

    public GroupInviteJoinMessage(Parcel in) {
        data = ParcelUtils.readFromParcel(in);
    }

    public GroupInviteJoinMessage(byte[] data) {
        String jsonStr;
        try {
            jsonStr = new String(data, "UTF-8");
            JSONObject jsonObject = new JSONObject(jsonStr);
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
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
        }
        // Reached only when put throws JSONException, in which case the caller receives null
        // instead of bytes.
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

    public static final Creator<GroupInviteJoinMessage> CREATOR = new Creator<GroupInviteJoinMessage>() {
        @Override
        public GroupInviteJoinMessage createFromParcel(Parcel source) {
            return new GroupInviteJoinMessage(source);
        }

        @Override
        public GroupInviteJoinMessage[] newArray(int size) {
            return new GroupInviteJoinMessage[size];
        }
    };
}
