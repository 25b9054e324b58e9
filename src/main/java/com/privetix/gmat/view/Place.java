/*
 * Declares an empty class with no fields or methods.
 */
package com.privetix.gmat.view;

public class Place {
}
