package com.velralin.view.recycler;

/**
 * Picks the adapter positions a {@link ConditionalItemDecoration} decorates.
 */
public interface Condition {
    boolean decorate(int position);
}
