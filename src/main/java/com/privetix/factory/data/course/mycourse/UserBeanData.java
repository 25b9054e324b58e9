/*
 * Declares a type with no fields, methods or behaviour of its own.
 */
package com.privetix.factory.data.course.mycourse;

public class UserBeanData {

}
