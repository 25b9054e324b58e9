/*
 * Declares a class with no fields or methods, so instances hold no state.
 */
package com.privetix.factory.data.resource;

public class UploadPostsParam {
}
