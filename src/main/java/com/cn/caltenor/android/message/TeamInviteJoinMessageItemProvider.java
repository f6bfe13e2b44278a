/*
 * Shows team invite messages as cards in the chat list and opens the club detail page for the
 * invite's merchant ID on tap. isMessageViewType restricts this provider to TeamInviteJoinMessage
 * content. Each bind parses the JSON payload into the model and fills in the name, time and
 * introduction. Styling and the visibility of the join button depend on whether the logged-in user
 * sent the message. The conversation list shows fixed bracketed text as the summary.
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
import com.cn.caltenor.base.entity.TeamInviteJoinMessageModel;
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

/**
 * 自定义消息展示类
 */
public class TeamInviteJoinMessageItemProvider extends BaseMessageItemProvider<TeamInviteJoinMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_team_invite_join_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TeamInviteJoinMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The payload is the Gson string built by TeamInviteJoinMessage.obtain, so field names
        // must stay in step between the two.
        TeamInviteJoinMessageModel teamInviteJoinMessageModel = GsonUtils.fromJson(content.getData(), TeamInviteJoinMessageModel.class);
        holder.setText(io.rong.imkit.R.id.tv_title, teamInviteJoinMessageModel.getName());
        holder.setText(R.id.tv_time, teamInviteJoinMessageModel.getTime());
        holder.setText(R.id.tv_content, teamInviteJoinMessageModel.getIntroduce());

        // Without a user model none of the views below are changed, so the join button keeps the
        // visibility it already has.
        UserModel userModel = AppConfigKt.getUserModel();
        if (userModel != null) {
            // The join button shows only on invites received from someone else, so senders never
            // see it on their own card.
            holder.setVisible(R.id.tv_join, !Objects.equals(message.getUserInfo().getUserId(), userModel.getId()));
            // Each ternary repeats the same sender test. Own messages get the first drawable,
            // white text and the first border drawable on the join button. Received ones get the
            // second drawable, dark text and the second border drawable.
            holder.setBackgroundRes(R.id.ll_root, Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.drawable.bg_round_478bff_12_r : R.drawable.bg_round_f_12_l);
            holder.setTextColor(io.rong.imkit.R.id.tv_title, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setTextColor(R.id.tv_time, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setTextColor(R.id.tv_content, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setTextColor(R.id.tv_join, ColorUtils.getColor(Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.color.white : R.color.c_222222));
            holder.setBackgroundRes(R.id.tv_join, Objects.equals(message.getUserInfo().getUserId(), userModel.getId()) ? R.drawable.bg_round_border_f_8 : R.drawable.bg_round_border_222222_8);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TeamInviteJoinMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TeamInviteJoinMessageModel teamInviteJoinMessageModel = GsonUtils.fromJson(content.getData(), TeamInviteJoinMessageModel.class);
        // Opens the club page using the payload's merchant ID. Nothing in this class binds a
        // separate action to the join button.
        ARouterPath.INSTANCE.launchClubDetailsActivity(holder.getContext(), teamInviteJoinMessageModel.getMerchant_id());
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TeamInviteJoinMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TeamInviteJoinMessage teamInviteJoinMessage) {
        // Fixed text that replaces the card wherever only a one-line summary of the message is
        // shown.
        return new SpannableString("[邀请你加入队伍]");
    }
}
