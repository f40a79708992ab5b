/*
 * Declares an empty public class with no fields, constructors or methods beyond Java's defaults.
 */
package com.lge.opinet;

public class DataBindingTriggerClass {
}
