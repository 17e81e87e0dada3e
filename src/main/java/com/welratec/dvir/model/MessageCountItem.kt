package com.welratec.dvir.model

import wa.b_2

/**
 * The answer of getUnreadMessageCount: how many messages the user has not read yet.
 */
data class MessageCountItem(
    @b_2("unread_count") val unreadCount: Int = 0
)
