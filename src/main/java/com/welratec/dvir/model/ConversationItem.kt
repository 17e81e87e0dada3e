/*
 * Holds a complaint id and its list of messages, each with a sender name, a profile image URL, a
 * message type and a millisecond timestamp.
 */
package com.welratec.dvir.model

import java.io.Serializable
import json.JsonKey

data class ConversationItem(
    @JsonKey("conversion")
    var conversation: ArrayList<Conversation> = ArrayList(),
    @JsonKey("complaint_id")
    var complaintId: Int = 0
) : Serializable {
    /**
     * This class must stay Serializable, because serializing the outer item also writes every
     * element of its list.
     */
    data class Conversation(
        @JsonKey("conversation_id")
        var conversationId: String = "",
        @JsonKey("message_type")
        var messageType: Int = 0,
        @JsonKey("message")
        var message: String = "",
        @JsonKey("date_time_millis")
        var dateTimeMillis: Long = 0L,
        @JsonKey("name")
        var name: String = "",
        @JsonKey("profile_image_url")
        var profileImageUrl: String = ""
    ) : Serializable
}
