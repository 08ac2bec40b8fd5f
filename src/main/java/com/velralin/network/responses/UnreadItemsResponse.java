/*
 * Counts of unread to-dos and messages; as ints they read 0 when not set.
 */
package com.velralin.network.responses;

public class UnreadItemsResponse {
    public int todos;
    public int messages;
}
