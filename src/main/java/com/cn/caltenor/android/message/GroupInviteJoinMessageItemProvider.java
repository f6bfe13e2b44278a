/*
 * Shows group invite messages as cards in the chat list and opens the group's detail page on tap.
 * The kit calls isMessageViewType so that only GroupInviteJoinMessage content is routed here. It
 * inflates the card layout once per holder, then binds each message by parsing the JSON payload
 * back into the model. Cards sent by the logged-in user get a different background and lighter
 * text than received ones. The conversation list shows fixed bracketed text in place of the card.
 */
package com.cn.caltenor.android.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.cn.caltenor.android.R;
import com.cn.caltenor.base.entity.GroupInviteJoinMessageModel;
import com.cn.caltenor.base.entity.UserModel;
import com.cn.caltenor.base.utils.AppConfigKt;
import com.cn.caltenor.base.utils.router.ARouterPath;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Objects;

public class GroupInviteJoinMessageItemProvider extends BaseMessageItemProvider<GroupInviteJoinMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_group_invite_join_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GroupInviteJoinMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Parses the string that obtain produced, so the model's field names must match on both
        // sides.
        GroupInviteJoinMessageModel groupInviteJoinMessageModel = GsonUtils.fromJson(content.getData(), GroupInviteJoinMessageModel.class);
        holder.setText(io.rong.imkit.R.id.tv_title, groupInviteJoinMessageModel.getName());
        // The group ID is shown with a prefix, so group 1024 appears as "ID:1024".
        holder.setText(R.id.tv_group_id, "ID:"+groupInviteJoinMessageModel.getGroup_id());
        holder.setText(R.id.tv_content, groupInviteJoinMessageModel.getIntroduce());

        // When no user model is available, the sender-based styling below is skipped and the views
        // keep the state they already have.
        UserModel userModel = AppConfigKt.getUserModel();
        if (userModel != null) {
            // Compares the message author's ID with the current user's ID, and Objects.equals also
            // counts two null IDs as a match. Own cards get the first drawable and white text.
            // Received cards get the second drawable, a dark title and content, and a gray ID
            // line.
            holder.setBackgroundRes(R.id.ll_root, Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.drawable.bg_round_478bff_12_r : R.drawable.bg_round_f_12_l);
            holder.setTextColor(io.rong.imkit.R.id.tv_title, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setTextColor(R.id.tv_group_id, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_999999));
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GroupInviteJoinMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        GroupInviteJoinMessageModel groupInviteJoinMessageModel = GsonUtils.fromJson(content.getData(), GroupInviteJoinMessageModel.class);
        // Navigates with the group ID taken from the payload, using the holder's context to start
        // the activity.
        ARouterPath.INSTANCE.launchChatRoomDetailsActivity(holder.getContext(), groupInviteJoinMessageModel.getGroup_id());
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GroupInviteJoinMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GroupInviteJoinMessage groupInviteJoinMessage) {
        return new SpannableString("[邀请你进群]");
    }
}
