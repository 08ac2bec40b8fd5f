/*
 * Immutable posting payload made of nine ItemValue slots, each an id and name pair, plus an
 * invoicing flag, all fixed by the constructor.
 */
package com.velralin.network.requests;

public class PostingRequest {
    public final ItemValue costCenter;
    public final ItemValue department;
    public final ItemValue account;
    public final ItemValue budgetAccount;
    public final ItemValue project1;
    public final ItemValue project2;
    public final ItemValue project3;
    public final ItemValue project4;
    public final ItemValue project5;
    public final boolean invoicing;

    /**
     * Ten positional arguments, nine of them of the same type, so a swapped pair compiles
     * silently. Keep the order: cost center, department, account, budget account, then projects 1
     * to 5.
     */
    public PostingRequest(ItemValue costCenter, ItemValue department, ItemValue account, ItemValue budgetAccount, ItemValue project1, ItemValue project2, ItemValue project3, ItemValue project4, ItemValue project5, boolean invoicing) {
        this.costCenter = costCenter;
        this.department = department;
        this.account = account;
        this.budgetAccount = budgetAccount;
        this.project1 = project1;
        this.project2 = project2;
        this.project3 = project3;
        this.project4 = project4;
        this.project5 = project5;
        this.invoicing = invoicing;
    }

    /**
     * Pairs an id with a name for one slot.
     */
    public static class ItemValue {
        public String id;
        public String name;

        public ItemValue(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
