/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.prank_voices;

public class DataBindingTriggerClass {}
