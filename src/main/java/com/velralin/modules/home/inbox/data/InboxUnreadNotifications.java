/*
 * Holds unread to-do and message counts as final ints; transformFromResponse copies both straight
 * from an UnreadItemsResponse and throws NullPointerException when given null.
 */
package com.velralin.modules.home.inbox.data;

import com.velralin.network.responses.UnreadItemsResponse;

public class InboxUnreadNotifications {

	public final int todos;
	public final int messages;

	public InboxUnreadNotifications(int todos, int messages) {
		this.todos = todos;
		this.messages = messages;
	}

	public static InboxUnreadNotifications transformFromResponse(UnreadItemsResponse response) {
		return new InboxUnreadNotifications(response.todos, response.messages);
	}
}
