/*
 * Declares an empty public class with no fields or methods.
 */
package com.velralin.utils;

public class LambdaHelperOne {

}
