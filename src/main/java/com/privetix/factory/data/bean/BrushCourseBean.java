/*
 * Declares no fields or methods; only the implicit no-argument constructor exists.
 */
package com.privetix.factory.data.bean;

public class BrushCourseBean {
}
