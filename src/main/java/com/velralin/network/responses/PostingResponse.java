/*
 * Posting dimensions: an invoicing flag plus one id-name pair for each of cost center, department,
 * budget account, account, main project and five numbered project slots.
 */
package com.velralin.network.responses;

public class PostingResponse {
    public class KeyValue {
        public String id;
        public String name;
    }

    public boolean invoicing;

    public KeyValue costCenter;
    public KeyValue department;
    public KeyValue budgetAccount;
    public KeyValue account;
    public KeyValue mainProject;
    public KeyValue project1;
    public KeyValue project2;
    public KeyValue project3;
    public KeyValue project4;
    public KeyValue project5;
}
