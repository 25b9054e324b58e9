/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.privetix.factory.presenter;

public class Place {
}
