package com.privetix.factory.data.maketest;

// 推理正误统计
public class CR extends ClassBase{
}
