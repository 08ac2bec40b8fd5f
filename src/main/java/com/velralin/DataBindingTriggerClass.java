package com.velralin;

/**
 * Just a dummy to trigger generation of databinding classes.
 */
public class DataBindingTriggerClass {}
