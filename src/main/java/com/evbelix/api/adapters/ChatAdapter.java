/*
 * Chooses one of two bubble layouts for each row and binds only the message text and its time.
 * Sent versus received is decided by comparing the message's senderId with the id fixed at
 * construction. getItemViewType makes that choice, onCreateViewHolder builds the matching holder
 * for it, and onBindViewHolder repeats the check to cast the holder.
 */
package com.evbelix.api.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelix.api.databinding.ItemContainerReceivedMessageBinding;
import com.evbelix.api.databinding.ItemContainerSendMessageBinding;
import com.evbelix.api.models.ChatMessage;

import java.util.List;

/**
 * Chat bubbles of one conversation. A message whose senderId equals the id given here is drawn
 * with item_container_send_message, every other one with item_container_received_message. The
 * list is the activity's own list, which it fills, sorts and then announces through
 * notifyDataSetChanged / notifyItemRangeInserted, so this adapter keeps no copy.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any view type other than VIEW_TYPE_SENT gets the received layout in onCreateViewHolder.
     */
    public static final int VIEW_TYPE_SENT = 1;
    public static final int VIEW_TYPE_RECEIVED = 2;

    /**
     * Read live by getItemCount and the bind calls; the owner's changes appear only after it calls
     * a notify method.
     */
    private final List<ChatMessage> chatMessages;
    /**
     * The current user's id. If it is null, every message is drawn as received, because
     * equals(null) is false.
     */
    private final String senderId;

    /**
     * receiverProfileImage is not drawn: the received-message layout has no picture. The
     * activities pass the decoded empty string, which is null.
     */
    public ChatAdapter(List<ChatMessage> chatMessages, Bitmap receiverProfileImage, String senderId) {
        // Keeps the same List instance, so the owner's adds and sorts are seen directly.
        this.chatMessages = chatMessages;
        this.senderId = senderId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SENT) {
            // attachToParent is false because RecyclerView adds the row itself; passing parent
            // still applies its layout params.
            return new SentMessageViewHolder(
                    ItemContainerSendMessageBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        } else {
            return new ReceivedMessageViewHolder(
                    ItemContainerReceivedMessageBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView picked this holder using the same view type, so the cast matches the holder
        // class.
        if (getItemViewType(position) == VIEW_TYPE_SENT) {
            ((SentMessageViewHolder) holder).setData(chatMessages.get(position));
        } else {
            ((ReceivedMessageViewHolder) holder).setData(chatMessages.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // senderId of a message may be null (a document without "fromId"), so the comparison
        // starts from the message side only when it is set.
        String messageSenderId = chatMessages.get(position).senderId;
        // Example: with senderId "u1", a message from "u1" gives 1 (sent), while one from "u2" or
        // with no sender gives 2 (received).
        if (messageSenderId != null && messageSenderId.equals(senderId)) {
            return VIEW_TYPE_SENT;
        } else {
            return VIEW_TYPE_RECEIVED;
        }
    }

    static class SentMessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemContainerSendMessageBinding binding;

        SentMessageViewHolder(ItemContainerSendMessageBinding itemContainerSendMessageBinding) {
            super(itemContainerSendMessageBinding.getRoot());
            binding = itemContainerSendMessageBinding;
        }

        void setData(ChatMessage chatMessage) {
            // dateTime is shown exactly as stored; no formatting happens here.
            binding.textMessage.setText(chatMessage.message);
            binding.textDateTime.setText(chatMessage.dateTime);
        }
    }

    static class ReceivedMessageViewHolder extends RecyclerView.ViewHolder {

        private final ItemContainerReceivedMessageBinding binding;

        ReceivedMessageViewHolder(ItemContainerReceivedMessageBinding itemContainerReceivedMessageBinding) {
            super(itemContainerReceivedMessageBinding.getRoot());
            binding = itemContainerReceivedMessageBinding;
        }

        void setData(ChatMessage chatMessage) {
            binding.textMessage.setText(chatMessage.message);
            binding.textDateTime.setText(chatMessage.dateTime);
        }
    }
}
