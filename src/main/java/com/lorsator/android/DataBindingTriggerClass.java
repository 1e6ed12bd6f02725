package com.lorsator.android;

/**
 * A trigger class for data binding code generation.
 */
public class DataBindingTriggerClass {
}
