package com.privetix.factory.data.maketest;

// 句子纠错统计
public class SC   extends ClassBase{
}
