package com.privetix.factory.data.maketest;

// 数据充分Data Sufficiency
public class DS extends ClassBase {

}
