package com.privetix.factory.data.maketest;

// 阅读理解统计
public class RC extends ClassBase{
}
