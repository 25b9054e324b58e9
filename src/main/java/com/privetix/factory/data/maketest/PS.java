package com.privetix.factory.data.maketest;

// 问题求解统计
public class PS extends ClassBase {

}
